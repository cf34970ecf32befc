/*
 * Captures the views of a layout tagged "layout/fragment_drawings_0", a radio group with two radio
 * buttons, a SwipeRefreshLayout and a RecyclerView, and feeds the RecyclerView an adapter and a
 * layout manager. The setters record a dirty bit and request a rebind, and executeBindings applies
 * the marked values in one pass. The constructor's invalidateAll sets the full-rebind bit, so the
 * first pass pushes both values.
 */
package com.melrelor.android.wl.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melrelor.android.wl.R;

public class DrawingsFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RadioButton drawingRadioButton;
    public final RadioButton yepDrawingsRadioButton;
    public final SwipeRefreshLayout refreshLayout;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rg_drawings, 2);
        sViewsWithIds.put(R.id.rb_drawing, 3);
        sViewsWithIds.put(R.id.rb_yep_drawings, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
    }

    public DrawingsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Six slots: slots 2 to 5 come from the id table, while slots 0 and 1, the root and the
        // list, are found through their tags.
        Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.drawingRadioButton = (RadioButton) bindings[3];
        this.yepDrawingsRadioButton = (RadioButton) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[5];
        this.radioGroup = (RadioGroup) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears the list's binding tag after capture.
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and cleared together under the lock, so the checks below work
            // on a stable copy.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // Bit 1 marks the layout manager, bit 2 the adapter, bit 4 a full rebind.
        if ((dirtyFlags & 6) != 0) {
            // Example: when both setters run before a pass, the flags are 3; 3 & 6 and 3 & 5 are
            // both non-zero, so the adapter is set first and then the layout manager.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 5) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, which both checks in executeBindings accept.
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
        // Returns true only for the adapter and layout-manager ids; any other id is declined.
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
        // The field is assigned before the bit is set, so a pass scheduled by this call sees the
        // new manager.
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies property callbacks with the id that setVariable routes to this setter.
        notifyPropertyChanged(67);
        requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Passes the same id that setVariable(int, Object) maps to setAdapter.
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

    public static DrawingsFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag leads to the RuntimeException, which reports the tag found.
        if ("layout/fragment_drawings_0".equals(view.getTag())) {
            return new DrawingsFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
