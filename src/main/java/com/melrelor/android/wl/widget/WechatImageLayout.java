/*
 * Grid of ImageViews, three per row, filled by addImage from URLs and emptied by clearImages. Each
 * image is loaded through ImageLoader with a placeholder and tagged with its index, and taps are
 * forwarded with that index to an optional OnItemClickListener. onMeasure derives cell sizes from
 * the parent's width and sizes the grid, and onLayout places child i at row i / 3 and column i % 3
 * with a 10 px gap on each cell's right and bottom.
 */
package com.melrelor.android.wl.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class WechatImageLayout extends FrameLayout implements View.OnClickListener{

    /**
     * 网格布局的列数
     */
    private int columns = 3;

    private OnItemClickListener onItemClickListener;

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // Only views built in addImage get this listener, so the tag holds the index set
            // there.
            onItemClickListener.onItemClick(v, (Integer) v.getTag(R.id.image_tag));
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private List<PhotoItem> items;

    public WechatImageLayout(@NonNull Context context) {
        this(context, null);
    }

    public WechatImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initItems() {
        items = new ArrayList<>();
    }

    public WechatImageLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initItems();
    }

    /**
     * The tag is items.size() - 1, the new item's index, e.g. the third image gets 2; clearImages
     * empties items so indexes restart at 0.
     */
    public void addImage(String url) {
        ImageView imageView = new ImageView(getContext());
        items.add(new PhotoItem(url, imageView));
        addView(imageView);
        ImageLoader.getInstance().displayWithPlaceholder(url, imageView, R.drawable.placeholder);
        imageView.setTag(R.id.image_tag, items.size() - 1);
        imageView.setOnClickListener(this);
        invalidate();
    }

    /**
     * Clears the records and the child views together so indexes and children stay aligned.
     */
    public void clearImages() {
        items.clear();
        removeAllViews();
        invalidate();
    }

    int spacing = 10;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int measureWidth = widthSpecSize;
        int childWidthSpec = 0;
        int childHeightSpec = 0;
        int childWidth = 0;
        int childHeight = 0;

        // Iterates items, not children, relying on each item having one child added in the same
        // order.
        int count = items.size();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            switch (widthSpecMode) {
                // Only an exact parent width sets a cell width; e.g. 900 px gives 300 px cells.
                case MeasureSpec.EXACTLY: { //父控件指定宽度
                    childWidth = measureWidth / this.columns;
                    childWidthSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
                    break;
                }
            }
            switch (heightSpecMode){
                case MeasureSpec.AT_MOST: {
                    // One image gets a cell as tall as the full width; any other count gets a
                    // third of it, e.g. 300 px for 900.
                    if (count == 1) {
                        childHeight = measureWidth ;
                    } else if (count > 1 && count < 4) {
                        childHeight = measureWidth * 1  / this.columns;
                    } else if (count == 4) {
                        childHeight = measureWidth * 1 / this.columns;
                    } else if (count > 4 && count < 7) {
                        childHeight = measureWidth * 1 / this.columns;
                    } else {
                        childHeight = measureWidth * 1 / this.columns;
                    }
                    childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                    break;
                }
                case MeasureSpec.UNSPECIFIED: {
                    childHeight = measureWidth / this.columns;
                    childHeightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.EXACTLY);
                    break;
                }
            }
            measureChild(child, childWidthSpec, childHeightSpec);
        }
        // row is the index of the last row; with no items (count - 1) / 3 is 0 in Java and
        // childHeight stays 0, so the grid measures 0 high.
        int row = (count - 1) / this.columns;
        int column = (count - 1) % this.columns;
        // Width is columns times cell width, and height is cell height times rows. With 100 px
        // cells and 7 items this gives 300 x 300.
        int width = this.columns * childWidth;
        int height = childHeight * (row + 1);
        width = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();

            int row = i / this.columns;
            int column = i % this.columns;

            int column1 = width * column;
            int row1 = row * height;

            int childRight = column1 + width;
            int childBottom = row1 + height;
            // Cells use each child's measured size; e.g. with 300 px cells child 4 sits at row 1,
            // column 1, from (300, 300) to (590, 590), with 10 px taken off as spacing.
            child.layout(column1, row1, childRight - spacing, childBottom - spacing);
        }
    }
}
