/*
 * Stand-in for the Easemob IM SDK's EMConversation (not served; its server can't be had here):
 * one conversation with a contact, as the conversation list binds it. It holds that contact's
 * messages in memory in the order they were stored by EMChatManager.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMConversation {

    private final String conversationId;
    private final List<EMMessage> messages = new ArrayList<>();

    EMConversation(String conversationId) {
        this.conversationId = conversationId;
    }

    /** The other party's user name. */
    public String conversationId() {
        return conversationId;
    }

    /** A copy of the stored messages, oldest first. */
    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(messages);
    }

    /** The newest message, or null when the conversation is empty. */
    public synchronized EMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** How many received messages have not been marked as read. */
    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : messages) {
            if (message.unread) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : messages) {
            message.unread = false;
        }
    }

    synchronized void appendMessage(EMMessage message) {
        messages.add(message);
    }
}
