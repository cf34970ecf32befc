/*
 * Binds the pay-by-someone-else layout. mapBindings fills a four-slot array from the root, the
 * included title bar and two id lookups, and the constructor casts those slots into the public
 * fields. There are no variables, so the only rebinding work is clearing the synchronized
 * dirtyFlags and running the contained title bar's bindings. invalidateAll and hasPendingBindings
 * check or reset both this binding and the title bar. bind constructs an instance only for a view
 * carrying this layout's tag.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

/**
 * Binding for the pay-by-someone-else screen: the title bar and the go-home and cancel buttons.
 * Dirty bits: 1 included bar, 2 invalidate-all.
 */
public class ActivityOtherPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 2.
     */
    private long dirtyFlags = -1L;
    public final Button btnCancel;
    public final Button btnGoHome;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final LinearLayout rootLayout;

    static {
        // Four slots: root 0, the common_primary_top include at 1, and the go-home and cancel
        // buttons at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_go_home, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
    }

    public ActivityOtherPayBinding(DataBindingComponent bindingComponent, View root) {
        // One local observer slot, id 0, is kept for the included title bar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag here means bind must check it before construction, which it does.
        this.rootLayout.setTag(null);
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        setContainedBinding(this.commonPrimaryTop);
        this.btnGoHome = (Button) bindings[2];
        this.btnCancel = (Button) bindings[3];
        setRootTag(root);
        // Schedules the first pass so the title bar gets bound without any setter being called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; bit 2 alone stands for a full rebind.
            this.dirtyFlags = 2;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Consulted only when this binding's own flags are already 0.
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((CommonPrimaryTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(CommonPrimaryTopBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 of the title bar sets bit 1; other field ids leave the flags
                    // untouched and return false.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityOtherPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, falls through to the exception, which reports that tag.
        if ("layout/activity_other_pay_0".equals(view.getTag())) {
            return new ActivityOtherPayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
