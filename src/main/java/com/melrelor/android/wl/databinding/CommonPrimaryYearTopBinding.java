/*
 * Captures the twelve identified child views of a layout tagged
 * "layout/common_primary_year_top_0", plus its root, into public fields. Unlike most of the
 * bindings here, the root is exposed as the public rootLayout. No variables are bound, so
 * executeBindings only clears the bit that invalidateAll set when the constructor finished.
 * setVariable and onFieldChange decline every request.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class CommonPrimaryYearTopBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout backContainer;
    public final RelativeLayout changeYearContainer;
    public final ImageView rightAddedIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final RelativeLayout addedContainer;
    public final RelativeLayout screenContainer;
    public final TextView screenText;
    public final RelativeLayout rootLayout;
    public final RelativeLayout changeYearLayout;
    public final TextView rightText;
    public final TextView yearText;
    public final TextView addedText;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_screen, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.tv_screen, 5);
        sViewsWithIds.put(R.id.rl_added, 6);
        sViewsWithIds.put(R.id.iv_right_added, 7);
        sViewsWithIds.put(R.id.tv_added, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
        sViewsWithIds.put(R.id.iv_change_year, 10);
        sViewsWithIds.put(R.id.tv_change_year, 11);
        sViewsWithIds.put(R.id.year, 12);
    }

    public CommonPrimaryYearTopBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Thirteen slots: slots 1 to 12 come from the id table, and slot 0, the root, is found
        // through its tag.
        Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        // Slot 1 holds the view with id iv_back and is cast to RelativeLayout; each cast here must
        // match the view's type in the layout, or the constructor throws ClassCastException.
        this.backContainer = (RelativeLayout) bindings[1];
        this.changeYearContainer = (RelativeLayout) bindings[10];
        this.rightAddedIcon = (ImageView) bindings[7];
        this.rightIcon = (ImageView) bindings[4];
        this.titleText = (TextView) bindings[2];
        this.addedContainer = (RelativeLayout) bindings[6];
        this.screenContainer = (RelativeLayout) bindings[3];
        this.screenText = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag after capture.
        this.rootLayout.setTag(null);
        this.changeYearLayout = (RelativeLayout) bindings[11];
        this.rightText = (TextView) bindings[9];
        this.yearText = (TextView) bindings[12];
        this.addedText = (TextView) bindings[8];
        setRootTag(view);
        // Sets bit 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing the bits is all this pass does, since no view takes a bound
            // value.
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declines every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so any report returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static CommonPrimaryYearTopBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a different tag falls through to the exception, which quotes the tag
        // found.
        if ("layout/common_primary_year_top_0".equals(view.getTag())) {
            return new CommonPrimaryYearTopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
