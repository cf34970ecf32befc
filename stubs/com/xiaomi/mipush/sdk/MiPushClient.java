/*
 * Stand-in for the Xiaomi MiPush SDK's MiPushClient (not served; its push service can't be had
 * here): the alias calls the app makes at login and logout. The alias is only kept in memory;
 * an empty or null alias clears it.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public final class MiPushClient {

    private static volatile String alias;

    private MiPushClient() {
    }

    /** Remembers {@code alias} for this device; the category is not used here. */
    public static void setAlias(Context context, String alias, String category) {
        MiPushClient.alias = (alias == null || alias.isEmpty()) ? null : alias;
    }
}
