/*
 * Stand-in for the Xiaomi MiPush SDK's MiPushMessage (not served; its push service can't be had
 * here): a pushed message as handed to PushMessageReceiver. No push service runs here, so none
 * is ever delivered; the fields read by receivers are empty.
 */
package com.xiaomi.mipush.sdk;

public class MiPushMessage {

    private String content;
    private String topic;
    private String alias;
    private String userAccount;

    public String getContent() {
        return content;
    }

    public String getTopic() {
        return topic;
    }

    public String getAlias() {
        return alias;
    }

    public String getUserAccount() {
        return userAccount;
    }
}
