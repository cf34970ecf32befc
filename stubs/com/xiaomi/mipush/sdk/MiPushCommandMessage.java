/*
 * Stand-in for the Xiaomi MiPush SDK's MiPushCommandMessage (not served; its push service can't
 * be had here): the result of a push command (register, set-alias ...) as handed to
 * PushMessageReceiver. No push service runs here, so none is ever delivered; the fields read by
 * receivers are empty and the result code is -1.
 */
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {

    private String command;
    private List<String> commandArguments;
    private long resultCode = -1L;

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    /** 0 for success. */
    public long getResultCode() {
        return resultCode;
    }
}
