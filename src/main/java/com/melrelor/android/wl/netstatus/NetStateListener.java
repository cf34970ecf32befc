/*
 * Listener with empty connect and disconnect callbacks for subclasses to override.
 */
package com.melrelor.android.wl.netstatus;

/**
 * 网络状态变化监听
 */
public class NetStateListener {

    public  void onConnected(NetworkStatus.NetType type) {
    }

    public  void onDisconnected() {
    }

}
