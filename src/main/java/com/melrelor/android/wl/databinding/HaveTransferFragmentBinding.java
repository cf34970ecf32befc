/*
 * Binds fragment_have_transfer: a filter row with a clear button, count and amount labels, and a
 * RecyclerView inside a swipe-refresh layout. A tracking summary model is observed as slot 0, and
 * its count and amount are shown as plain strings through String.valueOf; the adapter and layout
 * manager are set on the RecyclerView. Setters and observed field changes set dirty bits, and
 * executeBindings takes and clears them under the lock, then touches only the views whose mask
 * overlaps. bind checks the given root's tag before building the binding.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

public class HaveTransferFragmentBinding extends ViewDataBinding {
    @SuppressWarnings("IncludedLayouts")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4–12 hold views that are only referenced by id. Slots 1–3 hold the bound count
        // label, amount label and RecyclerView, and slot 0 the root, for 13 slots in all.
        sViewsWithIds.put(R.id.rl_screen, 4);
        sViewsWithIds.put(R.id.tv_shijian, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_shoujianren, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_yundanhao, 9);
        sViewsWithIds.put(R.id.tv_waybill_number, 10);
        sViewsWithIds.put(R.id.btn_clean, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
    }
    // views
    public final android.widget.Button btnClean;
    private final android.widget.LinearLayout rootView;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout rlScreen;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvReceiver;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvWaybillNumber;
    public final android.widget.TextView tvTransportNo;
    // variables
    private com.melrelor.android.wl.model.TrackingSummaryModel transferSummary;
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HaveTransferFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, taken by transferSummary.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnClean = (android.widget.Button) bindings[11];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[12];
        this.rlScreen = (android.widget.RelativeLayout) bindings[4];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.tvName = (android.widget.TextView) bindings[8];
        this.tvDate = (android.widget.TextView) bindings[5];
        this.tvReceiver = (android.widget.TextView) bindings[7];
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvAmount = (android.widget.TextView) bindings[2];
        this.tvAmount.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[1];
        this.tvCount.setTag(null);
        this.tvWaybillNumber = (android.widget.TextView) bindings[10];
        this.tvTransportNo = (android.widget.TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so the first pass writes both
                // labels and both RecyclerView settings.
                mDirtyFlags = 0x20L;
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
        switch(variableId) {
            case 139 :
                setTransferSummary((com.melrelor.android.wl.model.TrackingSummaryModel) variable);
                break;
            case 67 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 3 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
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
        /**
         * Re-registers slot 0 on the new summary before storing it. With null, the labels show "0"
         * and "0.0", the String.valueOf forms of the int and double defaults.
         */
        public void setTransferSummary(com.melrelor.android.wl.model.TrackingSummaryModel transferSummary) {
            updateRegistration(0, transferSummary);
            this.transferSummary = transferSummary;
            synchronized(this) {
                // Bit 0x1 is in both label masks (0x29 and 0x31), so a new summary refreshes both
                // labels.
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
                return onChangeTransferSummary((com.melrelor.android.wl.model.TrackingSummaryModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change to field 0 marks the whole model (0x1). Field 35 marks the count (0x8) and field 77
     * marks the amount (0x10), so each refreshes only its own label. Any other id returns false
     * and no rebind follows.
     */
    private boolean onChangeTransferSummary(com.melrelor.android.wl.model.TrackingSummaryModel transferSummary, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 77: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings start as null, but each is written to its view only under the mask that
        // computed it.
        java.lang.String transferSummaryCountToString = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        com.melrelor.android.wl.model.TrackingSummaryModel transferSummary = this.transferSummary;
        int transferSummaryCount = 0;
        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
        double transferSummaryAmount = 0;
        java.lang.String transferSummaryAmountToString = null;

        // 0x39 gathers every bit that affects either label.
        if ((dirtyFlags & 0x39L) != 0) {

            // Example: an amount change sets only 0x10. 0x10 & 0x29 is 0, so the count is not read
            // again, while 0x10 & 0x31 is 0x10, so the amount is rebuilt.
            if ((dirtyFlags & 0x29L) != 0) {

                if (transferSummary != null) {
                    // read transferSummary.count
                    transferSummaryCount = transferSummary.getCount();
                }

                    // read String.valueOf(transferSummary.count)
                    transferSummaryCountToString = java.lang.String.valueOf(transferSummaryCount);
            }

            // The double is formatted by Double.toString rules: 12.5 shows as "12.5", 3 shows as
            // "3.0", and values of 10^7 or more switch to E notation, such as "1.0E7".
            if ((dirtyFlags & 0x31L) != 0) {

                if (transferSummary != null) {
                    // read transferSummary.amount
                    transferSummaryAmount = transferSummary.getAmount();
                }

                    // read String.valueOf(transferSummary.amount)
                    transferSummaryAmountToString = java.lang.String.valueOf(transferSummaryAmount);
            }
        }
        // Runs on an adapter change (0x4) or a full rebind (0x20).
        if ((dirtyFlags & 0x24L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // Runs on a layout-manager change (0x2) or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Same mask as the amount string, so it has always been computed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, transferSummaryAmountToString);
        }
        // Same mask as the count string.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, transferSummaryCountToString);
        }
    }
    public static HaveTransferFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root tag of fragment_have_transfer.
        if (!"layout/fragment_have_transfer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HaveTransferFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): transferSummary
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): transferSummary.count
        flag 4 (0x10L): transferSummary.amount
        flag 5 (0x20L): null
    flag mapping end*/
}
