/*
 * Checks the account screens: the overview, the credit limit with its bills and particulars,
 * adding or changing a bank card, and choosing an ID photo. Tests seed the server store, build
 * each screen with Robolectric, and wait for the decor view's text to contain the expected values.
 * They follow clicks to the next screen through the intent that nextStarted returns. The credit
 * test signs in as SENDER to create a waybill for ME, then clears User and logs in as ME, so the
 * limit screen loads ME's debt. The bank card tests fill the form's fields and type the code the
 * server recorded for ME.
 */
package com.melrelor.android.wl.money;

import static com.melrelor.android.wl.money.Screens.fields;
import static com.melrelor.android.wl.money.Screens.find;
import static com.melrelor.android.wl.money.Screens.nextStarted;
import static com.melrelor.android.wl.money.Screens.sendWaybill;
import static com.melrelor.android.wl.money.Screens.tapRow;
import static com.melrelor.android.wl.money.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.LoginResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.bankcard.AddBankcardInfoActivity;
import com.melrelor.android.wl.ui.bankcard.BankcardActivity;
import com.melrelor.android.wl.ui.bankcard.ChangeBankCardActivity;
import com.melrelor.android.wl.ui.security.VerifyOldPhoneActivity;
import com.melrelor.android.wl.ui.minelimit.MineLimitActivity;
import com.melrelor.android.wl.ui.minelimit.MyAccountActivity;
import com.melrelor.android.wl.ui.minelimit.mybill.MyBillDetailActivity;
import com.melrelor.android.wl.ui.minelimit.particulars.ParticularsActivity;
import com.melrelor.android.wl.ui.minelimit.particulars.ParticularsDetailsActivity;
import com.melrelor.android.wl.ui.verified.VerifiedActivity;
import com.melrelor.android.wl.util.AesCipher;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The user's account: overview, credit limit with bills and particulars, bank card,
 * real-name verification photos.
 */
public class CreditAndAccountTest extends JobTest {

    /**
     * ME is the account under test; SENDER only creates the waybill that ME owes.
     */
    private static final String ME = "13600000001";
    private static final String SENDER = "13600000002";

    @Test
    public void accountOverviewShowsCreditAndCards() throws Exception {
        signIn(ME, "secret1");
        // A limit of 8000 is expected to appear as the text 8000.0 on the overview.
        server.store().setCreditLimit(ME, 8000);

        Activity account = Robolectric.buildActivity(MyAccountActivity.class).setup().get();
        View root = account.getWindow().getDecorView();
        await(() -> text(root).contains("8000.0"));
        // No card is bound: the screen shows the unbound label, the store has no card and User's
        // card count is 0.
        assertTrue(text(root).contains("未绑定"));
        assertNull(server.store().bankCard(ME));
        assertEquals(0, User.getInstance().getBankCard());
    }

    @Test
    public void creditLimitBillsAndParticulars() throws Exception {
        server.store().createUser(ME, "secret1");
        signIn(SENDER, "secret2");
        // The advance waybill addressed to ME is the one the limit screen lists.
        String code = sendWaybill(SENDER, ME, Store.Waybill.ADVANCE);
        // Drops SENDER's session before ME logs in through the HTTP layer, without the login
        // screen.
        User.getInstance().clear();
        signInExisting(ME, "secret1");

        Activity limit = Robolectric.buildActivity(MineLimitActivity.class).setup().get();
        View root = limit.getWindow().getDecorView();
        await(() -> text(root).contains("您有1个运单"));
        // The limits the presenter puts into the screen's model: the waybill's 1000 is owed.
        await(() -> text(root).contains("待还额度：1000.0"));
        // Worked numbers: a total of 5000 less the 1000 owed leaves 4000 available.
        assertTrue(text(root).contains("可用额度：4000.0"));
        assertTrue(text(root).contains("总额度：5000.0"));
        assertTrue(text(root).contains("每月30日还款"));
        assertEquals(ME, server.store().waybill(code).toPhone);
        // The first waybill row opens its bill, which shows the amount and a sender label.
        find(root, RecyclerView.class).getChildAt(0).performClick();
        Intent billIntent = nextStarted(MyBillDetailActivity.class);
        Activity bill = Robolectric.buildActivity(MyBillDetailActivity.class, billIntent).setup().get();
        await(() -> text(bill.getWindow().getDecorView()).contains("¥1000.0"));
        assertTrue(text(bill.getWindow().getDecorView()).contains("发货人"));

        // The title's right button opens the particulars, where the debt appears as -1000.00.
        root.findViewById(R.id.tv_right).performClick();
        Intent partIntent = nextStarted(ParticularsActivity.class);
        Activity particulars = Robolectric.buildActivity(ParticularsActivity.class, partIntent).setup().get();
        View list = particulars.getWindow().getDecorView();
        await(() -> text(list).contains("-1000.00"));
        tapRow(find(list, RecyclerView.class), 0, 0);
        Intent detailIntent = nextStarted(ParticularsDetailsActivity.class);
        Activity detail = Robolectric.buildActivity(ParticularsDetailsActivity.class, detailIntent).setup().get();
        // Waits until the row's detail has loaded, with the amount as its own field.
        await(() -> text(detail.getWindow().getDecorView()).contains("|1000.00|"));
        // The row's state, which the due date must not replace.
        assertTrue(text(detail.getWindow().getDecorView()).contains("|代垫支出|"));
    }

    @Test
    public void addBankCardWithNameIdAndSmsCode() throws Exception {
        signIn(ME, "secret1");
        Activity cards = Robolectric.buildActivity(BankcardActivity.class).setup().get();
        cards.findViewById(R.id.rl_add_bankcard).performClick();
        Intent addIntent = nextStarted(AddBankcardInfoActivity.class);

        Activity add = Robolectric.buildActivity(AddBankcardInfoActivity.class, addIntent).setup().get();
        // The EditTexts are used here in this order: holder name, card number, ID number and card
        // type.
        List<EditText> fields = fields(add.getWindow().getDecorView());
        fields.get(0).setText("张三");
        fields.get(1).setText("6222020000000000018");
        fields.get(2).setText("110101199001011237");
        // The card type is looked up when the number field loses focus, so the test calls its
        // focus listener with false; the fourth field then fills with the type.
        fields.get(1).getOnFocusChangeListener().onFocusChange(fields.get(1), false);
        await(() -> fields.get(3).getText().toString().equals("中国工商银行储蓄卡"));
        add.findViewById(R.id.btn_next).performClick();
        // Next starts the code screen asynchronously, so the test waits until a start is queued.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent verifyIntent = nextStarted(VerifyOldPhoneActivity.class);

        Activity verify = Robolectric.buildActivity(VerifyOldPhoneActivity.class, verifyIntent).setup().get();
        // The card's details went with a code to its phone: the first try takes it.
        ((EditText) verify.findViewById(R.id.et_msg)).setText(server.lastSmsCode(ME));
        verify.findViewById(R.id.btn_next).performClick();
        // The card is stored only after the code is accepted; its holder and ID come from the
        // first screen's fields.
        await(() -> server.store().bankCard(ME) != null);
        Store.BankCard card = server.store().bankCard(ME);
        assertEquals("张三", card.realName);
        assertEquals("110101199001011237", card.idCard);
        await(verify::isFinishing);
        // User's card count goes from 0 to 1.
        assertEquals(1, User.getInstance().getBankCard());
    }

    @Test
    public void changeBankCardWithSmsCode() throws Exception {
        signIn(ME, "secret1");
        // Seeds a bound card, so the screen shows it and hides the add row.
        Screens.bindBankCard(server, ME);
        Activity cards = Robolectric.buildActivity(BankcardActivity.class).setup().get();
        View root = cards.getWindow().getDecorView();
        await(() -> text(root).contains("中国工商银行"));
        assertTrue(text(root).contains("尾号0018储蓄卡"));
        assertEquals(View.GONE, root.findViewById(R.id.rl_add_bankcard).getVisibility());
        cards.findViewById(R.id.btn_change_bankcard).performClick();
        Intent changeIntent = nextStarted(ChangeBankCardActivity.class);
        // The change screen receives the holder name masked in the realName extra.
        assertEquals("*三", changeIntent.getStringExtra("realName"));

        Activity change = Robolectric.buildActivity(ChangeBankCardActivity.class, changeIntent).setup().get();
        EditText cardNo = change.findViewById(R.id.et_card_no);
        cardNo.setText("6227000000000000029");
        // The same lookup on focus loss as when adding a card.
        cardNo.getOnFocusChangeListener().onFocusChange(cardNo, false);
        EditText cardType = change.findViewById(R.id.et_card_type);
        await(() -> cardType.getText().toString().equals("中国建设银行储蓄卡"));
        View send = change.findViewById(R.id.tv_sned_verify_code);
        send.performClick();
        await(() -> !send.isEnabled()); // the code was sent: the countdown runs
        ((EditText) change.findViewById(R.id.et_msg)).setText(server.lastSmsCode(ME));
        change.findViewById(R.id.btn_next).performClick();
        // The stored card number changes while the holder stays the same.
        await(() -> "6227000000000000029".equals(server.store().bankCard(ME).bankCard));
        assertEquals("张三", server.store().bankCard(ME).realName);
        await(change::isFinishing);
    }

    @Test
    public void addBankCardChecksTheHolderAndIdNumberFirst() throws Exception {
        signIn(ME, "secret1");
        Activity add = Robolectric.buildActivity(AddBankcardInfoActivity.class).setup().get();
        List<EditText> fields = fields(add.getWindow().getDecorView());
        fields.get(1).setText("6222020000000000018");
        fields.get(2).setText("110101199001011237");
        // With the name empty, the first check stops here.
        add.findViewById(R.id.btn_next).performClick();
        assertEquals("持卡人姓名不能为空", ShadowToast.getTextOfLatestToast());
        fields.get(0).setText("张三");
        fields.get(2).setText("110101199001011234"); // wrong check digit
        // The name is now filled, but the ID check digit is wrong, so the ID check stops the
        // click; neither click starts a screen or stores a card.
        add.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(server.store().bankCard(ME));
    }

    @Test
    public void verificationTakesTheIdCardPhotoFromTheAlbumOrTheCamera() throws Exception {
        // The verification screen is built without signing in.
        Activity verified = Robolectric.buildActivity(VerifiedActivity.class).setup().get();
        // Tapping the front-side area shows a choice; its first option starts an image pick from
        // the album with request code 100.
        verified.findViewById(R.id.ll_idcard_positive).performClick();
        View album = verified.findViewById(R.id.tv_content1);
        assertTrue(album.isShown());
        album.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(verified).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        assertEquals(100, pick.requestCode);

        // The camera writes the photo to the output the screen hands it.
        verified.findViewById(R.id.ll_idcard_positive).performClick();
        Intent capture = takePicture(verified, verified.findViewById(R.id.tv_content2));
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera's output URI uses the package name plus .fileProvider as its authority, so
        // the photo goes through the app's FileProvider.
        assertEquals(verified.getPackageName() + ".fileProvider", output.getAuthority());
    }

    // ------------------------------------------------------------------ helpers

    private void signInExisting(String phone, String password) throws Exception {
        // The key is the first five characters of DEVICE_ID followed by the phone; the login
        // response is then copied into User, so later calls carry ME's token.
        AesCipher aes = AesCipher.getInstance();
        aes.setKey(DEVICE_ID.substring(0, 5) + phone);
        LoginResponse login = new RetrofitHelper()
                .login(phone, aes.encrypt(password), DEVICE_ID).toBlocking().first();
        User.getInstance().copyDataFromLoginResponse(login.getResponse());
    }
}
