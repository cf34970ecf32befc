/*
 * Supplies a message screen with two separate data sets: a system message summary fetched through
 * RetrofitHelper, and the chat conversations held by the EMClient chat manager. The server call is
 * asynchronous and tracked in the inherited subscription holder. loadConversations runs
 * synchronously on the caller's thread and calls the view before it returns. The two methods share
 * no state.
 */
package com.melrelor.android.wl.message;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.melrelor.android.wl.model.bean.response.SystemMessageResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class SystemMessagePresenter extends BasePresenter<SystemMessageContract.View2>
        implements SystemMessageContract.Presenter {

    public void loadSystemMessage() {
        subscription.add(new RetrofitHelper()
                .getSystemMessage()
                .compose(SchedulersUtil.<SystemMessageResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<SystemMessageResponse>() {
                    @Override
                    public void call(SystemMessageResponse response) {
                        view.showSystemMessage(response.getResponse());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // No error is shown on failure; the view's tryLazyLoad is called instead.
                        view.tryLazyLoad();
                    }
                })
        );
    }

    public void loadConversations() {
        Map<String, EMConversation> map = EMClient.getInstance().chatManager().getAllConversations();
        List<EMConversation> conversationList = new ArrayList<>();
        // Copying the map values into a new list lets the loop remove entries and the sort reorder
        // them without changing the map.
        conversationList.addAll(map.values());
        /** Remove EMConversation without EMMessage. */
        for (Iterator<EMConversation> it = conversationList.iterator(); it.hasNext(); ) {
            EMConversation conversation = it.next();
            List<EMMessage> allMessages = conversation.getAllMessages();
            // A conversation is dropped when getAllMessages returns null or an empty list, so the
            // comparator sees only conversations with at least one message.
            if (allMessages == null || allMessages.size() == 0) {
                it.remove();
                conversationList.remove(conversation);
            }
        }
        Collections.sort(conversationList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                return compareByLastMessage((EMConversation) o1, (EMConversation) o2);
            }

            /**
             * RecentChat sort.
             */
            private int compareByLastMessage(
                    final EMConversation conversation1,
                    final EMConversation conversation2) {
                // The arguments are reversed so the newest last message sorts first. With o1 at
                // time 100 and o2 at time 200, this is Long.compare(200, 100), which is 1, so the
                // conversation at 200 comes ahead.
                return Long.compare(conversation2.getLastMessage().getMsgTime(), conversation1
                        .getLastMessage().getMsgTime());
            }
        });
        view.showConversations(conversationList);
    }

}
