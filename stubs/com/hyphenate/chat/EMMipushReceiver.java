/*
 * Stand-in for the Easemob IM SDK's EMMipushReceiver (not served; its server can't be had here):
 * the Xiaomi push receiver the IM SDK provides for apps to extend. With no IM server to hand a
 * push token to, it adds nothing to the Xiaomi PushMessageReceiver stand-in.
 */
package com.hyphenate.chat;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class EMMipushReceiver extends PushMessageReceiver {
}
