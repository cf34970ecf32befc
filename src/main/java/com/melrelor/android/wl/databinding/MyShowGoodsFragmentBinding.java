/*
 * Binds the fragment_my_show_goods layout to an adapter and layout manager for its RecyclerView.
 * The constructor picks up three views and schedules a full pass. Each setter stores its value and
 * sets a dirty bit under a lock on this. executeBindings clears the bits in one step and applies
 * only the values they mark. bind is the entry point for a view that is already inflated.
 */
package com.melrelor.android.wl.databinding;

import android.support.v7.widget.RecyclerView;

public class MyShowGoodsFragmentBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // refreshLayout is located by its id into slot 2, after the tagged llRoot in slot 0 and
        // recyclerView in slot 1.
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

    public MyShowGoodsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // No observable fields are registered, so onFieldChange has nothing to handle and returns
        // false.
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
     * Id 67 means the layout manager and 3 the adapter; an unknown id returns false and leaves the
     * flags untouched.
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

        // The adapter is pushed when bit 0x2 or the full-rebind bit 0x4 is set. For example, flags
        // of 0x1 from setLayoutManager alone give 0x1 & 0x6 = 0, so only the next block runs.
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
    public static com.melrelor.android.wl.databinding.MyShowGoodsFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged exactly layout/fragment_my_show_goods_0 and throws a
        // RuntimeException showing the actual tag otherwise.
        if (!"layout/fragment_my_show_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.melrelor.android.wl.databinding.MyShowGoodsFragmentBinding(bindingComponent, view);
    }
}
