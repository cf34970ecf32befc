/*
 * Stand-in for the Easemob IM SDK's EMLog (not served; its server can't be had here):
 * debug logging, passed on to android.util.Log.
 */
package com.hyphenate.util;

import android.util.Log;

public final class EMLog {

    private EMLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
