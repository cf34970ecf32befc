/*
 * Binds the fragment_my_show_alls layout to a RecyclerView adapter and layout manager supplied by
 * the caller. The constructor finds three views and schedules a full pass. setAdapter and
 * setLayoutManager, called directly or through setVariable, store the value and set a dirty bit
 * under a lock on this. executeBindings then reads and clears the bits and pushes only the marked
 * values into recyclerView.
 */
package com.melrelor.android.wl.databinding;

import android.support.v7.widget.RecyclerView;

public class MyShowAllsFragmentBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout is found by its id and placed in slot 2; llRoot and recyclerView fill
        // slots 0 and 1.
        sViewsWithIds.put(com.melrelor.android.wl.R.id.refreshLayout, 2);
    }
    // views
    private final android.widget.LinearLayout llRoot;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    // dirty bits: 0x1 layout manager, 0x2 adapter, 0x4 full rebind
    private long mDirtyFlags = -1L;

    public MyShowAllsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 67 goes to setLayoutManager and 3 to setAdapter; any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 67 :
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            case 3 :
                setAdapter((RecyclerView.Adapter) variable);
                return true;
        }
        return false;
    }

    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
        // variables
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        RecyclerView.Adapter adapter = mAdapter;

        // Mask 0x6 covers the adapter bit and the full-rebind bit. After only setAdapter the flags
        // are 0x2: 0x2 & 0x6 is nonzero, so the adapter is pushed, while 0x2 & 0x5 is 0, so the
        // layout manager is left alone. A full pass pushes both, even while either is null, and
        // sets the adapter before the layout manager.
        if ((dirtyFlags & 0x6L) != 0) {
            // api recyclerView.setAdapter(adapter)
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api recyclerView.setLayoutManager(layoutManager)
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    // binding methods
    public static com.melrelor.android.wl.databinding.MyShowAllsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static com.melrelor.android.wl.databinding.MyShowAllsFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (com.melrelor.android.wl.databinding.MyShowAllsFragmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.melrelor.android.wl.R.layout.fragment_my_show_alls, root, attachToRoot, bindingComponent);
    }
    public static com.melrelor.android.wl.databinding.MyShowAllsFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view's tag must be exactly layout/fragment_my_show_alls_0; otherwise a
        // RuntimeException naming the tag found is thrown before any binding is built.
        if (!"layout/fragment_my_show_alls_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melrelor.android.wl.databinding.MyShowAllsFragmentBinding(bindingComponent, view);
    }
}
