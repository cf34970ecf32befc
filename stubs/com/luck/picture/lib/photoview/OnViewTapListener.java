// Stand-in for PictureSelector's bundled PhotoView OnViewTapListener
// (com.luck.picture.lib.photoview), which no registry serves for support-library apps: told of a
// tap anywhere on the view, with the tap's position in the view.
package com.luck.picture.lib.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
