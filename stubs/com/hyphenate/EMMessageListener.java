/*
 * Stand-in for the Easemob IM SDK's EMMessageListener (not served; its server can't be had
 * here): registered with EMChatManager.addMessageListener to hear about messages. In this
 * in-memory stand-in, a message handed to EMChatManager.sendMessage is reported through
 * onMessageDelivered once it is stored in its conversation; the other callbacks are part of the
 * contract callers implement but nothing here raises them.
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {

    void onMessageReceived(List<EMMessage> messages);

    void onCmdMessageReceived(List<EMMessage> messages);

    void onMessageRead(List<EMMessage> messages);

    void onMessageDelivered(List<EMMessage> messages);

    void onMessageRecalled(List<EMMessage> messages);

    void onMessageChanged(EMMessage message, Object change);
}
