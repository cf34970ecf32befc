// Stand-in for PictureSelector's PictureConfig (com.luck.picture.lib.config), which no registry
// serves for support-library apps (only AndroidX builds are published): the selection modes.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** selectionMode: one file at most. */
    public static final int SINGLE = 1;
    /** selectionMode: several files. */
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
