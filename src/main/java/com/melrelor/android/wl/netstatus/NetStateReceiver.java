/*
 * Tracks connectivity in static fields. Each matching broadcast re-reads network availability
 * through NetworkStatus, stores the result and the network type, then calls every registered
 * listener with onConnected or onDisconnected. Listeners live in a static list that addListener
 * and removeListener change. isNetworkConnected returns the last recorded state, which stays false
 * until a broadcast has arrived.
 */
package com.melrelor.android.wl.netstatus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.melrelor.android.wl.util.LogUtil;

import java.util.ArrayList;

/**
 * 网络状态变化广播监听类
 */

public class NetStateReceiver extends BroadcastReceiver {
    private static final String TAG = NetStateReceiver.class.getSimpleName();

    /**
     * 网络连接changer action
     */
    private final static String ACTION_CONNECTIVITY_CHANGE = "com.github.obsessive.library.net.conn.CONNECTIVITY_CHANGE";
    private final static String ACTION_CONNECTIVITY_CHANGE2 = "android.net.conn.CONNECTIVITY_CHANGE";

    /**
     * 是否有网络
     */
    private static boolean connected = false;
    /**
     * Updated only when a broadcast reports a connection, so after a disconnect it still holds the
     * last connected type.
     */
    private static NetworkStatus.NetType networkType;

    private static ArrayList<NetStateListener> listeners = new ArrayList<>();

    private static BroadcastReceiver receiver;

    @Override
    public void onReceive(Context context, Intent intent) {
        receiver = this;
        // Both the system connectivity action and the custom action are compared ignoring case;
        // any other action is ignored.
        if (intent.getAction().equalsIgnoreCase(ACTION_CONNECTIVITY_CHANGE2)
                || intent.getAction().equalsIgnoreCase(ACTION_CONNECTIVITY_CHANGE)) {
            if (!NetworkStatus.isNetworkAvailable(context)) {
                LogUtil.info(TAG, "<--- network disconnected --->");
                connected = false;
            } else {
                LogUtil.info(TAG, "<--- network connected --->");
                connected = true;
                networkType = NetworkStatus.getNetStatus(context);
            }
            //网络链接改变，通知侦听者
            notifyListeners();
        }
    }

    /**
     * 判断网络是否连接
     *
     * @return true or false
     */
    public static boolean isNetworkConnected() {
        return connected;
    }

    /**
     * 通知侦听者网络改变事件
     */
    private void notifyListeners() {
        if (!listeners.isEmpty()) {
            // The size is read once before the loop, so a listener added during notification is
            // not called in this pass; null entries are skipped.
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                NetStateListener listener = listeners.get(i);
                if (listener != null) {
                    // Every listener gets the same call, chosen from the state stored just before
                    // in onReceive.
                    if (isNetworkConnected()) {
                        listener.onConnected(networkType);
                    } else {
                        listener.onDisconnected();
                    }
                }
            }
        }
    }

    /**
     * 添加网络链接状态改变监听
     *
     * @param listener listener
     */
    public static void addListener(NetStateListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        // There is no duplicate check, so a listener added twice is notified twice per broadcast.
        listeners.add(listener);
    }

    /**
     * 移除网络链接状态改变监听
     *
     * @param listener listener
     */
    public static void removeListener(NetStateListener listener) {
        if (listeners != null && listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

}
