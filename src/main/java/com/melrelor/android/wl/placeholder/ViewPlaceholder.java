/*
 * Swaps a view in place: the first replacement records the original view's parent, child index and
 * layout params, and each replaceWith puts the new view at that index with those params, while
 * restore() reinserts the original the same way.
 */
package com.melrelor.android.wl.placeholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewPlaceholder implements PlaceholderHost {

    private View view;

    private View currentView;

    private ViewGroup parent;
    private int index;
    private ViewGroup.LayoutParams layoutParams;

    public ViewPlaceholder(View view) {
        this.view = view;
    }

    private void captureLayout() {
        layoutParams = view.getLayoutParams();

        if (view.getParent() != null) {
            parent = (ViewGroup) view.getParent();
        } else {
            // A detached view falls back to the window's content frame; if the view is not among
            // its children, index keeps its default 0.
            parent = view.getRootView().findViewById(
                    android.R.id.content);
        }

        int count = parent.getChildCount();
        for (int i = 0; i < count; ++i) {
            if (view == parent.getChildAt(i)) {
                index = i;
                break;
            }
        }

        currentView = view;
    }

    @Override
    public void restore() {
        replaceWith(view);
    }

    @Override
    public void replaceWith(View v) {
        // The position is captured once, on first use, and never re-read afterwards.
        if (parent == null) {
            captureLayout();
        }

        currentView = v;

        if (parent.getChildAt(index) != v) {
            // A view can have only one parent, so it is detached from any current one before
            // addView.
            ViewGroup viewParent = (ViewGroup) v.getParent();
            if (viewParent != null) {
                viewParent.removeView(v);
            }
            parent.removeViewAt(index);
            parent.addView(v, index, layoutParams);
        }
    }

    @Override
    public View inflate(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // A null root means the inflated view carries no layout params of its own; replaceWith
        // supplies the captured ones.
        return inflater.inflate(layoutId, null);
    }

    @Override
    public Context getContext() {
        return view.getContext();
    }

}
