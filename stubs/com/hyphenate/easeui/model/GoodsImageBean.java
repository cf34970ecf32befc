package com.hyphenate.easeui.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the EaseUI kit's GoodsImageBean (the Easemob IM SDK and its UI kit are not served):
 * one image or video of a goods post, as the server lists it and the chat screens pass it on.
 */
public class GoodsImageBean implements Parcelable {
    private int fileType;
    private String urlPath;
    private String goodsId;

    public GoodsImageBean() {
    }

    protected GoodsImageBean(Parcel in) {
        fileType = in.readInt();
        urlPath = in.readString();
        goodsId = in.readString();
    }

    public int getFileType() {
        return fileType;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(fileType);
        dest.writeString(urlPath);
        dest.writeString(goodsId);
    }

    public static final Creator<GoodsImageBean> CREATOR = new Creator<GoodsImageBean>() {
        @Override
        public GoodsImageBean createFromParcel(Parcel in) {
            return new GoodsImageBean(in);
        }

        @Override
        public GoodsImageBean[] newArray(int size) {
            return new GoodsImageBean[size];
        }
    };
}
