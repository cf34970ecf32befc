/*
 * Builds a ViewPager of full-size images with a row of dots laid over its bottom edge, and drives
 * automatic paging with a main-thread Handler. setImagesUrl is the entry point: it cancels any
 * pending page turn, copies the list into urls, installs a fresh ImageAdapter, rebuilds and marks
 * the dots, then restarts play. The nextPage runnable, startPlay and stopPlay share the playing
 * flag and the handler queue, and touch, attach and detach call them to pause and resume. Page
 * changes, whether from a swipe or from the runnable, reach markDot through the page change
 * listener.
 */
package com.melrelor.android.wl.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图: pages through images loaded from URLs, with a row of dots at the bottom marking the
 * current one. With two or more images it turns the page every {@link #INTERVAL_MS} ms, from the
 * last back to the first, and pauses while a finger is on it. A tap reports the image's position.
 */
public class FlyBanner extends RelativeLayout {

    /**
     * Delay between automatic page turns, and also the wait before the first turn whenever play
     * starts or resumes.
     */
    private static final long INTERVAL_MS = 3000;

    /**
     * Bound to the main looper, so page turns run on the UI thread that owns the pager.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ViewPager pager;
    private LinearLayout dots;
    /**
     * Separate list refilled by setImagesUrl; the adapter and nextPage both read it, so later
     * changes to the caller's list are not seen.
     */
    private final List<String> urls = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    /**
     * Guards startPlay so a second call while a turn is already pending does not post nextPage
     * twice.
     */
    private boolean playing;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // Wraps with modulo: with 3 images on index 2, (2 + 1) % 3 = 0, so the last page
            // scrolls back to the first. The runnable reposts itself until stopPlay removes it,
            // and stops reposting once fewer than two images remain.
            if (urls.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size(), true);
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public FlyBanner(Context context) {
        this(context, null);
    }

    public FlyBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        dots.setGravity(Gravity.CENTER);
        LayoutParams dotsParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dotsParams.addRule(ALIGN_PARENT_BOTTOM);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);

        // Runs for swipes and for setCurrentItem from nextPage alike, so the white dot always
        // follows the page shown.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    /**
     * Replaces the images and starts again from the first. One image shows without dots and
     * without paging.
     */
    public void setImagesUrl(List<String> imagesUrl) {
        // Stopping first removes a pending nextPage that would otherwise run against the new list.
        stopPlay();
        urls.clear();
        if (imagesUrl != null) {
            urls.addAll(imagesUrl);
        }
        // Setting a new adapter makes the pager rebuild its pages from the refilled list.
        pager.setAdapter(new ImageAdapter());
        buildDots();
        // Fewer than two images leave no dots, so this call then changes nothing.
        markDot(0);
        startPlay();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private void buildDots() {
        dots.removeAllViews();
        if (urls.size() < 2) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < urls.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = params.rightMargin = dp(3);
            dots.addView(dot, params);
        }
    }

    /**
     * Gives each dot a new oval background: the dot at position is opaque white, the rest are
     * white at alpha 0x80.
     */
    private void markDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(circle);
        }
    }

    private void startPlay() {
        if (!playing && urls.size() > 1) {
            playing = true;
            handler.postDelayed(nextPage, INTERVAL_MS);
        }
    }

    private void stopPlay() {
        playing = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Pausing here, before the event reaches the pager, also catches touches that the pager or
        // an image consumes. UP or CANCEL restarts play, whose first turn then waits a full
        // interval.
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startPlay();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes play after reattachment; startPlay does nothing when fewer than two images are
        // set.
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending runnable keeps the main-thread handler from paging, and holding on
        // to, a view that has left the window.
        stopPlay();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // Converts dp to whole pixels, rounded: 8 dp at density 1.5 gives 12 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so a page matches only
            // its own view.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The listener captures this page's position, so a tap reports the index into urls of
            // the image shown.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Glide.with(imageView) ties the load to the lifecycle of the view's host; the image
            // fills the page with centre crop.
            Glide.with(imageView).load(urls.get(position)).into(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // object is the ImageView returned by instantiateItem for this position.
            container.removeView((View) object);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
