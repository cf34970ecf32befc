package com.melrelor.android.wl.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

/**
 * Started, not bound, keep-alive service that the splash starts beside PlayerMusicService. It does
 * no work of its own; START_STICKY asks the system to recreate it, and so the process, after the
 * process is killed.
 */
public class DaemonService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }
}
