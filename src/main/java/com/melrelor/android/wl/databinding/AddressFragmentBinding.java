/*
 * Captures the views of a layout tagged "layout/fragment_address_0" into fields and feeds its
 * RecyclerView two variables, an adapter and a layout manager. setVariable or the typed setters
 * store a value, OR a bit into mDirtyFlags and ask the base class for a rebind. executeBindings
 * later takes and clears those bits under the object's lock and applies only what they mark. The
 * constructor ends with invalidateAll, so the first pass applies both values even while they are
 * still null.
 */
package com.melrelor.android.wl.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class AddressFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    public final TextView loginText;
    public final TextView noLoginMessageText;
    public final RecyclerView recyclerView;
    public final RelativeLayout noLoginLayout;
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4 before the
     * object is returned; each method that touches it afterwards does so inside synchronized
     * (this).
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_nologin, 2);
        sViewsWithIds.put(R.id.tv_no_login_message, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
    }

    public AddressFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Five slots: slots 2 to 4 come from the id table above, while slot 0 (the root) and slot
        // 1 (the list) are not in that table and are found through their tags.
        Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.loginText = (TextView) bindings[4];
        this.noLoginLayout = (RelativeLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears the binding tag once the view is captured, leaving the view's tag free.
        this.recyclerView.setTag(null);
        this.noLoginMessageText = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // Bit 1 marks the layout manager, bit 2 the adapter, bit 4 a full rebind.
        if ((dirtyFlags & 6) != 0) {
            // Example: after only setAdapter, the flags are 2, so 2 & 6 applies the adapter and 2
            // & 5 skips the layout manager; after invalidateAll, the flags are 4 and both calls
            // run, adapter first.
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 5) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true only for the two ids routed here; a value of the wrong type fails the cast
        // with ClassCastException, while null passes through to the setter.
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
        // The field is written before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change report is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static AddressFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or any other tag fails this check, and the exception message shows the tag
        // actually found.
        if ("layout/fragment_address_0".equals(view.getTag())) {
            return new AddressFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
