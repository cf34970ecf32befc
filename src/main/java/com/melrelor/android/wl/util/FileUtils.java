package com.melrelor.android.wl.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.melrelor.android.wl.app.App;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Files for camera output, Uri to path resolution and media type checks. New files go in the
 * app's external Pictures directory (internal files dir when no external storage).
 */
public final class FileUtils {

    /** Kinds of file this class creates. */
    public enum FileType {
        /** A JPEG image, "IMG_yyyyMMdd_HHmmss_SSS.jpg". */
        IMG("IMG_", ".jpg", Environment.DIRECTORY_PICTURES);

        final String prefix;
        final String suffix;
        final String dir;

        FileType(String prefix, String suffix, String dir) {
            this.prefix = prefix;
            this.suffix = suffix;
            this.dir = dir;
        }
    }

    private static final Set<String> VIDEO_EXTENSIONS = new HashSet<>(Arrays.asList(
            "mp4", "3gp", "3gpp", "mkv", "avi", "mov", "wmv", "flv", "rmvb", "rm", "webm", "m4v", "ts", "mpg", "mpeg"));

    private FileUtils() {
    }

    /** Creates (empty, on disk) a new timestamped file of the type; null if that fails. */
    public static File createFile(FileType type) {
        File file = getFile(type);
        if (file == null) {
            return null;
        }
        try {
            return file.exists() || file.createNewFile() ? file : null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Creates a temporary image file "IMG_..._nnn.tmp" for the camera to write; callers rename it
     * to .jpg afterwards. Null if it cannot be created.
     */
    public static File createImageFile(FileType type) {
        File dir = getDir(type);
        if (dir == null) {
            return null;
        }
        try {
            return File.createTempFile(type.prefix + timeStamp() + "_", null, dir);
        } catch (IOException e) {
            return null;
        }
    }

    /** A new timestamped file of the type (not created on disk); null without a directory. */
    public static File getFile(FileType type) {
        File dir = getDir(type);
        return dir == null ? null : new File(dir, type.prefix + timeStamp() + type.suffix);
    }

    /** Same as {@link #getPath(Context, Uri)}. */
    public static String getFilePath(Context context, Uri uri) {
        return getPath(context, uri);
    }

    /**
     * File system path for a file://, content:// (MediaStore) or documents Uri; null when it
     * cannot be resolved.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || "file".equalsIgnoreCase(scheme)) {
            return uri.getPath();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0]) && split.length > 1) {
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                try {
                    Uri content = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId));
                    return queryData(context, content, null, null);
                } catch (NumberFormatException e) {
                    return docId.startsWith("raw:") ? docId.substring(4) : null;
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                String[] split = docId.split(":");
                Uri content;
                if ("image".equals(split[0])) {
                    content = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    content = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else {
                    content = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                return split.length > 1 ? queryData(context, content, "_id=?", new String[]{split[1]}) : null;
            }
            return null;
        }
        if ("content".equalsIgnoreCase(scheme)) {
            return queryData(context, uri, null, null);
        }
        return null;
    }

    /** True when the file name has a video extension (mp4, 3gp, mkv, mov, ...). */
    public static boolean isVideoFile(File file) {
        if (file == null) {
            return false;
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 && VIDEO_EXTENSIONS.contains(name.substring(dot + 1).toLowerCase(Locale.ROOT));
    }

    /** Same as {@link #isVideoFile(File)}. */
    public static boolean isVideo(File file) {
        return isVideoFile(file);
    }

    private static String queryData(Context context, Uri uri, String selection, String[] args) {
        String column = MediaStore.MediaColumns.DATA;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, selection, args, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                return index >= 0 ? cursor.getString(index) : null;
            }
        } catch (RuntimeException e) {
            return null;
        }
        return null;
    }

    private static File getDir(FileType type) {
        Context context = App.appContext;
        if (context == null) {
            return null;
        }
        File dir = context.getExternalFilesDir(type.dir);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type.dir);
        }
        return dir.exists() || dir.mkdirs() ? dir : null;
    }

    private static String timeStamp() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
    }
}
