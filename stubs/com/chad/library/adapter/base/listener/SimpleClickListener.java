// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base), which no registry
// serves: a RecyclerView.OnItemTouchListener that turns taps on the rows of a BaseQuickAdapter into
// item clicks, or into item-child clicks when the tap lands on a child view the row registered with
// BaseViewHolder.addOnClickListener. Positions passed on are data positions.
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Touches the RecyclerView passes in go through one GestureDetector, and a single tap reports a
 * click on the innermost registered child under the finger, or else on the row. Long presses are
 * never reported in this stub, unlike the library's SimpleClickListener, which also declares
 * onItemLongClick and onItemChildLongClick.
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        detector(rv).onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        detector(rv).onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private GestureDetector detector(RecyclerView rv) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new TapListener());
        }
        return gestureDetector;
    }

    private final class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            RecyclerView rv = recyclerView;
            if (rv == null || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
                return false;
            }
            View itemView = rv.findChildViewUnder(e.getX(), e.getY());
            if (itemView == null) {
                return false;
            }
            RecyclerView.ViewHolder vh = rv.getChildViewHolder(itemView);
            if (!(vh instanceof BaseViewHolder)) {
                return false;
            }
            BaseQuickAdapter adapter = (BaseQuickAdapter) rv.getAdapter();
            int viewType = vh.getItemViewType();
            if (viewType == BaseQuickAdapter.EMPTY_VIEW || viewType == BaseQuickAdapter.FOOTER_VIEW) {
                return false;
            }
            int position = vh.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return false;
            }
            // The innermost registered child under the tap wins (a CheckBox inside a row layout
            // that is registered too).
            View hit = null;
            int hitArea = Integer.MAX_VALUE;
            Rect rect = new Rect();
            for (Integer id : ((BaseViewHolder) vh).getChildClickViewIds()) {
                View child = itemView.findViewById(id);
                if (child == null || !child.isShown() || !child.isEnabled()) {
                    continue;
                }
                child.getDrawingRect(rect);
                rv.offsetDescendantRectToMyCoords(child, rect);
                if (rect.contains((int) e.getX(), (int) e.getY())) {
                    int area = rect.width() * rect.height();
                    if (area < hitArea) {
                        hit = child;
                        hitArea = area;
                    }
                }
            }
            if (hit != null) {
                onItemChildClick(adapter, hit, position);
            } else {
                onItemClick(adapter, itemView, position);
            }
            return true;
        }
    }
}
