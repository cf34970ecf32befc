// Stand-in for PictureSelector's bundled PhotoViewAttacher (com.luck.picture.lib.photoview),
// which no registry serves for support-library apps: attached to an ImageView, it reports each
// tap (a click on the view) to the OnViewTapListener with the position of the last touch in the
// view (the view's centre when the click came without a touch). It does not pinch-zoom.
package com.luck.picture.lib.photoview;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class PhotoViewAttacher {

    private OnViewTapListener viewTapListener;
    private float lastX = Float.NaN;
    private float lastY = Float.NaN;

    public PhotoViewAttacher(ImageView imageView) {
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lastX = event.getX();
                lastY = event.getY();
                return false;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewTapListener == null) {
                    return;
                }
                float x = Float.isNaN(lastX) ? v.getWidth() / 2f : lastX;
                float y = Float.isNaN(lastY) ? v.getHeight() / 2f : lastY;
                lastX = Float.NaN;
                lastY = Float.NaN;
                viewTapListener.onViewTap(v, x, y);
            }
        });
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        this.viewTapListener = listener;
    }
}
