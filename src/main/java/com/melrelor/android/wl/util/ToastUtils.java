package com.melrelor.android.wl.util;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.melrelor.android.wl.app.App;

/**
 * Short centred toasts on {@link App#appContext}, in the style of ToastUtil2.showCenter.
 * One Toast is reused so a new message replaces the one showing.
 */
public final class ToastUtils {

    private static Toast toast;

    private ToastUtils() {
    }

    /** Shows a short toast in the middle of the screen. */
    public static void showCenter(String msg) {
        if (TextUtils.isEmpty(msg) || App.appContext == null) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(App.appContext, msg, Toast.LENGTH_SHORT);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);
        toast.show();
    }

    /** Shows an error message (centred). */
    public static void showError(String msg) {
        showCenter(msg);
    }

    /** Shows a plain message (centred). */
    public static void showMessage(String msg) {
        showCenter(msg);
    }

    /** Shows a message (centred). */
    public static void show(String msg) {
        showCenter(msg);
    }
}
