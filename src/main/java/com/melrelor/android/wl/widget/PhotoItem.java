/*
 * Pairs an image URL with the ImageView displaying it, both fixed at construction.
 */
package com.melrelor.android.wl.widget;

import android.widget.ImageView;

public class PhotoItem {

    private String url ;
    private ImageView imageView;

    public PhotoItem(String url, ImageView imageView) {
        this.url = url;
        this.imageView = imageView;
    }
}
