/*
 * Drives the sign-in, sign-up and password screens through their real views against the stub
 * server, checking what the user sees (toasts, button states, the next screen started) and what
 * the server's store records. Each test types into views and clicks, then awaits wherever the
 * screen waits for a server answer; checks that fail before any request are asserted right after
 * the click. SMS codes are read back from the server, so no test relies on a fixed code. A screen
 * started by another is taken from the shadow application's started-activity queue and opened with
 * that same intent.
 */
package com.melrelor.android.wl.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.telephony.TelephonyManager;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melrelor.android.app.wxapi.WXEntryActivity;
import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.databinding.ActivityLoginBinding;
import com.melrelor.android.wl.databinding.ActivityLoginExceptionBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.ui.forgetpassword.ForgetPasswordActivity;
import com.melrelor.android.wl.ui.forgetpassword.NewPasswordActivity;
import com.melrelor.android.wl.ui.forgetpassword.SetPasswordActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.register.RegisteSetPSWActivity;
import com.melrelor.android.wl.ui.register.RegisterActivity;
import com.melrelor.android.wl.ui.sonaccount.LoginExceptionActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Signing in, signing up and passwords, the forced-logout notice and the WeChat callback. */
public class LoginTest extends JobTest {

    private static final String PHONE = "13800000011";

    private Application app;

    /**
     * A phone with the permissions granted and a device id, on Robolectric's default network
     * (mobile data only, no Wi-Fi): either network lets the login through.
     */
    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // The login flow sends the telephony device id, which the first test finds again as the
        // account's lastClientId.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId(DEVICE_ID);
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * Pops the next start from the shadow's queue, so each call sees a different one; null once
     * the queue is empty.
     */
    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static ActivityLoginBinding loginViews(LoginActivity login) {
        // findBinding returns the binding of the layout that contains the given view; the tab
        // layout serves as that anchor.
        return DataBindingUtil.findBinding(login.findViewById(R.id.tl_login));
    }

    @Test
    public void passwordLoginSignsInAndClosesTheScreen() throws Exception {
        server.store().createUser(PHONE, "secret1");
        LoginActivity login = open(LoginActivity.class, null);
        ActivityLoginBinding views = loginViews(login);
        // Tab 1 holds the account and password fields; the SMS tests below type into the phone
        // field without selecting a tab.
        views.tabLayout.getTabAt(1).select();
        views.accountEditText.setText(PHONE);
        views.passwordEditText.setText("secret1");
        click(login, R.id.btn_login);
        await(() -> User.getInstance().getToken() != null);

        assertEquals(PHONE, User.getInstance().getPhone());
        assertTrue(login.isFinishing());
        assertEquals(DEVICE_ID, server.store().user(PHONE).lastClientId);
    }

    @Test
    public void wrongPasswordAndEmptyFieldsAreRefused() throws Exception {
        server.store().createUser(PHONE, "secret1");
        LoginActivity login = open(LoginActivity.class, null);
        ActivityLoginBinding views = loginViews(login);
        views.tabLayout.getTabAt(1).select();
        // Five digits fail the phone check before any request, so the toast is already there when
        // click returns; the same holds for the empty password.
        views.accountEditText.setText("12345");
        click(login, R.id.btn_login);
        assertEquals("不是手机号码", ShadowToast.getTextOfLatestToast());
        views.accountEditText.setText(PHONE);
        click(login, R.id.btn_login);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());

        // Only a well-formed pair reaches the server, whose refusal arrives asynchronously, hence
        // the await.
        views.passwordEditText.setText("wrong1");
        click(login, R.id.btn_login);
        await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(User.getInstance().getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLoginSignsInAndCreatesTheAccount() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        ActivityLoginBinding views = loginViews(login);
        views.phoneEditText.setText(PHONE);
        click(login, R.id.tv_sned_verify_code);
        await(() -> server.lastSmsCode(PHONE) != null);
        // Once the code is sent, the send button is disabled and shows a 60-second countdown.
        await(() -> !views.sendVerifyCodeText.isEnabled());
        assertEquals("60s后重新获取", views.sendVerifyCodeText.getText().toString());

        views.smsCodeEditText.setText(server.lastSmsCode(PHONE));
        assertTrue(views.loginButton.isEnabled());
        click(login, R.id.btn_login);
        await(() -> User.getInstance().getToken() != null);
        assertTrue(login.isFinishing());
        // An SMS sign-in makes the account, without a password yet.
        assertNotNull(server.store().user(PHONE));
        assertNull(server.store().user(PHONE).password);
        assertTrue(User.getInstance().isPwdIsEmpty());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        LoginActivity login = open(LoginActivity.class, null);
        ActivityLoginBinding views = loginViews(login);
        click(login, R.id.tv_sned_verify_code);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        views.phoneEditText.setText(PHONE);
        click(login, R.id.tv_sned_verify_code);
        await(() -> server.lastSmsCode(PHONE) != null);
        // Any code other than the sent one: if the server sent 0000 the test types 1111, otherwise
        // 0000.
        String wrong = "0000".equals(server.lastSmsCode(PHONE)) ? "1111" : "0000";
        views.smsCodeEditText.setText(wrong);
        click(login, R.id.btn_login);
        await(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(User.getInstance().getToken());
        // A refused code must not create the account.
        assertNull(server.store().user(PHONE));
    }

    @Test
    public void registerWithCodeThenPassword() throws Exception {
        RegisterActivity register = open(RegisterActivity.class, null);
        // The agreement link opens the agreement page.
        CharSequence protocol = ((TextView) register.findViewById(R.id.tv_register_protocol)).getText();
        ((android.text.Spanned) protocol).getSpans(0, protocol.length(), ClickableSpan.class)[0]
                .onClick(register.findViewById(R.id.tv_register_protocol));
        Intent agreement = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(4, agreement.getIntExtra("webview_type", -1));

        type(register, R.id.et_phone, PHONE);
        click(register, R.id.btn_note);
        await(() -> server.lastSmsCode(PHONE) != null);
        TextView sentTo = register.findViewById(R.id.tv_bind_phone);
        // The confirmation line shows the number masked, keeping the first three and last four
        // digits.
        await(() -> sentTo.getText().toString().endsWith("138****0011"));
        type(register, R.id.et_msg, server.lastSmsCode(PHONE));
        click(register, R.id.btn_next);
        // The code is right but the agreement box is unchecked, so the screen refuses locally and
        // starts nothing.
        assertEquals("请勾选同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) register.findViewById(R.id.rb_protocol)).setChecked(true);
        click(register, R.id.btn_next);
        // A one-slot array lets the lambda keep the intent: getNextStartedActivity removes it from
        // the queue, so asking again after await would give null.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(RegisteSetPSWActivity.class.getName(), next[0].getComponent().getClassName());
        assertTrue(register.isFinishing());

        // The password step is opened with exactly the intent the register screen started, extras
        // included.
        RegisteSetPSWActivity setPsw = open(RegisteSetPSWActivity.class, next[0]);
        type(setPsw, R.id.et_password, "abc123");
        type(setPsw, R.id.et_affirm_password, "abc124");
        click(setPsw, R.id.btn_commit);
        assertEquals("输入的两次密码不同", ShadowToast.getTextOfLatestToast());
        type(setPsw, R.id.et_affirm_password, "abc123");
        click(setPsw, R.id.btn_commit);
        // Committing a matching pair finishes sign-up and signs the user in.
        await(() -> User.getInstance().getToken() != null);
        assertTrue(setPsw.isFinishing());
        assertEquals("abc123", server.store().user(PHONE).password);
    }

    @Test
    public void setALoginPasswordAfterSmsLogin() throws Exception {
        signInBySms(PHONE);
        SetPasswordActivity set = open(SetPasswordActivity.class, null);
        type(set, R.id.et_password, "123456");
        type(set, R.id.et_affirm_password, "123456");
        click(set, R.id.btn_commit);
        // Six digits are refused before any request by the screen's rule of 6 to 20 letters and
        // digits.
        assertEquals("密码长度为6-20位，由字母和数字组成", ShadowToast.getTextOfLatestToast());
        type(set, R.id.et_password, "abc123");
        type(set, R.id.et_affirm_password, "abc123");
        click(set, R.id.btn_commit);
        await(set::isFinishing);
        assertEquals("abc123", server.store().user(PHONE).password);
    }

    @Test
    public void forgottenPasswordIsResetAfterAnSmsCheck() throws Exception {
        server.store().createUser(PHONE, "old123");
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.tv_forget_password);
        Intent forgetIntent = shadowOf(app).getNextStartedActivity();
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, forgetIntent);
        type(forget, R.id.et_phone, PHONE);
        click(forget, R.id.btn_note);
        await(() -> server.lastSmsCode(PHONE) != null);
        // The masked-number line turning visible is the on-screen sign that the send finished.
        await(() -> forget.findViewById(R.id.tv_bind_phone).getVisibility() == View.VISIBLE);
        type(forget, R.id.et_msg, server.lastSmsCode(PHONE));
        click(forget, R.id.btn_next);
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(NewPasswordActivity.class.getName(), next[0].getComponent().getClassName());

        NewPasswordActivity reset = open(NewPasswordActivity.class, next[0]);
        type(reset, R.id.et_password, "new123");
        type(reset, R.id.et_affirm_password, "new123");
        click(reset, R.id.btn_commit);
        // The reset screen closes after the server accepted the new password, which the store then
        // holds.
        await(reset::isFinishing);
        assertEquals("new123", server.store().user(PHONE).password);
    }

    @Test
    public void forcedLogoutNoticeSignsOutAndOffersLogin() throws Exception {
        signInBySms(PHONE);
        Intent notice = new Intent(app, LoginExceptionActivity.class)
                .putExtra("errorInfo", "您已成为主账号的子账号，请重新登录").putExtra("type", 10);
        // Opening the notice alone signs the user out, as the next assertion checks.
        LoginExceptionActivity activity = open(LoginExceptionActivity.class, notice);
        assertNull(User.getInstance().getToken());
        ActivityLoginExceptionBinding views = DataBindingUtil.findBinding(activity.findViewById(R.id.btn_again_login));
        // The assertion expects only the leading part of the message on screen.
        assertEquals("您已成为主账号的子", views.errorInfoText.getText().toString());
        click(activity, R.id.btn_again_login);
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted());
    }

    @Test
    public void weChatAuthorisationHandsTheCodeOnAndCloses() {
        AuthCodeListener listener = new AuthCodeListener();
        // Registered on the process-wide default bus for this test only; the finally block
        // unregisters it even if opening the screen throws, so it never sees a later test's
        // events.
        EventBus.getDefault().register(listener);
        Intent callback = new Intent(app, WXEntryActivity.class)
                .putExtra(WXAPIFactory.EXTRA_COMMAND_TYPE, WXAPIFactory.COMMAND_SENDAUTH)
                .putExtra(WXAPIFactory.EXTRA_ERR_CODE, 0)
                .putExtra(WXAPIFactory.EXTRA_AUTH_CODE, "auth-code-1");
        WXEntryActivity activity;
        try {
            // The code is posted while the screen is set up, so the listener already holds it when
            // open returns and no await is needed.
            activity = open(WXEntryActivity.class, callback);
        } finally {
            EventBus.getDefault().unregister(listener);
        }
        assertEquals("auth-code-1", listener.code);
        assertTrue(activity.isFinishing());
    }

    /** Catches event 103, which carries WeChat's authorisation code. */
    public static class AuthCodeListener {
        /**
         * Null until event 103 arrives; kept as Object because the event's value is untyped.
         */
        Object code;

        @Subscribe
        public void on(TaggedValue event) {
            // Other tagged events on the bus are ignored.
            if (event.getId() == 103) {
                code = event.getValue();
            }
        }
    }

    /** Signs in a new, password-less account with an SMS code, as the login screen's phone tab does. */
    private void signInBySms(String phone) throws Exception {
        // Creates the account first with a null password, the same state an SMS sign-in leaves a
        // new account in.
        server.store().createUser(phone, null);
        LoginActivity login = open(LoginActivity.class, null);
        ActivityLoginBinding views = loginViews(login);
        views.phoneEditText.setText(phone);
        click(login, R.id.tv_sned_verify_code);
        await(() -> server.lastSmsCode(phone) != null);
        views.smsCodeEditText.setText(server.lastSmsCode(phone));
        click(login, R.id.btn_login);
        // Returns once signed in; the login screen stays open until the base class destroys it
        // after the test.
        await(() -> User.getInstance().getToken() != null);
    }
}
