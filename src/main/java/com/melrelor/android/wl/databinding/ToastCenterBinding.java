/*
 * Binds a small layout made of a RelativeLayout root and one TextView found by id. It has no
 * includes, variables or observed fields. The dirty word therefore only records a full
 * invalidation, and executeBindings clears it without touching any view.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ToastCenterBinding extends ViewDataBinding {

    /**
     * No includes, so mapBindings gets null and fills slots only from the root and the id map.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public final TextView toastMsg;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // toast_msg goes to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.toast_msg, 1);
    }

    public ToastCenterBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toastMsg = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding ever sets.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no child binding, only this word decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { 
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole pass, because no view here takes a bound value.
            mDirtyFlags = 0;
        }
    }
    public static ToastCenterBinding bind(View view, DataBindingComponent component) {
        // Any other tag, or none, throws a RuntimeException naming the tag found.
        if (!"layout/toast_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToastCenterBinding(component, view);
    }
}
