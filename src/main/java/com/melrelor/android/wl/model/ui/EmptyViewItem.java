/*
 * Holds two boolean flags for a loading view, each read and written only through its own getter
 * and setter; both start false.
 */
package com.melrelor.android.wl.model.ui;

/**
 * Description: 加载界面的model
 */
public class EmptyViewItem {
    private boolean isVisiablity;
    private boolean layoutRes;

    public boolean isVisiablity() {
        return isVisiablity;
    }

    public void setVisiablity(boolean visiablity) {
        isVisiablity = visiablity;
    }

    public boolean isLayoutRes() {
        return layoutRes;
    }

    public void setLayoutRes(boolean layoutRes) {
        this.layoutRes = layoutRes;
    }
}
