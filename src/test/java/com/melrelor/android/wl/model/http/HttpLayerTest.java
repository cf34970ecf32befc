/*
 * Calls the app's RetrofitHelper against the test server to check several paths: sign-up with an
 * SMS code, the error path of login, a refreshed stale token, and sign-out when the refresh fails.
 * The singleton User holds the token between calls, and the server store can expire every access
 * token at once. Each test therefore sets or clears User around the call it checks. Plain calls
 * block with toBlocking, while the concurrent and failing cases run on the io scheduler.
 */
package com.melrelor.android.wl.model.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.apierror.ApiException;
import com.melrelor.android.wl.model.RegisterView;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.BankCardResponse;
import com.melrelor.android.wl.model.bean.response.LoginResponse;
import com.melrelor.android.wl.presenter.RegisterPresenter;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.util.AesCipher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import rx.Observable;
import rx.schedulers.Schedulers;

/** The HTTP layer against the server stand-in: envelope, bearer token, refresh, sign-up. */
public class HttpLayerTest extends JobTest {

    /**
     * Account number used by every test in this class.
     */
    private static final String PHONE = "13900000002";

    @Test
    public void registrationThenLoginThenAnAuthorisedCall() throws Exception {
        // Blocks until the send-code call answers, after which lastSmsCode reads the code the
        // server recorded for the number.
        new RetrofitHelper().sendSMS(PHONE, 1).toBlocking().first();
        String code = server.lastSmsCode(PHONE);
        assertNotNull(code);

        Robolectric.buildActivity(LoginActivity.class).setup();
        RegisterPresenter presenter = new RegisterPresenter();
        presenter.attachView(new RegisterView());
        // Registration answers asynchronously: success shows as a token set on User, which the
        // next line polls for.
        presenter.register(PHONE, "secret1", DEVICE_ID, code);
        await(() -> User.getInstance().getToken() != null);
        Store.User stored = server.store().user(PHONE);
        // The server holds the plain password given to register.
        assertEquals("secret1", stored.password);

        // Clearing User drops the registration token, so the card call below can only pass with
        // the token from signInExisting.
        User.getInstance().clear();
        signInExisting(PHONE, "secret1");
        // The bearer token lets an authorised call through.
        BankCardResponse cards = new RetrofitHelper().getBankcard().toBlocking().first();
        assertFalse(cards.isError());
    }

    @Test
    public void anErrorEnvelopeBecomesAnApiException() {
        server.store().createUser(PHONE, "secret1");
        AesCipher aes = AesCipher.getInstance();
        // Same key as signInExisting: the first five characters of DEVICE_ID followed by the phone
        // number.
        aes.setKey(DEVICE_ID.substring(0, 5) + PHONE);
        String wrong;
        try {
            // A correctly encrypted but wrong password makes a well-formed request that the server
            // turns down.
            wrong = aes.encrypt("wrong-password");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        try {
            // An error envelope reaches the caller as an ApiException; getting past this call
            // means the wrong password signed in.
            new RetrofitHelper().login(PHONE, wrong, DEVICE_ID).toBlocking().first();
            throw new AssertionError("a wrong password signed in");
        } catch (ApiException e) {
            // Any status of 400 or above passes; no particular code is required.
            assertTrue(e.getStatusCode() >= 400);
            assertNotNull(e.getMessage());
        }
    }

    @Test
    public void aStaleTokenIsRefreshedAndTheCallRetried() throws Exception {
        signIn(PHONE, "secret1");
        String before = User.getInstance().getToken();
        // Every access token goes stale while the refresh token stays valid.
        server.store().expireAccessTokens();

        // The call still succeeds, and User ends up with a token that differs from the one before.
        BankCardResponse cards = new RetrofitHelper().getBankcard().toBlocking().first();
        assertFalse(cards.isError());
        assertNotEquals(before, User.getInstance().getToken());
    }

    @Test
    public void twoCallsWithAStaleTokenBothGoThroughAndKeepTheUserSignedIn() throws Exception {
        signIn(PHONE, "secret1");
        server.store().expireAccessTokens();

        // As a screen's resume does: two calls at once on io threads, both with the stale token.
        boolean eitherFailed = Observable.zip(
                new RetrofitHelper().getBankcard().subscribeOn(Schedulers.io()),
                new RetrofitHelper().getBankcard().subscribeOn(Schedulers.io()),
                (first, second) -> first.isError() || second.isError()).toBlocking().first();
        assertFalse(eitherFailed);
        // The two concurrent refreshes left a token in User.
        assertNotNull(User.getInstance().getToken());
    }

    @Test
    public void aFailedRefreshSignsTheUserOutAndOpensLogin() throws Exception {
        signIn(PHONE, "secret1");
        Robolectric.buildActivity(HomeActivity.class).setup();
        // An unknown refresh token makes the refresh fail once the access token has expired.
        User.getInstance().setRefreshToken("no-such-refresh-token");
        server.store().expireAccessTokens();
        // As in the app, the request and its authenticator run on an io thread, and the
        // request comes back failed instead of holding that thread.
        boolean[] failed = {false};
        // The error handler only sets the flag; the last await checks that it was set.
        new RetrofitHelper().getBankcard().subscribeOn(Schedulers.io()).subscribe(
                cards -> { }, error -> failed[0] = true);
        // A null token on User marks the sign-out.
        await(() -> User.getInstance().getToken() == null);
        // The user is cleared first, then the login screen is opened.
        Application app = RuntimeEnvironment.getApplication();
        boolean[] loginOpened = {false};
        // Consumes started activities until one targets LoginActivity; the |= keeps a match seen
        // on an earlier poll.
        await(() -> {
            android.content.Intent next = shadowOf(app).getNextStartedActivity();
            loginOpened[0] |= next != null
                    && LoginActivity.class.getName().equals(next.getComponent().getClassName());
            return loginOpened[0];
        });
        assertNull(User.getInstance().getToken());
        await(() -> failed[0]);
    }

    /**
     * Logs in through the HTTP layer without a screen, encrypting the password under a key made of
     * the device ID's first five characters and the phone. It then copies the response into User,
     * so later calls carry its token.
     */
    private void signInExisting(String phone, String password) throws Exception {
        AesCipher aes = AesCipher.getInstance();
        aes.setKey(DEVICE_ID.substring(0, 5) + phone);
        LoginResponse login = new RetrofitHelper()
                .login(phone, aes.encrypt(password), DEVICE_ID).toBlocking().first();
        User.getInstance().copyDataFromLoginResponse(login.getResponse());
    }
}
