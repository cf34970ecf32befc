package com.melrelor.android.wl.util;

import android.view.Gravity;

import com.melrelor.android.wl.R;

/**
 * Slide animations for pop-up views.
 */
public final class AnimUtil {

    private AnimUtil() {
    }

    /**
     * Animation resource for a view at {@code gravity}: slide in/out at the bottom (BOTTOM, the
     * default), at the top (TOP), or fade for any other gravity such as CENTER.
     */
    public static int getSlideAnimation(int gravity, boolean isIn) {
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                return isIn ? R.anim.abc_slide_in_top : R.anim.abc_slide_out_top;
            case Gravity.CENTER_VERTICAL:
                return isIn ? R.anim.abc_fade_in : R.anim.abc_fade_out;
            case Gravity.BOTTOM:
            default:
                return isIn ? R.anim.abc_slide_in_bottom : R.anim.abc_slide_out_bottom;
        }
    }
}
