/*
 * Drives chats between two merchant accounts on the test server: a plain text chat, with the
 * partner later reading it unread in the message tab; the layout of a chat notification; a chat
 * with an unknown account; and a chat about a post, which is reported to the server and listed
 * among the poster's contacts. Switching accounts within a test clears the User singleton and
 * signs in again, and the await on a non-null token depends on that clearing. The view helpers
 * look only at views that are shown, so find returns null while the chat input is missing or
 * hidden. Lists are measured and laid out by hand before a row is read, since no real frame is
 * drawn.
 */
package com.melrelor.android.wl.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.melrelor.android.wl.JobTest;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.MessageModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter.LoginPresenter;
import com.melrelor.android.wl.server.Store;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.chat.ChooseBusinessContactsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Chat with business contacts: the chat screen, its input, and the contacts of a post. */
public class ChatTest extends JobTest {

    /**
     * Phone numbers that also serve as the two accounts on the test server.
     */
    private static final String ME = "13600000031";
    private static final String PARTNER = "13600000032";

    @Test
    public void aTextSentFromTheChatIsStoredInTheConversation() throws Exception {
        signIn(ME, "secret1");
        Store.User partner = server.store().createUser(PARTNER, "secret2");

        // As the message tab and the chat notification open it: the partner's IM name only.
        Intent open = new Intent().putExtra("userId", partner.easemobUserName);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        TextView title = chat.findViewById(R.id.tv_title);
        // Ready once the title shows the partner's nickname and the input is present.
        await(() -> partner.nickName.equals(title.getText().toString()) && find(chat, EditText.class) != null);

        send(chat, "还有货吗");
        EMConversation conversation = EMClient.getInstance().chatManager()
                .getConversation(partner.easemobUserName);
        EMMessage last = conversation.getLastMessage();
        assertEquals("还有货吗", ((EMTextMessageBody) last.getBody()).getMessage());
        assertEquals(server.store().user(ME).easemobUserName, last.getFrom());
        // A successful send leaves the input empty.
        assertEquals("", find(chat, EditText.class).getText().toString());
        // Without a topic nothing is reported to the server.
        assertTrue(server.store().chatTopics().isEmpty());

        // The partner, once signed in, finds it unread in the message tab, from the sender.
        User.getInstance().clear();
        signInAgain(PARTNER, "secret2");
        // Built without an intent, as the launcher would open it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rl_service).performClick();
        // Runs the tab switch at once, so the fragment's view exists when it is read.
        home.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = all(home.getSupportFragmentManager().findFragmentByTag("service").getView(),
                RecyclerView.class).get(0);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Without a measure and a layout the list binds no rows, and the view-holder lookup below
        // returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("还有货吗", ((TextView) row.findViewById(R.id.tv_last_message)).getText().toString());
        // One message received and not yet read gives an unread count of "1".
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_unread_count)).getText().toString());
    }

    @Test
    public void aChatNotificationShowsTheSenderInItsOwnLayout() throws Exception {
        signIn(ME, "secret1");
        HomeActivity home = open(HomeActivity.class, null);
        // A text message to the partner's phone, shown under the name "张三".
        home.sendChatNotification(EMMessage.createTxtSendMessage("还有货吗", PARTNER), "张三", null);

        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        // Inflates the notification's RemoteViews, so the texts its own layout shows can be read.
        View shown = posted.contentView.apply(home.getApplicationContext(), null);
        assertEquals("张三", ((TextView) shown.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("还有货吗", ((TextView) shown.findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void aChatWithAnUnknownAccountShowsTheErrorAndNoInput() throws Exception {
        signIn(ME, "secret1");
        Intent open = new Intent().putExtra("userId", "wl-nobody");
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // The server's error is shown once the retries are spent, and no chat input comes up.
        await(() -> ShadowToast.showedToast("用户不存在: wl-nobody"));
        // No shown EditText means the chat input never came up.
        assertNull(find(chat, EditText.class));
    }

    @Test
    public void aChatAboutAPostIsReportedAndListedInThePostersContacts() throws Exception {
        signIn(ME, "secret1");
        Store.User poster = server.store().user(ME);
        poster.roleType = 1;
        // publish gives an observable; toBlocking().first() waits for its single response, whose
        // string body is the new post's id.
        int postId = Integer.parseInt(new RetrofitHelper().publish("现货女装", 1,
                Collections.<String>emptyList(), "", 1, true, Collections.<String>emptyList())
                .toBlocking().first().getResponse());

        // Another merchant writes to the poster about the post, as the post's private chat opens it.
        User.getInstance().clear();
        signIn(PARTNER, "secret2");
        Intent open = new Intent().putExtra("userId", poster.easemobUserName)
                .putExtra("EXTRA_TOPIC_ID", postId).putExtra("EXTRA_TOPIC_TYPE", 1);
        Activity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        await(() -> find(chat, EditText.class) != null);
        send(chat, "多少钱");
        // The report reaches the server asynchronously, so the test waits for it instead of
        // reading at once.
        await(() -> server.store().chatTopics().size() == 1);
        Store.ChatTopic topic = server.store().chatTopics().get(0);
        assertEquals(postId, topic.topicId);
        assertEquals(server.store().user(PARTNER).easemobUserName, topic.fromUser);
        assertEquals(poster.easemobUserName, topic.toUser);
        // The post's chat count counts this one report.
        assertEquals(1, server.store().posts().get(0).chatCount);

        // The poster lists who wrote about the post and opens the chat with one of them.
        User.getInstance().clear();
        // ME already exists, so the password login is used rather than a fresh sign-up.
        signInAgain(ME, "secret1");
        Intent contacts = new Intent().putExtra("EXTRA_TOPIC_ID", postId).putExtra("EXTRA_TOPIC_TYPE", 1);
        Activity screen = Robolectric.buildActivity(ChooseBusinessContactsActivity.class, contacts)
                .setup().get();
        RecyclerView list = find(screen, RecyclerView.class);
        // One merchant wrote about the post, so the list holds one contact.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // The title carries the contact count, 1 here.
        assertEquals("共1人私聊", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        row(list, 0).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        // The chat opened from the list goes to the merchant who wrote and keeps the post's topic
        // id and type.
        assertEquals(topic.fromUser, next.getStringExtra("userId"));
        assertEquals(postId, next.getIntExtra("EXTRA_TOPIC_ID", 0));
        assertEquals(1, next.getIntExtra("EXTRA_TOPIC_TYPE", 0));
    }

    /** Types into the chat input and taps its send button. */
    private static void send(Activity chat, String text) {
        find(chat, EditText.class).setText(text);
        // The first shown button labelled "发送" is clicked; the method stops there.
        for (Button button : all(chat.getWindow().getDecorView(), Button.class)) {
            if ("发送".contentEquals(button.getText())) {
                button.performClick();
                return;
            }
        }
        // Reached only when no shown button carries that label.
        throw new AssertionError("no send button");
    }

    /** Signs an account that already exists in through the login screen's password login. */
    private void signInAgain(String phone, String password) throws Exception {
        // The login screen is set up first, then the presenter's password login is called
        // directly.
        Robolectric.buildActivity(LoginActivity.class).setup();
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(new MessageModel());
        presenter.loginWithPassword(phone, password, DEVICE_ID);
        // Done once the login stores a token; the caller has cleared the previous user, so an old
        // token cannot satisfy this.
        await(() -> User.getInstance().getToken() != null);
    }

    private static <T extends View> T find(Activity activity, Class<T> type) {
        List<T> found = all(activity.getWindow().getDecorView(), type);
        // Null when no view of that type is shown.
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Walks the tree depth first, parents before children, so list order follows the view
     * hierarchy.
     */
    private static <T extends View> List<T> all(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        // isShown is false when the view or any ancestor is not visible, so such views are left
        // out while the walk still goes through their children.
        if (type.isInstance(view) && view.isShown()) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    private static View row(RecyclerView list, int position) {
        // Scrolls before the layout, so the layout places the wanted position and its view holder
        // exists.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        // Takes the row bound at that adapter position after this layout.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
