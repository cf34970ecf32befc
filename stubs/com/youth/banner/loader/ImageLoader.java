/*
 * Stand-in for youth5201314's Banner library (com.youth.banner:banner 1.4.x), which no registry
 * serves: ImageLoader is the app-supplied way a Banner puts one image path (any object: URL,
 * file, resource) into one of its ImageViews.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
