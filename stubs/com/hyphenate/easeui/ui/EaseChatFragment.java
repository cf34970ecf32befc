/*
 * Stand-in for the EaseUI kit's EaseChatFragment (the Easemob IM SDK and its UI kit are not
 * served): a support Fragment for a single chat, with its views built in code (a library
 * stand-in has no layouts of its own): a title, the conversation's messages
 * (EaseChatMessageList) and an input bar (EaseChatInputMenu) whose Send button sends a text
 * EMMessage through EMChatManager.
 * An app layout named ease_fragment_chat (the kit's own chat layout, which apps override to add
 * views) is shown between the title and the messages.
 *
 * Arguments: "userId" (the other party's IM user name) and "chatType" (1, single chat; the only
 * kind here). Subclasses hook in through setUpView() (runs once the views exist, after
 * registerExtendMenuItem()), registerExtendMenuItem() (adds items to inputMenu; none by default),
 * an EaseChatFragmentHelper (message attributes before each send, a custom row provider, taps on
 * bubbles, avatars and the title) and an OnMessageSendListener (told after each send). The list
 * refreshes after each send made here and whenever EMChatManager reports a message.
 */
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

public class EaseChatFragment extends Fragment {

    /** Screen-specific behaviour of the chat; every method is called by this fragment. */
    public interface EaseChatFragmentHelper {
        /** Called with each message this fragment sends, before it goes out. */
        void onSetMessageAttributes(EMMessage message);

        /** The title was tapped. */
        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /** @return true when the tap was handled */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /**
         * Part of the helper contract for the kit's own default extend-menu items; this
         * stand-in registers no default items, so it is not called.
         */
        boolean onExtendMenuItemClick(int itemId, View view);

        /** Asked once in setUpView(); null for default rows only. */
        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    /** Told about messages sent from this fragment. */
    public interface OnMessageSendListener {
        void onMessageSend(EMMessage message);

        /** Part of the contract; messages never fail here, so nothing is ever resent. */
        void onResendMessage(EMMessage message);
    }

    private static final String ARG_USER_ID = "userId";
    private static final String ARG_CHAT_TYPE = "chatType";
    private static final int CHATTYPE_SINGLE = 1;

    protected String toChatUsername;
    protected int chatType = CHATTYPE_SINGLE;
    protected EMConversation conversation;
    protected EaseChatInputMenu inputMenu;
    protected EaseChatMessageList messageList;
    protected EaseChatFragmentHelper chatFragmentHelper;

    private TextView titleView;
    private OnMessageSendListener onMessageSendListener;
    private EaseChatRow.SetupViewFinishListener setupViewFinishListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (messageList != null && isAdded()) {
                loadConversation();
                messageList.refreshSelectLast();
            }
        }
    };

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            refreshOnMainThread();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            refreshOnMainThread();
        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
            refreshOnMainThread();
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            refreshOnMainThread();
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            refreshOnMainThread();
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        titleView = new TextView(inflater.getContext());
        int padding = Math.round(12 * inflater.getContext().getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding);
        root.addView(titleView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Apps put views of their own on the chat screen by overriding the kit's chat layout
        // (ease_fragment_chat). The views here are built in code, so an app layout of that name
        // is shown between the title and the message list.
        int appLayout = inflater.getContext().getResources().getIdentifier("ease_fragment_chat",
                "layout", inflater.getContext().getPackageName());
        if (appLayout != 0) {
            root.addView(inflater.inflate(appLayout, root, false));
        }

        messageList = new EaseChatMessageList(inflater.getContext());
        root.addView(messageList, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        inputMenu = new EaseChatInputMenu(inflater.getContext());
        root.addView(inputMenu, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            toChatUsername = args.getString(ARG_USER_ID);
            chatType = args.getInt(ARG_CHAT_TYPE, CHATTYPE_SINGLE);
        }
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });
        setUpView();
    }

    /**
     * Fills the views: title (the other party's nickname from the EaseUI user map), row click
     * handling, and the message list with the helper's row provider. Marks the conversation read.
     */
    protected void setUpView() {
        EaseUser user = toChatUsername == null ? null : EaseUI.getInstance().getUserMap().get(toChatUsername);
        titleView.setText(user != null ? user.getNickname() : toChatUsername);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onEnterToChatDetails();
                }
            }
        });
        loadConversation();
        messageList.setSetupViewFinishListener(setupViewFinishListener);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }
        });
        messageList.init(toChatUsername, chatType,
                chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
    }

    /** Adds items to {@link #inputMenu}'s extend menu; the default adds none. */
    protected void registerExtendMenuItem() {
    }

    public void hideTitleBar() {
        if (titleView != null) {
            titleView.setVisibility(View.GONE);
        }
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    public void setOnMessageSendListener(OnMessageSendListener listener) {
        this.onMessageSendListener = listener;
    }

    public void setSetupViewFinishListener(EaseChatRow.SetupViewFinishListener listener) {
        this.setupViewFinishListener = listener;
        if (messageList != null) {
            messageList.setSetupViewFinishListener(listener);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refreshTask.run();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mainHandler.removeCallbacks(refreshTask);
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        sendMessage(EMMessage.createImageSendMessage(imagePath, false, toChatUsername));
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    /**
     * Lets the helper set attributes, sends through EMChatManager, tells the send listener and
     * shows the message.
     */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        if (onMessageSendListener != null) {
            onMessageSendListener.onMessageSend(message);
        }
        refreshTask.run();
    }

    private void loadConversation() {
        if (toChatUsername == null) {
            return;
        }
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
        }
    }

    private void refreshOnMainThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refreshTask.run();
        } else {
            mainHandler.post(refreshTask);
        }
    }
}
