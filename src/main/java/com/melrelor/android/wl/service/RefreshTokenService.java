/*
 * Schedules one token refresh each time the service is started. onHandleIntent sets a Timer to
 * fire at two thirds of the user's expiry span, and the timer task asks TokenManager to refresh. A
 * failed refresh clears the stored user and sends the app to the login screen with a toast, while
 * a success needs no handling here. Each task cancels its own Timer after the refresh call.
 */
package com.melrelor.android.wl.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.TokenResponse;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.util.LogUtil;
import com.melrelor.android.wl.util.TokenManager;
import com.melrelor.android.wl.util.ToastUtil2;

import java.util.Timer;
import java.util.TimerTask;

public class RefreshTokenService extends IntentService {

    public RefreshTokenService() {
        super("com.melrelor.android.wl.service.RefreshTokenService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        LogUtil.debug("RefreshTokenService", "服务开启了  onHandleIntent");
        // The timer runs on its own thread, so the delay is not tied to onHandleIntent, which
        // returns right after scheduling.
        final Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                TokenManager.getInstance().refreshToken(App.appContext, new TokenManager.TokenCallback() {
                    @Override
                    public void onSuccess(TokenResponse response) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        User.getInstance().clear();
                        redirectToLogin("登陆信息过期，重新登陆");
                    }
                });
                // Cancels the timer so its thread ends once this task finishes; no further runs
                // were scheduled.
                timer.cancel();
            }
        };
        // One-shot schedule: the refresh runs once per start of this service.
        // Fires at two thirds of expiresIn, read as seconds and turned into ms. For example, 7200
        // / 3 = 2400, × 2 = 4800 s, × 1000 = 4,800,000 ms.
        timer.schedule(timerTask, (User.getInstance().getExpiresIn() / 3) * 2 * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.debug("RefreshTokenService", "服务结束了");
    }

    private void redirectToLogin(String message) {
        ToastUtil2.showCenter(message);
        Intent intent = new Intent(this, LoginActivity.class);
        // started from a service, so the activity needs its own task
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

}
