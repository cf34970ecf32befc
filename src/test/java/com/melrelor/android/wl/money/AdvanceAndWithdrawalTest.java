/*
 * Follows a sender's money through the app's screens: goods-payment advances that the server
 * transfers, collected payments the sender withdraws to a bank card, and the fund records. Each
 * test seeds waybills and their money state directly in the server store, then builds a screen
 * with Robolectric. It waits on the text of whichever fragment is shown and follows row clicks to
 * the detail screen, built from the intent that nextStarted returns. Some tests change the store
 * while a screen is open, through transferAdvance or completeWithdrawal, and then select another
 * tab so the screen loads the new state.
 */
package com.melrelor.android.wl.money;

import static com.melrelor.android.wl.money.Screens.find;
import static com.melrelor.android.wl.money.Screens.nextStarted;
import static com.melrelor.android.wl.money.Screens.sendWaybill;
import static com.melrelor.android.wl.money.Screens.tapRow;
import static com.melrelor.android.wl.money.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.TotransferResponse.ResponseBean.DatasBean;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.bankcard.BankcardActivity;
import com.melrelor.android.wl.ui.drawings.DrawingsActivity;
import com.melrelor.android.wl.ui.drawings.WithdrawalConfirmActivity;
import com.melrelor.android.wl.ui.pay.GoodPayDetailActivity;
import com.melrelor.android.wl.ui.pay.PaidDetailActivity;
import com.melrelor.android.wl.ui.pay.PayActivity;
import com.melrelor.android.wl.ui.transactionrecord.TransactionRecordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The sender's money: advance goods payments, withdrawals, fund records. */
public class AdvanceAndWithdrawalTest extends JobTest {

    /**
     * Only SENDER signs in; CONSIGNEE exists so waybills have a receiver.
     */
    private static final String SENDER = "13700000001";
    private static final String CONSIGNEE = "13700000002";

    @Test
    public void advancePaymentsPendingThenTransferredWithDetail() throws Exception {
        signIn(SENDER, "secret1");
        server.store().createUser(CONSIGNEE, "secret2");
        // sendWaybill returns the new waybill's code, used to find it in the store and in the
        // screens' text.
        String code = sendWaybill(SENDER, CONSIGNEE, Store.Waybill.ADVANCE);
        Store.Waybill w = server.store().waybill(code);
        // The waybill is marked received directly in the store rather than through the consignee's
        // screens.
        w.received = true;
        w.moneyState = 2; // receipt confirmed: waiting for the transfer

        PayActivity pay = Robolectric.buildActivity(PayActivity.class).setup().get();
        // The pending tab loads asynchronously, so the test waits for the code before reading the
        // count line.
        await(() -> shownText(pay).contains(code));
        assertTrue(shownText(pay).contains("1个运单"));

        // transferAdvance returns voucher numbers; the first one is expected on the detail screen.
        String voucher = server.store().transferAdvance(code).get(0);
        TabLayout tabs = find(pay.getWindow().getDecorView(), TabLayout.class);
        // Tab 1 lists transferred advances, loaded after the store changed.
        tabs.getTabAt(1).select();
        await(() -> shownText(pay).contains("已转账"));
        // The list sits in whichever fragment is now shown; its first row opens the detail.
        RecyclerView transferred = find(visibleFragment(pay).getView(), RecyclerView.class);
        transferred.getChildAt(0).performClick();
        Intent detail = nextStarted(GoodPayDetailActivity.class);

        Activity screen = Robolectric.buildActivity(GoodPayDetailActivity.class, detail).setup().get();
        await(() -> text(screen.getWindow().getDecorView()).contains(code));
        String shown = text(screen.getWindow().getDecorView());
        assertTrue(shown, shown.contains(voucher));
        // The detail shows the waybill's actual amount as the store computes it.
        assertTrue(shown, shown.contains(String.valueOf(w.actualAmount())));
        // The transfer moved the waybill from money state 2 to 3.
        assertEquals(3, server.store().waybill(code).moneyState);

        // A year with no records empties the list, rather than keeping this year's rows.
        chooseEmptyYear(pay);
        // The empty-list text shows that the old rows were dropped.
        await(() -> shownText(pay).contains("暂无已转账记录"));
    }

    /** Picks 2017, a year with no records, in the screen's year pop-up. */
    private static void chooseEmptyYear(Activity screen) {
        // Opens the year pop-up from the year label and taps the bottom button of the latest
        // pop-up window.
        screen.findViewById(R.id.tv_change_year).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_bottom).performClick();
    }

    @Test
    public void withdrawCollectedMoneyThenFollowItToPaid() throws Exception {
        signIn(SENDER, "secret1");
        server.store().createUser(CONSIGNEE, "secret2");
        // With a card bound, applying leads to the confirm screen; the next test shows the bind
        // dialog that appears without one.
        Screens.bindBankCard(server, SENDER);
        String code = sendWaybill(SENDER, CONSIGNEE, Store.Waybill.COD);
        server.markPaid(code); // the consignee paid: the money waits for withdrawal

        DrawingsActivity drawings = Robolectric.buildActivity(DrawingsActivity.class).setup().get();
        await(() -> shownText(drawings).contains(code));
        View pending = visibleFragment(drawings).getView();
        // Picking the first row makes the apply button count one waybill.
        tapRow(find(pending, RecyclerView.class), 0, 0);
        Button apply = pending.findViewById(R.id.btn_apply_withdrawal);
        assertEquals("申请提款(1)", apply.getText().toString());
        apply.performClick();
        // The apply click starts the next screen asynchronously, so the test waits until a start
        // is queued.
        await(() -> peekNextStarted() != null);
        Intent confirmIntent = nextStarted(WithdrawalConfirmActivity.class);

        Activity confirm = Robolectric.buildActivity(WithdrawalConfirmActivity.class, confirmIntent).setup().get();
        String shown = text(confirm.getWindow().getDecorView());
        // The confirm screen shows the card holder and the currency sign followed by the store's
        // actual amount.
        assertTrue(shown, shown.contains("张三") && shown.contains("¥" + server.store().waybill(code).actualAmount()));
        ((CheckBox) confirm.findViewById(R.id.cb_protocol)).setChecked(true);
        confirm.findViewById(R.id.btn_apply_withdrawal).performClick();
        // The screen finishes once the request is done; only then is the store checked.
        await(confirm::isFinishing);
        assertEquals(3, server.store().waybill(code).moneyState);
        List<Store.Voucher> vouchers = server.store().vouchers();
        assertEquals(1, vouchers.size());
        // Exactly one voucher, and its first code is the withdrawn waybill.
        assertEquals(code, vouchers.get(0).codes.get(0));

        TabLayout tabs = find(drawings.getWindow().getDecorView(), TabLayout.class);
        // Tab 1 lists accepted withdrawals; after completeWithdrawal, tab 2 lists paid ones, whose
        // rows open PaidDetailActivity.
        tabs.getTabAt(1).select();
        await(() -> shownText(drawings).contains("提款受理"));
        server.store().completeWithdrawal(vouchers.get(0).no);
        tabs.getTabAt(2).select();
        await(() -> shownText(drawings).contains("已提款"));
        find(visibleFragment(drawings).getView(), RecyclerView.class).getChildAt(0).performClick();
        Intent paidIntent = nextStarted(PaidDetailActivity.class);
        Activity paid = Robolectric.buildActivity(PaidDetailActivity.class, paidIntent).setup().get();
        await(() -> text(paid.getWindow().getDecorView()).contains(vouchers.get(0).no));
        assertTrue(text(paid.getWindow().getDecorView()).contains(code));

        // The same empty-year check as for advances, here on the paid tab.
        chooseEmptyYear(drawings);
        await(() -> shownText(drawings).contains("暂无已提款记录"));
    }

    @Test
    public void withdrawalNeedsAPickedWaybillAndABankCard() throws Exception {
        signIn(SENDER, "secret1");
        server.store().createUser(CONSIGNEE, "secret2");
        String code = sendWaybill(SENDER, CONSIGNEE, Store.Waybill.COD);
        server.markPaid(code);

        DrawingsActivity drawings = Robolectric.buildActivity(DrawingsActivity.class).setup().get();
        await(() -> shownText(drawings).contains(code));
        View pending = visibleFragment(drawings).getView();
        // With nothing picked, applying only shows a toast asking for a waybill number.
        pending.findViewById(R.id.btn_apply_withdrawal).performClick();
        assertEquals("请选择要提款的票号", ShadowToast.getTextOfLatestToast());

        tapRow(find(pending, RecyclerView.class), 0, 0);
        pending.findViewById(R.id.btn_apply_withdrawal).performClick();
        // Picked but with no bank card, applying shows a dialog whose button starts
        // BankcardActivity.
        Dialog bind = ShadowDialog.getLatestDialog();
        assertTrue(bind.isShowing());
        bind.findViewById(R.id.btn_go_binding).performClick();
        nextStarted(BankcardActivity.class);
        // Nothing was withdrawn: there are no vouchers and the money state stays at 2.
        assertTrue(server.store().vouchers().isEmpty());
        assertEquals(2, server.store().waybill(code).moneyState);
    }

    @Test
    public void pendingWithdrawalsLoadEveryPageToTheEnd() throws Exception {
        signIn(SENDER, "secret1");
        server.store().createUser(CONSIGNEE, "secret2");
        // 25 paid waybills, so the list is expected to load in more than one page.
        for (int i = 0; i < 25; i++) {
            server.markPaid(sendWaybill(SENDER, CONSIGNEE, Store.Waybill.COD));
        }

        DrawingsActivity drawings = open(DrawingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DrawingsActivity.class));
        RecyclerView list = find(visibleFragment(drawings).getView(), RecyclerView.class);
        // Scrolls to the bottom, page after page, until the list says there is no more.
        await(() -> {
            // Each poll scrolls to the last loaded row. Math.max keeps the position at 0 while the
            // adapter is empty, where count minus 1 would be -1.
            list.scrollToPosition(Math.max(0, list.getAdapter().getItemCount() - 1));
            return shownText(drawings).contains("没有更多了");
        });
        // A set of order numbers: 25 distinct entries means every waybill was loaded, whatever the
        // duplicates.
        Set<String> shown = new HashSet<>();
        for (Object row : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            shown.add(((DatasBean) row).getOrderSn());
        }
        assertEquals(25, shown.size());
    }

    @Test
    public void fundRecordsListTheTransferWithItsDetail() throws Exception {
        signIn(SENDER, "secret1");
        server.store().createUser(CONSIGNEE, "secret2");
        String code = sendWaybill(SENDER, CONSIGNEE, Store.Waybill.ADVANCE);
        Store.Waybill w = server.store().waybill(code);
        w.received = true;
        // As in the first test: received, and waiting for the transfer.
        w.moneyState = 2;
        String voucher = server.store().transferAdvance(code).get(0);

        Activity records = Robolectric.buildActivity(TransactionRecordActivity.class).setup().get();
        View root = records.getWindow().getDecorView();
        // The list loads asynchronously; the advance-transfer label marks the row.
        await(() -> text(root).contains("代垫货款转账"));
        tapRow(find(root, RecyclerView.class), 0, 0);
        Intent detailIntent = nextStarted(PaidDetailActivity.class);
        // The row hands its voucher number to the detail in the EXTRA_VOUCHERNO extra.
        assertEquals(voucher, detailIntent.getStringExtra("EXTRA_VOUCHERNO"));
        Activity detail = Robolectric.buildActivity(PaidDetailActivity.class, detailIntent).setup().get();
        await(() -> text(detail.getWindow().getDecorView()).contains(voucher));
        assertTrue(text(detail.getWindow().getDecorView()).contains(code));
    }

    // ------------------------------------------------------------------ helpers

    private static Intent peekNextStarted() {
        // Looks at the next start without removing it, so nextStarted can still take it.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static Fragment visibleFragment(FragmentActivity activity) {
        // Returns the first fragment that is non-null and not hidden, in the manager's order;
        // throws when none is shown, so the test fails here rather than on a null later.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f != null && !f.isHidden()) {
                return f;
            }
        }
        throw new AssertionError("no fragment shown");
    }

    private static String shownText(FragmentActivity activity) {
        View root = visibleFragment(activity).getView();
        // A fragment whose view does not exist yet gives empty text, so await conditions keep
        // polling instead of throwing.
        return root == null ? "" : text(root);
    }
}
