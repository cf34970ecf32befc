package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding for layout activity_home: slot 0 is the root, slot 1 the included bottom_home binding,
 * and slot 2 the container frame. It has no variables, so executeBindings() runs no view setters.
 */
public class HomeBinding extends android.databinding.ViewDataBinding {
	
	private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	private static final SparseIntArray VIEWS_WITH_IDS;
	    static {
	        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(3);
	        // Slot 1 here must match the cast to BottomHomeBinding in the constructor.
	        INCLUDES.setIncludes(0, new String[] {"bottom_home"}, new int[] {1}, new int[] {com.melrelor.android.wl.R.layout.bottom_home});
	        VIEWS_WITH_IDS = new SparseIntArray();
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.fl_home_container, 2);
	    }
	
	    // views
	    public final android.widget.FrameLayout flHomeContainer;
	    public final android.widget.LinearLayout rootLayout;
	    public final com.melrelor.android.wl.databinding.BottomHomeBinding bottomHome;
	    // bit 0: included bottom bar, bit 1: full rebind
	    private long mDirtyFlags = -1L;
	    
	    public HomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
	        super(bindingComponent, root, 1);
	        final Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
	        this.rootLayout = (android.widget.LinearLayout) bindings[0];
	        this.rootLayout.setTag(null);
	        this.bottomHome = (com.melrelor.android.wl.databinding.BottomHomeBinding) bindings[1];
	        setContainedBinding(this.bottomHome);
	        this.flHomeContainer = (android.widget.FrameLayout) bindings[2];
	        setRootTag(root);
	        invalidateAll();
	    }
	    // marks everything dirty, including the included layout, and schedules a rebind
	    public void invalidateAll() {
	        synchronized(this) {
	                // Assigning bit 1 alone drops any pending bit 0.
	                mDirtyFlags = 0x2L;
	        }
	        bottomHome.invalidateAll();
	        requestRebind();
	    }
	    // true while this binding or the included layout has bindings to execute
	    @Override
	    public boolean hasPendingBindings() {
	        synchronized(this) {
	            if (mDirtyFlags != 0) {
	                return true;
	            }
	        }
	        if (bottomHome.hasPendingBindings()) {
	            return true;
	        }
	        return false;
	    }
	    // this layout declares no variables
	    @Override
	    public boolean setVariable(int variableId, Object variable) {
	        return false;
	    }

	    // called when an observed local field changes
	    @Override
	    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	        switch (localFieldId) {
	            case 0 :
	                return onChangeMboundView1((com.melrelor.android.wl.databinding.BottomHomeBinding) object, fieldId);
	        }
	        return false;
	    }
	    private boolean onChangeMboundView1(com.melrelor.android.wl.databinding.BottomHomeBinding object, int fieldId) {
	        switch (fieldId) {
	            // Only fieldId 0 marks bit 0, and its only effect is that hasPendingBindings() returns true.
	            case 0: {
	                synchronized(this) {
	                        mDirtyFlags |= 0x1L;
	                }
	                return true;
	            }
	        }
	        return false;
	    }

	    // clears the dirty flags and rebinds the included layout
	    @Override
	    protected void executeBindings() {
	        long dirtyFlags = 0;
	        synchronized(this) {
	            // The flags are reset under the lock, but the snapshot gates nothing here, since
	            // the included layout is rebound on every pass.
	            dirtyFlags = mDirtyFlags;
	            mDirtyFlags = 0;
	        }
	        executeBindingsOn(this.bottomHome);
	    }
	    public static HomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
	        // Any other tag, including null, throws.
	        if (!"layout/activity_home_0".equals(view.getTag())) {
	            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	        }
	        return new HomeBinding(bindingComponent, view);
	    }
}
