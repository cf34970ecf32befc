/*
 * Stand-in for the Easemob IM SDK's EMMessage (not served; its server can't be had here):
 * one chat message held in memory: its type, direction, sender and receiver, time, body and the
 * extension attributes the app attaches (topic id, type, images and so on).
 */
package com.hyphenate.chat;

import org.json.JSONArray;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    /** The kind of content a message carries. */
    public enum Type {
        TXT, IMAGE, VIDEO
    }

    /** Whether the message was sent by the current user or received by it. */
    public enum Direct {
        SEND, RECEIVE
    }

    private final Type type;
    private final Direct direct;
    private final EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    String from;
    String to;
    long msgTime;
    /** Only received messages start unread; EMConversation counts and clears this flag. */
    boolean unread;

    private EMMessage(Type type, Direct direct, EMMessageBody body, String to) {
        this.type = type;
        this.direct = direct;
        this.body = body;
        this.to = to;
        this.from = EMClient.getInstance().currentUser();
        this.msgTime = System.currentTimeMillis();
    }

    /** A text message from the current user to {@code to}. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        return new EMMessage(Type.TXT, Direct.SEND, new EMTextMessageBody(content), to);
    }

    /** An image message from the current user to {@code to}; the original flag is not used here. */
    public static EMMessage createImageSendMessage(String imagePath, boolean sendOriginalImage, String to) {
        return new EMMessage(Type.IMAGE, Direct.SEND,
                new EMImageMessageBody(imagePath == null ? null : new File(imagePath)), to);
    }

    /** A video message from the current user to {@code to}, with its thumbnail and length. */
    public static EMMessage createVideoSendMessage(String videoPath, String thumbPath, int timeLength, String to) {
        return new EMMessage(Type.VIDEO, Direct.SEND,
                new EMVideoMessageBody(videoPath, thumbPath, timeLength), to);
    }

    public void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        attributes.put(key, value);
    }

    /** The int attribute under {@code key}, or {@code defaultValue} when there is none. */
    public int getIntAttribute(String key, int defaultValue) {
        Object value = attributes.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    /** The string attribute under {@code key}, or {@code defaultValue} when there is none. */
    public String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /** The sender's user name: the user logged in when the message was made. */
    public String getFrom() {
        return from;
    }

    /** Creation time in milliseconds since the epoch. */
    public long getMsgTime() {
        return msgTime;
    }

    /** The recipient's copy of a sent message: received from its sender, and unread. */
    EMMessage receivedCopy() {
        EMMessage copy = new EMMessage(type, Direct.RECEIVE, body, to);
        copy.from = from;
        copy.msgTime = msgTime;
        copy.attributes.putAll(attributes);
        copy.unread = true;
        return copy;
    }

    /** The id of the conversation this message belongs to: the other party's user name. */
    String conversationId() {
        return direct == Direct.SEND ? to : from;
    }
}
