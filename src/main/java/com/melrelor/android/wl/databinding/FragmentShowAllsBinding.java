/*
 * Binds the fragment_show_alls layout, exposing its SwipeRefreshLayout and RecyclerView and
 * driving the RecyclerView's adapter and layout manager from two variables. setVariable sends id
 * 67 to setLayoutManager and id 3 to setAdapter. Each setter stores the value, raises its dirty
 * bit (0x1 or 0x2), notifies listeners and requests a rebind. executeBindings takes and clears the
 * bits under the lock and applies each value whose bit, or the 0x4 from invalidateAll, is set, the
 * adapter first. inflate() and bind() both lead to the constructor, which maps three slots and
 * marks everything dirty.
 */
package com.melrelor.android.wl.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class FragmentShowAllsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    /**
     * Every bit set at first; the constructor's invalidateAll() narrows it to 0x4 before any
     * setter can run.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    // variables
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    public FragmentShowAllsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the RecyclerView at 1 found by its binding tag (cleared
        // after the cast), and refreshLayout at 2 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is outside both variable bits but inside both masks in executeBindings(), so the next pass
            // applies both values.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 67: {
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            }
            case 3: {
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0x1 only after the field is written, so the pass that consumes the bit reads the
     * new manager. Repeated calls before a pass simply OR the same bit and the last value wins.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
    /**
     * Same pattern with bit 0x2: a setAdapter(null) still marks the bit, and the next pass passes
     * null to the RecyclerView.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // Example: setLayoutManager() then setAdapter() before any pass give 0x3. 0x3 & 0x6 = 2
        // and 0x3 & 0x5 = 1, so both are applied in one pass, adapter first.
        if ((dirtyFlags & 0x6L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), the component set through
     * DataBindingUtil.setDefaultComponent, which may be null if none was set.
     */
    public static FragmentShowAllsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShowAllsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentShowAllsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_show_alls, container, attachToParent, bindingComponent);
    }
    /**
     * Throws RuntimeException unless the view's tag equals "layout/fragment_show_alls_0"; an
     * untagged view fails as well.
     */
    public static FragmentShowAllsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!("layout/fragment_show_alls_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowAllsBinding(bindingComponent, view);
    }
}
