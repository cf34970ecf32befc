package com.melrelor.android.wl.util;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading for data-binding layouts: the binding classes call
 * {@link #displayImage(ImageView, String, Drawable)} with a layout's image URL and its placeholder.
 */
public final class ImageHelper {

    private ImageHelper() {
    }

    /**
     * Loads {@code url} into {@code imageView} with Glide. The placeholder shows while loading,
     * when the load fails, and instead of loading when the URL is empty.
     */
    public static void displayImage(ImageView imageView, String url, Drawable placeholder) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Cancels a load still running for an earlier URL, so it cannot land afterwards.
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(placeholder);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder);
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }

    /**
     * The 360x360 thumbnail of a stored image: the processing suffix starts a query with "?", or
     * is joined with "&" onto whatever query the stored URL already carries.
     */
    public static String thumbnailUrl(String url) {
        return url + (url.contains("?") ? "&" : "?") + "imageView/1/w/360/h/360/Quality/50";
    }
}
