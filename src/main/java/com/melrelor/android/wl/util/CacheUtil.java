/*
 * Measures and empties the app's internal cache directory and, only while external storage is
 * mounted, the external one. Sizing walks each tree recursively and sums file lengths, then
 * formats the total in binary units. Clearing deletes each directory's contents depth-first and
 * leaves the root directories in place.
 */
package com.melrelor.android.wl.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache directories (internal cache dir and, when external
 * storage is mounted, the external cache dir).
 */
public final class CacheUtil {

    private CacheUtil() {
    }

    /** Total size of the cache directories, formatted like "0B", "12.50KB", "3.20MB". */
    public static String getTotalCacheSize(Context context) {
        long size = dirSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += dirSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /** Deletes everything inside the cache directories (the directories themselves stay). */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * A null or missing directory counts as 0, so an absent external cache dir adds nothing.
     */
    private static long dirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += dirSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a plain file or an unreadable directory, which ends the
        // recursion there.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Children are deleted first because File.delete fails on a non-empty directory; a
            // failed delete is ignored.
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        // Units step by 1024: 1536 bytes gives 1.50KB and 3355443 gives 3.20MB. Locale.US keeps
        // the decimal separator a dot.
        double kb = bytes / 1024d;
        if (kb < 1024) {
            return String.format(Locale.US, "%.2fKB", kb);
        }
        double mb = kb / 1024d;
        if (mb < 1024) {
            return String.format(Locale.US, "%.2fMB", mb);
        }
        return String.format(Locale.US, "%.2fGB", mb / 1024d);
    }
}
