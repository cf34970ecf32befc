package com.melrelor.android.wl.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * Device identity.
 */
public final class DeviceUtils {

    private static final String PREFS = "device";
    private static final String KEY_ID = "device_id";
    /** ANDROID_ID shared by many early devices; treated as missing. */
    private static final String BROKEN_ID = "9774d56d682e549c";

    private DeviceUtils() {
    }

    /**
     * ANDROID_ID from Settings.Secure; when that is missing, a random UUID (no dashes) made once
     * and kept in SharedPreferences "device".
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id) && !BROKEN_ID.equals(id)) {
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        id = sp.getString(KEY_ID, null);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }
}
