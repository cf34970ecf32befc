/*
 * Holds the views of the pay layout: a root LinearLayout, the included common_primary_year_top
 * binding, a TabLayout and a FrameLayout container. The layout declares no bound variables, so
 * mDirtyFlags only records invalidation and changes reported by the include. Each pass just clears
 * the flags and runs the include's own pass.
 */
package com.melrelor.android.wl.databinding;

import android.view.View;

public class ActivityPayBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the included year top layout under the root at slot 0. Slots 2 and 3 are
        // the tab layout and the container, found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"common_primary_year_top"}, new int[] {1}, new int[] { com.melrelor.android.wl.R.layout.common_primary_year_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tl_view, 2);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.fl_pay_container, 3);
    }
    // views
    public final android.widget.FrameLayout payContainer;
    public final com.melrelor.android.wl.databinding.CommonPrimaryYearTopBinding commonPrimaryYearTop;
    public final android.widget.LinearLayout rootLayout;
    public final android.support.design.widget.TabLayout tabLayout;
    // one bit per observed field, all set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * Only the root is found by binding tag and has its tag cleared; the tab layout and container
     * keep theirs. The closing invalidateAll() leaves the first pass pending.
     */
    public ActivityPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.payContainer = (android.widget.FrameLayout) bindings[3];
        this.commonPrimaryYearTop = (com.melrelor.android.wl.databinding.CommonPrimaryYearTopBinding) bindings[1];
        this.setContainedBinding(commonPrimaryYearTop);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[2];
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // No code in executeBindings() tests the value 0x2. Any nonzero value keeps hasPendingBindings() true until the
                // next pass clears it.
                mDirtyFlags = 0x2L;
        }
        commonPrimaryYearTop.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding's own flags are nonzero or while the include still reports pending
     * bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonPrimaryYearTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonPrimaryYearTop((com.melrelor.android.wl.databinding.CommonPrimaryYearTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 from the include sets 0x1. Only hasPendingBindings() is affected by it, since
     * executeBindings() never tests the bits.
     */
    private boolean onChangeCommonPrimaryYearTop(com.melrelor.android.wl.databinding.CommonPrimaryYearTopBinding CommonPrimaryYearTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags here is what lets hasPendingBindings() return false afterwards, unless the include's
        // hasPendingBindings() is still true.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonPrimaryYearTop);
    }

    /**
     * The root must carry the tag layout/activity_pay_0; otherwise a RuntimeException reports the
     * tag that was found.
     */
    public static ActivityPayBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ((!"layout/activity_pay_0".equals(view.getTag()))) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new com.melrelor.android.wl.databinding.ActivityPayBinding(bindingComponent, view);
    }

}
