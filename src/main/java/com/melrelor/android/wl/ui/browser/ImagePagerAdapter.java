/*
 * Pager adapter that builds one zoomable page per image URL. Each page inflates its layout, wraps
 * the PhotoView in a PhotoViewAttacher, starts loading its URL through the ImageLoader singleton
 * and adds itself to the container. The page view itself is the key object, which is why
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.melrelor.android.wl.ui.browser;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.luck.picture.lib.photoview.OnViewTapListener;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.photoview.PhotoViewAttacher;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.util.ImageLoader;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    /**
     * The list is kept by reference and getCount reads its size on every call; later changes reach
     * the pager only after notifyDataSetChanged.
     */
    private List<String>  images;
    private Context context;
    private Activity activity;

    /**
     * activity is used only to finish on tap and context only for the inflater;
     * ImageBrowserActivity passes the same instance for both.
     */
    public ImagePagerAdapter(Activity activity,Context context, List<String> imageUrls) {
        this.images = imageUrls;
        this.context = context;
        this.activity = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container by hand below.
        View imageLayout = inflater.inflate(R.layout.item_pager_image_broser, container, false);
        PhotoView imageView = imageLayout.findViewById(R.id.iv_img);
        // Each page gets its own attacher, which adds zoom gestures and delivers taps to the
        // listener.
        PhotoViewAttacher attacher = new PhotoViewAttacher(imageView);
        // A tap on the image closes the browser
        attacher.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                activity.finish();
            }
        });
        // position indexes the list directly, valid from 0 to getCount() - 1.
        ImageLoader.getInstance().display(images.get(position), imageView);
        container.addView(imageLayout);
        return imageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
