package com.melrelor.android.wl.discover;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

/** Rows of the lists in this area, and taps on a row's child as the lists' touch listeners get them. */
public final class Rows {

    private Rows() {
    }

    /** The row at {@code position}, after laying the list out on a full-size screen. */
    static View row(RecyclerView list, int position) {
        layOut(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Taps the child {@code id} of the row at {@code position}. The rows' images are not loaded
     * here, so the child gets the size of a small tap target first.
     */
    public static void tap(RecyclerView list, int position, int id) {
        View child = row(list, position).findViewById(id);
        child.setMinimumHeight(60);
        child.setMinimumWidth(60);
        layOut(list);
        Rect r = new Rect();
        child.getDrawingRect(r);
        list.offsetDescendantRectToMyCoords(child, r);
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first list inside {@code v}. */
    public static RecyclerView find(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = find(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }
}
