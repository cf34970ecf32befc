/*
 * Hands image loading to Glide, bound in every method to the application context in
 * App.appContext. Each display method takes any source Glide accepts, optionally sets a
 * placeholder and a center or circle crop, and loads into the given ImageView. Instances hold no
 * state, and getInstance lazily creates one shared object.
 */
package com.melrelor.android.wl.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melrelor.android.wl.app.App;

public class ImageLoader {
    private static ImageLoader instance = null;

    private ImageLoader() {
    }

    public void display(Object obj, ImageView view) {
        // Because the request is tied to the application context, an activity's or fragment's
        // lifecycle does not pause or cancel it.
        com.bumptech.glide.Glide.with(App.appContext).load(obj).into(view);
    }

    public void displayWithPlaceholder(Object obj, ImageView view, int placeHolder) {
        // The placeholder shows while loading. centerCrop scales the image to fill the view and
        // trims whatever overflows.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeHolder)
                .centerCrop();
        com.bumptech.glide.Glide.with(App.appContext).load(obj).apply(options).into(view);
    }

    public void displayCircleWithPlaceholder(Object obj, ImageView view, int placeHolder) {
        // circleCrop cuts a centered circle, so the image appears round. This variant takes the
        // placeholder as a resource id; the next one takes a Drawable.
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeHolder)
                .circleCrop();
        com.bumptech.glide.Glide.with(App.appContext).load(obj).apply(options).into(view);
    }

    public void displayCircleWithDrawable(Object obj, ImageView view, Drawable placeHolder) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .placeholder(placeHolder)
                .circleCrop();
        com.bumptech.glide.Glide.with(App.appContext).load(obj).apply(options).into(view);
    }

    public void displayCircle(Object obj, ImageView view) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                .circleCrop();
        com.bumptech.glide.Glide.with(App.appContext).load(obj).apply(options).into(view);
    }

    public static ImageLoader getInstance() {
        // Double-checked creation: after the first call, the outer check returns without taking
        // the lock.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }
}
