/*
 * Keeps a looping MediaPlayer on the raw silent resource for the life of this unbound service.
 * onCreate prepares the player, and each start command begins playback on a new thread and returns
 * START_STICKY so the system restarts the service if it is killed. onDestroy releases the player
 * and then starts the service again.
 */
package com.melrelor.android.wl.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.melrelor.android.wl.R;

public class PlayerMusicService extends Service {

    private MediaPlayer mediaPlayer;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = MediaPlayer.create(getApplicationContext(),R.raw.silent);
        mediaPlayer.setLooping(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                startPlayback();
            }
        }).start();
        return START_STICKY;
    }

    private void startPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    private void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            // Released and nulled so the null check in startPlayback skips a player that can no
            // longer be used.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayback();
        Intent serviceIntent = new Intent(getApplicationContext(), PlayerMusicService.class);
        startService(serviceIntent);
    }
}
