package com.melrelor.android.wl.util;

import android.os.Build;

/**
 * SDK level checks.
 */
public final class CameraCompat {

    private CameraCompat() {
    }

    /** API 11 or later. */
    public static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /** API 16 or later. */
    public static boolean isJellyBeanOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /** API 17 or later. */
    public static boolean isJellyBeanMr1OrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;
    }
}
