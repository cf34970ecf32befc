/*
 * Drives the send-goods form, the address book, the home dashboard, the service station list and
 * the collector picker under Robolectric, and checks the outcome in the server's store. Most tests
 * sign in, seed addresses or orders with RetrofitHelper, open a screen through the inherited open,
 * act on its views, and then await changes in the store or in an adapter, because those changes
 * arrive only after requests finish. sendFormUpToTheCompany fills a send form to the point of
 * submission by feeding the address book's and goods picker's results back with receiveResult.
 * close destroys a finished screen and drops its controller from opened. row and tap lay a list
 * out on a fixed page and dispatch down and up events, so that the list's touch listeners react as
 * they would to a finger.
 */
package com.melrelor.android.wl.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.address.AddNewAddressActivity;
import com.melrelor.android.wl.ui.address.AddressManagerActivity;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.selectreceivepeople.SearchReceivePeopleActivity;
import com.melrelor.android.wl.ui.selectreceivepeople.SelectReceivePeopleActivity;
import com.melrelor.android.wl.ui.send.GoodsTypeCountSelectActivity;
import com.melrelor.android.wl.ui.send.SendGoodsActivity;
import com.melrelor.android.wl.ui.service.ServiceContainerActivity;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;


/** Sending goods, the address book, the home dashboard, service stations and the collector picker. */
public class SendGoodsTest extends JobTest {

    /**
     * Phone of the signed-in user in every test that signs in; ME is also the phone of each sender
     * address.
     */
    private static final String ME = "13800000033";
    /**
     * Recipient phone used for the recipient addresses; it is registered as a user in only one
     * test.
     */
    private static final String CONSIGNEE = "13800000044";

    @Test
    public void sendGoodsCreatesAWaybill() throws Exception {
        // The form already has both addresses, goods and a company; the test only chooses the
        // no-payment option and ticks the protocol.
        SendGoodsActivity send = sendFormUpToTheCompany();
        ((RadioButton) send.findViewById(R.id.rb_no)).setChecked(true);
        ((CheckBox) send.findViewById(R.id.rb_protocol)).setChecked(true);
        send.findViewById(R.id.btn_commit).performClick();
        // The waybill reaches the store only after the submit request finishes, so the test waits
        // for it instead of reading the store at once.
        await(() -> server.store().waybills().size() == 1);
        Store.Waybill w = server.store().waybills().get(0);
        assertEquals(ME, w.fromPhone);
        assertEquals(CONSIGNEE, w.toPhone);
        assertEquals("服装", w.goodsName);
        // A count of 3 comes from the goods picker result that the helper feeds in, and C1 is the
        // id behind the first company row.
        assertEquals(3, w.goodsCount);
        assertEquals("C1", w.companyId);
        assertEquals(Store.Waybill.NONE, w.goodsPayType);
        await(send::isFinishing);
        // The screen finishes after success, and the latest toast contains the new waybill's code.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(w.code));
    }

    @Test
    public void sendGoodsCashOnDeliveryStoresThatType() throws Exception {
        SendGoodsActivity send = sendFormUpToTheCompany();
        ((RadioButton) send.findViewById(R.id.rb_collection)).setChecked(true);
        ((EditText) send.findViewById(R.id.et_advance_goods)).setText("500");
        ((CheckBox) send.findViewById(R.id.rb_protocol)).setChecked(true);
        send.findViewById(R.id.btn_commit).performClick();
        await(() -> server.store().waybills().size() == 1);
        Store.Waybill w = server.store().waybills().get(0);
        assertEquals(Store.Waybill.COD, w.goodsPayType); // the app's GoodsPayType 2 (代收货款)
        // The 500 typed into et_advance_goods under the collection option is stored as the goods
        // money.
        assertEquals(500.0, w.goodsMoney, 0.001);
        await(send::isFinishing);
    }

    @Test
    public void aDotAsTheAdvanceAmountLeavesSubmitOff() throws Exception {
        server.store().createUser(CONSIGNEE, "secret2"); // a registered, white-listed recipient
        SendGoodsActivity send = sendFormUpToTheCompany();
        ((CheckBox) send.findViewById(R.id.rb_protocol)).setChecked(true);
        ((RadioButton) send.findViewById(R.id.rb_advance)).setChecked(true);
        EditText amount = send.findViewById(R.id.et_advance_goods);
        View submit = send.findViewById(R.id.btn_commit);
        amount.setText("100");
        await(submit::isEnabled); // the recipient's limit is in and covers it
        // No wait is used here, so submit has to turn off as soon as the text changes to a lone
        // dot, which is not a number.
        amount.setText(".");
        assertFalse(submit.isEnabled());
    }

    @Test
    public void goodsPickerReopenedWithAChoiceReturnsItBeforeTheTypesArrive() throws Exception {
        signIn(ME, "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsTypeCountSelectActivity.class)
                .putExtra("COUNT", 3).putExtra("TYPE", "服装").putExtra("PACKAGE", "小包").putExtra("TYPEID", 0);
        GoodsTypeCountSelectActivity picker;
        synchronized (server.store()) { // the server has not answered the type list yet
            picker = open(GoodsTypeCountSelectActivity.class, intent);
            // The commit click is made inside the same block, so it happens before any type list
            // could be delivered, and the result can only come from the intent's extras.
            picker.findViewById(R.id.btn_commit).performClick();
        }
        // TYPE and COUNT in the result are the values the picker was opened with.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("服装", shadowOf(picker).getResultIntent().getStringExtra("TYPE"));
        assertEquals(3, shadowOf(picker).getResultIntent().getIntExtra("COUNT", 0));
    }

    @Test
    public void recipientAddressIsSavedWithThePhoneOfItsForm() throws Exception {
        signIn(ME, "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class);
        // Type 2 opens the recipient book; addresses saved from it have send false, while type 1
        // gives sender addresses with send true.
        intent.putExtra("EXTRA_ADDRESS_TYPE", 2);
        AddressManagerActivity manager = open(AddressManagerActivity.class, intent);
        manager.findViewById(R.id.btn_add).performClick();
        // The intent the add button started is taken from the application's queue and opened, so
        // the form gets whatever extras the manager put on it.
        AddNewAddressActivity form = open(AddNewAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // On a recipient form the phone goes into the field with id et_area, and that field has to
        // be visible.
        EditText phone = form.findViewById(R.id.et_area);
        assertEquals(View.VISIBLE, phone.getVisibility());
        ((EditText) form.findViewById(R.id.et_name)).setText("李四");
        phone.setText(CONSIGNEE);
        ((EditText) form.findViewById(R.id.et_detail_address)).setText("站南路2号");
        // The region is set by calling the listener directly, with null as the fourth argument,
        // instead of driving the region picker.
        form.onAddressSelected(new Province(440000, "广东省"), new City(440100, "广州市"),
                new County(440104, "越秀区"), null);
        form.findViewById(R.id.btn_save).performClick();
        await(() -> server.store().addresses(ME).size() == 1);
        Store.Address saved = server.store().addresses(ME).get(0);
        assertEquals("李四", saved.name);
        assertEquals(CONSIGNEE, saved.phone);
        assertEquals("广东省广州市越秀区站南路2号", saved.address); // the picked region, then the detail
        // The address is stored as a non-sender address because the book was opened with type 2.
        assertFalse(saved.send);
        await(form::isFinishing);
    }

    @Test
    public void sendGoodsWithoutACompanyIsNotSubmitted() throws Exception {
        signIn(ME, "secret1");
        // Opened with an empty intent, so neither address nor company is preset.
        SendGoodsActivity send = open(SendGoodsActivity.class, new Intent());
        ((RadioButton) send.findViewById(R.id.rb_no)).setChecked(true);
        send.findViewById(R.id.btn_commit).performClick();
        // The toast is checked right after the click, so the missing-company check runs before any
        // request is made.
        assertEquals("请选择公司", ShadowToast.getTextOfLatestToast());
        // Queued main-thread work runs first, so a submit that had been posted would reach the
        // store before the empty check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(server.store().waybills().isEmpty());
        assertFalse(send.isFinishing());
    }

    @Test
    public void addressBookAddsSetsDefaultAndDeletes() throws Exception {
        signIn(ME, "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class);
        intent.putExtra("EXTRA_ADDRESS_TYPE", 1);
        AddressManagerActivity manager = open(AddressManagerActivity.class, intent);

        // Add a sender address on the form the add button opens.
        manager.findViewById(R.id.btn_add).performClick();
        AddNewAddressActivity form = open(AddNewAddressActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_detail_address)).setText("站南路1号");
        form.onAddressSelected(new Province(440000, "广东省"), new City(440100, "广州市"),
                new County(440104, "越秀区"), null);
        form.findViewById(R.id.btn_save).performClick();
        await(() -> server.store().addresses(ME).size() == 1);
        Store.Address first = server.store().addresses(ME).get(0);
        assertEquals("张三", first.name);
        // No phone was typed on this sender form, yet the saved phone is the signed-in user's.
        assertEquals(ME, first.phone);
        assertTrue(first.send);
        // The picked city's numeric code 440100 is stored as the string "440100".
        assertEquals("440100", first.cityId);
        await(form::isFinishing);

        // A second one; back on the list, it becomes the default, then the first is deleted.
        WaybillTest.addAddress(new RetrofitHelper(), "王五", ME, true);
        manager.onRefresh(); // a pull on the list, as coming back to it does
        RecyclerView rows = WaybillTest.findList(manager.getWindow().getDecorView());
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        await(() -> adapter.getData().size() == 2);
        // row pauses one second before returning the view, so this tap is not read as a double
        // tap.
        tap(rows, row(rows, 1).findViewById(R.id.cb_choose));
        // In the store the default moves from the first address to the second.
        await(() -> !server.store().addresses(ME).get(0).isDefault);
        assertTrue(server.store().addresses(ME).get(1).isDefault);
        // The list shows the new default at once, without being reopened.
        await(() -> !((CheckBox) row(rows, 0).findViewById(R.id.cb_choose)).isChecked());
        assertTrue(((CheckBox) row(rows, 1).findViewById(R.id.cb_choose)).isChecked());

        // The delete button opens a confirmation dialog; nothing is deleted until its submit
        // button is clicked.
        tap(rows, row(rows, 0).findViewById(R.id.btn_del));
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_submit).performClick();
        await(() -> server.store().addresses(ME).size() == 1);
        // The adapter drops the deleted row without the list being reopened.
        await(() -> adapter.getData().size() == 1);
    }

    @Test
    public void deletingARowAfterTheSecondPageKeepsBothPages() throws Exception {
        signIn(ME, "secret1");
        RetrofitHelper http = new RetrofitHelper();
        // Twelve addresses are two more than the first page, which ends at ten rows.
        for (int i = 1; i <= 12; i++) {
            WaybillTest.addAddress(http, "收件人" + i, CONSIGNEE, false);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class);
        intent.putExtra("EXTRA_ADDRESS_TYPE", 2);
        AddressManagerActivity manager = open(AddressManagerActivity.class, intent);
        RecyclerView rows = WaybillTest.findList(manager.getWindow().getDecorView());
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        await(() -> adapter.getData().size() == 10);
        layOut(rows); // the last row comes into view and loads the next page
        await(() -> adapter.getData().size() == 12);

        tap(rows, row(rows, 0).findViewById(R.id.btn_del));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        await(() -> server.store().addresses(ME).size() == 11);
        // The test waits for any change and then asserts exactly 11. A reload that kept only the
        // first page would leave 10 rows and fail here with a clear message instead of timing out.
        await(() -> adapter.getData().size() != 12);
        assertEquals(11, adapter.getData().size());
    }

    @Test
    public void addressFormChecksItsFields() throws Exception {
        signIn(ME, "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNewAddressActivity.class);
        // Opened directly with the two customer-add extras, not from an address list.
        intent.putExtra("EXTRA_CUSTOMER_ADD", 1);
        intent.putExtra("EXTRA_CUSTOMER_ADD_ADDRESS", true);
        AddNewAddressActivity form = open(AddNewAddressActivity.class, intent);
        // Each click reports only the first field that is missing, checked in order: name, then
        // region, then detail. So with a name but no region the toast asks for the region.
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        form.onAddressSelected(new Province(440000, "广东省"), new City(440100, "广州市"),
                new County(440104, "越秀区"), null);
        form.findViewById(R.id.btn_save).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // After queued work runs, no address may have been saved and the form must still be open.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(server.store().addresses(ME).isEmpty());
        assertFalse(form.isFinishing());
    }

    @Test
    public void homeShowsBannersHeadlinesAndRecentWaybills() throws Exception {
        signIn(ME, "secret1");
        RetrofitHelper http = new RetrofitHelper();
        int from = WaybillTest.addAddress(http, "张三", ME, true);
        int to = WaybillTest.addAddress(http, "李四", CONSIGNEE, false);
        // The order goes in with goods money "0" and pay type 0 before home opens, so the recent
        // list has exactly one row.
        String code = http.onlineOrder(from, to, "服装", 1, "0", 0, "", "C1").toBlocking().first().getResponse();

        HomeActivity home = open(HomeActivity.class, new Intent());
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag("home");
        View root = fragment.getView();
        RecyclerView recent = root.findViewById(R.id.rv_home);
        // The adapter can still be null before the first answer arrives, hence the null check
        // before counting.
        await(() -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_new_waybill).getVisibility());
        assertEquals(1, server.store().waybills().size());
        assertNotNull(code);

        ViewFlipper headlines = find(root.findViewById(R.id.head), ViewFlipper.class);
        // Headlines and banners load on their own, so each is awaited separately: three headlines
        // and at least two banner pages.
        await(() -> headlines.getChildCount() == 3);
        ViewPager banners = find(root.findViewById(R.id.banner), ViewPager.class);
        await(() -> banners.getAdapter() != null && banners.getAdapter().getCount() >= 2);
    }

    @Test
    public void homeSendEntryShowsThePopUpOnceThenOpensTheForm() throws Exception {
        signIn(ME, "secret1");
        HomeActivity home = open(HomeActivity.class, new Intent());
        View root = home.getSupportFragmentManager().findFragmentByTag("home").getView();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Starts made while home was opening are cleared, so the checks below see only the ones
        // the send entry causes.
        app.clearNextStartedActivities();

        root.findViewById(R.id.ll_send).performClick();
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // The child count of the decor view is recorded before the click, because the pop-up shows
        // up as an extra child there.
        int shown = decor.getChildCount();
        await(() -> decor.getChildCount() > shown); // the pop-up overlay
        // The first tap only shows the pop-up and starts no activity.
        assertNull(app.getNextStartedActivity());

        root.findViewById(R.id.ll_send).performClick();
        // peek waits for the start without taking it off the queue, so the next line can still
        // read it.
        await(() -> app.peekNextStartedActivity() != null);
        assertEquals(SendGoodsActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serviceStationsAreListedByRegion() throws Exception {
        // The stations load on Wi-Fi only.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network is set before the screen opens, so the screen finds Wi-Fi when
        // it loads.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        ServiceContainerActivity screen = open(ServiceContainerActivity.class, new Intent());
        RecyclerView list = WaybillTest.findList(screen.getWindow().getDecorView());
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.getAdapter();
        // Two regions in the stand-in's reference data: 广州市 and 杭州市.
        await(() -> adapter.getData().size() == 2);
    }

    @Test
    public void sendingToAnAddressBookEntryOffersTheRouteCompanies() throws Exception {
        signIn(ME, "secret1");
        RetrofitHelper http = new RetrofitHelper();
        WaybillTest.addAddress(http, "张三", ME, true);
        WaybillTest.addAddress(http, "李四", CONSIGNEE, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddressManagerActivity.class);
        intent.putExtra("EXTRA_ADDRESS_TYPE", 2);
        AddressManagerActivity manager = open(AddressManagerActivity.class, intent);
        RecyclerView rows = WaybillTest.findList(manager.getWindow().getDecorView());
        await(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 1);
        // Tapping the send button on the recipient row starts SendGoodsActivity with that
        // recipient filled in.
        tap(rows, row(rows, 0).findViewById(R.id.btn_send_goods));

        SendGoodsActivity send = open(SendGoodsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(((TextView) send.findViewById(R.id.tv_consign_address)).getText().toString().startsWith("李四"));
        // The recipient is there as soon as the form opens, but the sender fills in later from the
        // default address, hence the wait.
        await(() -> ((TextView) send.findViewById(R.id.tv_customer_address)).getText().toString().startsWith("张三"));
        send.findViewById(R.id.rl_sel_company).performClick();
        RecyclerView companies = send.getWindow().getDecorView().findViewById(R.id.rv_company);
        // The company list for the route fills only after a request, so it is awaited once the
        // sheet opens.
        await(() -> companies.getAdapter().getItemCount() > 0);
    }

    @Test
    public void collectorPickerReturnsTheChoiceAndOpensItsSearch() throws Exception {
        signIn(ME, "secret1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectReceivePeopleActivity.class);
        intent.putExtra("marketId", "M1");
        intent.putExtra("userId", "");
        SelectReceivePeopleActivity picker = open(SelectReceivePeopleActivity.class, intent);
        // Queued main-thread work from opening runs before any button is clicked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        picker.findViewById(R.id.ll_search).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchReceivePeopleActivity.class.getName(), search.getComponent().getClassName());
        // The search screen receives the same marketId the picker was opened with.
        assertEquals("M1", search.getStringExtra("marketId"));

        // Commit with nothing chosen still sets RESULT_OK and finishes the picker.
        picker.findViewById(R.id.btn_commit).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());
    }

    // ------------------------------------------------------------------ helpers

    /** Signed in, both addresses chosen, goods type and count and a company picked. */
    private SendGoodsActivity sendFormUpToTheCompany() throws Exception {
        // Each test that uses this helper starts from a fresh sign-in and two new addresses.
        signIn(ME, "secret1");
        RetrofitHelper http = new RetrofitHelper();
        // Because the first sender address becomes the default, the form fills it in by itself.
        WaybillTest.addAddress(http, "张三", ME, true); // the first sender address is the default
        WaybillTest.addAddress(http, "李四", CONSIGNEE, false);

        SendGoodsActivity send = open(SendGoodsActivity.class, new Intent());
        TextView customer = send.findViewById(R.id.tv_customer_address);
        await(() -> customer.getText().toString().startsWith("张三"));

        // The recipient comes from the address book, as a tapped row.
        send.findViewById(R.id.tv_consign_address_book).performClick();
        // The address book is opened from the exact intent the form started for a result, so it
        // runs as the form asked.
        Intent book = shadowOf(send).getNextStartedActivityForResult().intent;
        AddressManagerActivity manager = open(AddressManagerActivity.class, book);
        RecyclerView rows = WaybillTest.findList(manager.getWindow().getDecorView());
        await(() -> ((BaseQuickAdapter) rows.getAdapter()).getData().size() == 1);
        // Without a layout pass the list has no child views, and getChildAt(0) would return null.
        layOut(rows);
        rows.getChildAt(0).performClick();
        // The manager's result code and intent are handed back to the form, as the system would
        // deliver them.
        shadowOf(send).receiveResult(book, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        // The manager is destroyed so that it no longer stays on the activity stack behind the
        // form.
        close(manager);
        assertTrue(((TextView) send.findViewById(R.id.tv_consign_address)).getText().toString().startsWith("李四"));

        // Goods type and count, as the picker returns them.
        send.findViewById(R.id.rl_sel_goods_type_and_count).performClick();
        Intent goods = shadowOf(send).getNextStartedActivityForResult().intent;
        // The picker screen is skipped and its result is built by hand; its count of 3 is what the
        // first test expects on the waybill.
        shadowOf(send).receiveResult(goods, Activity.RESULT_OK,
                new Intent().putExtra("COUNT", 3).putExtra("TYPE", "服装").putExtra("TYPEID", 1).putExtra("PACKAGE", "纸箱"));

        // The companies of the route, then one picked from the list.
        send.findViewById(R.id.rl_sel_company).performClick();
        RecyclerView companies = send.getWindow().getDecorView().findViewById(R.id.rv_company);
        await(() -> companies.getAdapter().getItemCount() > 0);
        layOut(companies);
        // The first company row is picked, and its name must then show on the form.
        companies.getChildAt(0).performClick();
        assertEquals("顺达物流", ((TextView) send.findViewById(R.id.tv_company)).getText().toString());

        return send;
    }

    /** The system destroys a finished screen, which takes it off the app's activity stack. */
    private void close(Activity screen) {
        // Queued work, such as a pending finish, runs before the lifecycle is stepped down.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (ActivityController<?> c : opened) {
            if (c.get() == screen) {
                // The method returns right after removing the controller, so the for-each loop
                // never continues over the list it has just changed.
                c.pause().stop().destroy();
                opened.remove(c);
                return;
            }
        }
    }

    /**
     * The page is 480 wide and 4000 tall, enough for ten or more rows to be bound; the paging test
     * relies on this to bring the last row into view.
     */
    private static void layOut(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 480, 4000);
    }

    private static View row(RecyclerView list, int position) {
        // A pause first, so that two taps in a row are not taken for a double tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Scrolling and then laying out binds the row at that position; findViewByPosition returns
        // null for a row that is not laid out.
        list.scrollToPosition(position);
        layOut(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** A finger tap on a view inside a list, as the list's touch listeners see it. */
    private static void tap(RecyclerView list, View target) {
        int[] at = new int[2];
        int[] origin = new int[2];
        target.getLocationOnScreen(at);
        list.getLocationOnScreen(origin);
        // The target's centre is computed in screen coordinates. For example, a view at (100, 300)
        // that is 80 by 40 gives (140, 320).
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
            // The offset moves x and y into the list's own frame, so a list at (0, 200) turns
            // (140, 320) into (140, 120).
            e.offsetLocation(-origin[0], -origin[1]); // raw stays on the screen
            list.dispatchTouchEvent(e);
        }
        // Running queued work lets the click the list detects be handled before the caller checks
        // anything.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
