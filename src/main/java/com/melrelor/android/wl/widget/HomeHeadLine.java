/*
 * Lays out a fixed bold label and a ViewFlipper side by side, with the flipper taking the width
 * left after the label. setData is the entry point: it stops and empties the flipper, builds one
 * row per HeadlineItem through createRow, and starts automatic flipping only when there are two or
 * more rows. The interval and the slide animations set in the constructor govern every later flip.
 * Both click listeners read headlineClickListener at tap time, so it can be set before or after
 * setData.
 */
package com.melrelor.android.wl.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melrelor.android.wl.ui.home.bean.HeadlineItem;

import java.util.List;

/**
 * 首页头条: a "头条" label followed by one headline at a time (avatar, nick name, text); with
 * two or more headlines they roll upwards every {@link #FLIP_INTERVAL_MS} ms, like a news ticker.
 * <p>
 * Each headline is a {@link HeadlineItem}: avatar URL, nick name and text.
 * <p>
 * A tap on a headline calls {@link OnHeadlineClickListener#onHeadlineClick(View)} with the row
 * showing; a tap on the label calls {@link OnHeadlineClickListener#onHeadlineClick()}.
 */
public class HomeHeadLine extends LinearLayout {

    /**
     * Time each headline stays on screen before the flipper moves on.
     */
    private static final int FLIP_INTERVAL_MS = 3000;
    /**
     * Length of each slide; shorter than the interval, so one slide ends well before the next flip
     * starts.
     */
    private static final int FLIP_ANIM_MS = 400;

    private final ViewFlipper flipper;
    private OnHeadlineClickListener headlineClickListener;

    public HomeHeadLine(Context context) {
        this(context, null);
    }

    public HomeHeadLine(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeHeadLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(12), dp(6), dp(12), dp(6));

        TextView label = new TextView(context);
        label.setText("头条");
        label.setTypeface(Typeface.DEFAULT_BOLD);
        label.setTextColor(Color.parseColor("#FF5A00"));
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headlineClickListener != null) {
                    headlineClickListener.onHeadlineClick();
                }
            }
        });
        LayoutParams labelParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelParams.rightMargin = dp(10);
        addView(label, labelParams);

        flipper = new ViewFlipper(context);
        flipper.setFlipInterval(FLIP_INTERVAL_MS);
        // Y values are fractions of the view's own height: the incoming row moves up from one
        // height below, and the outgoing row moves from its place to one height above, so the rows
        // roll upwards.
        flipper.setInAnimation(slide(1f, 0f));
        flipper.setOutAnimation(slide(0f, -1f));
        // The rows set no click listeners of their own, so a tap on a row is handled here;
        // getCurrentView is the row on show at that moment.
        flipper.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headlineClickListener != null) {
                    headlineClickListener.onHeadlineClick(flipper.getCurrentView());
                }
            }
        });
        // Width 0 with weight 1 gives the flipper the space left after the label; its height is
        // fixed at 32 dp.
        addView(flipper, new LayoutParams(0, dp(32), 1f));
    }

    /**
     * Replaces the headlines shown; rolling starts again from the first.
     */
    public void setData(List<HeadlineItem> items) {
        // Stops any running flips before the old rows are removed, so rolling restarts cleanly
        // with the new rows.
        flipper.stopFlipping();
        flipper.removeAllViews();
        // A null list leaves the flipper empty and not flipping.
        if (items == null) {
            return;
        }
        for (HeadlineItem item : items) {
            flipper.addView(createRow(item));
        }
        // A single headline stays still; flipping one row would only replay the slide over the
        // same row.
        if (items.size() > 1) {
            flipper.startFlipping();
        }
    }

    public void setHeadlineClickListener(OnHeadlineClickListener listener) {
        this.headlineClickListener = listener;
    }

    private View createRow(HeadlineItem item) {
        // A null item or null fields are tolerated: a null item gives a row with a blank avatar
        // and empty text.
        String avatarUrl = item == null ? null : item.getAvatar();
        String name = item == null || item.getNickName() == null ? "" : item.getNickName();
        String info = item == null || item.getInfo() == null ? "" : item.getInfo();

        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);

        ImageView avatar = new ImageView(getContext());
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams avatarParams = new LayoutParams(dp(22), dp(22));
        avatarParams.rightMargin = dp(6);
        row.addView(avatar, avatarParams);
        // An empty or null URL leaves the avatar blank; otherwise Glide loads it circle-cropped
        // into the 22 dp square.
        if (!TextUtils.isEmpty(avatarUrl)) {
            Glide.with(avatar).load(avatarUrl).apply(RequestOptions.circleCropTransform()).into(avatar);
        }

        TextView text = new TextView(getContext());
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        text.setTextColor(Color.parseColor("#333333"));
        // With a name the text is name, a full-width colon, then info, so "A" and "B" give "A：B";
        // with no name only the info shows, on one line ellipsized at the end.
        text.setText(name.isEmpty() ? info : name + "：" + info);
        row.addView(text, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return row;
    }

    /**
     * Builds a vertical-only TranslateAnimation whose Y values are fractions of the animated
     * view's own height, so 1f is one full row height.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(FLIP_ANIM_MS);
        return animation;
    }

    /**
     * Converts dp to whole pixels, rounded: 12 dp at density 1.5 gives 18 px.
     */
    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    /**
     * With two abstract methods this is not a functional interface, so callers implement both even
     * when they need only one.
     */
    public interface OnHeadlineClickListener {
        /**
         * A headline was tapped; {@code v} is the row on show.
         */
        void onHeadlineClick(View v);

        /**
         * The "头条" label was tapped.
         */
        void onHeadlineClick();
    }
}
