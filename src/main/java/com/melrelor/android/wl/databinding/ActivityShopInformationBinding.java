/*
 * Binds a layout that has only a root LinearLayout and no variables, includes or observed objects.
 * The constructor maps the single root slot, swaps its layout tag for the binding and schedules
 * one pass. executeBindings() only clears the dirty bit, so hasPendingBindings() turns false after
 * that pass.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class ActivityShopInformationBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.LinearLayout rootLayout;
    // bit set of pending binding updates
    private long dirtyFlags = -1;

    public ActivityShopInformationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, which is why onFieldChange() returns false for every input.
        super(bindingComponent, root, 0);
        // With both tables null, mapBindings returns just the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
         rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
    	synchronized (this) {
    		// 1 is the only bit used, and executeBindings() clears it without touching any view.
    		dirtyFlags = 1;
    	}
    	requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing is all this pass does, since no view has a bound expression.
            this.dirtyFlags = 0;
        }
    }
    public static ActivityShopInformationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, and any other tag throws.
        if (!"layout/activity_shop_information_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityShopInformationBinding(bindingComponent, view);
    }

}
