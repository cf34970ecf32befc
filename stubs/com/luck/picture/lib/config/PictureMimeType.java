// Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib.config), which no registry
// serves for support-library apps (only AndroidX builds are published): the gallery kinds passed
// to PictureSelector.openGallery.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Gallery of images only. */
    public static int ofImage() {
        return 1;
    }

    /** Gallery of videos only. */
    public static int ofVideo() {
        return 2;
    }
}
