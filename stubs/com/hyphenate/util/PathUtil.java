/*
 * Stand-in for the Easemob IM SDK's PathUtil (not served; its server can't be had here):
 * where chat media files are written. Without an SDK init to give it an app folder, it uses a
 * folder under java.io.tmpdir (the app's cache folder on a device), made on first use.
 */
package com.hyphenate.util;

import java.io.File;

public final class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** The folder for chat images and video thumbnails; it exists when this returns. */
    public File getImagePath() {
        File dir = new File(new File(System.getProperty("java.io.tmpdir"), "hyphenate"), "image");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
