package com.melrelor.android.wl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Scroller;

/**
 * Two stacked full-height pages (like a goods page and its details below): dragging up past the
 * end of the upper page pulls the lower page in, and dragging down at the top of the lower page
 * brings the upper one back. A drag longer than a fifth of the height switches pages; a shorter
 * one springs back.
 * <p>
 * A drag is taken from the children only when the scrollable view under the finger cannot scroll
 * further that way. With other than exactly two children the layout is a plain vertical
 * LinearLayout.
 */
public class DragScrollDetailsLayout extends LinearLayout {

    private static final float SWITCH_FRACTION = 0.2f;
    private static final int SETTLE_MS = 300;

    private final Scroller scroller;
    private final int touchSlop;
    private boolean showingLower;
    private boolean dragging;
    private float downY;
    private float lastY;
    private int dragStartScroll;

    public DragScrollDetailsLayout(Context context) {
        this(context, null);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragScrollDetailsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private boolean isTwoPages() {
        return getChildCount() == 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!isTwoPages()) {
            return;
        }
        // Each page is exactly as tall as the layout.
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < 2; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!isTwoPages()) {
            super.onLayout(changed, l, t, r, b);
            return;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int pageHeight = pageHeight();
        for (int i = 0; i < 2; i++) {
            View child = getChildAt(i);
            child.layout(left, top + i * pageHeight, left + child.getMeasuredWidth(),
                    top + i * pageHeight + child.getMeasuredHeight());
        }
        if (!dragging && scroller.isFinished()) {
            scrollTo(0, showingLower ? pageHeight : 0);
        }
    }

    private int pageHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isTwoPages()) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                if (!scroller.isFinished()) {
                    // A finger on a settling page stops it and takes it over.
                    scroller.abortAnimation();
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldStartDrag(ev)) {
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isTwoPages()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (!shouldStartDrag(ev)) {
                        return true;
                    }
                    startDrag();
                }
                int target = getScrollY() + (int) (lastY - ev.getY());
                scrollTo(0, Math.max(0, Math.min(pageHeight(), target)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                return true;
        }
        return true;
    }

    private void startDrag() {
        dragging = true;
        dragStartScroll = showingLower ? pageHeight() : 0;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Upper page: a drag upwards that the view under the finger cannot follow. Lower page: a drag
     * downwards likewise.
     */
    private boolean shouldStartDrag(MotionEvent ev) {
        float dy = ev.getY() - downY;
        if (Math.abs(dy) <= touchSlop) {
            return false;
        }
        lastY = ev.getY();
        if (!showingLower && dy < 0) {
            return !canScroll(getChildAt(0), 1, ev.getRawX(), ev.getRawY());
        }
        if (showingLower && dy > 0) {
            return !canScroll(getChildAt(1), -1, ev.getRawX(), ev.getRawY());
        }
        return false;
    }

    /**
     * Whether v, or a view inside it under the screen point (rawX, rawY), can scroll vertically
     * in the given direction (positive: towards the end).
     */
    private static boolean canScroll(View v, int direction, float rawX, float rawY) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            int[] location = new int[2];
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                child.getLocationOnScreen(location);
                if (rawX >= location[0] && rawX < location[0] + child.getWidth()
                        && rawY >= location[1] && rawY < location[1] + child.getHeight()
                        && canScroll(child, direction, rawX, rawY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void settle() {
        int pageHeight = pageHeight();
        int moved = Math.abs(getScrollY() - dragStartScroll);
        if (moved > pageHeight * SWITCH_FRACTION) {
            showingLower = !showingLower;
        }
        int target = showingLower ? pageHeight : 0;
        scroller.startScroll(0, getScrollY(), 0, target - getScrollY(), SETTLE_MS);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }
}
