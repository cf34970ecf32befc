/*
 * Binds the logistics screen layout. The constructor maps the inflated view tree into typed
 * fields, attaches the included ios_top binding, and invalidates everything so the first pass
 * applies all values. setAdapter and setLayoutManager store a value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock, pushes only the marked
 * values into recyclerView, then runs the include. The bits are: 1 for an include change, 2 for
 * the layout manager, 4 for the adapter and 8 for a full invalidation.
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
import android.widget.RelativeLayout;

import com.melrelor.android.wl.R;

public class ActivityLogisticsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private RecyclerView.Adapter adapter;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 8
     * before any pass runs.
     */
    private long dirtyFlags = -1L;
    private LinearLayoutManager layoutManager;
    public final LinearLayout rootLayout;
    public final RelativeLayout llAllRead;
    public final IosTopBinding iosTop;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits under slot 0, the root, and its binding fills slot 2. The other slots
        // are 1 for recyclerView and 3 and 4 for the views looked up by id.
        sIncludes.setIncludes(0, new String[]{"ios_top"}, new int[]{2}, new int[]{R.layout.ios_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_all_read, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    public ActivityLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one local field id, 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // bindings[0] is the root, so this clears the layout tag that bind checks. A second bind
        // on the same view then sees a null tag and throws.
        this.rootLayout.setTag(null);
        this.llAllRead = (RelativeLayout) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.iosTop = (IosTopBinding) bindings[2];
        setContainedBinding(this.iosTop);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // A full invalidation also dirties the include, so both are redrawn in the next pass.
        this.iosTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.iosTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        // requestRebind schedules executeBindings for later, so several setter calls before the
        // pass are applied together.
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
                return onChangeIncludedBinding((IosTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(IosTopBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 is in neither RecyclerView mask, so an include change leads only to
                    // executeBindingsOn(iosTop) in the next pass.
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
            // Copying and clearing under the lock means a setter running at the same time sets its
            // bit for the next pass, and that bit is not wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LinearLayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // 12 is the adapter bit 4 plus the full bit 8. For example, after setAdapter alone the
        // flags are 4: 4 & 12 = 4 applies the adapter, while 4 & 10 = 0 leaves the layout manager
        // alone.
        if ((dirtyFlags & 12) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 10) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        executeBindingsOn(this.iosTop);
    }

    public static ActivityLogisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view that still carries the tag it was inflated with is accepted. Any other tag,
        // including null, throws.
        if ("layout/activity_logistics_0".equals(view.getTag())) {
            return new ActivityLogisticsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
