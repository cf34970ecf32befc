/*
 * ImageWorker subclass that turns a video file path into a thumbnail of the configured size.
 * processBitmap runs on the worker thread: it has the platform build a MINI_KIND frame thumbnail,
 * then center-crops and scales it to width by height.
 */
package com.melrelor.android.wl.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/**
 *加载视频缩略图
 * 视频的MediaStore.Video.Media.DATA
 */
public class VideoThumbnailLoader extends ImageWorker {

    protected int width;
    protected int height;

    /**
     * Creates a new video thumbnail loader
     *
     * @param msize 输出的宽度和高度
     */
    public VideoThumbnailLoader(Context context, int msize) {
        super(context);
        // One size value gives square thumbnails.
        setSize(msize);
    }

    /**
     *
     * @param width 输出的宽度
     * @param height 输出的高度
     */
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * 设置输出大小
     */
    public void setSize(int size) {
        setSize(size, size);
    }

    /**
     *加载视频缩略图
     * @param data
     *            视频data(MediaStore.Video.VideoColumns.DATA)
     */
    @Override
    protected Bitmap processBitmap(Object data) {
        // data becomes a path through String.valueOf. When the platform cannot read it, null is
        // returned, no drawable is produced, and the view keeps the loading image.
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(String.valueOf(data), MediaStore.Video.Thumbnails.MINI_KIND);
        if (bitmap == null) {
            return null;
        }
        // OPTIONS_RECYCLE_INPUT recycles the intermediate frame bitmap once the crop is made, so
        // only the returned bitmap stays in memory.
        return ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

}
