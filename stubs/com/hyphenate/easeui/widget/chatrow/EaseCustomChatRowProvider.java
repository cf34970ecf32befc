/*
 * Stand-in for the EaseUI kit's EaseCustomChatRowProvider (the Easemob IM SDK and its UI kit are
 * not served): lets a chat screen draw some messages with its own rows. EaseChatMessageList asks
 * getCustomChatRow for every message and falls back to a default row when it returns null; row
 * views are not recycled in this stand-in, so the type count and type are part of the contract
 * but not consulted.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

public interface EaseCustomChatRowProvider {

    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    /** @return the row for {@code message}, or null for the default row */
    EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
