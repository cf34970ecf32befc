/*
 * Binds one freight row of the v2 layout, whose root and row containers are RelativeLayouts, to a
 * FreightResponse DatasBean. The constructor maps 26 slots once and casts each slot to its field.
 * setDatasBean() or setVariable() with id 65 records the bean and a dirty bit and schedules a
 * rebind. executeBindings() then snapshots and clears the bits, formats the bean's amounts, cities
 * and waybill code through string resources, and writes ten TextViews. bind() checks the
 * item_freight_v2 layout tag before constructing.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

/**
 * All view fields except mRoot are public here. Slot 14 holds the divider and slot 15 the arrow,
 * and the slot numbers follow this layout's own tags and id table.
 */
public class FreightV2ItemBinding extends ViewDataBinding {
    
    /**
     * Null because this layout nests no bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for views that are found only by id. The static block fills slots 11 to 25
     * once per class load.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_pay_flag, 11);
        sViewsWithIds.put(R.id.btn_drawing, 12);
        sViewsWithIds.put(R.id.tv_stateStr, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.iv_go_arrow, 15);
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
    /**
     * Slot 14, found by R.id.divider and never written here.
     */
    public final android.view.View divider;
    public final android.widget.ImageView ivGoArrow;
    /**
     * The row containers are RelativeLayouts, so each ll_ id in the layout must use that class or
     * the constructor's cast throws.
     */
    public final android.widget.RelativeLayout llBanktransferPoundage;
    public final android.widget.RelativeLayout llCommission;
    public final android.widget.RelativeLayout llLoan;
    public final android.widget.ImageView llPayFlag;
    public final android.widget.RelativeLayout llPoundagePayer;
    public final android.widget.RelativeLayout llReallyAccount;
    /**
     * Slot 0. Callers get it through getRoot().
     */
    private final android.widget.RelativeLayout mRoot;
    public final android.widget.TextView tvBanktransferPoundage;
    public final android.widget.TextView tvBankPoundage;
    public final android.widget.TextView tvAdvanceGoods;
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
    /**
     * Public here, unlike the first freight row, so callers may touch the city views directly. executeBindings()
     * still overwrites their text on each dirty pass.
     */
    public final android.widget.TextView tvStartCity;
    public final android.widget.TextView tvStateStr;
    public final android.widget.TextView tvTargetCity;
    // variables
    private com.melrelor.android.wl.model.bean.response.FreightResponse.ResponseBean.DatasBean mDatasBean;

    /**
     * Each slot is cast to its declared type, so a layout whose widget classes differ throws
     * ClassCastException during construction, before any bean is bound.
     */
    public FreightV2ItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, so onFieldChange() never receives a call to act on.
        super(bindingComponent, root, 0);
        // Fills 26 slots: 0 to 10 from binding tags in the layout and 11 to 25 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnDrawing = (android.widget.Button) bindings[12];
        this.divider = (android.view.View) bindings[14];
        this.ivGoArrow = (android.widget.ImageView) bindings[15];
        this.llBanktransferPoundage = (android.widget.RelativeLayout) bindings[22];
        this.llCommission = (android.widget.RelativeLayout) bindings[18];
        this.llLoan = (android.widget.RelativeLayout) bindings[16];
        this.llPayFlag = (android.widget.ImageView) bindings[11];
        this.llPoundagePayer = (android.widget.RelativeLayout) bindings[20];
        this.llReallyAccount = (android.widget.RelativeLayout) bindings[24];
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared on the root and on slots 1–10, the views executeBindings() writes.
        this.mRoot.setTag(null);
        this.tvBanktransferPoundage = (android.widget.TextView) bindings[23];
        this.tvBankPoundage = (android.widget.TextView) bindings[9];
        this.tvBankPoundage.setTag(null);
        this.tvAdvanceGoods = (android.widget.TextView) bindings[6];
        this.tvAdvanceGoods.setTag(null);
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
        // The consignee is slot 5 and the target city slot 4 in this layout; the casts depend on
        // this exact pairing.
        this.tvConsigneeName = (android.widget.TextView) bindings[5];
        this.tvConsigneeName.setTag(null);
        this.tvCustomerName = (android.widget.TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvStartCity = (android.widget.TextView) bindings[3];
        this.tvStartCity.setTag(null);
        this.tvStateStr = (android.widget.TextView) bindings[13];
        this.tvTargetCity = (android.widget.TextView) bindings[4];
        this.tvTargetCity.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the bound views are filled even if no bean is ever set.
        invalidateAll();
    }

    /**
     * Forces a complete refresh from the current bean. It is needed after the bean's own values
     * change, since this binding does not observe them.
     */
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs; the 0x3 mask in executeBindings() still sees bit 2.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, false after executeBindings() clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for id 65. Any other id gives false and leaves the bean untouched.
        switch(variableId) {
            case 65 :
                setDatasBean((com.melrelor.android.wl.model.bean.response.FreightResponse.ResponseBean.DatasBean) variable);
                return true;
        }
        return false;
    }

    /**
     * Replaces the bean and marks bit 1. A null argument is allowed and produces zero amounts and
     * null strings on the next pass.
     */
    public void setDatasBean(com.melrelor.android.wl.model.bean.response.FreightResponse.ResponseBean.DatasBean DatasBean) {
        this.mDatasBean = DatasBean;
        synchronized(this) {
            // OR rather than assign, so a pending bit 2 survives: 2 | 1 = 3.
            mDirtyFlags |= 1;
        }
        // Listeners registered for property 65 hear of the change before the views are refreshed.
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is the only answer.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // take the pending flags and clear them
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives after
            // this point sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Null-bean defaults: strings stay null and amounts stay 0, and they are still formatted
        // and written below.
        String datasBeanConsigneeName = null;
        double datasBeanActualAmount = 0;
        double datasBeanBankPoundage = 0;
        java.lang.String datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanActualAmount = null;
        java.lang.String datasBeanActualAmountDatasBeanBankPoundageFormatTvBankPoundageAndroidStringItemPaidFreightDatasBeanBankPoundage = null;
        String datasBeanStartCity = null;
        java.lang.String tvWaybillCodeAndroidStringItemPayWaybillNumberDatasBeanWayBillCode = null;
        // One read of the field keeps all ten views consistent within a pass.
        com.melrelor.android.wl.model.bean.response.FreightResponse.ResponseBean.DatasBean datasBean = this.mDatasBean;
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

        // Either bit 1 or bit 2 runs the full block; for example, flags 3 give 3 & 3 = 3. Flags 0
        // leave every view as it was.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips every getter, so the defaults above are used.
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
                // Each amount is one double argument to item_paid_freight, formatted with the
                // view's Resources. A commission of 7.0 is passed as 7.0, and a null bean passes
                // 0.0 for each.
                datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanActualAmount = (tvActualAmount.getResources().getString(R.string.item_paid_freight, datasBeanActualAmount));
                datasBeanActualAmountDatasBeanBankPoundageFormatTvBankPoundageAndroidStringItemPaidFreightDatasBeanBankPoundage = (tvBankPoundage.getResources().getString(R.string.item_paid_freight, datasBeanBankPoundage));
                // The waybill code fills item_pay_waybill_number; a null code is passed through
                // rather than skipped.
                tvWaybillCodeAndroidStringItemPayWaybillNumberDatasBeanWayBillCode = tvWaybillCode.getResources().getString(R.string.item_pay_waybill_number, datasBeanWayBillCode);
                tvTargetCityAndroidStringItemOrderStationFormatDatasBeanTargetCity = tvTargetCity.getResources().getString(R.string.item_order_station_format, datasBeanTargetCity);
                datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvAdvanceGoodsAndroidStringItemPaidFreightDatasBeanAdvanceGoods = (tvAdvanceGoods.getResources().getString(R.string.item_paid_freight, datasBeanAdvanceGoods));
                datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvCommissionAmountAndroidStringItemPaidFreightDatasBeanCommission = (tvCommissionAmount.getResources().getString(R.string.item_paid_freight, datasBeanCommission));
                datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvPoundageAndroidStringItemPaidFreightDatasBeanPoundage = (tvPoundage.getResources().getString(R.string.item_paid_freight, datasBeanPoundage));
                tvStartCityAndroidStringItemOrderStationFormatDatasBeanStartCity = tvStartCity.getResources().getString(R.string.item_order_station_format, datasBeanStartCity);
        }
        // Identical mask, so writes happen exactly when the strings above were built.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankPoundage, datasBeanActualAmountDatasBeanBankPoundageFormatTvBankPoundageAndroidStringItemPaidFreightDatasBeanBankPoundage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvanceGoods, datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvAdvanceGoodsAndroidStringItemPaidFreightDatasBeanAdvanceGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionAmount, datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvCommissionAmountAndroidStringItemPaidFreightDatasBeanCommission);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillCode, tvWaybillCodeAndroidStringItemPayWaybillNumberDatasBeanWayBillCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoundage, datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvPoundageAndroidStringItemPaidFreightDatasBeanPoundage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualAmount, datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanActualAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, datasBeanConsigneeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, datasBeanCustomerName);
            // The city strings are written last here; nothing depends on this order.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartCity, tvStartCityAndroidStringItemOrderStationFormatDatasBeanStartCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetCity, tvTargetCityAndroidStringItemOrderStationFormatDatasBeanTargetCity);
        }
    }
    /**
     * Begins at -1 with every bit set and is reset to 2 by the constructor's invalidateAll(). All
     * access happens under this object's lock.
     */
    private long mDirtyFlags = -1;
    /**
     * Wraps a row that is already inflated, after checking its tag against the v2 layout.
     */
    public static FreightV2ItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_freight_v2_0".equals(view.getTag())) {
            return new FreightV2ItemBinding(bindingComponent, view);
        }
        // A wrong or missing tag throws, and the message shows the tag found.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
