package com.melrelor.android.wl.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A dialog-like popup: the given layout slides in at the bottom of the activity, full width, and
 * the screen behind it is dimmed while it shows.
 * <p>
 * It is not focusable, so the Back key still reaches the activity, which decides whether to close
 * it. With {@link #setOutsideTouchable(boolean)} set to true a touch outside closes it.
 */
public class PopupDialog extends PopupWindow {

    private static final float DIM_ALPHA = 0.5f;

    private final Activity activity;

    public PopupDialog(Context context, @LayoutRes int layoutResId) {
        super(LayoutInflater.from(context).inflate(layoutResId, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        this.activity = findActivity(context);
        // A background is what lets the popup see touches outside its content.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    /**
     * A view of the popup's layout, by id.
     */
    public View findViewById2(@IdRes int id) {
        return getContentView().findViewById(id);
    }

    /**
     * Shows the popup at the bottom of the activity's window and dims the rest.
     */
    public void show() {
        if (activity == null || activity.isFinishing() || isShowing()) {
            return;
        }
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        setWindowAlpha(DIM_ALPHA);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
