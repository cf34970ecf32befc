package com.melrelor.android.wl.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for a list that sits inside another scrolling container (a page of
 * a pager inside a scroll view). It measures the list to the height of all its rows, so the list
 * never needs to scroll, and it does not scroll vertically itself: vertical drags go to the
 * enclosing container.
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With a wrap_content or unbounded height, the RecyclerView lays out every row while
        // measuring and takes their total height.
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
