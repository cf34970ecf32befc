/*
 * Wraps android.util.Log so each message is prefixed with the file name, line number and method of
 * the code that called debug, info or error. The static enabled flag turns all three on or off
 * together.
 */
package com.melrelor.android.wl.util;

import android.util.Log;

public class LogUtil {

    private static boolean enabled = true;

    public static void debug(String tag, String message) {
        if (enabled) {
            // Index 3 skips the stack-walking frames and this method, leaving the frame of whoever
            // called debug. Calling through another wrapper would report that wrapper's location
            // instead.
            StackTraceElement trace = Thread.currentThread().getStackTrace()[3];
            Log.d(tag, buildLogMessage(trace, message));
        }
    }

    public static void info(String tag, String message) {
        if (enabled) {
            StackTraceElement trace = Thread.currentThread().getStackTrace()[3];
            Log.i(tag, buildLogMessage(trace, message));
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            StackTraceElement trace = Thread.currentThread().getStackTrace()[3];
            Log.e(tag, buildLogMessage(trace, message));
        }
    }

    private static String buildLogMessage(StackTraceElement trace, String message) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(trace.getFileName())
                .append(" (")
                .append(trace.getLineNumber())
                .append(") ")
                .append(trace.getMethodName())
                .append(": ")
                .append(message);
        return buffer.toString();
    }
}
