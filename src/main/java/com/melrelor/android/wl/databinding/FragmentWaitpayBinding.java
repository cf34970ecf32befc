/*
 * Binds the fragment_waitpay layout to a LogisticsInfo model, a list adapter and a layout manager,
 * and shows the model's total amount as text. setViewModel registers the model in observable slot
 * 0, so the model's property changes come back through onFieldChange and set dirty bits the same
 * way the setters do. executeBindings takes and clears the bits, then updates only the adapter,
 * the layout manager or the amount text whose bits are set. The bits are 0x1 for a replaced model
 * or a field 0 change, 0x2 for the layout manager, 0x4 for the adapter, 0x8 for a change to model
 * field 124 and 0x10 for full invalidation.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

import com.melrelor.android.wl.R;

public class FragmentWaitpayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 are found by id; slots 0 to 2 (the root, the list and the amount text) are
     * found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshlayout, 3);
        sViewsWithIds.put(R.id.cb_choose, 4);
        sViewsWithIds.put(R.id.tv_all, 5);
        sViewsWithIds.put(R.id.tv_total, 6);
        sViewsWithIds.put(R.id.btn_immediately_payment, 7);
    }
    // views
    public final android.widget.Button btnImmediatelyPayment;
    public final android.widget.CheckBox cbChoose;
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvAll;
    public final android.widget.TextView tvTotal;
    public final android.widget.TextView tvAmount;
    // variables
    private com.melrelor.android.wl.model.LogisticsInfo viewModel;
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    private long mDirtyFlags = -1L;

    public FragmentWaitpayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots: the three tagged views and the five ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnImmediatelyPayment = (android.widget.Button) bindings[7];
        this.cbChoose = (android.widget.CheckBox) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.tvAll = (android.widget.TextView) bindings[5];
        this.tvTotal = (android.widget.TextView) bindings[6];
        this.tvAmount = (android.widget.TextView) bindings[2];
        // Each tagged view has its tag cleared once mapBindings has used it.
        this.tvAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of all three masks in executeBindings, so a full invalidation
                // reapplies the adapter, the layout manager and the amount.
                mDirtyFlags = 0x10L;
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
            case 67 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 139 :
                setViewModel((com.melrelor.android.wl.model.LogisticsInfo) variable);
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
    public void setViewModel(com.melrelor.android.wl.model.LogisticsInfo viewModel) {
        // Points observable slot 0 at the new model, so its change notifications arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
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
                // Slot 0 is the one that setViewModel registers.
                return onChangeViewModel((com.melrelor.android.wl.model.LogisticsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.melrelor.android.wl.model.LogisticsInfo ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole model as changed (0x1).
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            // Field id 124 has its own bit, 0x8, and only the amount mask 0x19 tests it.
            case 124 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot and clears the flags under the lock, so bits set during this pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        java.lang.String viewModelTotalAmountEmptyStr0ViewModelTotalAmount = null;
        com.melrelor.android.wl.model.LogisticsInfo viewModel = this.viewModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
        // 0x19 covers a replaced model (0x1), a field 124 change (0x8) and full invalidation
        // (0x10). For example, a field 124 change gives flags 0x8, which hits 0x19 but neither
        // 0x14 nor 0x12, so only the amount text is redone.
        if ((dirtyFlags & 0x19L) != 0) {
                    // A null model gives the text 0.0.
                    viewModelTotalAmountEmptyStr0ViewModelTotalAmount = java.lang.String.valueOf(((viewModel != null) ? viewModel.getTotalAmount() : 0.0));
        }
        // 0x14 is the adapter bit (0x4) or full invalidation (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 0x12 is the layout manager bit (0x2) or full invalidation (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the string computed earlier under the same mask, so the text is written only
            // when that string was just derived.
            TextViewBindingAdapter.setText(this.tvAmount, viewModelTotalAmountEmptyStr0ViewModelTotalAmount);
        }
    }
    public static FragmentWaitpayBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws.
        if (!"layout/fragment_waitpay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWaitpayBinding(bindingComponent, view);
    }
}
