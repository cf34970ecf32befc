/*
 * Binds one payment-detail row to the views of the item_goods_payv2 layout, using the Android data
 * binding runtime. bind() checks the root view's tag and then builds an ItemGoodsPayBinding. The
 * constructor looks up every view once and stores it in a field. setDatas() stores the row bean
 * and marks it dirty. executeBindings() runs when the runtime handles the rebind request: it reads
 * the bean, formats the amounts and cities with string resources, and pushes the text to ten
 * TextViews. A shared dirty-flag word, guarded by this object's lock, connects the setter to that
 * binding pass.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse;

/**
 * Exposes the layout's views as public final fields, so callers can reach views that have no bound
 * data, such as btnDrawing or llLoan, and attach listeners to them directly.
 */
public class ItemGoodsPayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 11 through 25 of the bindings array. mapBindings finds these
     * views by id, so the constructor never clears their tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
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
    public final Button btnDrawing;
    public final View divider;
    public final ImageView ivGoArrow;
    public final RelativeLayout llBanktransferPoundage;
    public final RelativeLayout llCommission;
    public final RelativeLayout llLoan;
    public final ImageView llPayFlag;
    public final RelativeLayout llPoundagePayer;
    public final RelativeLayout llReallyAccount;
    public final TextView tvBanktransferPoundage;
    public final TextView tvBankPoundage;
    public final TextView tvAdvanceGoods;
    public final TextView tvCommission;
    public final TextView tvCommissionValue;
    public final TextView tvLoan;
    public final TextView tvWaybillCode;
    public final TextView tvPoundagePayer;
    public final TextView tvPoundage;
    public final TextView tvReallyAccount;
    public final TextView tvActualAmount;
    public final TextView tvConsigneeName;
    public final TextView tvCustomerName;
    public final TextView tvStartCity;
    public final TextView tvStateStr;
    public final TextView tvTargetCity;
    /**
     * May be null; executeBindings then fills the views with default values rather than skipping
     * them.
     */
    private GoodPayDetailResponse.ResponseBean.DatasBean datas;
    private final RelativeLayout rootLayout;
    // Bit 1: datas changed, bit 2: full rebind requested
    private long dirtyFlags;

    public ItemGoodsPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Asks for 26 slots, indexes 0 to 25. Slot 0 is the root, slots 1 to 10 are the views that
        // receive bound text, and slots 11 to 25 come from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);

        this.btnDrawing = (Button) bindings[12];
        this.divider = (View) bindings[14];
        this.ivGoArrow = (ImageView) bindings[15];
        this.llBanktransferPoundage = (RelativeLayout) bindings[22];
        this.llCommission = (RelativeLayout) bindings[18];
        this.llLoan = (RelativeLayout) bindings[16];
        this.llPayFlag = (ImageView) bindings[11];
        this.llPoundagePayer = (RelativeLayout) bindings[20];
        this.llReallyAccount = (RelativeLayout) bindings[24];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only views found through their layout tag rather than by id have that tag cleared here,
        // once mapping no longer needs it.
        this.rootLayout.setTag(null);
        this.tvBanktransferPoundage = (TextView) bindings[23];
        this.tvBankPoundage = (TextView) bindings[9];
        this.tvBankPoundage.setTag(null);
        this.tvAdvanceGoods = (TextView) bindings[6];
        this.tvAdvanceGoods.setTag(null);
        this.tvCommission = (TextView) bindings[19];
        this.tvCommissionValue = (TextView) bindings[7];
        this.tvCommissionValue.setTag(null);
        this.tvLoan = (TextView) bindings[17];
        this.tvWaybillCode = (TextView) bindings[1];
        this.tvWaybillCode.setTag(null);
        this.tvPoundagePayer = (TextView) bindings[21];
        this.tvPoundage = (TextView) bindings[8];
        this.tvPoundage.setTag(null);
        this.tvReallyAccount = (TextView) bindings[25];
        this.tvActualAmount = (TextView) bindings[10];
        this.tvActualAmount.setTag(null);
        this.tvConsigneeName = (TextView) bindings[5];
        this.tvConsigneeName.setTag(null);
        this.tvCustomerName = (TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvStartCity = (TextView) bindings[3];
        this.tvStartCity.setTag(null);
        this.tvStateStr = (TextView) bindings[13];
        this.tvTargetCity = (TextView) bindings[4];
        this.tvTargetCity.setTag(null);
        this.setRootTag(root);
        // Ends the constructor with a pending full rebind, so the first frame shows formatted
        // defaults even if setDatas is never called.
        this.invalidateAll();
    }

    public static ItemGoodsPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag string; any other tag, including null,
        // throws a RuntimeException that quotes the tag found.
        if (!"layout/item_goods_payv2_0".equals(((Object) view.getTag()))) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        } else {
            return new ItemGoodsPayBinding(bindingComponent, view);
        }
    }

    @Override
    public void invalidateAll() {
        // Overwrites every bit with 2 rather than OR-ing it in, which also replaces the -1 set in
        // the constructor; in every pass mask 3 still matches, so a full rebind sets all ten
        // texts.
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever any bit is set, from the constructor's -1, from
            // invalidateAll, or from a setter, until executeBindings clears the word.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 65 is accepted, and its value is cast without a check, so a wrong
            // type fails with ClassCastException; any other id returns false so the caller knows
            // this layout ignored it.
            case 65:
                this.setDatas((GoodPayDetailResponse.ResponseBean.DatasBean) variable);
                return true;
        }

        return false;
    }

    public void setDatas(GoodPayDetailResponse.ResponseBean.DatasBean datas) {
        // The field is written before the dirty bit is raised, so the pass that requestRebind
        // schedules always reads this bean or a newer one.
        this.datas = datas;
        synchronized (this) {
            this.dirtyFlags = dirtyFlags | 1L;
        }
        // Notifies listeners before the rebind is scheduled; the views themselves change only in
        // the later executeBindings pass.
        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered on this binding, so every field-change callback
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        GoodPayDetailResponse.ResponseBean.DatasBean datas;
        String consigneeName;
        double actualAmount;
        double bankPoundage;
        String wayBillCode;
        String targetCity;
        double advanceGoods;
        double commission;
        String customerName;
        double poundage;
        String startCity;
        String actualAmountText;
        String bankPoundageText;
        String wayBillCodeText;
        String targetCityText;
        String advanceGoodsText;
        String commissionText;
        String poundageText;
        String startCityText;
        // Takes a copy of the flags and clears them under the lock; a setter called during this
        // pass raises fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        datas = this.datas;
        consigneeName = null;
        actualAmount = 0.0;
        bankPoundage = 0.0;
        wayBillCode = null;
        targetCity = null;
        advanceGoods = 0.0;
        commission = 0.0;
        customerName = null;
        poundage = 0.0;
        startCity = null;
        actualAmountText = null;
        bankPoundageText = null;
        wayBillCodeText = null;
        targetCityText = null;
        advanceGoodsText = null;
        commissionText = null;
        poundageText = null;
        startCityText = null;
        // Mask 3 covers both the data bit and the full-rebind bit. For example, flags of 1 after
        // setDatas or 2 after invalidateAll both enter this block.
        if ((dirtyFlags & 3) != 0) {
            // With a null bean, the strings stay null and the amounts stay 0.0, yet the formatted
            // texts below are still built from those defaults.
            if (datas != null) {
                consigneeName = datas.getConsigneeName();
                actualAmount = datas.getActualAmount();
                bankPoundage = datas.getBankPoundage();
                wayBillCode = datas.getWayBillCode();
                targetCity = datas.getTargetCity();
                advanceGoods = datas.getAdvanceGoods();
                commission = datas.getCommission();
                customerName = datas.getCustomerName();
                poundage = datas.getPoundage();
                startCity = datas.getStartCity();
            }
            // Each amount is boxed into a one-element format-argument array for
            // Resources.getString. For example, an actualAmount of 12.5 is formatted through
            // item_paid_freight, the same resource used for the other four amounts.
            actualAmountText = ((this.tvActualAmount).getResources().getString(R.string.item_paid_freight, new Object[]{actualAmount}));
            bankPoundageText = ((this.tvBankPoundage).getResources().getString(R.string.item_paid_freight, new Object[]{bankPoundage}));
            // The waybill code and both cities go through their own format resources, while the
            // consignee and customer names further down are shown unformatted.
            wayBillCodeText = ((this.tvWaybillCode).getResources().getString(R.string.item_pay_waybill_number, new Object[]{wayBillCode}));
            targetCityText = ((this.tvTargetCity).getResources().getString(R.string.item_order_station_format, new Object[]{targetCity}));
            advanceGoodsText = ((this.tvAdvanceGoods).getResources().getString(R.string.item_paid_freight, new Object[]{advanceGoods}));
            commissionText = ((this.tvCommissionValue).getResources().getString(R.string.item_paid_freight, new Object[]{commission}));
            poundageText = ((this.tvPoundage).getResources().getString(R.string.item_paid_freight, new Object[]{poundage}));
            startCityText = ((this.tvStartCity).getResources().getString(R.string.item_order_station_format, new Object[]{startCity}));
        }
        // Uses the same mask as the block above, so the text computed there is always applied in
        // the same pass.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvBankPoundage, bankPoundageText);
            TextViewBindingAdapter.setText(this.tvAdvanceGoods, advanceGoodsText);
            TextViewBindingAdapter.setText(this.tvCommissionValue, commissionText);
            TextViewBindingAdapter.setText(this.tvWaybillCode, wayBillCodeText);
            TextViewBindingAdapter.setText(this.tvPoundage, poundageText);
            TextViewBindingAdapter.setText(this.tvActualAmount, actualAmountText);
            TextViewBindingAdapter.setText(this.tvConsigneeName, consigneeName);
            TextViewBindingAdapter.setText(this.tvCustomerName, customerName);
            TextViewBindingAdapter.setText(this.tvStartCity, startCityText);
            TextViewBindingAdapter.setText(this.tvTargetCity, targetCityText);
        }
    }
}
