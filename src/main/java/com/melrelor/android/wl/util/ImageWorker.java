/*
 * Base for asynchronous image loaders. loadImage serves a hit from the shared ImageCache memory
 * cache. On a miss it starts a BitmapWorkerTask on a two-thread pool and shows an AsyncDrawable
 * placeholder that links the ImageView to that task. The subclass's processBitmap builds the
 * bitmap off the main thread. The result is cached, then faded into the view only if the view
 * still points at the same task. setPauseWork blocks workers on a shared lock, and
 * setExitTasksEarly makes tasks drop their results. Cache clearing goes through CacheAsyncTask
 * with a numeric action code.
 */
package com.melrelor.android.wl.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.AsyncTask;
import android.support.v4.app.FragmentManager;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class ImageWorker {

    private boolean fadeIn = true;
    private boolean exitTasksEarly = false;
    private Bitmap loadingBitmap;
    protected boolean pauseWork = false;
    private final Object pauseWorkLock = new Object();
    protected Resources resources;

    /**
     * Static, so it is shared by every ImageWorker, and at most two bitmaps are processed at once
     * across all loaders.
     */
    public static final Executor EXECUTOR = Executors.newFixedThreadPool(2);

    //缓存中参数
    private ImageCache imageCache;
    /**
     * Kept from setImageCache. The ImageCache itself lives in the retained fragment.
     */
    private ImageCache.ImageCacheParams cacheParams;

    protected ImageWorker(Context context) {
        resources = context.getResources();
    }


    public void loadImage(Object data, ImageView imageView) {
        if (data == null) {
            return;
        }

        BitmapDrawable value = null;

        if (imageCache != null) {
            // The key is String.valueOf(data), so data objects with equal string forms share one
            // cache entry.
            value = imageCache.getBitmapFromMemoryCache(String.valueOf(data));
        }

        if (value != null) {
            imageView.setImageDrawable(value);
        } else if (cancelPotentialWork(data, imageView)) {
            final BitmapWorkerTask task = new BitmapWorkerTask(data, imageView);
            // Shows loadingBitmap until the result arrives, and lets later calls find this task
            // through the ImageView. If setLoadingImage was never called, the placeholder has a
            // null bitmap.
            final AsyncDrawable asyncDrawable = new AsyncDrawable(resources, loadingBitmap, task);
            imageView.setImageDrawable(asyncDrawable);
            // Runs on the two-thread EXECUTOR instead of AsyncTask's default executor.
            task.executeOnExecutor(EXECUTOR);
        }
    }

    public void setLoadingImage(int resId) {
        loadingBitmap = BitmapFactory.decodeResource(resources, resId);
    }

    // 初始化图像缓存
    public void setImageCache(FragmentManager fragmentManager, ImageCache.ImageCacheParams cacheParams) {
        this.cacheParams = cacheParams;
        // If the fragment manager already retains a cache, that cache is reused and cacheParams
        // does not change it.
        imageCache = ImageCache.getInstance(fragmentManager, this.cacheParams);
        new CacheAsyncTask().execute(1);
    }

    public void setExitTasksEarly(boolean exitTasksEarly) {
        this.exitTasksEarly = exitTasksEarly;
        // Unpausing wakes workers blocked in doInBackground so they can see exitTasksEarly and
        // finish.
        setPauseWork(false);
    }

    public static boolean cancelPotentialWork(Object data, ImageView imageView) {
        final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

        if (bitmapWorkerTask != null) {
            final Object bitmapData = bitmapWorkerTask.data;
            // Example: if the view is loading path A, loadImage(B) cancels A's task with interrupt
            // and returns true, while loadImage(A) again returns false and leaves it running. A
            // task with null data is always cancelled.
            if (bitmapData == null || !bitmapData.equals(data)) {
                bitmapWorkerTask.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    private static BitmapWorkerTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    protected abstract Bitmap processBitmap(Object data);

    private static class AsyncDrawable extends BitmapDrawable {
        /**
         * Held weakly so that the drawable left on the view does not keep a finished task alive.
         */
        private final WeakReference<BitmapWorkerTask> taskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap,
                             BitmapWorkerTask bitmapWorkerTask) {
            super(res, bitmap);
            taskReference = new WeakReference<>(bitmapWorkerTask);
        }

        public BitmapWorkerTask getBitmapWorkerTask() {
            return taskReference.get();
        }
    }

    private class BitmapWorkerTask extends AsyncTask<Void, Void, BitmapDrawable> {
        private Object data;
        /**
         * Held weakly so that a pending task does not keep a discarded ImageView from being
         * garbage collected.
         */
        private final WeakReference<ImageView> imageViewReference;

        public BitmapWorkerTask(Object data, ImageView imageView) {
            this.data = data;
            imageViewReference = new WeakReference<>(imageView);
        }

        @Override
        protected BitmapDrawable doInBackground(Void... params) {
            BitmapDrawable drawable = null;
            Bitmap bitmap = null;
            final String dataString = String.valueOf(data);

            synchronized (pauseWorkLock) {
                // Waits while work is paused. Both setPauseWork(false) and finishCancelled notify
                // this lock, and the loop checks the flag again after each wake-up. An interrupt
                // from cancel(true) just loops back to the isCancelled check.
                while (pauseWork && !isCancelled()) {
                    try {
                        pauseWorkLock.wait();
                    } catch (InterruptedException e) {
                    }
                }
            }

            // Skips the costly processBitmap when the task is cancelled, when the view was
            // collected or now belongs to another task, or when tasks are exiting early.
            if (!isCancelled() && getAttachedImageView() != null && !exitTasksEarly) {
                bitmap = processBitmap(data);
            }

            if (bitmap != null) {
                // Honeycomb and later get a plain BitmapDrawable. Older platforms get a
                // RecyclingBitmapDrawable, whose bitmap is recycled once it is no longer cached or
                // shown.
                if (CameraCompat.isHoneycombOrLater()) {
                    drawable = new BitmapDrawable(resources, bitmap);
                } else {
                    drawable = new RecyclingBitmapDrawable(resources, bitmap);
                }

                if (imageCache != null) {
                    // Caching happens on the worker thread even when the view has moved on, so a
                    // later request for the same data becomes a hit.
                    imageCache.addBitmapToMemoryCache(dataString, drawable);
                }
            }
            return drawable;
        }

        @Override
        protected void onPostExecute(BitmapDrawable value) {
            // AsyncTask calls onCancelled instead of this method for a cancelled task, so in
            // practice this check drops results when exitTasksEarly is set.
            if (isCancelled() || exitTasksEarly) {
                value = null;
            }

            setImageDrawableIfValid(value);
        }

        @Override
        protected void onCancelled(BitmapDrawable value) {
            finishCancelled(value);
        }

        protected void setImageDrawableIfValid(BitmapDrawable value) {
            if (isCancelled() || exitTasksEarly) {
                value = null;
            }

            // Null when the view has been reused for another task, so a stale result never
            // overwrites a newer image.
            ImageView imageView = getAttachedImageView();

            if (value != null && imageView != null) {
                setImageWithFade(imageView, value);
            }
        }

        protected void finishCancelled(BitmapDrawable value) {
            super.onCancelled(value);
            // Wakes any worker waiting on the pause lock so cancelled tasks can leave the wait
            // loop.
            synchronized (pauseWorkLock) {
                pauseWorkLock.notifyAll();
            }
        }

        private ImageView getAttachedImageView() {
            final ImageView imageView = imageViewReference.get();

            final BitmapWorkerTask bitmapWorkerTask = getBitmapWorkerTask(imageView);

            // The view counts as attached only while its current AsyncDrawable still points at
            // this exact task.
            if (this == bitmapWorkerTask) {
                return imageView;
            }

            return null;
        }
    }


    private void setImageWithFade(ImageView imageView, Drawable drawable) {
        if (fadeIn) {
            // Fades from transparent to the image over 200 ms, with the loading bitmap set as the
            // background behind the fade.
            final TransitionDrawable td = new TransitionDrawable(new Drawable[]{
                    new ColorDrawable(
                            imageView.getContext().getResources()
                                    .getColor(android.R.color.transparent)),
                    drawable
            });
            imageView.setBackgroundDrawable(new BitmapDrawable(resources, loadingBitmap));
            imageView.setImageDrawable(td);
            td.startTransition(200);
        } else {
            imageView.setImageDrawable(drawable);
        }
    }

    // 暂停或恢复图像加载，通常配合滚动监听器使用
    public void setPauseWork(boolean pauseWork) {
        // The flag is written under the same lock the workers wait on, so a worker cannot miss the
        // notify between checking the flag and starting to wait.
        synchronized (pauseWorkLock) {
            this.pauseWork = pauseWork;
            if (!this.pauseWork) {
                pauseWorkLock.notifyAll();
            }
        }
    }


    // 缓存操作任务
    protected class CacheAsyncTask extends AsyncTask<Object, Void, Void> {

        @Override
        protected Void doInBackground(Object... params) {
            return runCacheAction(params);
        }

        protected Void runCacheAction(Object... params) {
            // Code 0 clears the memory cache, and every other code falls to the default branch and
            // does nothing. A first parameter that is not an Integer throws ClassCastException.
            switch ((Integer) params[0]) {
                case 0:
                    clearCacheInternal();
                    break;
                default:
                    break;
            }
            return null;
        }
    }

    protected void clearCacheInternal() {
        if (imageCache != null) {
            imageCache.clearCache();
        }
    }

    public void clearCache() {
        // Runs the clear off the main thread. LruCache.evictAll synchronizes on the cache itself.
        new CacheAsyncTask().execute(0);
    }

    public void closeCache() {
        // Code 3 reaches the default branch of runCacheAction.
        new CacheAsyncTask().execute(3);
    }
}
