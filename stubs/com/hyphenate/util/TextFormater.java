/*
 * Stand-in for the Easemob IM SDK's TextFormater (not served; its server can't be had here):
 * a byte count written for people, such as "1.50MB".
 */
package com.hyphenate.util;

import java.text.DecimalFormat;

public final class TextFormater {

    private static final long KB = 1024L;
    private static final long MB = KB * 1024L;
    private static final long GB = MB * 1024L;

    private TextFormater() {
    }

    /** Bytes as B below 1 KB, else KB, MB or GB with two decimals. */
    public static String getDataSize(long size) {
        if (size < 0) {
            size = 0;
        }
        DecimalFormat format = new DecimalFormat("0.00");
        if (size < KB) {
            return size + "B";
        } else if (size < MB) {
            return format.format(size / (double) KB) + "KB";
        } else if (size < GB) {
            return format.format(size / (double) MB) + "MB";
        }
        return format.format(size / (double) GB) + "GB";
    }
}
