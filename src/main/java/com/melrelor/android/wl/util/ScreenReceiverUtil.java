package com.melrelor.android.wl.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports screen on / screen off / user present broadcasts to a listener. Call
 * {@link #setScreenReceiverListener} to start and {@link #stopScreenReceiverListener} to stop.
 */
public class ScreenReceiverUtil {

    /** Screen state callbacks, made on the main thread. */
    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    private final Context context;
    private ScreenStateListener listener;
    private BroadcastReceiver receiver;

    public ScreenReceiverUtil(Context context) {
        this.context = context;
    }

    /** Registers for ACTION_SCREEN_ON/OFF and ACTION_USER_PRESENT, reporting to {@code l}. */
    public void setScreenReceiverListener(ScreenStateListener l) {
        this.listener = l;
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                ScreenStateListener current = listener;
                String action = intent.getAction();
                if (current == null || action == null) {
                    return;
                }
                if (Intent.ACTION_SCREEN_ON.equals(action)) {
                    current.onScreenOn();
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    current.onScreenOff();
                } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    current.onUserPresent();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, filter);
    }

    /** Unregisters the receiver; safe to call when not registered. */
    public void stopScreenReceiverListener() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        listener = null;
    }
}
