// Stand-in for PictureSelector's PictureSelectionModel (com.luck.picture.lib), which no registry
// serves for support-library apps (only AndroidX builds are published): the options of one pick,
// set in a chain and run by forResult(requestCode). See PictureSelector for where the picked
// files come from. Options that only shape the gallery screen (grid columns, previews, camera
// tile, crop, recording length) are kept but change nothing, as there is no such screen.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import top.zibin.luban.Luban;

public class PictureSelectionModel {

    private static final String[] IMAGE_EXTENSIONS = {
            "jpg", "jpeg", "png", "gif", "webp", "bmp", "heic", "heif"};
    private static final String[] VIDEO_EXTENSIONS = {
            "mp4", "3gp", "3gpp", "avi", "mkv", "mov", "webm", "ts", "flv", "wmv", "m4v", "mpg", "mpeg"};

    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int selectionMode = PictureConfig.MULTIPLE;
    private boolean compress;
    private int minimumCompressSizeKb = 100;
    private int imageSpanCount = 4;
    private boolean previewImage;
    private boolean previewVideo;
    private boolean enablePreviewAudio;
    private boolean isCamera;
    private boolean enableCrop;
    private boolean synOrAsy;
    private int videoMaxSecond;
    private int recordVideoSecond;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        this.imageSpanCount = imageSpanCount;
        return this;
    }

    /** PictureConfig.SINGLE (one file at most) or PictureConfig.MULTIPLE. */
    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel previewImage(boolean previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    public PictureSelectionModel previewVideo(boolean previewVideo) {
        this.previewVideo = previewVideo;
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enablePreviewAudio) {
        this.enablePreviewAudio = enablePreviewAudio;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        this.isCamera = isCamera;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    /** Picked images over minimumCompressSize KB get a compressed copy (LocalMedia.getCompressPath). */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSizeKb = kb;
        return this;
    }

    /**
     * Stored but never read: compression always runs on the calling thread inside forResult,
     * whereas the library uses this flag to choose synchronous or asynchronous compression.
     */
    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        this.synOrAsy = synOrAsy;
        return this;
    }

    /**
     * Stored but not applied: picked videos are not checked against any length, whereas the
     * library leaves videos longer than this out of its gallery.
     */
    public PictureSelectionModel videoMaxSecond(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
        return this;
    }

    public PictureSelectionModel recordVideoSecond(int recordVideoSecond) {
        this.recordVideoSecond = recordVideoSecond;
        return this;
    }

    /**
     * Picks the files and hands them to the caller's onActivityResult(requestCode, ...), posted
     * to the main thread.
     */
    public void forResult(final int requestCode) {
        final ArrayList<LocalMedia> picked = pick();
        final Intent data;
        final int resultCode;
        // Too few files gives a cancelled result here, while the library's screen keeps the user
        // from finishing until minSelectNum files are chosen.
        if (picked.isEmpty() || picked.size() < minSelectNum) {
            data = null;
            resultCode = Activity.RESULT_CANCELED;
        } else {
            data = new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_MEDIA, picked);
            resultCode = Activity.RESULT_OK;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                deliver(requestCode, resultCode, data);
            }
        });
    }

    private ArrayList<LocalMedia> pick() {
        int limit = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        String named = System.getProperty(PictureSelector.PICKED_FILES_PROPERTY, "");
        for (String entry : named.split(",")) {
            String path = entry.trim();
            if (path.isEmpty() || picked.size() >= limit || !isOfKind(path)) {
                continue;
            }
            picked.add(new LocalMedia(path, compressedCopy(path)));
        }
        return picked;
    }

    private boolean isOfKind(String path) {
        String[] extensions = mimeType == PictureMimeType.ofVideo() ? VIDEO_EXTENSIONS : IMAGE_EXTENSIONS;
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        String extension = dot > slash ? path.substring(dot + 1).toLowerCase(Locale.US) : "";
        for (String candidate : extensions) {
            if (candidate.equals(extension)) {
                return true;
            }
        }
        return false;
    }

    private String compressedCopy(String path) {
        File file = new File(path);
        Activity activity = selector.getActivity();
        if (!compress || mimeType == PictureMimeType.ofVideo() || activity == null
                || !file.isFile() || file.length() <= minimumCompressSizeKb * 1024L) {
            return null;
        }
        try {
            List<File> compressed = Luban.with(activity).load(file).get();
            return compressed.get(0).getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        Fragment fragment = selector.getFragment();
        if (fragment != null) {
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        Activity activity = selector.getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        try {
            // The result reaches onActivityResult through a direct reflective call rather than the
            // framework's activity-result dispatch that the library uses, so an exception thrown
            // by the handler comes out of this posted Runnable.
            Method onActivityResult = Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            onActivityResult.setAccessible(true);
            onActivityResult.invoke(activity, requestCode, resultCode, data);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot deliver the picker result", e);
        }
    }
}
