/*
 * Drives the app's waybill screens under Robolectric against the in-memory server of the JobTest
 * base, read through server.store(). Each test signs users in, places orders through the app's own
 * RetrofitHelper, then opens activities and checks both the views and the server's store. The User
 * singleton holds the session, so it is cleared before another phone signs in. Waits go through
 * await, since lists and details fill after their requests return. The helpers at the end build
 * orders and walk view trees depth-first to reach rows, filter menus and dialog fields.
 */
package com.melrelor.android.wl.waybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.db.DBWaybillSearchHistory;
import com.melrelor.android.wl.model.bean.response.SignResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.scanner.ScannerActivity;
import com.melrelor.android.wl.ui.search.SearchActivity;
import com.melrelor.android.wl.ui.waybill.WaybillContainerActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.ui.waybill.list.ReceivedWaybillFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * My waybills: the sent and received lists, the detail with its tracking, cancelling, taking over
 * the goods with the pay password, and finding a waybill by search or scan.
 */
public class WaybillTest extends JobTest {

    /**
     * Phone numbers that serve as accounts; newWaybill always addresses its order to CONSIGNEE.
     */
    static final String SENDER = "13800000011";
    static final String CONSIGNEE = "13800000022";

    @Test
    public void sentWaybillsAreListedAndOpenTheirDetail() throws Exception {
        // Signing in comes first because newWaybill reads the signed-in user's phone for the
        // sending address.
        signIn(SENDER, "secret1");
        newWaybill();
        // The second order is the newer one, and the click below expects it in row 0.
        String newest = newWaybill();

        Activity screen = open(WaybillContainerActivity.class, new Intent());
        RecyclerView list = findList(screen.getWindow().getDecorView());
        BaseQuickAdapter rows = (BaseQuickAdapter) list.getAdapter();
        // Rows arrive after the list request returns, so nothing is touched until both are there.
        await(() -> rows.getData().size() == 2);
        assertEquals(2, server.store().waybills().size());

        // Measuring and laying out at a fixed 480×2000 lets the RecyclerView bind its rows, so
        // getChildAt(0) has a view to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();
        // The row click only starts an intent, which Robolectric records rather than launching, so
        // it is read back from the application's shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WaybillDetailActivity.class.getName(), next.getComponent().getClassName());
        // Row 0 holds the code of the last order placed, so the sent list shows the newest first.
        assertEquals(newest, next.getStringExtra("EXTRA_WAYBILL"));
    }

    @Test
    public void theConsigneeFindsTheWaybillUnderReceived() throws Exception {
        signIn(SENDER, "secret1");
        String code = newWaybill();
        // The session is cleared so that the second sign-in starts empty rather than mixing both
        // users.
        User.getInstance().clear();
        signIn(CONSIGNEE, "secret2");

        AppCompatActivity screen = open(WaybillContainerActivity.class, new Intent());
        TabLayout tabs = screen.findViewById(R.id.tl_view);
        // Tab 1 shows the received list; idling the main looper runs the pending fragment change,
        // and the filter below keeps only the fragment that is not hidden.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment received = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReceivedWaybillFragment && !f.isHidden()).findFirst().get();
        BaseQuickAdapter rows = (BaseQuickAdapter) findList(received.getView()).getAdapter();
        await(() -> rows.getData().size() == 1);
        // Received rows are SignResponse DataBean objects; the consignee sees the sender's waybill
        // by its code.
        assertEquals(code, ((SignResponse.ResponseBean.DataBean) rows.getData().get(0)).getWayBillCode());
    }

    @Test
    public void receivedFiltersReadTheStatesAsTheListSendsThem() throws Exception {
        signIn(SENDER, "secret1");
        String signed = newWaybill();
        // One waybill is forced to SIGNED in the store; the second order below is a
        // collect-on-delivery order with one piece and a goods payment of 500, left unpaid.
        server.store().setWaybillStatus(signed, Store.Waybill.SIGNED);
        RetrofitHelper http = new RetrofitHelper();
        int from = addAddress(http, "张三", SENDER, true);
        int to = addAddress(http, "李四", CONSIGNEE, false);
        String cod = http.onlineOrder(from, to, "服装", 1, "500", Store.Waybill.COD, "", "C1")
                .toBlocking().first().getResponse();
        User.getInstance().clear();
        signIn(CONSIGNEE, "secret2");

        AppCompatActivity screen = open(WaybillContainerActivity.class, new Intent());
        ((TabLayout) screen.findViewById(R.id.tl_view)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment received = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReceivedWaybillFragment && !f.isHidden()).findFirst().get();
        BaseQuickAdapter rows = (BaseQuickAdapter) findList(received.getView()).getAdapter();
        await(() -> rows.getData().size() == 2);
        List<ListView> menus = new ArrayList<>();
        // The filter menus are collected in depth-first order: index 0 picks the state, 1 the
        // payment type, 2 the payment state.
        collect(received.getView(), ListView.class, menus);

        // Entry 3 of the state menu (signed) leaves just the waybill forced to SIGNED.
        menus.get(0).performItemClick(null, 3, 3); // 已签收
        await(() -> codes(rows).equals(Arrays.asList(signed)));
        // Entry 4 (cancelled or returned) matches neither waybill, so the list empties.
        menus.get(0).performItemClick(null, 4, 4); // 取消/退货
        await(() -> rows.getData().isEmpty());
        // Entry 0 resets the state choice; then collect-on-delivery plus unpaid leaves only the
        // COD order.
        menus.get(0).performItemClick(null, 0, 0);
        menus.get(1).performItemClick(null, 1, 1); // 代收货款
        menus.get(2).performItemClick(null, 1, 1); // 未支付
        await(() -> codes(rows).equals(Arrays.asList(cod)));
    }

    /**
     * Keeps the adapter's order, so comparing the result with equals also checks the order of the
     * rows.
     */
    private static List<String> codes(BaseQuickAdapter rows) {
        List<String> codes = new ArrayList<>();
        for (Object row : rows.getData()) {
            codes.add(((SignResponse.ResponseBean.DataBean) row).getWayBillCode());
        }
        return codes;
    }

    /**
     * Pre-order walk: a matching parent is added before its children, and matches nested inside
     * other matches are kept too.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    @Test
    public void detailShowsTheWaybillAndTheSenderCancelsIt() throws Exception {
        signIn(SENDER, "secret1");
        String code = newWaybill();

        WaybillDetailActivity screen = openDetail(code);
        // The tracking nodes of the waybill fill the logistics list.
        RecyclerView nodes = screen.findViewById(R.id.rv_logistics_details);
        await(() -> nodes.getAdapter() != null);
        // One logistics row per tracking node the store holds for this waybill.
        assertEquals(server.store().waybill(code).nodes.size(), nodes.getAdapter().getItemCount());

        // Cancelling opens a dialog; et_text takes the reason and btn_submit sends it.
        screen.findViewById(R.id.btn_cancel_waybill).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_text)).setText("不寄了");
        dialog.findViewById(R.id.btn_submit).performClick();
        // The request completes asynchronously, so the store is polled until the status turns
        // CANCELLED, and the reason must arrive unchanged.
        await(() -> server.store().waybill(code).status == Store.Waybill.CANCELLED);
        assertEquals("不寄了", server.store().waybill(code).cancelReason);
    }

    @Test
    public void detailShowsTheAddressesOnceAndTheAmountsOfTheWaybill() throws Exception {
        signIn(SENDER, "secret1");
        RetrofitHelper http = new RetrofitHelper();
        int from = addAddress(http, "张三", SENDER, true);
        int to = addAddress(http, "李四", CONSIGNEE, false);
        // Two pieces, a goods payment of 150 and collect on delivery; the expected amounts below
        // follow from these.
        String code = http.onlineOrder(from, to, "箱包", 2, "150", Store.Waybill.COD, "", "C1")
                .toBlocking().first().getResponse();

        WaybillDetailActivity screen = openDetail(code);
        TextView consignee = screen.findViewById(R.id.tv_consign_address);
        await(() -> consignee.getText().length() > 0);
        // The street part already sits inside the full address, so showing it once means the text
        // equals the full address exactly.
        assertEquals("广东省广州市越秀区站南路1号", consignee.getText().toString());
        List<TextView> views = new ArrayList<>();
        // Every TextView in the window is gathered, so the amounts are found wherever the layout
        // puts them.
        collect(screen.getWindow().getDecorView(), TextView.class, views);
        List<String> texts = new ArrayList<>();
        for (TextView v : views) {
            texts.add(v.getText().toString());
            // A field missing from the response and joined into a string would show up as "null".
            assertFalse(v.getText().toString(), v.getText().toString().contains("null"));
        }
        assertTrue(texts.toString(), texts.contains("¥30.0")); // the freight, 2 × 15
        assertTrue(texts.toString(), texts.contains("¥150")); // the goods payment
        assertTrue(texts.toString(), texts.contains("180.0")); // the total, both
        assertTrue(texts.toString(), texts.contains("未支付"));
    }

    @Test
    public void consigneeTakesOverTheGoodsWithThePayPassword() throws Exception {
        String code = waybillInTransitForTheConsignee();
        WaybillDetailActivity screen = openDetail(code);
        View takeOver = screen.findViewById(R.id.btn_take_over_goods);
        // Waiting for both visibility and a click listener keeps the click from landing before the
        // loaded detail has wired the button.
        await(() -> takeOver.getVisibility() == View.VISIBLE && takeOver.hasOnClickListeners()); // the detail has loaded
        takeOver.performClick();
        // Entering all six digits is enough; the test presses nothing else, and the dialog sends
        // the password by itself.
        payPassword().setText("123456");
        await(() -> server.store().waybill(code).received);
        // Once the goods are taken over, the button hides and the waybill counts as signed.
        await(() -> takeOver.getVisibility() == View.GONE);
        assertEquals(Store.Waybill.SIGNED, server.store().waybill(code).status);
    }

    @Test
    public void searchOpensTheDetailKeepsHistoryAndAScanSearchesToo() throws Exception {
        signIn(SENDER, "secret1");
        String code = newWaybill();
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected Wi-Fi network and a granted camera permission are set up so that neither the
        // search nor the scan is stopped by these checks.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        SearchActivity search = open(SearchActivity.class, new Intent());
        ((EditText) search.findViewById(R.id.ced_waybill)).setText(code);
        // Searching starts the detail for the typed code and records the search in Realm.
        search.findViewById(R.id.ll_search).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(WaybillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(code, detail.getStringExtra("EXTRA_WAYBILL"));
        Realm realm = Realm.getDefaultInstance();
        // Exactly one history row for this code; the Realm instance is closed once checked.
        await(() -> realm.where(DBWaybillSearchHistory.class).equalTo("waybill", code).findAll().size() == 1);
        realm.close();

        // The scanner hands the code it read back to the search, which opens the same detail.
        search.findViewById(R.id.rl_scan).performClick();
        // Idling runs the work the scan click posted, which starts the scanner.
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(app).getNextStartedActivity();
        assertEquals(ScannerActivity.class.getName(), scan.getComponent().getClassName());
        ScannerActivity scanner = open(ScannerActivity.class, scan);
        // Feeds the scanner a decoded CODE_128 barcode holding the waybill code; it then sets its
        // result and finishes.
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.CODE_128));
        assertTrue(scanner.isFinishing());
        // Robolectric delivers no activity result by itself, so the scanner's result code and
        // intent are handed to the search together with the intent that started the scanner.
        shadowOf(search).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        detail = shadowOf(app).getNextStartedActivity();
        assertEquals(code, detail.getStringExtra("EXTRA_WAYBILL"));
    }

    @Test
    public void aWrongPayPasswordIsRefusedAndCleared() throws Exception {
        String code = waybillInTransitForTheConsignee();
        WaybillDetailActivity screen = openDetail(code);
        View takeOver = screen.findViewById(R.id.btn_take_over_goods);
        await(() -> takeOver.getVisibility() == View.VISIBLE && takeOver.hasOnClickListeners()); // the detail has loaded
        takeOver.performClick();
        EditText pwd = payPassword();
        pwd.setText("654321");
        // A refused password clears the field for another try, and the toast text means "wrong pay
        // password".
        await(() -> pwd.getText().length() == 0);
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        // The dialog stays open, the button stays, and the store never marks the goods received.
        assertTrue(pwd.isShown());
        assertEquals(View.VISIBLE, takeOver.getVisibility());
        assertFalse(server.store().waybill(code).received);
    }

    @Test
    public void aWrongPayPasswordOnTheDetailLeavesTheOpenReceivedListWell() throws Exception {
        String code = waybillInTransitForTheConsignee();
        // The received list is opened first so that it stays alive behind the detail while the
        // wrong password is handled.
        AppCompatActivity lists = open(WaybillContainerActivity.class, new Intent());
        ((TabLayout) lists.findViewById(R.id.tl_view)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment received = lists.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReceivedWaybillFragment && !f.isHidden()).findFirst().get();
        RecyclerView list = findList(received.getView());
        await(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        list.getChildAt(0).performClick();
        // The detail is opened from the intent the row click started, as a user would reach it.
        WaybillDetailActivity screen = open(WaybillDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(code, screen.getIntent().getStringExtra("EXTRA_WAYBILL"));

        // Any exception thrown by a subscriber during the refusal is captured here.
        FailedHandlers failed = new FailedHandlers();
        EventBus.getDefault().register(failed);
        try {
            View takeOver = screen.findViewById(R.id.btn_take_over_goods);
            await(() -> takeOver.getVisibility() == View.VISIBLE && takeOver.hasOnClickListeners()); // the detail has loaded
            takeOver.performClick();
            EditText pwd = payPassword();
            pwd.setText("654321");
            await(() -> pwd.getText().length() == 0); // cleared for another try
            assertTrue(pwd.isShown());
        } finally {
            // The default bus is shared by the whole process, so unregistering in finally keeps
            // this subscriber from outliving the test even when an await fails.
            EventBus.getDefault().unregister(failed);
        }
        // An empty list means no screen's handler threw; otherwise the failure message names each
        // one.
        assertTrue(failed.seen.toString(), failed.seen.isEmpty());
    }

    /** The event bus catches what a screen's handler throws, logs it and posts it as this event. */
    public static class FailedHandlers {
        /**
         * One entry per caught exception: the subscriber's class name and the throwable.
         */
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(SubscriberExceptionEvent e) {
            seen.add(e.causingSubscriber.getClass().getSimpleName() + ": " + e.throwable);
        }
    }

    // ------------------------------------------------------------------ helpers

    /** The six-digit field of the pay-password dialog that is showing. */
    private static EditText payPassword() {
        // Robolectric also reports dialogs that have since closed, so only a showing one is
        // searched, and the first showing dialog with a text field wins.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            EditText e = d.isShowing() ? findEditText(d.getWindow().getDecorView()) : null;
            if (e != null) {
                return e;
            }
        }
        // Fails the test when no showing dialog holds a text field.
        throw new AssertionError("no pay-password dialog");
    }

    /** A waybill on its way to CONSIGNEE, who is signed in with the pay password 123456. */
    private String waybillInTransitForTheConsignee() throws Exception {
        signIn(SENDER, "secret1");
        String code = newWaybill();
        // Moves the new waybill along in the store so that the consignee can take it over.
        server.store().advanceWaybill(code);
        User.getInstance().clear();
        signIn(CONSIGNEE, "secret2");
        // The password lives on the server's user record; the session flag tells the app one is
        // already set.
        server.store().user(CONSIGNEE).payPassword = "123456";
        User.getInstance().setAleardySetPayPassword(true);
        return code;
    }

    private WaybillDetailActivity openDetail(String code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WaybillDetailActivity.class);
        // The same extra key the list row and the search put on the intents they start.
        intent.putExtra("EXTRA_WAYBILL", code);
        return open(WaybillDetailActivity.class, intent);
    }

    /** Places an order of the signed-in user to CONSIGNEE through the app's HTTP layer. */
    String newWaybill() {
        RetrofitHelper http = new RetrofitHelper();
        // The sending address uses the signed-in phone and true for send; the receiving address
        // uses false.
        int from = addAddress(http, "张三", User.getInstance().getPhone(), true);
        int to = addAddress(http, "李四", CONSIGNEE, false);
        // Two pieces, a goods payment of "0" and payment type 0; the response body is the new
        // waybill's code.
        return http.onlineOrder(from, to, "服装", 2, "0", 0, "", "C1").toBlocking().first().getResponse();
    }

    static int addAddress(RetrofitHelper http, String name, String phone, boolean send) {
        String id = http.addAddress(0, name, phone, "站南路1号", "广东省广州市越秀区站南路1号", "440000", "广东省",
                "440100", "广州市", "440104", "越秀区", false, send, "", "", "", "")
                .toBlocking().first().getResponse();
        // The response carries the new address id as a decimal string; anything else makes
        // parseInt throw and fails the test.
        return Integer.parseInt(id);
    }

    static RecyclerView findList(View v) {
        // A RecyclerView without an adapter is skipped, but its children are still searched.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        // Null when no RecyclerView in the tree has an adapter.
        return null;
    }

    /**
     * Depth-first: the first EditText met in child order is returned, or null if there is none.
     */
    static EditText findEditText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = findEditText(((ViewGroup) v).getChildAt(i));
                if (e != null) {
                    return e;
                }
            }
        }
        return null;
    }
}
