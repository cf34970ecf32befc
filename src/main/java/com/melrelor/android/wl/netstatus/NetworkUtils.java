package com.melrelor.android.wl.netstatus;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

/**
 * 网络工具
 */
public final class NetworkUtils {

    /**
     * The application context the NetStateReceiver is registered on, or null before the first
     * {@link #registerNetStateReceiver(Context)}.
     */
    private static Context registeredContext;

    private NetworkUtils() {
    }

    /**
     * A network status as passed to onNetworkChanged; {@link NetworkStatus.NetType} implements it.
     */
    public interface NetworkStatusEvent extends NetworkStatus.NetStatusListener {
    }

    /**
     * Same as {@link NetworkStatus#isNetworkAvailable(Context)}.
     */
    public static boolean isNetworkAvailable(Context context) {
        return NetworkStatus.isNetworkAvailable(context);
    }

    /**
     * Same as {@link NetworkStatus#isNetworkConnected(Context)}.
     */
    public static boolean isNetworkConnected(Context context) {
        return NetworkStatus.isNetworkConnected(context);
    }

    /**
     * Registers a {@link NetStateReceiver} for connectivity broadcasts on the application context,
     * so that listeners added with {@link NetStateReceiver#addListener} are notified. Later calls
     * with the same application do nothing; the receiver stays registered for the application's
     * life.
     */
    @SuppressWarnings("deprecation")
    public static synchronized void registerNetStateReceiver(Context context) {
        Context application = context == null ? null : context.getApplicationContext();
        if (application == null || application == registeredContext) {
            return;
        }
        registeredContext = application;
        application.registerReceiver(new NetStateReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }
}
