/*
 * Binds one goods-payment row to a GoodPayDetailResponse DatasBean. The constructor collects 26
 * binding slots once, and executeBindings() writes ten TextViews from the bean. A bean arrives
 * through setDatasBean() or setVariable() with id 65, which sets bit 1 and schedules a rebind;
 * invalidateAll() sets bit 2 for a full refresh. The pass takes and clears the flags under the
 * lock, reads each field once, and formats amounts, cities and the waybill code through string
 * resources. bind() accepts only a view tagged for the item_good_pay layout.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

/**
 * Slot layout matches the freight row: 0 to 10 are tagged and written, and 11 to 25 are id-only
 * views that other code may use through the public fields.
 */
public class GoodPayItemBinding extends ViewDataBinding {
    
    /**
     * No nested bound layouts, so this stays null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 11 to 25 for views that carry an id but no binding expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_pay_flag, 11);
        sViewsWithIds.put(R.id.btn_drawing, 12);
        sViewsWithIds.put(R.id.tv_stateStr, 13);
        sViewsWithIds.put(R.id.iv_go_arrow, 14);
        sViewsWithIds.put(R.id.view, 15);
        sViewsWithIds.put(R.id.ll_loan, 16);
        sViewsWithIds.put(R.id.tv_loan, 17);
        sViewsWithIds.put(R.id.ll_commission, 18);
        sViewsWithIds.put(R.id.tv_commission, 19);
        sViewsWithIds.put(R.id.ll_poundage_payer, 20);
        sViewsWithIds.put(R.id.tv_poundage_payer, 21);
        sViewsWithIds.put(R.id.ll_banktransfer_poundage, 22);
        sViewsWithIds.put(R.id.tv_banktransfer_poundage, 23);
        sViewsWithIds.put(R.id.ll_really_account, 24);
        sViewsWithIds.put(R.id.tv_really_account, 25);
    }
    // views
    public final android.widget.Button btnDrawing;
    public final android.widget.ImageView ivGoArrow;
    public final android.widget.LinearLayout llBanktransferPoundage;
    public final android.widget.LinearLayout llCommission;
    public final android.widget.LinearLayout llLoan;
    /**
     * An ImageView by type; the constructor's cast of slot 11 requires the layout widget to match.
     */
    public final android.widget.ImageView llPayFlag;
    public final android.widget.LinearLayout llPoundagePayer;
    public final android.widget.LinearLayout llReallyAccount;
    /**
     * Slot 0, the row root; it is private and reached through getRoot().
     */
    private final android.widget.LinearLayout mRoot;
    public final android.widget.TextView tvBanktransferPoundage;
    public final android.widget.TextView tvBankPoundage;
    public final android.widget.TextView tvAdvanceGoods;
    /**
     * Private; only executeBindings() writes the two city views.
     */
    private final android.widget.TextView tvStartCity;
    private final android.widget.TextView tvTargetCity;
    public final android.widget.TextView tvCommission;
    public final android.widget.TextView tvCommissionAmount;
    public final android.widget.TextView tvLoan;
    public final android.widget.TextView tvWaybillCode;
    public final android.widget.TextView tvPoundagePayer;
    public final android.widget.TextView tvPoundage;
    public final android.widget.TextView tvReallyAccount;
    public final android.widget.TextView tvActualAmount;
    public final android.widget.TextView tvConsigneeName;
    public final android.widget.TextView tvCustomerName;
    public final android.widget.TextView tvStateStr;
    public final android.view.View viewSeparator;
    // variables
    private com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse.ResponseBean.DatasBean mDatasBean;

    /**
     * Every slot is cast to its expected view type. A mismatch fails here rather than during executeBindings().
     */
    public GoodPayItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares no observed fields, which is why onFieldChange() always returns false.
        super(bindingComponent, root, 0);
        // Walks the row once and returns 26 entries indexed by slot; a slot whose view is absent
        // stays null.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnDrawing = (android.widget.Button) bindings[12];
        this.ivGoArrow = (android.widget.ImageView) bindings[14];
        this.llBanktransferPoundage = (android.widget.LinearLayout) bindings[22];
        this.llCommission = (android.widget.LinearLayout) bindings[18];
        this.llLoan = (android.widget.LinearLayout) bindings[16];
        this.llPayFlag = (android.widget.ImageView) bindings[11];
        this.llPoundagePayer = (android.widget.LinearLayout) bindings[20];
        this.llReallyAccount = (android.widget.LinearLayout) bindings[24];
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared only on the root and the ten views executeBindings() fills.
        this.mRoot.setTag(null);
        this.tvBanktransferPoundage = (android.widget.TextView) bindings[23];
        this.tvBankPoundage = (android.widget.TextView) bindings[9];
        this.tvBankPoundage.setTag(null);
        this.tvAdvanceGoods = (android.widget.TextView) bindings[6];
        this.tvAdvanceGoods.setTag(null);
        this.tvStartCity = (android.widget.TextView) bindings[3];
        this.tvStartCity.setTag(null);
        this.tvTargetCity = (android.widget.TextView) bindings[5];
        this.tvTargetCity.setTag(null);
        this.tvCommission = (android.widget.TextView) bindings[19];
        this.tvCommissionAmount = (android.widget.TextView) bindings[7];
        this.tvCommissionAmount.setTag(null);
        this.tvLoan = (android.widget.TextView) bindings[17];
        this.tvWaybillCode = (android.widget.TextView) bindings[1];
        this.tvWaybillCode.setTag(null);
        this.tvPoundagePayer = (android.widget.TextView) bindings[21];
        this.tvPoundage = (android.widget.TextView) bindings[8];
        this.tvPoundage.setTag(null);
        this.tvReallyAccount = (android.widget.TextView) bindings[25];
        this.tvActualAmount = (android.widget.TextView) bindings[10];
        this.tvActualAmount.setTag(null);
        this.tvConsigneeName = (android.widget.TextView) bindings[4];
        this.tvConsigneeName.setTag(null);
        this.tvCustomerName = (android.widget.TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvStateStr = (android.widget.TextView) bindings[13];
        this.viewSeparator = (android.view.View) bindings[15];
        // Attaches this binding to the root view so a later lookup of the row finds this instance.
        setRootTag(root);
        // Schedules the first pass; until it runs the bound views keep the layout's own text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 1 is replaced, but the 0x3 mask still
                // triggers the same full pass on bit 2.
                mDirtyFlags = 2L;
        }
        // Only schedules work; the views change when executeBindings() runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings() zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 65 is handled. A value of another class throws ClassCastException at the cast,
        // and unknown ids return false.
        switch(variableId) {
            case 65 :
                setDatasBean((com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse.ResponseBean.DatasBean) variable);
                return true;
        }
        return false;
    }

    public void setDatasBean(com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse.ResponseBean.DatasBean DatasBean) {
        // Written outside the lock; only the flag update below is synchronized.
        this.mDatasBean = DatasBean;
        synchronized(this) {
            // Bit 1 marks the new bean, and OR keeps any pending bit 2: 2 | 1 = 3.
            mDirtyFlags |= 1;
        }
        // Property listeners for id 65 are notified independently of the view refresh.
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Each pass rewrites all ten bound views whenever bit 1 or bit 2 is set, without comparing
        // old and new values.
        long dirtyFlags = 0;
        // take the pending flags and clear them
        synchronized(this) {
            // Swapping under the lock ensures a change after this point sets a new bit and causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String datasBeanConsigneeName = null;
        double datasBeanActualAmount = 0;
        double datasBeanBankPoundage = 0;
        java.lang.String datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanActualAmount = null;
        java.lang.String datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanBankPoundage = null;
        String datasBeanStartCity = null;
        java.lang.String tvWaybillCodeAndroidStringItemPayWaybillNumberDatasBeanWayBillCode = null;
        // Single read of the field, so every view in this pass reflects the same bean.
        com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse.ResponseBean.DatasBean datasBean = this.mDatasBean;
        String datasBeanTargetCity = null;
        double datasBeanAdvanceGoods = 0;
        java.lang.String datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvAdvanceGoodsAndroidStringItemPaidFreightDatasBeanAdvanceGoods = null;
        double datasBeanCommission = 0;
        java.lang.String datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvCommissionAmountAndroidStringItemPaidFreightDatasBeanCommission = null;
        String datasBeanCustomerName = null;
        double datasBeanPoundage = 0;
        java.lang.String tvTargetCityAndroidStringItemOrderStationFormatDatasBeanTargetCity = null;
        String datasBeanWayBillCode = null;
        java.lang.String datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvPoundageAndroidStringItemPaidFreightDatasBeanPoundage = null;
        String tvStartCityAndroidStringItemOrderStationFormatDatasBeanStartCity = null;

        // Flags 1, 2 or 3 all give a non-zero result under 0x3 and run the block; flags 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips the getters, leaving null strings and 0 amounts for
                // formatting.
                if (datasBean != null) {
                    // read datasBean.consigneeName
                    datasBeanConsigneeName = datasBean.getConsigneeName();
                    // read datasBean.actualAmount
                    datasBeanActualAmount = datasBean.getActualAmount();
                    // read datasBean.bankPoundage
                    datasBeanBankPoundage = datasBean.getBankPoundage();
                    // read datasBean.wayBillCode
                    datasBeanWayBillCode = datasBean.getWayBillCode();
                    // read datasBean.targetCity
                    datasBeanTargetCity = datasBean.getTargetCity();
                    // read datasBean.advanceGoods
                    datasBeanAdvanceGoods = datasBean.getAdvanceGoods();
                    // read datasBean.commission
                    datasBeanCommission = datasBean.getCommission();
                    // read datasBean.customerName
                    datasBeanCustomerName = datasBean.getCustomerName();
                    // read datasBean.poundage
                    datasBeanPoundage = datasBean.getPoundage();
                    // read datasBean.startCity
                    datasBeanStartCity = datasBean.getStartCity();
                }
                // Each amount goes as one double argument to item_paid_freight via the view's
                // Resources; an actual amount of 30.0 is passed as 30.0.
                datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanActualAmount = (tvActualAmount.getResources().getString(R.string.item_paid_freight, datasBeanActualAmount));
                // Although the local's name mentions the actual amount, it holds the bank poundage
                // text written to tvBankPoundage below.
                datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanBankPoundage = (this.tvBankPoundage.getResources().getString(R.string.item_paid_freight, datasBeanBankPoundage));
                // A null waybill code is still handed to the format string.
                tvWaybillCodeAndroidStringItemPayWaybillNumberDatasBeanWayBillCode = tvWaybillCode.getResources().getString(R.string.item_pay_waybill_number, datasBeanWayBillCode);
                tvTargetCityAndroidStringItemOrderStationFormatDatasBeanTargetCity = tvTargetCity.getResources().getString(R.string.item_order_station_format, datasBeanTargetCity);
                datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvAdvanceGoodsAndroidStringItemPaidFreightDatasBeanAdvanceGoods = (tvAdvanceGoods.getResources().getString(R.string.item_paid_freight, datasBeanAdvanceGoods));
                datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvCommissionAmountAndroidStringItemPaidFreightDatasBeanCommission = (tvCommissionAmount.getResources().getString(R.string.item_paid_freight, datasBeanCommission));
                datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvPoundageAndroidStringItemPaidFreightDatasBeanPoundage = (this.tvPoundage.getResources().getString(R.string.item_paid_freight, datasBeanPoundage));
                tvStartCityAndroidStringItemOrderStationFormatDatasBeanStartCity = tvStartCity.getResources().getString(R.string.item_order_station_format, datasBeanStartCity);
        }
        // Same condition as the block above, so views are written only when their strings were
        // built.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartCity, tvStartCityAndroidStringItemOrderStationFormatDatasBeanStartCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetCity, tvTargetCityAndroidStringItemOrderStationFormatDatasBeanTargetCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankPoundage, datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanBankPoundage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvanceGoods, datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvAdvanceGoodsAndroidStringItemPaidFreightDatasBeanAdvanceGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionAmount, datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvCommissionAmountAndroidStringItemPaidFreightDatasBeanCommission);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillCode, tvWaybillCodeAndroidStringItemPayWaybillNumberDatasBeanWayBillCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoundage, datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvPoundageAndroidStringItemPaidFreightDatasBeanPoundage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualAmount, datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanActualAmount);
            // Names are written unformatted; a null name reaches setText() unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, datasBeanConsigneeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, datasBeanCustomerName);
        }
    }
    /**
     * Starts at -1 and is set to 2 by the constructor's invalidateAll(); every read and write
     * happens under this object's lock.
     */
    private long mDirtyFlags = -1;
    /**
     * Binds an already inflated row after confirming it came from the item_good_pay layout.
     */
    public static GoodPayItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_good_pay_0".equals(view.getTag())) {
            return new GoodPayItemBinding(bindingComponent, view);
        }
        // Any other tag, including none, throws, and the message includes the tag found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
