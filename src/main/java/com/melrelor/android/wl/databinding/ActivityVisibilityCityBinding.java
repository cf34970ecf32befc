/*
 * Connects a RecyclerView to an adapter and a layout manager that callers pass in as layout
 * variables, under the shared top bar. setAdapter and setLayoutManager store the object, set one
 * bit and request a rebind. executeBindings then pushes only the changed objects onto rvCity.
 * Neither object is registered for property observation, so only replacing it causes an update.
 * The include is invalidated, polled and executed alongside.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class ActivityVisibilityCityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.Adapter mAdapter;
    public final RecyclerView rvCity;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{2}, new int[]{R.layout.common_primary_top});
        // There are no id-only views; rvCity is found by tag because it carries binding
        // expressions.
        sViewsWithIds = null;
    }

    public ActivityVisibilityCityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 3 slots: the root at 0, rvCity at 1 and the include at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCity = (RecyclerView) bindings[1];
        this.rvCity.setTag(null);
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[2];
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is a full refresh. Bits 4 and 2 mark a new adapter and a new layout manager,
            // and bit 1 marks an include change.
            this.mDirtyFlags = 8L;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 selects the adapter and id 67 the layout manager. Other ids return false.
        switch (variableId) {
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        // Stored without updateRegistration, so changes inside the layout manager never trigger a
        // rebind here.
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        // Replacing the adapter sets bit 4, which only the adapter mask reads.
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both objects are read once, so this pass uses one consistent pair.
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        // 12 = 8 + 4. Example: calling only setAdapter leaves flags at 4; 4 & 12 is nonzero, so
        // the adapter is applied, while 4 & 10 is 0, so the layout manager is left alone. A null
        // value is passed to the RecyclerView as it is.
        if ((dirtyFlags & 12) != 0) {
            this.rvCity.setAdapter(adapter);
        }
        // 10 = 8 + 2: a full refresh or a new layout manager.
        if ((dirtyFlags & 10) != 0) {
            this.rvCity.setLayoutManager(layoutManager);
        }
        // The include runs after rvCity has been configured.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityVisibilityCityBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_visibility_city_0".equals(view.getTag())) {
            return new ActivityVisibilityCityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
