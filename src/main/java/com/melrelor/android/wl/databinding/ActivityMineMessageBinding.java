/*
 * Binds the personal message list screen. The constructor maps the root, recyclerView, a refresh
 * layout found by id and the included common_primary_top bar, then invalidates everything.
 * setAdapter and setLayoutManager store their value, set a dirty bit and request a rebind.
 * executeBindings takes and clears the bits under the lock, applies only the marked values to
 * recyclerView, and then runs the bar. The bits are: 1 for a bar change, 2 for the layout manager,
 * 4 for the adapter and 8 for a full invalidation.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class ActivityMineMessageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private RecyclerView.Adapter adapter;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 8.
     */
    private long dirtyFlags = -1L;
    private LinearLayoutManager layoutManager;
    public final PrimaryTopBarBinding commonPrimaryTop;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Slot 0 is the root, 1 is recyclerView, 2 is the bar's binding and 3 is the refresh
        // layout.
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{2}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }

    public ActivityMineMessageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.recyclerView = (RecyclerView) bindings[1];
        // Clearing the tags left from inflation stops a later bind on this root from passing the
        // tag check.
        this.recyclerView.setTag(null);
        this.commonPrimaryTop = (PrimaryTopBarBinding) bindings[2];
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // The bar is invalidated as well, so the next pass redraws it too.
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar alone is enough to report true.
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 3 and 68 are accepted. Any other id returns false to signal the variable is not part
        // of this layout.
        switch (variableId) {
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            case 68:
                setLayoutManager((LinearLayoutManager) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // The property change is announced before the rebind is scheduled, so listeners learn of
        // it before executeBindings runs.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((PrimaryTopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(PrimaryTopBarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 is in neither the 12 nor the 10 mask, so a bar change touches only the
                    // bar in the next pass.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting under the lock keeps bits set by a concurrent setter for the following
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        if ((dirtyFlags & 12) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 10 is the layout-manager bit 2 plus the full bit 8. After setLayoutManager alone the
        // flags are 2: 2 & 10 = 2 applies it, and 2 & 12 = 0 skips setAdapter.
        if ((dirtyFlags & 10) != 0) {
            this.recyclerView.setLayoutManager(linearLayoutManager);
        }
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityMineMessageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or already cleared tag ends in a RuntimeException naming the tag found.
        if ("layout/activity_mine_message_0".equals(view.getTag())) {
            return new ActivityMineMessageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
