/*
 * Binds a layout that maps just its root LinearLayout. bind() checks the root's layout tag, the
 * constructor maps the root, stores the binding on it with setRootTag and queues a first pass;
 * with nothing to set or observe, a pass does no more than clear the dirty flags.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding with a single root view and no variables, includes or id lookups.
 */
public class FragmentSteamCarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts as all ones; invalidateAll in the constructor replaces it with 1.
     */
    private long dirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public FragmentSteamCarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids are known, so any call returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FragmentSteamCarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, or none, ends in a RuntimeException.
        if ("layout/fragment_steam_car_0".equals(view.getTag())) {
            return new FragmentSteamCarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
