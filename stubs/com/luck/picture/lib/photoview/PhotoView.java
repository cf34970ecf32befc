// Stand-in for PictureSelector's bundled PhotoView (com.luck.picture.lib.photoview), which no
// registry serves for support-library apps: an ImageView that shows the whole image centred
// (FIT_CENTER); taps are reported through a PhotoViewAttacher. It does not pinch-zoom.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
