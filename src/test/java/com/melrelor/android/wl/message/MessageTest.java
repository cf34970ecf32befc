/*
 * Robolectric tests that drive the message screens against the store behind server: each test
 * signs in, seeds messages with server.store().addMessage, builds a screen, waits through await
 * for a list or counter to fill, then taps rows and checks the started intent and the viewed flag
 * the store keeps. Helpers find the screen's only RecyclerView by a depth-first walk, force a
 * layout so a row's view holder exists, and gather every TextView's text. message looks a stored
 * message up by title. nextStarted pops the next activity the application started, so each click
 * is checked against its own intent.
 */
package com.melrelor.android.wl.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.message.announcement.AnnounceMentActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.ui.message.inform.InformActivity;
import com.melrelor.android.wl.ui.message.logistics.LogisticsActivity;
import com.melrelor.android.wl.ui.mymessage.MessageSettingActivity;
import com.melrelor.android.wl.ui.mymessage.MineMessageActivity;
import com.melrelor.android.wl.ui.pay.PayActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The message tab and the system message lists, and the notification settings. */
public class MessageTest extends JobTest {

    /**
     * Account used by every test here except the settings one; the tests seed and look up messages
     * for this user.
     */
    private static final String PHONE = "13700000029";

    @Test
    public void messageTabShowsUnreadCountsAndConversations() throws Exception {
        signIn(PHONE, "secret1");
        // A second account, so the chat message below has an addressee and the chat intent's
        // userId can be compared with its easemobUserName.
        Store.User partner = server.store().createUser("13700000030", "secret2");
        Store.User me = server.store().user(PHONE);
        // Two logistics messages for this user give the expected logistics count of "2" further
        // down.
        server.store().addMessage(me.id, Store.Message.LOGISTICS, "运单X", "已发车", "WX1");
        server.store().addMessage(me.id, Store.Message.LOGISTICS, "运单Y", "已到达", "WY1");
        EMClient.getInstance().chatManager().sendMessage(
                EMMessage.createTxtSendMessage("你好", partner.easemobUserName));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Clicking the service entry swaps in the fragment tagged "service";
        // executePendingTransactions commits it at once, so findFragmentByTag and getView find it
        // right away.
        home.findViewById(R.id.rl_service).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("service");
        View root = tab.getView();
        TextView logisticsCount = root.findViewById(R.id.tv_logistics_count);
        // The count is filled after the screen loads, so the test waits for non-empty text before
        // comparing.
        await(() -> logisticsCount.getText().length() > 0);
        assertEquals("2", logisticsCount.getText().toString());
        assertEquals(View.VISIBLE, logisticsCount.getVisibility());
        // The welcome notice is the one unread system message.
        assertEquals("1", ((TextView) root.findViewById(R.id.tv_unread_count)).getText().toString());

        // The newest conversation comes first and opens the chat with that account.
        RecyclerView list = list(root);
        View row = row(list, 0);
        assertEquals("你好", text(row, R.id.tv_last_message));
        row.performClick();
        // getNextStartedActivity removes the intent from the shadow application's queue, so the
        // next check sees only later starts.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(partner.easemobUserName, chat.getStringExtra("userId"));

        // Each entry starts one activity; nextStarted consumes that intent before the next click,
        // so a wrong target fails on its own line.
        root.findViewById(R.id.rl_logistics).performClick();
        assertEquals(LogisticsActivity.class.getName(), nextStarted());
        root.findViewById(R.id.rl_inform).performClick();
        assertEquals(InformActivity.class.getName(), nextStarted());
        root.findViewById(R.id.rl_announcement).performClick();
        assertEquals(AnnounceMentActivity.class.getName(), nextStarted());
    }

    @Test
    public void informListOpensTheTargetAndMarksOneAndAllRead() throws Exception {
        signIn(PHONE, "secret1");
        Store.User me = server.store().user(PHONE);
        // A notice as the server writes it when an advance payment has been transferred.
        server.store().addMessage(me.id, Store.Message.SYSTEM, "代垫货款已转账", "凭证V1", null).target = 5;

        InformActivity screen = Robolectric.buildActivity(InformActivity.class).setup().get();
        RecyclerView list = list(screen.getWindow().getDecorView());
        // Two rows: the seeded notice plus the welcome message that the later lookups find by the
        // title "欢迎".
        await(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 0)).contains("代垫货款已转账"));

        // Tapping the notice opens its target; target 5 on the stored message is expected to
        // become PayActivity with ROUTER_PAGE 1.
        row(list, 0).performClick();
        Intent pay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("ROUTER_PAGE", -1));
        // The viewed flag is read from the store on each poll, so the wait ends once the server
        // has recorded the read; the welcome message must still be unread.
        await(() -> message(me, "代垫货款已转账").viewed);
        assertFalse(message(me, "欢迎").viewed);

        // Selects the all filter, then taps read-all; only then is the welcome message expected to
        // become viewed.
        screen.findViewById(R.id.rl_all).performClick();
        screen.findViewById(R.id.ll_all_read).performClick();
        await(() -> message(me, "欢迎").viewed);
    }

    @Test
    public void logisticsListOpensTheWaybillAndMarksAllRead() throws Exception {
        signIn(PHONE, "secret1");
        Store.User me = server.store().user(PHONE);
        server.store().addMessage(me.id, Store.Message.LOGISTICS, "运单W1", "已发车", "W1");
        server.store().addMessage(me.id, Store.Message.LOGISTICS, "运单W2", "已到达", "W2");

        LogisticsActivity screen = Robolectric.buildActivity(LogisticsActivity.class).setup().get();
        RecyclerView list = list(screen.getWindow().getDecorView());
        await(() -> list.getAdapter().getItemCount() == 2);

        // Row 1 carries waybill W1, the first message added, so the list shows the later message
        // W2 first; the extra and the viewed flag confirm which message the tap used.
        row(list, 1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WaybillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("W1", detail.getStringExtra("EXTRA_WAYBILL"));
        await(() -> message(me, "运单W1").viewed);
        assertFalse(message(me, "运单W2").viewed);

        screen.findViewById(R.id.rl_all).performClick();
        screen.findViewById(R.id.ll_all_read).performClick();
        await(() -> message(me, "运单W2").viewed);
        // Read-all touches only the logistics box.
        assertFalse(message(me, "欢迎").viewed);
    }

    @Test
    public void announcementsAreListed() throws Exception {
        // Each new account gets the platform's two announcements.
        signIn(PHONE, "secret1");

        AnnounceMentActivity screen = Robolectric.buildActivity(AnnounceMentActivity.class).setup().get();
        RecyclerView list = list(screen.getWindow().getDecorView());
        // No messages are seeded, so both rows come from the account itself.
        await(() -> list.getAdapter().getItemCount() == 2);
        // texts returns a mutable list, so the second row's texts are appended to it before the
        // containsAll check.
        List<String> shown = texts(row(list, 0));
        shown.addAll(texts(row(list, 1)));
        assertTrue(shown.containsAll(Arrays.asList("平台公告", "服务升级")));

        // A tap opens the announcement's page, which the server serves.
        row(list, 0).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The page address travels in the topBanner extra; the test fetches it with java.net.URL
        // and checks the server's page body, and try-with-resources closes the stream.
        String url = page.getStringExtra("topBanner");
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("测试服务器公告"));
        }
    }

    @Test
    public void mineMessagesListAndMarkOneRead() throws Exception {
        signIn(PHONE, "secret1");
        Store.User me = server.store().user(PHONE);
        server.store().addMessage(me.id, Store.Message.LOGISTICS, "运单M1", "已发车", "M1");

        MineMessageActivity screen = Robolectric.buildActivity(MineMessageActivity.class).setup().get();
        RecyclerView list = list(screen.getWindow().getDecorView());
        // Waits for the single row for waybill M1 before tapping it.
        await(() -> list.getAdapter().getItemCount() == 1);

        row(list, 0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WaybillDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("M1", detail.getStringExtra("EXTRA_WAYBILL"));
        await(() -> message(me, "运单M1").viewed);
    }

    @Test
    public void messageSettingsShowTheSwitchesAndGoBack() {
        Activity screen = Robolectric.buildActivity(MessageSettingActivity.class).setup().get();
        assertEquals("消息", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sb_new_msg_notification).getVisibility());
        // The back control closes the screen.
        screen.findViewById(R.id.iv_back).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Re-reads the user's messages from the store on every call, so await conditions see fresh
     * viewed flags; the first exact title match wins, and no match throws AssertionError rather
     * than returning null.
     */
    private Store.Message message(Store.User me, String title) {
        for (Store.Message m : server.store().messages(me.phone)) {
            if (title.equals(m.title)) {
                return m;
            }
        }
        throw new AssertionError("no message " + title);
    }

    /**
     * If nothing was started, getNextStartedActivity returns null and the getComponent call throws
     * NullPointerException, failing the test.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                .getComponent().getClassName();
    }

    /** The list row at this position, laid out as on screen. */
    private static View row(RecyclerView list, int position) {
        // Robolectric has no real window, so an exact 480 by 4000 measure and layout makes the
        // RecyclerView bind its rows; without it findViewHolderForAdapterPosition would find no
        // holder. A row that does not fit in the 4000 pixels after scrolling would still give
        // null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The screen's list (its RecyclerView carries no id). */
    private static RecyclerView list(View view) {
        // Depth-first in child order: the first RecyclerView found is returned, and null comes
        // back if the tree holds none.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text the row shows. */
    private static List<String> texts(View view) {
        // Collects texts depth-first, so their order follows the layout; any TextView subclass,
        // such as a Button, counts, and the list is mutable for callers that append to it.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Throws ClassCastException if the id names a view that is not a TextView, and
     * NullPointerException if the row lacks the id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
