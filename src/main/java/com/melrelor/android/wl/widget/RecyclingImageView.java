package com.melrelor.android.wl.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.melrelor.android.wl.util.RecyclingBitmapDrawable;

/**
 * ImageView that tells a {@link RecyclingBitmapDrawable} when it starts and stops being shown, so
 * the drawable can recycle its bitmap once it is neither shown nor cached. The drawable is also
 * released when the view leaves the window.
 */
public class RecyclingImageView extends ImageView {

    public RecyclingImageView(Context context) {
        super(context);
    }

    public RecyclingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclingImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the drawable, which marks it as no longer shown.
        setImageDrawable(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        final Drawable previous = getDrawable();
        super.setImageDrawable(drawable);
        // The new one is marked before the old one is released, in case both are the same.
        notifyDrawable(drawable, true);
        notifyDrawable(previous, false);
    }

    @Override
    public void setImageResource(int resId) {
        final Drawable previous = getDrawable();
        super.setImageResource(resId);
        notifyDrawable(previous, false);
    }

    private static void notifyDrawable(Drawable drawable, boolean isDisplayed) {
        if (drawable instanceof RecyclingBitmapDrawable) {
            ((RecyclingBitmapDrawable) drawable).setIsDisplayed(isDisplayed);
        } else if (drawable instanceof LayerDrawable) {
            // A transition or layer drawable may wrap recycling bitmaps.
            LayerDrawable layers = (LayerDrawable) drawable;
            for (int i = 0; i < layers.getNumberOfLayers(); i++) {
                notifyDrawable(layers.getDrawable(i), isDisplayed);
            }
        }
    }
}
