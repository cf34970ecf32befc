/*
 * Wraps the payment layout: a root LinearLayout holding the included ios_top binding, with no
 * bound variables and no views found by id. Flags are set by invalidateAll() or by a change the
 * include reports, and executeBindings() only clears them and runs the include's pass.
 */
package com.melrelor.android.wl.databinding;

import android.view.View;

public class ActivityPaymentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"ios_top"}, new int[] {1}, new int[] { com.melrelor.android.wl.R.layout.ios_top});
        // No views are looked up by id here; slot 0 is found by binding tag and slot 1 comes from
        // the include.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final com.melrelor.android.wl.databinding.IosTopBinding iosTop;
    // one bit per observed field, all set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * The root's tag is cleared and the include is registered as a contained binding before
     * invalidateAll() schedules the first pass.
     */
    public ActivityPaymentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iosTop = (com.melrelor.android.wl.databinding.IosTopBinding) bindings[1];
        this.setContainedBinding(iosTop);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // No code in executeBindings() tests this value. Any nonzero value keeps hasPendingBindings() true until the next
                // pass resets the flags.
                mDirtyFlags = 0x2L;
        }
        iosTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (iosTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for every variable id, since this binding has no variables.
     */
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
                return onChangeIosTop((com.melrelor.android.wl.databinding.IosTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 from the include sets 0x1. No read tests it; it only keeps a pass pending until
     * executeBindings() clears it.
     */
    private boolean onChangeIosTop(com.melrelor.android.wl.databinding.IosTopBinding IosTop, int fieldId) {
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

    /**
     * Zeroes the flags under the lock so hasPendingBindings() can become false, then hands the
     * work to the include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(iosTop);
    }

    /**
     * The root must carry the tag layout/activity_pay_ment_0; any other tag throws
     * RuntimeException naming the tag found.
     */
    public static ActivityPaymentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ((!"layout/activity_pay_ment_0".equals(view.getTag()))) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new com.melrelor.android.wl.databinding.ActivityPaymentBinding(bindingComponent, view);
    }

}
