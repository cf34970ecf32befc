package com.melrelor.android.wl.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Vertical GridLayoutManager that measures the RecyclerView to the full height of all its rows
 * when the list's height is wrap_content or unbounded (for example inside a scroll view), instead
 * of only the rows that fit. Scrolling stays as in GridLayoutManager.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount, VERTICAL, false);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure lays out every row during measuring and takes the bounds of all of them.
        return true;
    }
}
