/*
 * Describes one grid cell whose kind is the item type handed to the multi-item adapter. The three
 * constructors build a cell from a type alone, a type with a file, or a type with a file and its
 * MIME type. Any argument that is not passed stays null.
 */
package com.melrelor.android.wl.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.File;

/**
 * One cell of a picture grid: the add tile (type 1) or a picked file (type 2) with its MIME type.
 */
public class FeedbackItem implements MultiItemEntity {

    private int itemType;
    private File file;
    private String mimeType;

    public FeedbackItem(int itemType) {
        this.itemType = itemType;
    }

    public FeedbackItem(int itemType, File file) {
        this.itemType = itemType;
        this.file = file;
    }

    public FeedbackItem(int itemType, File file, String mimeType) {
        this.itemType = itemType;
        this.file = file;
        this.mimeType = mimeType;
    }

    /**
     * Returns the stored value unchanged. The multi-item adapter uses it to choose which layout
     * the cell gets.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }
}
