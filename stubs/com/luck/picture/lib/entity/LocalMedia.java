// Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib.entity), which no registry
// serves for support-library apps (only AndroidX builds are published): one picked file, with its
// original path and the path of its compressed copy (null when it was not compressed).
// Parcelable, so a list of them travels in the picker's result Intent.
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LocalMedia implements Parcelable {

    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        compressPath = in.readString();
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel in) {
            return new LocalMedia(in);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
