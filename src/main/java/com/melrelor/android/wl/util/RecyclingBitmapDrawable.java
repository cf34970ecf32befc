/*
 * BitmapDrawable that recycles its bitmap once it is neither cached nor displayed, tracked by two
 * reference counts. ImageCache raises and lowers the cache count, and display code calls
 * setIsDisplayed. Recycling also requires that the drawable has been displayed at least once, so a
 * bitmap that was cached and evicted without being shown is left to garbage collection.
 */
package com.melrelor.android.wl.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class RecyclingBitmapDrawable extends BitmapDrawable {
    //在缓存中和显示中
    private int cacheRefCount = 0;
    private int displayRefCount = 0;

    /**
     * 图片显示在ImageView中
     */
    private boolean hasBeenDisplayed;

    public RecyclingBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    /**
     * 通知显示到drawable
     *
     * @param isDisplayed 是否在ImageView真正显示
     */
    public void setIsDisplayed(boolean isDisplayed) {
        synchronized (this) {
            // Callers must pair each true with a false, or the count never reaches zero and the
            // bitmap is never recycled.
            if (isDisplayed) {
                displayRefCount++;
                hasBeenDisplayed = true;
            } else {
                displayRefCount--;
            }
        }
        // 检查状态，如果有必要的话
        recycleIfUnused();
    }

    /**
     * 通知缓存的操作drawable
     *
     * @param isCached 无论这个位图缓存
     */
    public void setIsCached(boolean isCached) {
        synchronized (this) {
            if (isCached) {
                cacheRefCount++;
            } else {
                cacheRefCount--;
            }
        }
        // 检查状态，如果有必要的话
        recycleIfUnused();
    }

    private synchronized void recycleIfUnused() {
        // Example: cached once and displayed once gives counts of 1 and 1. After eviction the
        // cache count is 0 and the bitmap stays; after the view releases it the display count is 0
        // and the bitmap is recycled. hasValidBitmap prevents recycling it a second time.
        if (cacheRefCount <= 0 && displayRefCount <= 0 && hasBeenDisplayed
                && hasValidBitmap()) {
            // 如果不在缓存和显示中，然后回收位图
            getBitmap().recycle();
        }
    }

    private synchronized boolean hasValidBitmap() {
        Bitmap bitmap = getBitmap();
        return bitmap != null && !bitmap.isRecycled();
    }
}
