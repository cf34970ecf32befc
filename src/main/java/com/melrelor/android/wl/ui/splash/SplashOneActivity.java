/*
 * Shows a three-second countdown splash, then opens HomeActivity; tapping the skip layout opens it
 * at once. One TimerTask serves as a Runnable on App.appHandler and reposts itself each second.
 * Each run decrements the shared countdown field and writes it into tv_date. onDestroy removes any
 * pending post so the chain stops with the activity.
 */
package com.melrelor.android.wl.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.ui.home.HomeActivity;

import java.util.TimerTask;

public class SplashOneActivity extends AppCompatActivity {

    private TextView dateText;
    private LinearLayout jumpOverLayout;
    /**
     * Starting value of the countdown; updateCountdown treats 3 as the "not yet started" state.
     */
    private int countdown = 3;
    private TimerTask countdownTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_one);
        dateText = findViewById(R.id.tv_date);
        jumpOverLayout = findViewById(R.id.ll_jump_over);
        updateCountdown();
        jumpOverLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SplashOneActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void updateCountdown() {
        // Only starts the chain while the value is still 3, so a later call cannot queue a second
        // chain of ticks.
        if (countdown != 3) {
            return;
        }
        dateText.setText((countdown) + "");
        startCountdown();
    }

    private void startCountdown() {
        countdownTask = new TimerTask() {
            @Override
            public void run() {
                // Pre-decrement, so the ticks show 3 at start, then 2, 1 and 0 at one-second
                // intervals; home opens on the tick that reaches 0.
                dateText.setText(--countdown + "");
                // Reposting the same task keeps the chain going; nothing is posted once the value
                // hits 0.
                if (countdown != 0)
                    App.appHandler.postDelayed(countdownTask, 1000L);
                else if (!(ActivityStack.getInstance().currentActivity() instanceof HomeActivity)) {
                    Intent intent = new Intent(SplashOneActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        };
        App.appHandler.postDelayed(countdownTask, 1000L);
    }

    @Override
    protected void onDestroy() {
        // Removes a tick still queued on the shared handler, so it cannot update this view or
        // start home after destruction.
        if (countdownTask != null)
            App.appHandler.removeCallbacks(countdownTask);
        super.onDestroy();
    }
}
