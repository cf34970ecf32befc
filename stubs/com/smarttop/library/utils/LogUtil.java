/*
 * Stand-in for the smarttop Android-AddressSelector library (com.smarttop.library), which no
 * registry serves: LogUtil is its debug log helper; d(tag, msg) writes a debug line to logcat.
 */
package com.smarttop.library.utils;

import android.util.Log;

public class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }
}
