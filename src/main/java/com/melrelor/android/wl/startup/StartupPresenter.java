/*
 * Starts two background services from the inherited context, then tells the splash view that
 * startup is done. That callback is delayed when needed so it never arrives sooner than 500 ms
 * after the services were started.
 */
package com.melrelor.android.wl.startup;

import android.content.Intent;
import android.os.SystemClock;

import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.service.DaemonService;
import com.melrelor.android.wl.service.PlayerMusicService;

public class StartupPresenter extends BasePresenter<StartupContract.SplashView> implements StartupContract.Presenter {

    public Runnable delayedTask;

    public void startServices() {
        // elapsedRealtime is monotonic, so changes to the wall clock cannot distort the measured
        // gap.
        long started = SystemClock.elapsedRealtime();

        Intent daemon = new Intent(context, DaemonService.class);
        context.startService(daemon);
        Intent playerService = new Intent(context, PlayerMusicService.class);
        context.startService(playerService);

        // Finish no earlier than 500 ms after starting the services
        long since = SystemClock.elapsedRealtime() - started;
        if (since < 500) {
            delayedTask = new Runnable() {
                @Override
                public void run() {
                    view.onStartupDone();
                }
            };

            // Example: if starting the services took 120 ms, the task is posted with a 380 ms
            // delay.
            App.appHandler.postDelayed(delayedTask, 500 - since);
        } else {
            view.onStartupDone();
        }
    }

}
