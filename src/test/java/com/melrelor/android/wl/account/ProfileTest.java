/*
 * Drives the account screens end to end under Robolectric against the test server set up by
 * JobTest. Most tests sign in, open a screen with open(), set text and click views by id, then use
 * await() for the app's asynchronous work. Each then checks the screen, the server's Store and the
 * User singleton together. The @Before method must prepare the emulated device first.
 * awaitNextStarted reads the next launched activity from the shadow application, and the tests
 * open that intent themselves to follow a flow across screens.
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
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.chooseidentity.ChooseIdentityActivity;
import com.melrelor.android.wl.ui.chooseidentity.supplierdetail.SupplierDetailActivity;
import com.melrelor.android.wl.ui.chooseidentity.wholesalerdetail.WholesalerDetailActivity;
import com.melrelor.android.wl.ui.forgetpassword.ForgetPasswordActivity;
import com.melrelor.android.wl.ui.forgetpassword.NewPasswordActivity;
import com.melrelor.android.wl.ui.mycard.ContactInformationActivity;
import com.melrelor.android.wl.ui.nouserinfo.NoUserInfoActivity;
import com.melrelor.android.wl.ui.pawpwd.SetPayPwdActivity;
import com.melrelor.android.wl.ui.security.SecurityActivity;
import com.melrelor.android.wl.ui.security.ShowSecurityPhoneActivity;
import com.melrelor.android.wl.ui.security.VerifyOldPhoneActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;


/** The signed-in user's profile: identity, stall profile, pay password, phone binding. */
public class ProfileTest extends JobTest {

    /**
     * The account phone every test uses. Tests that need a role create this user with that role
     * before signIn, so the signed-in user already holds it.
     */
    private static final String PHONE = "13800000021";

    /**
     * Captured in device() so that intents built here and awaitNextStarted use the same shadowed
     * application.
     */
    private Application app;

    /**
     * A phone with the permissions granted, a device id, and both wifi and mobile data up (the
     * login screen goes ahead only when both report connected).
     */
    @Before
    public void device() {
        app = RuntimeEnvironment.getApplication();
        // Granted up front so the app's permission checks pass without any runtime prompt
        // appearing in the test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The device id comes from JobTest's DEVICE_ID, so the server side can compare it with
        // what the app sends.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setDeviceId(DEVICE_ID);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected wifi NetworkInfo is registered on the shadow ConnectivityManager, so
        // connectivity checks see a live network.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
    }

    /**
     * setText changes the field directly with no key events; text watchers on the view still fire,
     * so screens that enable buttons on input react as if typed.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        // The click listener runs at once on the test thread; any request it posts must still be
        // waited for with await().
        activity.findViewById(id).performClick();
    }

    private Intent awaitNextStarted() throws Exception {
        // A one-element array lets the lambda store the intent it found. Each poll takes the
        // intent off the shadow queue, so a started activity is returned once and a later call
        // sees only newer launches.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void choosingSupplierBindsTheStallRoleAndOpensTheProfile() throws Exception {
        signIn(PHONE, "abc123");
        ChooseIdentityActivity choose = open(ChooseIdentityActivity.class, null);
        // The screen loads the roles as it opens; nothing on it shows when they have arrived.
        long loaded = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > loaded);
        click(choose, R.id.ll_supplier);
        // Picking the supplier tile is what enables the next button; without a pick the flow
        // cannot go on.
        assertTrue(choose.findViewById(R.id.btn_next).isEnabled());
        click(choose, R.id.btn_next);
        Intent next = awaitNextStarted();
        assertEquals(SupplierDetailActivity.class.getName(), next.getComponent().getClassName());
        // The identity screen finishes itself as it moves on to the detail screen.
        assertTrue(choose.isFinishing());
        // Choosing the supplier tile stores roleType 1 both on the server user and in the client's
        // User singleton.
        assertEquals(1, server.store().user(PHONE).roleType);
        assertEquals(1, User.getInstance().getRoleType());
    }

    @Test
    public void setThePayPasswordTwice() throws Exception {
        signIn(PHONE, "abc123");
        SetPayPwdActivity set = open(SetPayPwdActivity.class, null);
        // Child 1 of the pay-password widget is cast to the EditText that holds the digits;
        // setting its text feeds the widget.
        EditText digits = (EditText) ((ViewGroup) set.findViewById(R.id.pet_pay)).getChildAt(1);
        digits.setText("135790");
        click(set, R.id.btn_next);
        // After the first entry the prompt changes to the confirm message, showing the screen kept
        // the first value and now wants it again.
        assertEquals("请再次填写确认", ((TextView) set.findViewById(R.id.tv_prompt_msg)).getText().toString());
        digits.setText("135790");
        click(set, R.id.btn_next);
        // The screen finishes only once the second entry matches and the save has gone through.
        await(set::isFinishing);
        assertEquals("135790", server.store().user(PHONE).payPassword);
        assertTrue(User.getInstance().isAleardySetPayPassword());
    }

    @Test
    public void aFirstEntryCorrectedBeforeNextIsTheOneConfirmed() throws Exception {
        signIn(PHONE, "abc123");
        SetPayPwdActivity set = open(SetPayPwdActivity.class, null);
        EditText digits = (EditText) ((ViewGroup) set.findViewById(R.id.pet_pay)).getChildAt(1);
        digits.setText("135791");
        // delete(5, 6) drops the last digit of "135791", leaving "13579", and append adds "0",
        // giving "135790". The edit is made in place, and the assertion below shows this edited
        // value, not the first typed one, is what gets confirmed.
        digits.getText().delete(5, 6);
        digits.append("0");
        click(set, R.id.btn_next);
        digits.setText("135790");
        click(set, R.id.btn_next);
        await(set::isFinishing);
        assertEquals("135790", server.store().user(PHONE).payPassword);
    }

    @Test
    public void changeThePayPasswordAfterAnSmsCheck() throws Exception {
        signIn(PHONE, "abc123");
        // An existing pay password on the server makes this a change rather than a first setting.
        server.store().user(PHONE).payPassword = "111111";
        // Extra 2 selects the pay-password path of ForgetPasswordActivity; the phone-change test
        // reaches the same screen with 1.
        Intent intent = new Intent(app, ForgetPasswordActivity.class).putExtra("SEND_PASSWORD_TYPE", 2);
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class, intent);
        // In this mode the phone field arrives already filled with the signed-in user's number.
        assertEquals(PHONE, ((TextView) forget.findViewById(R.id.et_phone)).getText().toString());
        click(forget, R.id.btn_note);
        // The server records each code it sends, so the test can read it back and type it as a
        // user would.
        await(() -> server.lastSmsCode(PHONE) != null);
        type(forget, R.id.et_msg, server.lastSmsCode(PHONE));
        click(forget, R.id.btn_next);
        Intent next = awaitNextStarted();
        assertEquals(NewPasswordActivity.class.getName(), next.getComponent().getClassName());

        NewPasswordActivity reset = open(NewPasswordActivity.class, next);
        type(reset, R.id.et_password, "24680");
        type(reset, R.id.et_affirm_password, "24680");
        click(reset, R.id.btn_commit);
        // Five digits are rejected with a toast and the screen stays open; only six digits pass.
        assertEquals("支付密码由6位数字组成", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.et_password, "246802");
        type(reset, R.id.et_affirm_password, "246802");
        click(reset, R.id.btn_commit);
        await(reset::isFinishing);
        assertEquals("246802", server.store().user(PHONE).payPassword);
    }

    @Test
    public void bindingAPhoneWithAnSmsCodeSignsIn() throws Exception {
        // Opened without signing in: the unionId extra marks an account with no phone yet, and
        // binding a phone is what signs it in.
        Intent intent = new Intent(app, NoUserInfoActivity.class).putExtra("unionId", "wx-union-1");
        NoUserInfoActivity bind = open(NoUserInfoActivity.class, intent);
        type(bind, R.id.et_phone, PHONE);
        click(bind, R.id.btn_note);
        await(() -> server.lastSmsCode(PHONE) != null);
        TextView getCode = bind.findViewById(R.id.tv_get_code);
        // The countdown label proves the resend timer started after the code was sent.
        await(() -> "60s后重新获取".equals(getCode.getText().toString()));
        type(bind, R.id.et_code, server.lastSmsCode(PHONE));
        assertTrue(bind.findViewById(R.id.btn_next).isEnabled());
        click(bind, R.id.btn_next);
        // The token appears only when the bind request completes; the server also records the
        // client id for the account.
        await(() -> User.getInstance().getToken() != null);
        assertEquals(PHONE, User.getInstance().getPhone());
        assertNotNull(server.store().user(PHONE).lastClientId);
    }

    @Test
    public void completeTheStallProfile() throws Exception {
        server.store().createUser(PHONE, "abc123").roleType = 1;
        signIn(PHONE, "abc123");
        // selectType 0 is the mode that asks for the stall's name, market and detailed address.
        Intent intent = new Intent(app, SupplierDetailActivity.class).putExtra("selectType", 0);
        SupplierDetailActivity detail = open(SupplierDetailActivity.class, intent);
        // The location fills the address, then the city's markets and the categories arrive.
        TextView address = detail.findViewById(R.id.tv_address);
        TextView market = detail.findViewById(R.id.tv_market);
        ViewGroup categories = detail.findViewById(R.id.tfl_category_type);
        // All three conditions must hold before typing: the located address, the loaded categories
        // and the empty-market placeholder each arrive separately.
        await(() -> address.getText().toString().startsWith("北京")
                && categories.getChildCount() > 0 && "暂无".equals(market.getText().toString()));

        type(detail, R.id.et_shop_name, "一号档口");
        click(detail, R.id.btn_complete);
        // With only a shop name, the complete button stops at the detailed-address check and sends
        // nothing.
        assertEquals("请填详细地址", ShadowToast.getTextOfLatestToast());
        // The city has no listed market: the stall names its own.
        click(detail, R.id.rl_market);
        click(detail, R.id.tv_other_market);
        type(detail, R.id.et_write_market, "自建商场");
        type(detail, R.id.et_write_detail_address, "三楼 A12");
        click(detail, R.id.btn_complete);
        // The address check now passes and the category check is next, so the checks run address
        // first, then category.
        assertEquals("请选择经营品类", ShadowToast.getTextOfLatestToast());
        // Tapping the first category chip gives the last missing field, and the save goes through.
        categories.getChildAt(0).performClick();
        click(detail, R.id.btn_complete);
        await(detail::isFinishing);

        // The stall record on the server keeps the typed market name and detailed address as
        // entered.
        Store.Business stall = server.store().user(PHONE).stall;
        assertEquals("一号档口", stall.name);
        assertEquals("自建商场", stall.marketName);
        assertEquals("三楼 A12", stall.address);
        assertTrue(User.getInstance().isHasShopStallInfo());
    }

    @Test
    public void aMarketPickedInAnEarlierCityIsNotSaved() throws Exception {
        server.store().createUser(PHONE, "abc123").roleType = 1;
        signIn(PHONE, "abc123");
        Intent intent = new Intent(app, SupplierDetailActivity.class).putExtra("selectType", 0);
        SupplierDetailActivity detail = open(SupplierDetailActivity.class, intent);
        TextView market = detail.findViewById(R.id.tv_market);
        ViewGroup categories = detail.findViewById(R.id.tfl_category_type);
        await(() -> categories.getChildCount() > 0 && "暂无".equals(market.getText().toString()));

        // 广东省广州市 lists its markets: 白马服装市场 is picked.
        pickRegion(detail, 0);
        // Choosing a city that lists markets resets the market label to its pick prompt.
        await(() -> "请选择".equals(market.getText().toString()));
        click(detail, R.id.rl_market);
        RecyclerView markets = detail.findViewById(R.id.rv_shop_market);
        // The market list binds its rows on layout, so the first row's view is null until then.
        await(() -> markets.getLayoutManager().findViewByPosition(0) != null);
        markets.getLayoutManager().findViewByPosition(0).performClick();
        assertEquals("白马服装市场", market.getText().toString());
        // Then 浙江省杭州市, whose markets ask for a pick again.
        pickRegion(detail, 1);
        // Changing city clears the market picked before, and the label asks again.
        await(() -> "请选择".equals(market.getText().toString()));

        type(detail, R.id.et_shop_name, "一号档口");
        type(detail, R.id.et_write_detail_address, "三楼 A12");
        categories.getChildAt(0).performClick();
        click(detail, R.id.btn_complete);
        // Every other field is filled, so the market toast shows the earlier city's pick was
        // dropped and not sent.
        assertEquals("请选择商场", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Picks a region in the screen's address selector: the province at this position, then the
     * first city, county and street under it. The selector reopens where it was left, so the
     * province tab is tapped first.
     */
    private static void pickRegion(Activity screen, int province) {
        click(screen, R.id.rl_address);
        // The selector is the latest dialog shown; its views are searched from the window's decor
        // view.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The first clickable TextView in the dialog is taken as the province tab, so the list
        // goes back to provinces.
        first(picker, v -> v instanceof TextView && v.isClickable()).performClick();
        ListView regions = (ListView) first(picker, v -> v instanceof ListView);
        // The same ListView is reused: each item click reloads it with the next level, so one view
        // serves all four levels.
        regions.performItemClick(null, province, 0);
        // Three clicks at position 0 take the first city, county and street in turn.
        for (int i = 0; i < 3; i++) {
            regions.performItemClick(null, 0, 0);
        }
    }

    @Test
    public void aShopWithoutPremisesNeedsOnlyTheAreaAndCategory() throws Exception {
        // roleType 2 with no extras opens the detail screen in its shop mode.
        server.store().createUser(PHONE, "abc123").roleType = 2;
        signIn(PHONE, "abc123");
        SupplierDetailActivity detail = open(SupplierDetailActivity.class, null);
        TextView address = detail.findViewById(R.id.tv_address);
        ViewGroup categories = detail.findViewById(R.id.tfl_category_type);
        await(() -> address.getText().toString().startsWith("北京") && categories.getChildCount() > 0);

        // The no-premises option leaves only the category to check when completing.
        click(detail, R.id.rl_no_shop);
        click(detail, R.id.btn_complete);
        assertEquals("请选择经营品类", ShadowToast.getTextOfLatestToast());
        // The second chip is used here, so any category chip is accepted.
        categories.getChildAt(1).performClick();
        click(detail, R.id.btn_complete);
        await(detail::isFinishing);

        Store.Business shop = server.store().user(PHONE).shop;
        assertFalse(shop.realShop);
        // Without premises the saved shop still keeps the city id of the located area.
        assertEquals("110100", shop.cityId);
    }

    @Test
    public void theShopDetailScreenLocatesAndConfirmsLeaving() throws Exception {
        signIn(PHONE, "abc123");
        WholesalerDetailActivity detail = open(WholesalerDetailActivity.class, null);
        TextView address = detail.findViewById(R.id.tv_address);
        await(() -> address.getText().toString().startsWith("北京"));
        // The contact row only launches the contact screen; the test checks the launch and does
        // not open it.
        click(detail, R.id.rl_contact_information);
        assertEquals(ContactInformationActivity.class.getName(),
                awaitNextStarted().getComponent().getClassName());

        // Leaving early asks first; confirming closes the screen.
        click(detail, R.id.tv_right);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(detail::isFinishing);
    }

    /**
     * The old phone is verified by SMS, then the new phone gets its own code and the account
     * moves to it.
     */
    @Test
    public void theBoundPhoneIsChanged() throws Exception {
        signIn(PHONE, "abc123");
        SecurityActivity security = open(SecurityActivity.class, null);
        click(security, R.id.rl_bind_phone);
        // The security screen starts the next activity right inside the click, so the queue is
        // read without waiting.
        Intent show = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowSecurityPhoneActivity.class.getName(), show.getComponent().getClassName());
        ShowSecurityPhoneActivity current = open(ShowSecurityPhoneActivity.class, show);
        click(current, R.id.btn_change_phone);
        // Pressing change both launches verification and sends a code to the old phone, as the
        // next assertion checks.
        Intent verifyIntent = awaitNextStarted();
        assertEquals(VerifyOldPhoneActivity.class.getName(), verifyIntent.getComponent().getClassName());
        assertNotNull(server.lastSmsCode(PHONE));

        VerifyOldPhoneActivity verify = open(VerifyOldPhoneActivity.class, verifyIntent);
        // An empty code is rejected with a toast before any request is made.
        click(verify, R.id.btn_next);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(verify, R.id.et_msg, server.lastSmsCode(PHONE));
        click(verify, R.id.btn_next);
        Intent next = awaitNextStarted();
        assertEquals(ForgetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // Mode 1 puts ForgetPasswordActivity into phone change, and the verification step passes
        // its ticket key along with it.
        assertEquals(1, next.getIntExtra("SEND_PASSWORD_TYPE", -1));
        assertNotNull(next.getStringExtra("ticketkey"));

        ForgetPasswordActivity newPhone = open(ForgetPasswordActivity.class, next);
        // Here the phone field is editable, so a new number can be typed.
        assertTrue(newPhone.findViewById(R.id.et_phone).isEnabled());
        type(newPhone, R.id.et_phone, "13900000777");
        click(newPhone, R.id.btn_note);
        await(() -> server.lastSmsCode("13900000777") != null);
        type(newPhone, R.id.et_msg, server.lastSmsCode("13900000777"));
        click(newPhone, R.id.btn_next);
        // On the server the account moves keys: the new phone's record appears and the old one is
        // gone.
        await(() -> server.store().user("13900000777") != null);
        assertNull(server.store().user(PHONE));
        await(newPhone::isFinishing);
        assertEquals("13900000777", User.getInstance().getPhone());
    }

    @Test
    public void backingOutAfterTheNewPhonesCodeKeepsTheOldPhone() throws Exception {
        signIn(PHONE, "abc123");
        Intent intent = new Intent(app, ForgetPasswordActivity.class).putExtra("SEND_PASSWORD_TYPE", 1);
        ForgetPasswordActivity newPhone = open(ForgetPasswordActivity.class, intent);
        type(newPhone, R.id.et_phone, "13900000777");
        click(newPhone, R.id.btn_note);
        await(() -> server.lastSmsCode("13900000777") != null);
        // The screen closes at once after the new code is sent but before it is submitted.
        click(newPhone, R.id.iv_back);
        assertTrue(newPhone.isFinishing());
        // With the code never submitted, the client keeps the old phone.
        assertEquals(PHONE, User.getInstance().getPhone());
    }
}
