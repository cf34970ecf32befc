/*
 * Captures the views of a layout tagged "layout/fragment_drawals_0", a RecyclerView inside a
 * SwipeRefreshLayout plus a button in a RelativeLayout, and feeds the RecyclerView an adapter and
 * a layout manager. Each setter stores its value, sets its own dirty bit, notifies property
 * callbacks and requests a rebind. executeBindings then applies only the values whose bits, or the
 * full-rebind bit, are set. Two inflate factories create the layout through DataBindingUtil with
 * R.layout.fragment_drawals, and bind wraps a view that is already inflated.
 */
package com.melrelor.android.wl.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrelor.android.wl.R;

public class DrawalsFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button arriveTimeButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout arriveTimeLayout;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private final LinearLayout rootLayout;
    /**
     * Replaced by 4 in the constructor's invalidateAll; later written only inside synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rl_arrive_time, 3);
        sViewsWithIds.put(R.id.btn_arrive_time, 4);
    }

    public DrawalsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Five slots: slots 2 to 4 come from the id table, while slots 0 and 1, the root and the
        // list, are found through their tags.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.arriveTimeButton = (Button) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[2];
        this.arriveTimeLayout = (RelativeLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears the list's binding tag now that it is held in a field.
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // A bit a setter sets after this reset stays set and causes another pass, so that
            // change is not lost.
            this.mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // Bit 1 marks the layout manager, bit 2 the adapter, bit 4 a full rebind.
        if ((dirtyFlags & 6) != 0) {
            // Example: after only setLayoutManager, the flags are 1, so 1 & 6 skips the adapter
            // and 1 & 5 applies the layout manager.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 5) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are folded into the full
            // rebind.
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
        // A null value passes the cast and is stored; an unknown id returns false and changes
        // nothing.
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
        // Written before the bit is set, so the pass that follows reads the new value.
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property callbacks with the same id that setVariable maps to this setter.
        notifyPropertyChanged(67);
        requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // The id matches case 3 in setVariable(int, Object).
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

    public static DrawalsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component from android.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DrawalsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_drawals through DataBindingUtil and casts the result to this
        // class.
        return (DrawalsFragmentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_drawals, root, attachToRoot, bindingComponent);
    }

    public static DrawalsFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag leads to the exception, which shows the tag that was found.
        if ("layout/fragment_drawals_0".equals(view.getTag())) {
            return new DrawalsFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
