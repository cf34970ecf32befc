/*
 * Answers connectivity questions from the system ConnectivityManager, reached through the
 * application context. The availability and connection checks read the active network, the WiFi
 * and mobile checks look up a network of that type whether or not it is active, and getNetStatus
 * maps the active network to a NetType. Nothing is cached, so two calls can disagree if the
 * network changes between them.
 */
package com.melrelor.android.wl.netstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态查询
 * <p>
 * Every check reads the ConnectivityManager at call time, and a context without one reads as no
 * network.
 */
public final class NetworkStatus {

    /**
     * Private, so the class is used only through its static methods.
     */
    private NetworkStatus() {
    }

    /**
     * A network status as passed to the screens' network callbacks.
     */
    public interface NetStatusListener {

        /** Numeric id of the status. */
        int getId();

        /** Readable name of the status. */
        String getValue();
    }

    /**
     * 网络类型
     */
    public enum NetType implements NetStatusListener, NetworkUtils.NetworkStatusEvent {
        /**
         * Ids run from 0 to 3; NONE is what getNetStatus returns when no connected active network
         * exists.
         */
        NONE(0, "none"),
        WIFI(1, "wifi"),
        MOBILE(2, "mobile"),
        OTHER(3, "other");

        private final int id;
        private final String value;

        /**
         * The one getId and getValue pair satisfies both interfaces, since NetworkStatusEvent
         * extends NetStatusListener.
         */
        NetType(int id, String value) {
            this.id = id;
            this.value = value;
        }

        @Override
        public int getId() {
            return id;
        }

        @Override
        public String getValue() {
            return value;
        }
    }

    /**
     * 网络是否可用：有活动网络且可用
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Tests isAvailable, not isConnected, so this can be true while getNetStatus still returns
        // NONE, for example when the active network is available but still connecting.
        return info != null && info.isAvailable();
    }

    /**
     * 网络是否已连接：活动网络已连接
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }

    /**
     * Same as {@link #isNetworkConnected(Context)}.
     */
    public static boolean isConnected(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * Same as {@link #isNetworkAvailable(Context)}.
     */
    public static boolean isAvailable(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Same as {@link #isNetworkAvailable(Context)}.
     */
    public static boolean isEnabled(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * WiFi是否已连接，不论它是否为活动网络
     */
    @SuppressWarnings("deprecation")
    public static boolean isWifiConnected(Context context) {
        return isTypeConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    /**
     * 移动网络是否已连接，不论它是否为活动网络
     */
    @SuppressWarnings("deprecation")
    public static boolean isMobileConnected(Context context) {
        return isTypeConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    /**
     * 当前活动网络的类型，无网络时为 {@link NetType#NONE}
     */
    public static NetType getNetStatus(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // An active network that is present but not connected counts as no network, so WIFI,
        // MOBILE and OTHER are returned only for a connected network.
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetType.MOBILE;
            default:
                // Any other type, such as ethernet, ends up here.
                return NetType.OTHER;
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean isTypeConnected(Context context, int type) {
        ConnectivityManager manager = getManager(context);
        if (manager == null) {
            return false;
        }
        // Looks up the network of that type directly, so WiFi can read as connected even while
        // another network is the active one.
        NetworkInfo info = manager.getNetworkInfo(type);
        return info != null && info.isConnected();
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = getManager(context);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    private static ConnectivityManager getManager(Context context) {
        if (context == null) {
            return null;
        }
        // Goes through the application context, so the lookup does not depend on which screen
        // calls; if the service is missing, the cast yields null and callers treat that as no
        // network.
        return (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
