/*
 * Item decoration that reserves divider_height pixels below every RecyclerView item; it draws
 * nothing, so the gap shows whatever lies behind the items.
 */
package com.melrelor.android.wl.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melrelor.android.wl.R;

/**
 * Description : 分割线
 */
public class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    private int dividerHeight;

    public DividerItemDecoration2(Context context) {
        this.dividerHeight = context.getResources().getDimensionPixelSize(R.dimen.divider_height);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The superclass resets outRect to zero, leaving only the bottom offset set.
        super.getItemOffsets(outRect, view, parent, state);
        //留出分割线位置
        outRect.bottom = dividerHeight;
    }
}
