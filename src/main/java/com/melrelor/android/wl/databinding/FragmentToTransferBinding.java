/*
 * Binds the fragment_to_transfer layout to view fields and pushes an adapter and a layout manager
 * into its list. The constructor finds views through mapBindings, either by the id table or by
 * binding tag, and then marks everything dirty. Each setter ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits to decide which
 * RecyclerView setters to call. The bits are 0x1 for a model field change, 0x2 for the layout
 * manager, 0x4 for the adapter and 0x8 for full invalidation. Every read and write of the flags
 * happens under the binding's own monitor.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.melrelor.android.wl.R;

public class FragmentToTransferBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array built by mapBindings. Slot 0 is the root and slot 1 is
     * the list, and both are found by tag, so slots 2 to 6 come from this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rl_count_money, 3);
        sViewsWithIds.put(R.id.cb_all, 4);
        sViewsWithIds.put(R.id.tv_total_money, 5);
        sViewsWithIds.put(R.id.btn_apply_withdrawal, 6);
    }
    // views
    public final android.widget.Button btnApplyWithdrawal;
    public final android.widget.CheckBox cbAll;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout rlCountMoney;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvTotalMoney;
    // variables
    private com.melrelor.android.wl.model.LocationInfo viewModel;
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentToTransferBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable slots; that single slot, index 0, is what
        // onFieldChange switches on.
        super(bindingComponent, root, 1);
        // 7 is the slot count: the root, the list and the five ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnApplyWithdrawal = (android.widget.Button) bindings[6];
        this.cbAll = (android.widget.CheckBox) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.rootLayout.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        this.rlCountMoney = (android.widget.RelativeLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.tvTotalMoney = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies the current adapter and
        // layout manager even if both are still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them, so earlier bits are dropped; 0x8 is in
                // both masks executeBindings tests, so nothing is skipped.
                mDirtyFlags = 0x8L;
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
        switch (variableId) {
            // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
            // returns false, which tells the caller this layout has no such variable.
            case 67 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 139 :
                setViewModel((com.melrelor.android.wl.model.LocationInfo) variable);
                break;
            case 3 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewModel(com.melrelor.android.wl.model.LocationInfo viewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested and executeBindings
        // never reads it.
        this.viewModel = viewModel;
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.melrelor.android.wl.model.LocationInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.melrelor.android.wl.model.LocationInfo ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1; any other field id is ignored and returns false.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a setter running during the
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
        // 0xc is the adapter bit (0x4) or full invalidation (0x8). For example, after only
        // setAdapter the flags are 0x4; 0x4 & 0xc is 4, so the adapter is set, while 0x4 & 0xa is
        // 0, so the layout manager is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0xa is the layout manager bit (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentToTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentToTransferBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentToTransferBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_to_transfer, root, attachToRoot, bindingComponent);
    }
    public static FragmentToTransferBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's exact tag is accepted; any other view, including one
        // with a null tag, throws.
        if (!"layout/fragment_to_transfer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentToTransferBinding(bindingComponent, view);
    }
}
