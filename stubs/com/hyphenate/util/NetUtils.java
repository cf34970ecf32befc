/*
 * Stand-in for the Easemob IM SDK's NetUtils (not served; its server can't be had here):
 * whether the device has a connected network, asked of the system ConnectivityManager.
 */
package com.hyphenate.util;

import android.content.Context;
import android.net.ConnectivityManager;

public final class NetUtils {

    private NetUtils() {
    }

    /** True when the system reports a connected active network. */
    @SuppressWarnings("deprecation")
    public static boolean hasNetwork(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        android.net.NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
