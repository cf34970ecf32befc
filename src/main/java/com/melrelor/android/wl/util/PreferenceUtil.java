/*
 * Typed get and put helpers over one SharedPreferences file named "config", opened with mode 0
 * (private). The first call of any method opens the file through its Context and caches it in a
 * static field. Later calls reuse that field and ignore the context they are given. Writes use
 * commit, which saves synchronously on the calling thread.
 */
package com.melrelor.android.wl.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil {
    private static String TAG = PreferenceUtil.class.getSimpleName();
    private static SharedPreferences preferences;

    public static void putBoolean(Context context, String key, boolean value) {
        if (null == preferences) {
            preferences = context.getSharedPreferences("config", 0);
        }
        // commit blocks until the write to disk finishes. Its boolean success result is discarded.
        preferences.edit().putBoolean(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        if (null == preferences) {
            preferences = context.getSharedPreferences("config", 0);
        }
        preferences.edit().putString(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        if (null == preferences) {
            preferences = context.getSharedPreferences("config", 0);
        }
        preferences.edit().putInt(key, value).commit();
    }

    /**
     * defVaule is returned when the key is absent. A key stored with another type makes getString
     * throw ClassCastException, and the same holds for getInt and getBoolean.
     */
    public static String getString(Context context, String key, String defVaule) {
        if (null == preferences) {
            preferences = context.getSharedPreferences("config", 0);
        }
        return preferences.getString(key, defVaule);
    }

    public static int getInt(Context context, String key, int defVaule) {
        if (null == preferences) {
            preferences = context.getSharedPreferences("config", 0);
        }
        return preferences.getInt(key, defVaule);
    }

    public static boolean getBoolean(Context context, String key, boolean defVaule) {
        if (null == preferences) {
            preferences = context.getSharedPreferences("config", 0);
        }
        return preferences.getBoolean(key, defVaule);
    }
}
