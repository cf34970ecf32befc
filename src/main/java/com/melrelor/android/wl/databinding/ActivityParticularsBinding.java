/*
 * Binds a screen that holds a list inside a swipe-refresh container plus an included top bar,
 * applying a RecyclerView adapter and layout manager through a dirty-bit mask. Setting the adapter
 * or the layout manager sets its bit, notifies observers and schedules a rebind. executeBindings
 * snapshots and clears the mask under the lock, applies whichever of the two is dirty, and always
 * re-executes the included binding. invalidateAll sets the full-rebind bit 0x10, which both list
 * checks accept, and cascades to the included binding.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.GeoPositionModel;

public class ActivityParticularsBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
// views
    public final LinearLayout llRoot;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvParticulars;
    public final CommonPrimaryTopBinding commonPrimaryTop;
// variables
    private GeoPositionModel mViewModel;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    static {
        // Four slots; the common_primary_top include sits inside the view at slot 0 and its
        // binding is stored at slot 2.
        INCLUDES = new IncludedLayouts(4);
        INCLUDES.setIncludes(0, new String[]{"common_primary_top"}, new int[]{2}, new int[]{R.layout.common_primary_top});
        VIEWS_WITH_IDS = new SparseIntArray();
        // The refreshLayout id maps to slot 3, which the constructor casts to the swipe-refresh
        // container.
        VIEWS_WITH_IDS.put(R.id.refreshLayout, 3);
    }

    @SuppressWarnings(value = {"unchecked"})
    public ActivityParticularsBinding(DataBindingComponent bindingComponent, View view) {
        // Two observable local fields: id 0 is the included top binding and id 1 is the model,
        // matching the cases in onFieldChange.
        super(bindingComponent, view, 2);
        Object[] objects = mapBindings(bindingComponent, view, 4, INCLUDES, VIEWS_WITH_IDS);
        this.llRoot = (LinearLayout) objects[0];
        this.llRoot.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) objects[3];
        this.rvParticulars = (RecyclerView) objects[1];
        this.rvParticulars.setTag(null);
        this.commonPrimaryTop = (CommonPrimaryTopBinding) objects[2];
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * The initial -1 is replaced in the constructor by invalidateAll, so the mask actually starts
     * at 0x10.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit; it is part of both list masks in executeBindings, so
            // the next pass applies both the adapter and the layout manager.
            mDirtyFlags = 0x10L;
        }
        commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when this mask is non-zero or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 67 goes to the layout manager, 139 to the model and 3 to the adapter; other
        // ids return false.
        switch (variableId) {
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            case 139:
                setViewModel((GeoPositionModel) variable);
                return true;
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
        }
        return false;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            // Bit 0x4 is tested only by the layout-manager check in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setViewModel(GeoPositionModel viewModel) {
        this.mViewModel = viewModel;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            // Bit 0x8 is tested only by the adapter check in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
            case 1:
                return onChangeViewModel((GeoPositionModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding sets bit 0x1; other ids return false.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeViewModel(GeoPositionModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 of the model sets bit 0x2, which neither list check in executeBindings
            // tests.
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so bits set during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x18 is the adapter bit 0x8 plus the full-rebind bit 0x10; after setAdapter alone the
        // mask is 0x8, so only this branch runs and the layout manager is left as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvParticulars.setAdapter(mAdapter);
        }
        // 0x14 is the layout-manager bit 0x4 plus the full-rebind bit 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rvParticulars.setLayoutManager(mLayoutManager);
        }
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityParticularsBinding bind(View v, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string; any other tag throws
        // RuntimeException before a binding is built.
        if (!"layout/activity_particulars_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ActivityParticularsBinding(bindingComponent, v);
    }
}
