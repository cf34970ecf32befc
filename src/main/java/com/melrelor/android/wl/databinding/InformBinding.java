/*
 * Binds the inform screen, whose RecyclerView takes an adapter and a LinearLayoutManager from
 * layout variables while an included top bar is bound alongside. Setters store the value, raise a
 * dirty bit under the instance lock and request a rebind; executeBindings() snapshots and clears
 * the bits, reapplies only the marked RecyclerView setters, then runs the include. The constructor
 * ends with invalidateAll(), so the first pass applies both variables even while they are still
 * null.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class InformBinding extends android.databinding.ViewDataBinding {
	
	private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	private static final SparseIntArray VIEWS_WITH_IDS;
	    static {
	        // Five slots: the root, the RecyclerView, the included ios_top at slot 2 under the
	        // root, and the two id-mapped views.
	        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(5);
	        INCLUDES.setIncludes(0, new String[] {"ios_top"}, new int[] {2}, new int[] {com.melrelor.android.wl.R.layout.ios_top});
	        VIEWS_WITH_IDS = new SparseIntArray();
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.ll_all_read, 3);
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.refreshLayout, 4);
	    }
	
	    // views
	    public final android.widget.RelativeLayout llAllRead;
	    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
	    public final android.widget.LinearLayout rootLayout;
	    public final android.support.v7.widget.RecyclerView recyclerView;
	    // variables
	    private android.support.v7.widget.RecyclerView.Adapter adapter;
	    private android.support.v7.widget.LinearLayoutManager layoutManager;
	    public final com.melrelor.android.wl.databinding.IosTopBinding mboundView2;
	    // bit 0: included top bar, bit 1: layoutManager, bit 2: adapter, bit 3: full rebind
	    private long mDirtyFlags = -1L;
	    
	    public InformBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
	        // One observed local field, the include, handled as localFieldId 0 in onFieldChange.
	        super(bindingComponent, root, 1);
	        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
	        this.llAllRead = (android.widget.RelativeLayout) bindings[3];
	        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
	        this.rootLayout = (android.widget.LinearLayout) bindings[0];
	        // The root and the RecyclerView were found by tag; the tag is cleared once they are
	        // mapped.
	        this.rootLayout.setTag(null);
	        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
	        this.recyclerView.setTag(null);
	        this.mboundView2 = (com.melrelor.android.wl.databinding.IosTopBinding) bindings[2];
	        setContainedBinding(this.mboundView2);
	        setRootTag(root);
	        // Must stay last: it calls mboundView2 and schedules a pass that reads recyclerView,
	        // both assigned above.
	        invalidateAll();
	    }
	    // marks everything dirty, including the included layout, and schedules a rebind
	    public void invalidateAll() {
	        synchronized(this) {
	                // This replaces pending bits with bit 3, which both masks in executeBindings() include.
	                mDirtyFlags = 0x8L;
	        }
	        mboundView2.invalidateAll();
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
	        // Checked outside this instance's lock, and reflects the include's own flags only.
	        if (mboundView2.hasPendingBindings()) {
	            return true;
	        }
	        return false;
	    }
	    // sets a layout variable by its id
	    @Override
	    public boolean setVariable(int variableId, Object variable) {
	        // Id 68 expects a LinearLayoutManager, so any other LayoutManager subtype throws
	        // ClassCastException; unknown ids return false.
	        switch(variableId) {
	            case 3 :
	                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
	                return true;
	            case 68 :
	                setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
	                return true;
	        }
	        return false;
	    }

	    public void setLayoutManager(android.support.v7.widget.LinearLayoutManager layoutManager) {
	        this.layoutManager = layoutManager;
	        synchronized(this) {
	            // The bit is raised under the monitor after the field is stored, so a later
	            // snapshot in executeBindings() reads the new value.
	            mDirtyFlags |= 0x2L;
	        }
	        notifyPropertyChanged(68);
	        requestRebind();
	    }
	    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
	        this.adapter = adapter;
	        synchronized(this) {
	            // Example: from zero flags this leaves 0x4, which matches 0xc but not 0xa, so the
	            // next pass resets only the adapter.
	            mDirtyFlags |= 0x4L;
	        }
	        notifyPropertyChanged(3);
	        requestRebind();
	    }
	    // called when an observed local field changes
	    @Override
	    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	        switch (localFieldId) {
	            case 0 :
	                // Other local field ids return false, reporting that no rebind is needed.
	                return onChangeMboundView2((com.melrelor.android.wl.databinding.IosTopBinding) object, fieldId);
	        }
	        return false;
	    }
	    private boolean onChangeMboundView2(com.melrelor.android.wl.databinding.IosTopBinding object, int fieldId) {
	        // Only fieldId 0 marks bit 0, and nothing in executeBindings() tests that bit.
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

	    // applies the dirty values to the views
	    @Override
	    protected void executeBindings() {
	        long dirtyFlags = 0;
	        synchronized(this) {
	            // Reading and zeroing in one locked block means a setter racing with this pass
	            // raises a bit that is kept for the following pass.
	            dirtyFlags = mDirtyFlags;
	            mDirtyFlags = 0;
	        }
	        // Copied after the snapshot, so values stored before their bits were raised are the
	        // ones applied.
	        android.support.v7.widget.LinearLayoutManager layoutManager = this.layoutManager;
	        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
	        // 0xc covers the adapter bit and the full-rebind bit; the adapter is set before the
	        // layout manager.
	        if ((dirtyFlags & 0xcL) != 0) {
	            this.recyclerView.setAdapter(adapter);
	        }
	        // 0xa covers the layout manager bit and the full-rebind bit.
	        if ((dirtyFlags & 0xaL) != 0) {
	            this.recyclerView.setLayoutManager(layoutManager);
	        }
	        executeBindingsOn(this.mboundView2);
	    }
	    public static InformBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
	        // Rejects a null or foreign tag with a RuntimeException naming the tag found.
	        if (!"layout/activity_inform_0".equals(view.getTag())) {
	            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	        }
	        return new InformBinding(bindingComponent, view);
	    }
}
