/*
 * Stand-in for small-video-record's log helper (com.mabeijianxi.smallvideorecord2.Log), which no
 * registry serves: the app only calls its debug-log method, which is passed on to Android's log.
 */
package com.mabeijianxi.smallvideorecord2;

public final class Log {

    private Log() {
    }

    /** Logs msg at debug level under tag. */
    public static void d(String tag, String msg) {
        android.util.Log.d(tag, String.valueOf(msg));
    }
}
