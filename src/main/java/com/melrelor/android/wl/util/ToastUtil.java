/*
 * Shows centered long toasts through one Toast built on App.appContext and reused for every call,
 * so a new message replaces the text of that toast instead of stacking new ones.
 */
package com.melrelor.android.wl.util;

import android.view.Gravity;
import android.widget.Toast;

import com.melrelor.android.wl.app.App;

public class ToastUtil {
    private static Toast toast;
    public static void showToast(String msg){
        if(toast==null){
            toast = Toast.makeText(App.appContext, msg, Toast.LENGTH_LONG);
        }
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setText(msg);
        toast.show();
    }
}
