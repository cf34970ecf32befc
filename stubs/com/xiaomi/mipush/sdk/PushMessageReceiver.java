/*
 * Stand-in for the Xiaomi MiPush SDK's PushMessageReceiver (not served; its push service can't
 * be had here): the broadcast receiver base class apps extend to hear about pushed messages and
 * command results. There is no push service here to send it anything, so onReceive ignores the
 * broadcasts it gets and the callbacks, which do nothing by default, are only ever called by
 * code that calls them directly.
 */
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // No push service exists here, so no broadcast carries a push message to unpack.
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
