/*
 * Binds the fragment_good_pay layout, a swipe-refresh container around a RecyclerView, and lets
 * callers set the RecyclerView's adapter and layout manager as variables. Each setter records a
 * dirty bit, notifies listeners and requests a rebind. executeBindings later applies only the
 * settings whose bits are set; bit 0x4 from invalidateAll forces both. Nothing is observed, so new
 * values arrive only through the setters or setVariable.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.R;

public class GoodPayFragmentBinding extends ViewDataBinding {
    @SuppressWarnings("IncludedLayouts")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only refreshLayout needs an id lookup, at slot 2. The RecyclerView is slot 1 and the
        // root is slot 0, which gives the constructor's count of 3.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    // views
    private final android.widget.LinearLayout rootView;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public GoodPayFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 means this binding tracks no observable objects.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings applies both the adapter and the layout
        // manager, even if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        switch(variableId) {
            // Any id other than the two handled here returns false; this is not treated as an
            // error.
            case 67 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 3 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

        /**
         * Bit 0x1 matches only the layout-manager mask 0x5, so the adapter is not set again.
         */
        public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(67);
            super.requestRebind();
        }
        /**
         * Bit 0x2 matches only mask 0x6. If setAdapter is called twice before a rebind, only the
         * last adapter reaches the RecyclerView, because the field is read once in
         * executeBindings.
         */
        public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, every callback returns false and schedules nothing.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps bits that another thread sets
            // afterwards for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
        // 0x6 = adapter bit 0x2 | full-rebind bit 0x4. When both settings are dirty, the adapter
        // is set before the layout manager.
        if ((dirtyFlags & 0x6L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 0x5 = layout-manager bit 0x1 | full-rebind bit 0x4.
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
    public static GoodPayFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GoodPayFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_good_pay and returns the binding created for its root.
        return android.databinding.DataBindingUtil.<GoodPayFragmentBinding>inflate(inflater, com.melrelor.android.wl.R.layout.fragment_good_pay, root, attachToRoot, bindingComponent);
    }
    public static GoodPayFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry the root tag of fragment_good_pay.
        if (!"layout/fragment_good_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GoodPayFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
