/*
 * Mutable holder with five public fields for one video; no methods.
 */
package com.melrelor.android.wl.model.bean.im;

public class VideoEntity {
    public int ID;
    public int duration;
    public long size;
    public String title;
    public String filePath;
}
