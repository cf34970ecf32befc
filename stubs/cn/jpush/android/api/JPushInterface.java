/*
 * Stand-in for the JPush SDK's JPushInterface (not served; its push service can't be had here):
 * the alias call the app makes at login and logout, and the broadcast actions and extras keys a
 * push receiver reads. The alias is only kept in memory (an empty or null alias clears it) and
 * the callback is told success before setAlias returns. The constants are plain strings; with no
 * push service, nothing here sends those broadcasts.
 */
package cn.jpush.android.api;

import android.content.Context;

public final class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";

    private static volatile String alias;

    private JPushInterface() {
    }

    /** Remembers {@code alias} for this device and reports success (code 0, no tags). */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.alias = (alias == null || alias.isEmpty()) ? null : alias;
        if (callback != null) {
            callback.gotResult(0, alias, null);
        }
    }
}
