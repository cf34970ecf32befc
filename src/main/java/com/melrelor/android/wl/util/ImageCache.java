/*
 * Keeps decoded image drawables in a size-bounded LRU memory cache that survives configuration
 * changes by living inside a retained, UI-less Fragment. getInstance finds or adds that fragment
 * under a fixed tag and reuses the cache it holds, building a new cache from ImageCacheParams only
 * when none is retained. Entry sizes are counted in kilobytes, so memCacheSize is a kilobyte
 * budget. When an entry leaves the cache, a RecyclingBitmapDrawable has its cache count lowered;
 * on Honeycomb and later, other drawables have their bitmaps added to a set of soft references.
 */
package com.melrelor.android.wl.util;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class ImageCache {


    /**
     * Set once in init. Its memoryCacheEnabled flag decides whether memoryCache is created at all;
     * without it, every cache method does nothing.
     */
    private ImageCacheParams params;

    // 内存缓存相关
    private LruCache<String, BitmapDrawable> memoryCache;

    // 重利用
    private Set<SoftReference<Bitmap>> reusableBitmaps;

    /**
     * 创建一个新的 ImageCache 类
     *
     * @param cacheParams 表的配置设置
     */
    private ImageCache(ImageCacheParams cacheParams) {
        init(cacheParams);
    }

    /**
     *  返回一个 ImageCache ，它保存在一个保留实例的 Fragment 中，配置变化时不会丢失。如果没有保留的实例，就创建一个新的，否则使用现有的实例
     *
     * @param fragmentManager 活动fragmentmanager
     * @param cacheParams     表的配置设置
     * @return 一个已分配的缓存
     */
    public static ImageCache getInstance(
            FragmentManager fragmentManager, ImageCacheParams cacheParams) {

        // 搜索保留片段持有缓存
        final ImageCacheFragment mCacheFragment = getImageCacheFragment(fragmentManager);

        // 看看我们是否保留了ImageCache
        ImageCache imageCache = (ImageCache) mCacheFragment.getRetainedObject();

        // 如果没有保留的缓存，则创建一个新的
        if (imageCache == null) {
            // cacheParams is read only here. When a retained cache already exists, the params
            // passed to getInstance have no effect.
            imageCache = new ImageCache(cacheParams);
            /**
             *使ImageCache实例在配置变化中得到保存
             */
            mCacheFragment.setRetainedObject(imageCache);
        }
        return imageCache;
    }

    /**
     * 初始化缓存
     */
    private void init(ImageCacheParams cacheParams) {
        // 设置参数
        params = cacheParams;

        // 设置内存缓存
        if (params.memoryCacheEnabled) {
            // 需要初始化重利用bitmaps
            if (CameraCompat.isHoneycombOrLater()) {
                // 该集合是同步的，因为它可能被多个线程同时访问
                reusableBitmaps =
                        Collections.synchronizedSet(new HashSet<SoftReference<Bitmap>>());
            }

            // The LruCache limit is compared with the sizeOf results, which are in kilobytes. With
            // the default memCacheSize of 5120, the cache holds about 5 MB of bitmap data before
            // it evicts the least recently used entries.
            memoryCache = new LruCache<String, BitmapDrawable>(params.memCacheSize) {

                @Override
                protected void entryRemoved(boolean evicted, String key, BitmapDrawable oldValue, BitmapDrawable newValue) {
                    // LruCache calls entryRemoved on eviction, on remove, and when put replaces an
                    // existing key. Every drawable that leaves the cache therefore passes through
                    // onEntryRemoved.
                    onEntryRemoved(evicted, key, oldValue, newValue);
                }

                /**
                 *测量高速缓存的条目的大小
                 *返回值以kb为单位
                 */
                @Override
                protected int sizeOf(String key, BitmapDrawable value) {
                    final int bitmapSize = getBitmapSize(value) / 1024;
                    // Integer division truncates the size. A 600-byte bitmap gives 0 KB and is
                    // raised to 1 so every entry counts against the limit; a 409600-byte bitmap
                    // counts as 400.
                    return bitmapSize == 0 ? 1 : bitmapSize;
                }

                /**
                 * 条目从内存缓存中移除时调用
                 */
                protected void onEntryRemoved(boolean evicted, String key, BitmapDrawable oldValue, BitmapDrawable newValue) {
                    // addBitmapToMemoryCache raises the count of a recycling drawable when it
                    // enters the cache, and this branch lowers it again. That lets the drawable
                    // recycle its bitmap once it is also no longer displayed.
                    if (RecyclingBitmapDrawable.class.isInstance(oldValue)) {
                        // The removed entry is a recycling drawable, so notify it
                        // that it has been removed from the memory cache
                        ((RecyclingBitmapDrawable) oldValue).setIsCached(false);
                    } else {
                        // The removed entry is a standard BitmapDrawable

                        if (CameraCompat.isHoneycombOrLater()) {
                            // Add the bitmap to a SoftReference set
                            reusableBitmaps.add
                                    (new SoftReference<>(oldValue.getBitmap()));
                        }
                    }
                }
            };
        }
    }

    /**
     * 将图像添加到内存缓存中
     *
     * @param key   图像的地址
     * @param value 一个BitmapDrawable将要缓存
     */
    public void addBitmapToMemoryCache(String key, BitmapDrawable value) {
        // 如果没有图像或高速缓存不存在
        if (key == null || value == null || memoryCache == null) {
            // A null key, a null value, or a disabled memory cache makes this call a no-op.
            return;
        }
        // 根据图像key值将值放入内存缓存中
        if (RecyclingBitmapDrawable.class.isInstance(value)) {
            // 缓存中新增了一个重利用可绘制对象
            ((RecyclingBitmapDrawable) value).setIsCached(true);
        }
        // Putting a key that is already present replaces the old drawable, and entryRemoved runs
        // for the replaced one.
        memoryCache.put(key, value);
    }

    /**
     * 从内存缓存中获取一个图像。
     * @param data 图片的地址
     * @return 如果在内存中找到相应的图片，若没有则为null
     */
    public BitmapDrawable getBitmapFromMemoryCache(String data) {
        BitmapDrawable memoryDrawable = null;

        // 检查内存分配缓存
        if (memoryCache != null) {
            // LruCache.get also marks the entry as most recently used, so images requested often
            // stay cached longer. A null data value makes LruCache.get throw.
            final BitmapDrawable mem = memoryCache.get(data);
            if (mem != null) {
                memoryDrawable = mem;
            }
        }
        return memoryDrawable;
    }

    /**
     *清除所有的内存缓存
     */
    public void clearCache() {
        if (memoryCache != null) {
            // evictAll passes every entry through entryRemoved. Recycling drawables are marked as
            // uncached, and other bitmaps go to the reuse set.
            memoryCache.evictAll();
        }
    }

    /**
     * @param value 在内存中测量一个BitmapDrawable大小
     */
    @TargetApi(19)
    public static int getBitmapSize(BitmapDrawable value) {
        Bitmap bitmap = value.getBitmap();

        // JellyBean MR1 and later report getByteCount. Older platforms multiply the row stride by
        // the height; for example, a 100x50 ARGB_8888 bitmap gives 400 * 50 = 20000 bytes.
        if (CameraCompat.isJellyBeanMr1OrLater()) {
            return bitmap.getByteCount();
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    public static class ImageCacheParams {
        /**
         * Budget in kilobytes, 5120 KB by default. setMemCacheSizePercent overwrites it.
         */
        public int memCacheSize = 1024 * 5;
        public int compressQuality = 70;
        public boolean memoryCacheEnabled = true;
        public boolean diskCacheEnabled = false;

        /**
         * 使用应用程序最大内存的百分比作为内存缓存大小。这个值必须在0.01到0.8之间。
         *
         * @param percent 值: 0.01=1%  0.8=80%
         */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be "
                        + "between 0.01 and 0.8 (inclusive)");
            }
            // Turns a fraction of the VM's maximum heap into kilobytes. With percent 0.25 and a
            // maxMemory of 268435456 bytes, the result is 67108864 / 1024 = 65536 KB. Both bounds
            // are inclusive.
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
        }
    }


    /**
     * 定义一个缓存的 Fragment，在方向改变的时候实例会保持下来
     *
     */
    public static class ImageCacheFragment extends Fragment {
        /**
         * setRetainInstance(true) keeps this fragment object alive when the activity is recreated,
         * so the value stored here outlives configuration changes.
         */
        private Object retainedObject;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            // 保留实例，使其在配置变化时不被销毁
            setRetainInstance(true);
        }

        public void setRetainedObject(Object object) {
            retainedObject = object;
        }

        public Object getRetainedObject() {
            return retainedObject;
        }
    }

    /**
     * 从Activity的Fragmentmanager获取 ImageCacheFragment。如果不存在，则以指定的tag创建并添加。
     * @param fragmentManager Activity的Fragmentmanager
     * @return 添加或者获取
     */
    private static ImageCacheFragment getImageCacheFragment(
            FragmentManager fragmentManager) {
        final String FRAGMENT_TAG = "ImageCache";

        // 检查CacheFragment，如果它不存在的话，创建并添加
        ImageCacheFragment mCacheFragment =
                (ImageCacheFragment) fragmentManager.findFragmentByTag(FRAGMENT_TAG);
        if (mCacheFragment == null) {
            mCacheFragment = new ImageCacheFragment();
            // commitAllowingStateLoss lets the add run even after the activity has saved its
            // state. The transaction is queued rather than applied at once, but the new fragment
            // is returned and used straight away.
            fragmentManager.beginTransaction().add(mCacheFragment, FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
        return mCacheFragment;
    }
}
