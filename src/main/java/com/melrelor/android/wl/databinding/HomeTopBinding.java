/*
 * Binds the home_top layout only to hand out view references: it holds five LinearLayout fields
 * found by id and has no variables or expressions. The dirty flag exists only for the rebind
 * cycle; executeBindings clears it and changes no view.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

import com.melrelor.android.wl.R;

public class HomeTopBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 5 come from these ids; slot 0 is the root, found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_one, 1);
        sViewsWithIds.put(R.id.ll_send, 2);
        sViewsWithIds.put(R.id.ll_packages, 3);
        sViewsWithIds.put(R.id.ll_my_order, 4);
        sViewsWithIds.put(R.id.ll_payment, 5);
    }
    // views
    public final android.widget.LinearLayout llMyOrder;
    public final android.widget.LinearLayout llPackages;
    public final android.widget.LinearLayout llPayment;
    public final android.widget.LinearLayout llSend;
    public final android.widget.LinearLayout llTopOne;
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public HomeTopBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llMyOrder = (android.widget.LinearLayout) bindings[4];
        this.llPackages = (android.widget.LinearLayout) bindings[3];
        this.llPayment = (android.widget.LinearLayout) bindings[5];
        this.llSend = (android.widget.LinearLayout) bindings[2];
        this.llTopOne = (android.widget.LinearLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it keeps hasPendingBindings true until the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variables exist here, so every id is refused.
            variableSet = false;
        return variableSet;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HomeTopBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws.
        if (!"layout/home_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTopBinding(bindingComponent, view);
    }
}
