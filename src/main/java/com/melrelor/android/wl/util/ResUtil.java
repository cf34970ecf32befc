/*
 * Static helpers that resolve drawables, colors, inflated views and dp sizes through the
 * application context held in App.appContext, so callers need no Context of their own.
 */
package com.melrelor.android.wl.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.melrelor.android.wl.app.App;

public class ResUtil {

    public static Context getAppContext() {
        return App.appContext;
    }

    public static Drawable getDrawable(int resId) {
        return getAppContext().getResources().getDrawable(resId);
    }
    public static int getColor(int resId) {
        return getAppContext().getResources().getColor(resId);
    }

    public static View inflateView(int resId) {
        return View.inflate(getAppContext(), resId, null);
    }

    public static int dpToPx(int dp) {
        final float scale =   ResUtil.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5 +
        // 0.5 = 5.0, cast to 5.
        return (int) (dp * scale + 0.5);
    }
}
