/*
 * Binds one freight list row to a single DatasBean: it locates the row's views in 26 binding slots
 * and keeps the bean in one field. setDatasBean(), or setVariable() with id 65, stores the bean,
 * sets a dirty bit and schedules a rebind. The data binding runtime later calls executeBindings(),
 * which takes and clears the bits under the object lock, reads each bean field once, formats
 * amounts, cities and the waybill code through string resources, and writes ten TextViews.
 * invalidateAll() forces the same full pass without a new bean. The static bind() accepts only a
 * root view tagged for the item_freight layout.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

/**
 * Slots 0 to 10 come from binding tags in the layout and slots 11 to 25 are found by id. The
 * public fields let other code reach id-only views such as btnDrawing and llLoan, which this class
 * never writes.
 */
public class FreightItemBinding extends ViewDataBinding {
    
    /**
     * Null because the layout nests no other bound layouts, so mapBindings() has nothing to
     * descend into.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to the slot that mapBindings() fills for a view that has an id but no binding
     * expression. Slots 11 to 25 are taken here, which leaves 0 to 10 for the root and the tagged
     * views.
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
     * Declared as an ImageView, and the constructor casts slot 11 to that type, so the layout
     * widget with this id must be an ImageView.
     */
    public final android.widget.ImageView llPayFlag;
    public final android.widget.LinearLayout llPoundagePayer;
    public final android.widget.LinearLayout llReallyAccount;
    /**
     * Row root at slot 0. It is private, so outside code reaches it through getRoot().
     */
    private final android.widget.LinearLayout mRoot;
    public final android.widget.TextView tvBanktransferPoundage;
    public final android.widget.TextView tvBankPoundage;
    public final android.widget.TextView tvAdvanceGoods;
    /**
     * Private, unlike most view fields here; executeBindings() is the only writer of the two city
     * views.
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
    /**
     * Slot 15, found through R.id.view and never written by this class.
     */
    public final android.view.View viewSeparator;
    // variables
    private com.melrelor.android.wl.model.bean.response.FreightResponse.ResponseBean.DatasBean mDatasBean;

    /**
     * Each slot is cast to the type its view must have in the layout. A mismatch fails here, not
     * later in executeBindings().
     */
    public FreightItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange() never has anything to handle.
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns an array of 26 entries indexed by slot. A slot
        // whose view is not found stays null.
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
        // Tags are cleared on the root and on slots 1–10, which executeBindings() writes. The id-mapped views
        // keep theirs.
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
        // Stores this binding on the root view so that later lookups of the row return this
        // instance.
        setRootTag(root);
        // Queues the first full pass, so the ten bound views get text even if no bean is ever set;
        // with no bean they get the null-bean output.
        invalidateAll();
    }

    /**
     * Sets bit 2 and schedules a pass that refreshes every bound view from whatever bean is
     * current. This is the way to show in-place changes to the bean's values, because they are not
     * observed.
     */
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags. A pending bean bit is dropped, but the
                // 0x3 mask in executeBindings() covers bit 2 anyway.
                mDirtyFlags = 2L;
        }
        // requestRebind() only schedules the work. The text changes when executeBindings() runs
        // later, or at once if executePendingBindings() is called.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag bit is set. Once executeBindings() clears the flags it returns false
            // until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 65 is accepted. Any other id returns false, so the caller can tell the
        // value was not taken. A non-null value of the wrong class throws ClassCastException at
        // the cast.
        switch(variableId) {
            case 65 :
                setDatasBean((com.melrelor.android.wl.model.bean.response.FreightResponse.ResponseBean.DatasBean) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is accepted. executeBindings() then shows null names and zero amounts rather than failing.
     */
    public void setDatasBean(com.melrelor.android.wl.model.bean.response.FreightResponse.ResponseBean.DatasBean DatasBean) {
        // The field is written outside the lock; only the dirty bit below is guarded.
        this.mDatasBean = DatasBean;
        synchronized(this) {
            // Bit 1 marks a bean change. ORing keeps a pending bit 2, so after invalidateAll()
            // (flags 2) this call leaves 3 and the pass still runs in full.
            mDirtyFlags |= 1;
        }
        // Notifies property listeners that variable 65 changed. This is separate from the view
        // refresh queued next.
        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs when the scheduled rebind fires. It reads the bean once and rewrites all ten bound
        // views whenever bit 1 or bit 2 was pending, with no per-field comparison.
        long dirtyFlags = 0;
        // take the pending flags and clear them
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the bean is null: strings stay null and amounts stay 0, and
        // they still pass through the formatting below.
        String datasBeanConsigneeName = null;
        double datasBeanActualAmount = 0;
        double datasBeanBankPoundage = 0;
        java.lang.String datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanActualAmount = null;
        java.lang.String datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanBankPoundage = null;
        String datasBeanStartCity = null;
        java.lang.String tvWaybillCodeAndroidStringItemPayWaybillNumberDatasBeanWayBillCode = null;
        // Read once into a local, so every view in this pass is filled from the same bean even if
        // setDatasBean() runs meanwhile.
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

        // Mask 0x3 selects bits 1 and 2. Flags 1 after setDatasBean() give 1 & 3 = 1, and flags 2
        // after invalidateAll() give 2 & 3 = 2, so either one runs the whole block. Flags 0 skip
        // all reads and writes.
        if ((dirtyFlags & 0x3L) != 0) {

                // The getters run only when a bean is present. A null bean skips them all, and the
                // defaults above flow on.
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
                // Each amount goes as one double format argument to item_paid_freight, resolved
                // through the target view's own Resources. An actual amount of 12.5 is passed as
                // 12.5; a null bean passes 0.0.
                datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanActualAmount = (tvActualAmount.getResources().getString(R.string.item_paid_freight, datasBeanActualAmount));
                // Despite the local's name, it holds the bank poundage text, and the setText call
                // below puts it on tvBankPoundage.
                datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanBankPoundage = (this.tvBankPoundage.getResources().getString(R.string.item_paid_freight, datasBeanBankPoundage));
                // A null waybill code is still passed as the format argument rather than skipped.
                tvWaybillCodeAndroidStringItemPayWaybillNumberDatasBeanWayBillCode = tvWaybillCode.getResources().getString(R.string.item_pay_waybill_number, datasBeanWayBillCode);
                // Both city views share item_order_station_format, each with its own city as the
                // single argument.
                tvTargetCityAndroidStringItemOrderStationFormatDatasBeanTargetCity = tvTargetCity.getResources().getString(R.string.item_order_station_format, datasBeanTargetCity);
                datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvAdvanceGoodsAndroidStringItemPaidFreightDatasBeanAdvanceGoods = (tvAdvanceGoods.getResources().getString(R.string.item_paid_freight, datasBeanAdvanceGoods));
                datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvCommissionAmountAndroidStringItemPaidFreightDatasBeanCommission = (tvCommissionAmount.getResources().getString(R.string.item_paid_freight, datasBeanCommission));
                datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvPoundageAndroidStringItemPaidFreightDatasBeanPoundage = (this.tvPoundage.getResources().getString(R.string.item_paid_freight, datasBeanPoundage));
                tvStartCityAndroidStringItemOrderStationFormatDatasBeanStartCity = tvStartCity.getResources().getString(R.string.item_order_station_format, datasBeanStartCity);
        }
        // Same mask as above, so the views are written exactly when the strings were computed. The
        // order of the setText calls below has no dependency.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartCity, tvStartCityAndroidStringItemOrderStationFormatDatasBeanStartCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetCity, tvTargetCityAndroidStringItemOrderStationFormatDatasBeanTargetCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankPoundage, datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanBankPoundage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdvanceGoods, datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvAdvanceGoodsAndroidStringItemPaidFreightDatasBeanAdvanceGoods);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionAmount, datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvCommissionAmountAndroidStringItemPaidFreightDatasBeanCommission);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillCode, tvWaybillCodeAndroidStringItemPayWaybillNumberDatasBeanWayBillCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoundage, datasBeanAdvanceGoodsDatasBeanBankPoundageFormatTvPoundageAndroidStringItemPaidFreightDatasBeanPoundage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualAmount, datasBeanActualAmountDatasBeanBankPoundageFormatTvActualAmountAndroidStringItemPaidFreightDatasBeanActualAmount);
            // Names go in unformatted; a null from the bean, or from a missing bean, reaches
            // setText() as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, datasBeanConsigneeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, datasBeanCustomerName);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll() replaces it with 2. Each
     * method that reads or writes it does so under this object's lock.
     */
    private long mDirtyFlags = -1;
    /**
     * Wraps a row that is already inflated. The tag check stops a view from another layout being
     * bound with this class's slot map.
     */
    public static FreightItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/item_freight_0".equals(view.getTag())) {
            return new FreightItemBinding(bindingComponent, view);
        }
        // A view with a different tag or no tag ends here. The message includes the tag found,
        // which prints as null when none was set.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
