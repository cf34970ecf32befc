/*
 * Stand-in for the EaseUI kit's EaseChatMessageList (the Easemob IM SDK and its UI kit are not
 * served): the message list of one conversation, built in code as a ListView over the
 * conversation's messages in EMChatManager. Each message is drawn by the custom row provider
 * when it returns a row, else by a default EaseChatRow.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EaseChatMessageList extends FrameLayout {

    /** Told about taps on a row's bubble or avatar. */
    public interface MessageListItemClickListener {
        /** @return true when the tap was handled */
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    private final ListView listView;
    private final MessageAdapter adapter = new MessageAdapter();
    private String toChatUsername;
    private EaseCustomChatRowProvider rowProvider;
    private MessageListItemClickListener itemClickListener;
    private EaseChatRow.SetupViewFinishListener setupViewFinishListener;

    public EaseChatMessageList(Context context) {
        super(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the conversation with {@code toChatUsername}, drawing rows with {@code rowProvider}
     * (null for default rows only). Only single chats exist in this stand-in, so the chat type is
     * not used. May be called again to switch provider.
     */
    public void init(String toChatUsername, int chatType, EaseCustomChatRowProvider rowProvider) {
        this.toChatUsername = toChatUsername;
        this.rowProvider = rowProvider;
        refreshSelectLast();
    }

    /** Reloads the messages from the conversation. */
    public void refresh() {
        adapter.reload();
    }

    /** Reloads the messages and scrolls to the newest one. */
    public void refreshSelectLast() {
        adapter.reload();
        if (adapter.getCount() > 0) {
            listView.setSelection(adapter.getCount() - 1);
        }
    }

    public ListView getListView() {
        return listView;
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSetupViewFinishListener(EaseChatRow.SetupViewFinishListener listener) {
        this.setupViewFinishListener = listener;
    }

    private class MessageAdapter extends BaseAdapter {

        private List<EMMessage> messages = Collections.emptyList();

        void reload() {
            EMConversation conversation = toChatUsername == null ? null
                    : EMClient.getInstance().chatManager().getConversation(toChatUsername);
            messages = conversation == null ? Collections.<EMMessage>emptyList()
                    : new ArrayList<>(conversation.getAllMessages());
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /** Rows are made fresh each time, so a recycled view is never reused. */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = messages.get(position);
            EaseChatRow row = rowProvider == null ? null
                    : rowProvider.getCustomChatRow(message, position, this);
            if (row == null) {
                row = new EaseChatRow(parent.getContext(), message, position, this);
            }
            row.setUpView(itemClickListener, setupViewFinishListener);
            return row;
        }
    }
}
