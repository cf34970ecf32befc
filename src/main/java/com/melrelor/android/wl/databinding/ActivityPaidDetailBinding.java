/*
 * Drives a paid-detail screen from a VehicleInfoModel, a RecyclerView adapter and layout manager,
 * and an included top-bar binding, using a long dirty mask so that only views whose inputs changed
 * get refreshed. Setters and onFieldChange set bits under the instance lock and request a rebind.
 * executeBindings snapshots and clears the mask, reads just the model getters whose bits are set,
 * and writes the results into fixed text views and the list. Bit 0x2 (the whole model) and bit
 * 0x20000 (the full rebind from invalidateAll) appear in every model mask, so replacing the model
 * or invalidating refreshes every model-backed text view.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.VehicleInfoModel;

public class ActivityPaidDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
// views
    public final LinearLayout llDrawingData;
    public final LinearLayout llDrawingDetail;
    public final LinearLayout llGrantNumber;
    public final LinearLayout llRoot;
    public final RelativeLayout rlApplyTime;
    public final RelativeLayout rlBankDetail;
    public final RelativeLayout rlBankNumber;
    public final RelativeLayout rlPaidDetail;
    public final RecyclerView rvPaidDetails;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final TextView tvArriveAccount;
    public final TextView tvArriveBank;
    public final TextView tvArriveBankNo;
    public final TextView tvArriveData;
    public final TextView tvGrantNumber;
    public final TextView tvHint;
    public final TextView tvPayData;
    public final TextView tvPayType;
    public final TextView tvPayWaybillCode;
    public final TextView tvTransferSerial;
    private final NestedScrollView scrollView;
    private final TextView tvPaidAmount;
    private final TextView tvPaidDateValue;
    private final TextView tvBankNameValue;
    private final TextView tvPaidPayee;
    private final TextView tvBankAccountValue;
    private final TextView tvArriveAmount;
    private final TextView tvGrantTitle;
    private final TextView tvGrantValue;
    private final TextView tvPaidTypeValue;
    private final TextView tvPaidCount;
    private final TextView tvPaidMoney;
    private final TextView tvPaidNote;
    private final TextView tvArriveBankNumber;
    private final TextView tvArriveDate;
    private final TextView tvArriveSerial;
// variables
    private VehicleInfoModel mViewModel;
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    static {
        // Thirty-six slots; the common_primary_top include sits inside the view at slot 1 and its
        // binding is stored at slot 18.
        INCLUDES = new IncludedLayouts(36);
        INCLUDES.setIncludes(1, new String[]{"common_primary_top"}, new int[]{18},
                new int[]{R.layout.common_primary_top});
        // Slots 19 to 35 are located by these resource ids; the views in slots 0 to 17 are the
        // ones whose tags the constructor resets to null.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_paid_detail, 19);
        VIEWS_WITH_IDS.put(R.id.tv_pay_type, 20);
        VIEWS_WITH_IDS.put(R.id.tv_pay_data, 21);
        VIEWS_WITH_IDS.put(R.id.tv_pay_waybillcode, 22);
        VIEWS_WITH_IDS.put(R.id.ll_drawing_detail, 23);
        VIEWS_WITH_IDS.put(R.id.rl_bank_detail, 24);
        VIEWS_WITH_IDS.put(R.id.tv_arrive_account, 25);
        VIEWS_WITH_IDS.put(R.id.tv_arrive_bank, 26);
        VIEWS_WITH_IDS.put(R.id.tv_arrive_banknumber, 27);
        VIEWS_WITH_IDS.put(R.id.rl_apply_time, 28);
        VIEWS_WITH_IDS.put(R.id.ll_grant_number, 29);
        VIEWS_WITH_IDS.put(R.id.ll_drawing_data, 30);
        VIEWS_WITH_IDS.put(R.id.rl_bank_number, 31);
        VIEWS_WITH_IDS.put(R.id.tv_grant_number, 32);
        VIEWS_WITH_IDS.put(R.id.tv_arrive_data, 33);
        VIEWS_WITH_IDS.put(R.id.tv_transfer_serial_number, 34);
        VIEWS_WITH_IDS.put(R.id.tv_hint, 35);
    }

    @SuppressWarnings(value={"unchecked"})
    public ActivityPaidDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Two observable local fields: id 0 is the included top binding and id 1 is the view
        // model, matching the two cases in onFieldChange.
        super(bindingComponent, view, 2);
        Object[] objects = mapBindings(bindingComponent, view, 36, INCLUDES, VIEWS_WITH_IDS);
        this.llDrawingData = (LinearLayout) objects[30];
        this.llDrawingDetail = (LinearLayout) objects[23];
        this.llGrantNumber = (LinearLayout) objects[29];
        this.llRoot = (LinearLayout) objects[1];
        this.llRoot.setTag(null);
        this.rlApplyTime = (RelativeLayout) objects[28];
        this.rlBankDetail = (RelativeLayout) objects[24];
        this.rlBankNumber = (RelativeLayout) objects[31];
        this.rlPaidDetail = (RelativeLayout) objects[19];
        this.rvPaidDetails = (RecyclerView) objects[5];
        this.rvPaidDetails.setTag(null);
        this.commonPrimaryTop = (CommonPrimaryTopBinding) objects[18];
        setContainedBinding(this.commonPrimaryTop);
        this.tvArriveAccount = (TextView) objects[25];
        this.tvArriveBank = (TextView) objects[26];
        this.tvArriveBankNo = (TextView) objects[27];
        this.tvArriveData = (TextView) objects[33];
        this.tvGrantNumber = (TextView) objects[32];
        this.tvHint = (TextView) objects[35];
        this.tvPayData = (TextView) objects[21];
        this.tvPayType = (TextView) objects[20];
        this.tvPayWaybillCode = (TextView) objects[22];
        this.tvTransferSerial = (TextView) objects[34];
        this.scrollView = (NestedScrollView) objects[0];
        this.scrollView.setTag(null);
        this.tvPaidAmount = (TextView) objects[10];
        this.tvPaidAmount.setTag(null);
        this.tvPaidDateValue = (TextView) objects[11];
        this.tvPaidDateValue.setTag(null);
        this.tvBankNameValue = (TextView) objects[12];
        this.tvBankNameValue.setTag(null);
        this.tvPaidPayee = (TextView) objects[13];
        this.tvPaidPayee.setTag(null);
        this.tvBankAccountValue = (TextView) objects[14];
        this.tvBankAccountValue.setTag(null);
        this.tvArriveAmount = (TextView) objects[15];
        this.tvArriveAmount.setTag(null);
        this.tvGrantTitle = (TextView) objects[16];
        this.tvGrantTitle.setTag(null);
        this.tvGrantValue = (TextView) objects[17];
        this.tvGrantValue.setTag(null);
        this.tvPaidTypeValue = (TextView) objects[2];
        this.tvPaidTypeValue.setTag(null);
        this.tvPaidCount = (TextView) objects[3];
        this.tvPaidCount.setTag(null);
        this.tvPaidMoney = (TextView) objects[4];
        this.tvPaidMoney.setTag(null);
        this.tvPaidNote = (TextView) objects[6];
        this.tvPaidNote.setTag(null);
        this.tvArriveBankNumber = (TextView) objects[7];
        this.tvArriveBankNumber.setTag(null);
        this.tvArriveDate = (TextView) objects[8];
        this.tvArriveDate.setTag(null);
        this.tvArriveSerial = (TextView) objects[9];
        this.tvArriveSerial.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    /**
     * The initial -1 is replaced in the constructor by invalidateAll, so the mask actually starts
     * at 0x20000.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20000 is the full-rebind bit and is part of every mask tested in
                // executeBindings, so one pass after this sets every text view, the adapter and
                // the layout manager.
                mDirtyFlags = 0x20000L;
        }
        commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when this mask is non-zero or the included binding still has work of
            // its own.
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
        // Variable id 67 goes to the layout manager, 3 to the adapter and 139 to the view model;
        // any other id returns false.
        switch(variableId) {
            case 67 :
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            case 3 :
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            case 139 :
                setViewModel((VehicleInfoModel) variable);
                return true;
        }
        return false;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            // Bit 0x4 is tested only by the layout-manager check in executeBindings, so this
            // change reads no model getters.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewModel(VehicleInfoModel viewModel) {
        // Moves the local field 1 listener to the new model, so later property changes on it reach
        // onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is part of every model-derived mask, so a new model refreshes all model-backed
            // text views in one pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            // Bit 0x8 is tested only by the adapter check in executeBindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order: 0 is the top binding set in the
        // constructor, and 1 is the model set in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((VehicleInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            // Top-bar changes set 0x1, which no check in executeBindings tests;
                            // the included binding is re-executed there on every pass anyway.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeViewModel(VehicleInfoModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the model dirties the whole model (0x2), the same effect as
            // assigning a new model.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
            // Each other field id sets one bit, and each bit feeds one getter in executeBindings:
            // for example field 13 sets 0x1000, which reads getBankCard into tvPaidDateValue, and
            // field 36 sets 0x4000, which reads getCreateDate into tvPaidPayee.
            case 2 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            case 13 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1000L;
                    }
                    return true;
                }
            case 15 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
            case 16 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x10000L;
                    }
                    return true;
                }
            case 36 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4000L;
                    }
                    return true;
                }
            case 88 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
            case 90 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
            case 92 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
            case 100 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x400L;
                    }
                    return true;
                }
            case 122 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case 134 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x8000L;
                    }
                    return true;
                }
            case 140 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
            case 142 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        // Field ids not listed leave the mask unchanged and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so bits set during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay null when the model is null or their bit is clear, and setText runs
        // only where the matching mask is set, so a clear bit leaves its view untouched.
        String viewModelBankName = null;
        String tvPaidMoneyText = null;
        String viewModelBankCard = null;
        String viewModelBankSerial = null;
        String viewModelVoucherNo = null;
        String viewModelRealName = null;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        String viewModelCreateDate = null;
        String viewModelStateStr = null;
        VehicleInfoModel viewModel = mViewModel;
        RecyclerView.Adapter adapter = mAdapter;
        String viewModelPaidNote = null;
        String tvPaidCountText = null;
        String viewModelArriveDate = null;
        String viewModelTransDate = null;
        String viewModelArriveBankNumber = null;
        // read only the view model values whose flags are dirty
        if ((dirtyFlags & 0x3fff2L) != 0) {
            if ((dirtyFlags & 0x20802L) != 0 && viewModel != null) {
                viewModelBankName = viewModel.getBankName();
            }
            if ((dirtyFlags & 0x21002L) != 0 && viewModel != null) {
                viewModelBankCard = viewModel.getBankCard();
            }
            if ((dirtyFlags & 0x30002L) != 0 && viewModel != null) {
                viewModelBankSerial = viewModel.getBankSerial();
            }
            if ((dirtyFlags & 0x22002L) != 0 && viewModel != null) {
                viewModelVoucherNo = viewModel.getVoucherNo();
            }
            if ((dirtyFlags & 0x20042L) != 0) {
                // A null model still yields text: the amount defaults to 0.0 and is formatted
                // through the order_detail_is_money resource, so the view gets that string rather
                // than null.
                double viewModelActualAmountTotal = viewModel != null ? viewModel.getActualAmountTotal() : 0.0;
                tvPaidMoneyText = tvPaidMoney.getResources()
                        .getString(R.string.order_detail_is_money, Double.valueOf(viewModelActualAmountTotal));
            }
            if ((dirtyFlags & 0x20402L) != 0 && viewModel != null) {
                viewModelRealName = viewModel.getRealName();
            }
            if ((dirtyFlags & 0x24002L) != 0 && viewModel != null) {
                viewModelCreateDate = viewModel.getCreateDate();
            }
            if ((dirtyFlags & 0x20012L) != 0 && viewModel != null) {
                viewModelStateStr = viewModel.getStateStr();
            }
            if ((dirtyFlags & 0x20022L) != 0) {
                // Likewise the count defaults to 0 and is formatted through the paid_detail_count
                // resource.
                int viewModelWayBillCodeCount = viewModel != null ? viewModel.getWayBillCodeCount() : 0;
                tvPaidCountText = tvPaidCount.getResources()
                        .getString(R.string.paid_detail_count, Integer.valueOf(viewModelWayBillCodeCount));
            }
            if ((dirtyFlags & 0x20082L) != 0 && viewModel != null) {
                // The text for tvPaidNote comes from getEndCity under bit 0x80 (model field 90);
                // the next two read getStartCity (0x100, field 88) and getDriverName (0x200, field
                // 92).
                viewModelPaidNote = viewModel.getEndCity();
            }
            if ((dirtyFlags & 0x20102L) != 0 && viewModel != null) {
                viewModelArriveBankNumber = viewModel.getStartCity();
            }
            if ((dirtyFlags & 0x20202L) != 0 && viewModel != null) {
                viewModelArriveDate = viewModel.getDriverName();
            }
            if ((dirtyFlags & 0x28002L) != 0 && viewModel != null) {
                viewModelTransDate = viewModel.getTransDate();
            }
        }
        // Worked example: if only model field 15 changed, the mask is 0x800; that passes the
        // 0x3fff2 test, and among the getter checks only 0x20802 matches, so only getBankName is
        // read and only tvPaidAmount is set.
        if ((dirtyFlags & 0x20802L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaidAmount, viewModelBankName);
        }
        if ((dirtyFlags & 0x21002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaidDateValue, viewModelBankCard);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
            // One value, the voucher number under bit 0x2000, fills two views.
            TextViewBindingAdapter.setText(this.tvBankNameValue, viewModelVoucherNo);
            TextViewBindingAdapter.setText(this.tvBankAccountValue, viewModelVoucherNo);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaidPayee, viewModelCreateDate);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            TextViewBindingAdapter.setText(this.tvArriveAmount, viewModelTransDate);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The bank serial under bit 0x10000 likewise fills both of these views.
            TextViewBindingAdapter.setText(this.tvGrantTitle, viewModelBankSerial);
            TextViewBindingAdapter.setText(this.tvGrantValue, viewModelBankSerial);
        }
        if ((dirtyFlags & 0x20012L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaidTypeValue, viewModelStateStr);
        }
        if ((dirtyFlags & 0x20022L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaidCount, tvPaidCountText);
        }
        if ((dirtyFlags & 0x20042L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaidMoney, tvPaidMoneyText);
        }
        if ((dirtyFlags & 0x20082L) != 0) {
            TextViewBindingAdapter.setText(this.tvPaidNote, viewModelPaidNote);
        }
        if ((dirtyFlags & 0x20102L) != 0) {
            TextViewBindingAdapter.setText(this.tvArriveBankNumber, viewModelArriveBankNumber);
        }
        if ((dirtyFlags & 0x20202L) != 0) {
            TextViewBindingAdapter.setText(this.tvArriveDate, viewModelArriveDate);
        }
        if ((dirtyFlags & 0x20402L) != 0) {
            TextViewBindingAdapter.setText(this.tvArriveSerial, viewModelRealName);
        }
        // The adapter is applied on bit 0x8 or a full rebind, and the layout manager on 0x4 or a
        // full rebind; both use the fields read at the start of this method.
        if ((dirtyFlags & 0x20008L) != 0) {
            this.rvPaidDetails.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x20004L) != 0) {
            this.rvPaidDetails.setLayoutManager(layoutManager);
        }
        // The included top binding is re-executed on every pass, whatever bits were set.
        executeBindingsOn(this.commonPrimaryTop);
    }
    public static ActivityPaidDetailBinding bind(View v, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string; any other tag throws
        // RuntimeException.
        if (!"layout/activity_paid_detail_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ActivityPaidDetailBinding(bindingComponent, v);
    }
}
