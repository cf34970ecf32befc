package com.melrelor.android.wl.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.melrelor.android.wl.util.SinglePixelManager;

/**
 * A one-pixel window that HomeActivity opens while the screen is off, so the process keeps a
 * foreground activity; SinglePixelManager finishes it when the screen comes back.
 */
public class SinglePixelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.setGravity(Gravity.START | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.width = 1;
        params.height = 1;
        window.setAttributes(params);
        SinglePixelManager.getInstance(this).setActivity(this);
    }
}
