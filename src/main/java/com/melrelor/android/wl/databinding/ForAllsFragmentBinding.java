/*
 * Captures the views of a layout tagged "layout/fragment_for_alls_0", a SwipeRefreshLayout and a
 * RecyclerView, and feeds the RecyclerView an adapter and a layout manager. Setting either value
 * marks its own dirty bit, notifies property callbacks and requests a rebind. executeBindings
 * applies what is marked and clears the bits. Two inflate factories build the layout through
 * DataBindingUtil with R.layout.fragment_for_alls, and bind wraps an already inflated view whose
 * tag matches.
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

public class ForAllsFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    public ForAllsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three slots: slot 2 comes from the id table, while slots 0 and 1, the root and the list,
        // are found through their tags.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears the list's binding tag once it is held in a field.
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Later setter calls set their bits again after this reset and lead to a further pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // Bit 1 marks the layout manager, bit 2 the adapter, bit 4 a full rebind.
        if ((dirtyFlags & 6) != 0) {
            // Repeated calls coalesce: two setAdapter calls before a pass leave bit 2 set once,
            // and only the latest adapter is applied.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 5) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with the full-rebind bit and schedules a pass.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a wrong-typed value throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // Stored before the bit is set, so the scheduled pass reads this manager.
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Passes the id that setVariable maps to setLayoutManager.
        notifyPropertyChanged(67);
        requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Passes the id that setVariable maps to setAdapter.
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static ForAllsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from android.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ForAllsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this binding class for
        // R.layout.fragment_for_alls.
        return (ForAllsFragmentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_for_alls, root, attachToRoot, bindingComponent);
    }

    public static ForAllsFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag falls through to the exception below.
        if ("layout/fragment_for_alls_0".equals(view.getTag())) {
            return new ForAllsFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
