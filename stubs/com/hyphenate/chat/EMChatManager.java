/*
 * Stand-in for the Easemob IM SDK's EMChatManager (not served; its server can't be had here):
 * the in-memory message store. sendMessage files a message in the conversation with its other
 * party, files an unread copy in the recipient's conversation with the sender (as the IM server
 * delivers it), and then tells every registered EMMessageListener through onMessageDelivered.
 * Conversations are kept per logged-in user (messages sent while nobody is logged in go to an
 * anonymous store).
 */
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {

    private final Map<String, Map<String, EMConversation>> conversationsByUser = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    /** A snapshot of the current user's conversations, keyed by conversation id. */
    public Map<String, EMConversation> getAllConversations() {
        synchronized (conversationsByUser) {
            return new HashMap<>(conversationsFor(EMClient.getInstance().currentUser()));
        }
    }

    /** Nothing to load: conversations are already in memory. */
    public void loadAllConversations() {
    }

    /** The current user's conversation with {@code conversationId}, or null if none exists yet. */
    public EMConversation getConversation(String conversationId) {
        synchronized (conversationsByUser) {
            return conversationsFor(EMClient.getInstance().currentUser()).get(conversationId);
        }
    }

    /**
     * Stores the message in the conversation with its other party (made if needed), then hands
     * it to the message listeners. Messages without a receiver are ignored.
     */
    public void sendMessage(EMMessage message) {
        if (message == null || message.conversationId() == null) {
            return;
        }
        if (message.from == null) {
            message.from = EMClient.getInstance().currentUser();
        }
        conversation(EMClient.getInstance().currentUser(), message.conversationId()).appendMessage(message);
        if (message.direct() == EMMessage.Direct.SEND && message.from != null && !message.from.equals(message.to)) {
            conversation(message.to, message.from).appendMessage(message.receivedCopy());
        }
        List<EMMessage> delivered = Collections.singletonList(message);
        for (EMMessageListener listener : listeners) {
            listener.onMessageDelivered(delivered);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /** {@code user}'s conversation with {@code id}, made if needed. */
    private EMConversation conversation(String user, String id) {
        synchronized (conversationsByUser) {
            Map<String, EMConversation> conversations = conversationsFor(user);
            EMConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    private Map<String, EMConversation> conversationsFor(String user) {
        String key = user == null ? "" : user;
        Map<String, EMConversation> conversations = conversationsByUser.get(key);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            conversationsByUser.put(key, conversations);
        }
        return conversations;
    }
}
