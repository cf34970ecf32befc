// Stand-in for PictureSelector (com.luck.picture.lib), the gallery picker, which no registry
// serves for support-library apps (only AndroidX builds are published). There is no gallery
// screen: the "picked" files are the ones named in the system property "wl.picker.files"
// (comma-separated paths), filtered and limited as the caller's PictureSelectionModel asks, and
// they come back to the caller's onActivityResult(requestCode, RESULT_OK, data) on the main
// thread, as a real picker's result would (RESULT_CANCELED with no data when nothing fits).
// obtainMultipleResult(data) reads the picked files back out of that Intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    /** System property naming the files the picker returns, comma-separated. */
    public static final String PICKED_FILES_PROPERTY = "wl.picker.files";
    static final String EXTRA_RESULT_MEDIA = "extra_result_media";

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** Starts a selection of ofImage() or ofVideo() files. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    Activity getActivity() {
        return activity;
    }

    Fragment getFragment() {
        return fragment;
    }

    /** The files picked, from the result Intent; an empty list when there is none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data != null) {
            List<LocalMedia> picked = data.getParcelableArrayListExtra(EXTRA_RESULT_MEDIA);
            if (picked != null) {
                result.addAll(picked);
            }
        }
        return result;
    }
}
