/*
 * Binds the activity_good_pay_detail layout to a ConsignmentModel, an adapter and a layout
 * manager, filling nine TextViews from model getters and configuring a RecyclerView. Each observed
 * model property has its own dirty bit, so a notification for one property re-reads and re-sets
 * only the TextView that depends on it; the amount and the count are first formatted through
 * string resources. Setters and onChangeViewModel set bits, executeBindings snapshots and clears
 * them, applies the matching updates, and then executes the included top binding on every pass.
 * Bit 0x1 appears in none of its masks, so included-binding notifications alone cause no TextView
 * or RecyclerView update.
 */
package com.melrelor.android.wl.databinding;

import com.melrelor.android.wl.model.ConsignmentModel;

public class ActivityGoodPayDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: the include sits inside slot 1, the LinearLayout rather than the root, and its
        // binding goes to slot 12; slots 2 to 11 are tagged bound views and slots 13 to 22 are
        // found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, new String[]{"common_primary_top"}, new int[]{12}, new int[]{com.melrelor.android.wl.R.layout.common_primary_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_drawing_detail, 13);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_bank_detail, 14);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_arrive_account, 15);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_arrive_bank, 16);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_arrive_banknumber, 17);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_bank_number, 18);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_grant_number, 19);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_arrive_data, 20);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_transfer_serial_number, 21);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_hint, 22);
    }
    // views
    private final android.widget.TextView tvAmountLabel;
    public final CommonPrimaryTopBinding includedTop;
    public final android.widget.RelativeLayout rlBankDetail;
    public final android.support.v7.widget.RecyclerView rvList;
    /**
     * The NestedScrollView is the root at slot 0, and the bound LinearLayout inside it is slot 1.
     */
    private final android.support.v4.widget.NestedScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.TextView tvArriveAccount;
    public final android.widget.TextView tvArriveBank;
    public final android.widget.TextView tvArriveBanknumber;
    public final android.widget.TextView tvArriveData;
    private final android.widget.TextView tvCountValue;
    private final android.widget.TextView tvDetailValue;
    public final android.widget.TextView tvGrantNumber;
    public final android.widget.TextView tvHint;
    private final android.widget.TextView tvOrderValue;
    private final android.widget.TextView tvPayStatus;
    private final android.widget.TextView tvSerialValue;
    private final android.widget.TextView tvTimeValue;
    public final android.widget.TextView tvTransferSerialNumber;
    private final android.widget.TextView tvTransferStatus;
    private final android.widget.TextView tvAmountValue;
    public final android.widget.LinearLayout llDrawingDetail;
    public final android.widget.LinearLayout rlBankNumber;
    // variables
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    private android.support.v7.widget.RecyclerView.LayoutManager mLayoutManager;
    private ConsignmentModel mViewModel;

    public ActivityGoodPayDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Two observed local fields: 0 is includedTop and 1 is the ConsignmentModel.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.tvAmountLabel = (android.widget.TextView) bindings[2];
        this.tvAmountLabel.setTag(null);
        this.includedTop = (CommonPrimaryTopBinding) bindings[12];
        setContainedBinding(this.includedTop);
        this.rlBankDetail = (android.widget.RelativeLayout) bindings[14];
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.rvList.setTag(null);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvArriveAccount = (android.widget.TextView) bindings[15];
        this.tvArriveBank = (android.widget.TextView) bindings[16];
        this.tvArriveBanknumber = (android.widget.TextView) bindings[17];
        this.tvArriveData = (android.widget.TextView) bindings[20];
        this.tvCountValue = (android.widget.TextView) bindings[3];
        this.tvCountValue.setTag(null);
        this.tvDetailValue = (android.widget.TextView) bindings[9];
        this.tvDetailValue.setTag(null);
        this.tvGrantNumber = (android.widget.TextView) bindings[19];
        this.tvHint = (android.widget.TextView) bindings[22];
        this.tvOrderValue = (android.widget.TextView) bindings[7];
        this.tvOrderValue.setTag(null);
        this.tvPayStatus = (android.widget.TextView) bindings[10];
        this.tvPayStatus.setTag(null);
        this.tvSerialValue = (android.widget.TextView) bindings[8];
        this.tvSerialValue.setTag(null);
        this.tvTimeValue = (android.widget.TextView) bindings[6];
        this.tvTimeValue.setTag(null);
        this.tvTransferSerialNumber = (android.widget.TextView) bindings[21];
        this.tvTransferStatus = (android.widget.TextView) bindings[11];
        this.tvTransferStatus.setTag(null);
        this.tvAmountValue = (android.widget.TextView) bindings[4];
        this.tvAmountValue.setTag(null);
        this.llDrawingDetail = (android.widget.LinearLayout) bindings[13];
        this.rlBankNumber = (android.widget.LinearLayout) bindings[18];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2000 is the full-rebind bit and is part of every update mask in
                // executeBindings.
                mDirtyFlags = 0x2000L;
        }
        includedTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 3 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            case 67 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            // Ids 3, 67 and 139 route to the adapter, layout manager and view model setters; any
            // other id returns false.
            case 139 :
                setViewModel((ConsignmentModel) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewModel(ConsignmentModel viewModel) {
        // Local field 1 now observes the new model and stops observing the previous one, so only
        // the current model's property notifications reach onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    /**
     * The adapter is not observed; bit 0x8 is set only by this setter or covered by a full rebind.
     */
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIncludedTop((CommonPrimaryTopBinding) object, fieldId);
        case 1 :
            // Property notifications from the registered model arrive here with their property id
            // as fieldId.
            return onChangeViewModel((ConsignmentModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTop(CommonPrimaryTopBinding includedTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(ConsignmentModel viewModel, int fieldId) {
        // Each property id maps to exactly one bit: id 0, the whole object, marks 0x2, which every
        // text mask contains, while ids 2, 13, 15, 16, 100, 122, 134, 140 and 142 mark 0x40,
        // 0x200, 0x100, 0x1000, 0x80, 0x10, 0x800, 0x400 and 0x20; unknown ids return false and
        // request no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 2: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // For example, id 15 sets 0x100; in executeBindings only the masks 0x3ff2 and 0x2102
            // contain 0x100, so only getBankName is read and only tvOrderValue is set.
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 16: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 100: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 122: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 134: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 140: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 142: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includedTop
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel.stateStr
        flag 5 (0x20L): viewModel.wayBillCodeCount
        flag 6 (0x40L): viewModel.actualAmountTotal
        flag 7 (0x80L): viewModel.realName
        flag 8 (0x100L): viewModel.bankName
        flag 9 (0x200L): viewModel.bankCard
        flag 10 (0x400L): viewModel.voucherNo
        flag 11 (0x800L): viewModel.transDate
        flag 12 (0x1000L): viewModel.transferStatus
        flag 13 (0x2000L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a notification during the
            // pass schedules another pass instead of being lost.
            mDirtyFlags = 0x0L;
        }
        java.lang.String viewModelBankName = null;
        java.lang.String viewModelActualAmountTotalText = null;
        java.lang.String viewModelBankCard = null;
        java.lang.String viewModelTransferStatus = null;
        java.lang.String viewModelVoucherNo = null;
        // Stands in for the amount when no model is set, so the formatted amount is built from 0.0
        // instead of being skipped.
        double amountValueDefault = 0.0;
        java.lang.String viewModelRealName = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        java.lang.String viewModelStateStr = null;
        ConsignmentModel viewModel = mViewModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String viewModelWayBillCodeCountText = null;
        java.lang.String viewModelTransDate = null;

        // 0x3ff2 is full 0x2000, whole-model 0x2 and all nine property bits; when only the adapter
        // or layout manager changed, no getter runs.
        if ((dirtyFlags & 0x3ff2L) != 0) {
            // Each text mask is full 0x2000, whole-model 0x2 and one property bit, here bankName
            // 0x100; with a null model the string stays null and the view receives null.
            if ((dirtyFlags & 0x2102L) != 0 && viewModel != null) {
                // read viewModel.bankName
                viewModelBankName = viewModel.getBankName();
            }
            if ((dirtyFlags & 0x2202L) != 0 && viewModel != null) {
                // read viewModel.bankCard
                viewModelBankCard = viewModel.getBankCard();
            }
            // The transferStatus bit 0x1000, set by property id 16, is filled from getNote.
            if ((dirtyFlags & 0x3002L) != 0 && viewModel != null) {
                // read viewModel.transferStatus
                viewModelTransferStatus = viewModel.getNote();
            }
            if ((dirtyFlags & 0x2402L) != 0 && viewModel != null) {
                // read viewModel.voucherNo
                viewModelVoucherNo = viewModel.getVoucherNo();
            }
            // Unlike the plain getters, this runs with a null model too, so tvAmountValue receives
            // the resource string formatted with 0.0 rather than null.
            if ((dirtyFlags & 0x2042L) != 0) {
                // read viewModel.actualAmountTotal, formatted as money text
                double viewModelActualAmountTotal = viewModel != null ? viewModel.getActualAmountTotal() : amountValueDefault;
                viewModelActualAmountTotalText = tvAmountValue.getResources().getString(com.melrelor.android.wl.R.string.order_detail_is_money, Double.valueOf(viewModelActualAmountTotal));
            }
            if ((dirtyFlags & 0x2082L) != 0 && viewModel != null) {
                // read viewModel.realName
                viewModelRealName = viewModel.getRealName();
            }
            if ((dirtyFlags & 0x2012L) != 0 && viewModel != null) {
                // read viewModel.stateStr
                viewModelStateStr = viewModel.getStateStr();
            }
            // The count is formatted the same way, with 0 standing in for a missing model, boxed
            // as an Integer for the resource format.
            if ((dirtyFlags & 0x2022L) != 0) {
                // read viewModel.wayBillCodeCount, formatted as count text
                int viewModelWayBillCodeCount = viewModel != null ? viewModel.getWayBillCodeCount() : 0;
                viewModelWayBillCodeCountText = tvCountValue.getResources().getString(com.melrelor.android.wl.R.string.paid_detail_count, Integer.valueOf(viewModelWayBillCodeCount));
            }
            if ((dirtyFlags & 0x2802L) != 0 && viewModel != null) {
                // read viewModel.transDate
                viewModelTransDate = viewModel.getTransDate();
            }
        }
        // The target TextViews follow the layout's slots, not the property names: tvPayStatus gets
        // transDate, tvTimeValue realName, tvOrderValue bankName, tvSerialValue bankCard,
        // tvDetailValue voucherNo and tvAmountLabel stateStr.
        if ((dirtyFlags & 0x2802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayStatus, viewModelTransDate);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransferStatus, viewModelTransferStatus);
        }
        if ((dirtyFlags & 0x2012L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountLabel, viewModelStateStr);
        }
        if ((dirtyFlags & 0x2022L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountValue, viewModelWayBillCodeCountText);
        }
        if ((dirtyFlags & 0x2042L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmountValue, viewModelActualAmountTotalText);
        }
        if ((dirtyFlags & 0x2082L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeValue, viewModelRealName);
        }
        if ((dirtyFlags & 0x2102L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderValue, viewModelBankName);
        }
        if ((dirtyFlags & 0x2202L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSerialValue, viewModelBankCard);
        }
        if ((dirtyFlags & 0x2402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetailValue, viewModelVoucherNo);
        }
        // 0x2008 is adapter 0x8 or full; the adapter is applied before the layout manager when
        // both are dirty.
        if ((dirtyFlags & 0x2008L) != 0) {

            this.rvList.setAdapter(adapter);
        }
        // 0x2004 is layoutManager 0x4 or full; the included top binding is executed after this
        // regardless of flags.
        if ((dirtyFlags & 0x2004L) != 0) {

            this.rvList.setLayoutManager(layoutManager);
        }
        // includedTop
        executeBindingsOn(includedTop);
    }
    public static ActivityGoodPayDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag set at inflation; otherwise the call throws rather
        // than binding a mismatched slot map.
        if (!"layout/activity_good_pay_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoodPayDetailBinding(bindingComponent, view);
    }
}
