package com.melrelor.android.wl.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.melrelor.android.wl.app.App;

/**
 * Single shared loader. Every call passes App.appContext rather than the view's own context.
 */
public class ImageLoader {
    private static ImageLoader instance = null;

    private ImageLoader() {
    }

    public void display(Object obj, ImageView view) {
        com.a.a.c_2.b(App.appContext).a(obj).a(view);
    }

    public void displayWithPlaceholder(Object obj, ImageView view, int placeHolder) {
        // A fresh options object is built on each call with the given placeholder resource.
        com.a.a.g.d_2 options = new com.a.a.g.d_2()
                .a(placeHolder)
                .f();
        com.a.a.c_2.b(App.appContext).a(obj).a(options).a(view);
    }

    public void displayCircleWithPlaceholder(Object obj, ImageView view, int placeHolder) {
        com.a.a.g.d_2 options = new com.a.a.g.d_2()
                .a(placeHolder)
                .i();
        com.a.a.c_2.b(App.appContext).a(obj).a(options).a(view);
    }

    /**
     * Same as displayCircleWithPlaceholder, but the placeholder is a Drawable rather than a
     * resource id.
     */
    public void displayCircleWithDrawable(Object obj, ImageView view, Drawable placeHolder) {
        com.a.a.g.d_2 options = new com.a.a.g.d_2()
                .a(placeHolder)
                .i();
        com.a.a.c_2.b(App.appContext).a(obj).a(options).a(view);
    }

    public void displayCircle(Object obj, ImageView view) {
        com.a.a.g.d_2 options = new com.a.a.g.d_2()
                .i();
        com.a.a.c_2.b(App.appContext).a(obj).a(options).a(view);
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static ImageLoader getInstance() {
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
