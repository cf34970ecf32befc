/*
 * Stand-in for the Easemob IM SDK's EMConnectionListener (not served; its server can't be had
 * here): told when the in-memory client connects (a successful login) or is disconnected.
 */
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    /** @param error an EMError code saying why the connection ended */
    void onDisconnected(int error);
}
