/*
 * Builds and shows short, centered toasts through one lazily created shared instance bound to
 * App.appContext. Each static show method creates that instance on first use, stores the message
 * with setText where it needs one, then builds and shows a toast. buildToast uses the stock toast
 * view, buildCenterToast inflates dialog_center and writes the stored text into tv_toast_msg, and
 * buildHintToast inflates login_dialog with a fixed message. Every build replaces the toast field,
 * so the text must be set before the build that reads it.
 */
package com.melrelor.android.wl.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;

public class ToastUtil2 {

    Toast toast;
    String text;
    /**
     * Shared by all three static show methods; it is created on whichever of them runs first.
     */
    static ToastUtil2 instance;
    Context context;
    public static void showCustomToast(String text) {
        if (instance == null) {
            instance = new ToastUtil2(App.appContext);
        }
        instance.setText(text);
        instance.buildCenterToast().show();
    }

    public Toast buildToast() {


        toast = Toast.makeText(context,text,Toast.LENGTH_SHORT);


        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }


    public static void showCenter(String text) {
        if (instance == null) {
            instance = new ToastUtil2(App.appContext);
        }
        instance.setText(text);
        instance.buildToast().show();
    }

    public ToastUtil2(Context context) {
        this.context = context;
    }

    public Toast buildCenterToast() {

        View view = View.inflate(context, R.layout.dialog_center,null);

        TextView tv_toast_msg = view.findViewById(R.id.tv_toast_msg);



        toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        tv_toast_msg.setText(text);
        return toast;
    }

    public static void showHint(int type) {
        if (instance == null) {
            instance = new ToastUtil2(App.appContext);
        }

        instance.buildHintToast(type).show();
    }

    public Toast buildHintToast(int type) {


        View view = View.inflate(context, R.layout.login_dialog,null);

        TextView tv_hint = view.findViewById(R.id.tv_hint);



        toast = new Toast(context);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);

            // Type 1 shows the registration-success text; every other value, including 0, shows
            // the login-success text.
            if (type == 1) {
                tv_hint.setText("注册成功!");
            } else {
                tv_hint.setText("登录成功!");
            }

        return toast;
    }

    public void setText(String text) {
        this.text = text;
    }
}
