/*
 * Stand-in for the EaseUI kit's EaseChatRow (the Easemob IM SDK and its UI kit are not served):
 * one message row, built in code: the sender's avatar and nickname (from the EaseUI user map)
 * beside a bubble with the message content; sent messages line up at the end, received ones at
 * the start. The avatar is left empty (no image loading here); the SetupViewFinishListener is
 * given the avatar URL and nickname view to fill them as it likes.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.widget.EaseChatMessageList;

import java.io.File;

public class EaseChatRow extends LinearLayout {

    /** Lets the screen fill in the avatar and nickname once a row is set up. */
    public interface SetupViewFinishListener {
        void setupAvatar(String avatarUrl, ImageView imageView);

        void setupNickName(String nickName, TextView usernickView);
    }

    protected final EMMessage message;
    protected final int position;
    protected final BaseAdapter adapter;
    protected final ImageView userAvatarView;
    protected final TextView usernickView;
    protected final TextView contentView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        setOrientation(HORIZONTAL);
        int padding = dp(6);
        setPadding(padding, padding, padding, padding);
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        setGravity(sent ? Gravity.END : Gravity.START);

        userAvatarView = new ImageView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(sent ? Gravity.END : Gravity.START);
        usernickView = new TextView(context);
        contentView = new TextView(context);
        contentView.setPadding(padding, padding, padding, padding);
        column.addView(usernickView);
        column.addView(contentView);

        LayoutParams avatarParams = new LayoutParams(dp(40), dp(40));
        LayoutParams columnParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        if (sent) {
            addView(column, columnParams);
            addView(userAvatarView, avatarParams);
        } else {
            addView(userAvatarView, avatarParams);
            addView(column, columnParams);
        }
    }

    public EMMessage getMessage() {
        return message;
    }

    /**
     * Fills the row: nickname, content (onSetUpView), click handling, then tells
     * {@code finishListener}. Either listener may be null.
     */
    public void setUpView(final EaseChatMessageList.MessageListItemClickListener itemClickListener,
                          SetupViewFinishListener finishListener) {
        final String username = message.getFrom();
        EaseUser user = username == null ? null : EaseUI.getInstance().getUserMap().get(username);
        String nickname = user != null ? user.getNickname() : username;
        String avatarUrl = user != null ? user.getAvatar() : null;
        usernickView.setText(nickname);
        onSetUpView();

        if (itemClickListener != null) {
            contentView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onBubbleClick(message);
                }
            });
            contentView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClickListener.onBubbleLongClick(message);
                    return true;
                }
            });
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onUserAvatarClick(username);
                }
            });
            userAvatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClickListener.onUserAvatarLongClick(username);
                    return true;
                }
            });
        }
        if (finishListener != null) {
            finishListener.setupAvatar(avatarUrl, userAvatarView);
            finishListener.setupNickName(nickname, usernickView);
        }
    }

    /** Shows the message content in {@link #contentView}; rows for other kinds override this. */
    protected void onSetUpView() {
        EMMessageBody body = message.getBody();
        String text;
        if (body instanceof EMTextMessageBody) {
            text = ((EMTextMessageBody) body).getMessage();
        } else if (body instanceof EMImageMessageBody) {
            text = "[image] " + fileName(((EMImageMessageBody) body).getLocalUrl());
        } else if (body instanceof EMVideoMessageBody) {
            text = "[video] " + fileName(((EMVideoMessageBody) body).getLocalUrl());
        } else {
            text = "";
        }
        contentView.setText(text);
    }

    protected int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static String fileName(String path) {
        return path == null ? "" : new File(path).getName();
    }
}
