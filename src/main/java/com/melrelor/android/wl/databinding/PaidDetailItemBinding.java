/*
 * Binds a paid-detail record to an item view. Five text views are written: customer and consignee
 * names directly, and the waybill code and start and target cities through string resources.
 * Eleven other views (checkbox, button, arrow, fee and amount texts, state text and a plain view)
 * are only found by id and exposed for callers to fill. The constructor maps seventeen slots and
 * calls invalidateAll. setBean marks the record dirty, and executeBindings reads, formats and
 * writes in one pass.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.PaidDetailResopnse;

public class PaidDetailItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the eleven views that have no bound expression, each mapped from its view id to a
     * slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    public final Button btnDrawing;
    public final CheckBox cbOrder;
    public final ImageView ivGoArrow;
    public final LinearLayout llPayFlag;
    public final TextView tvBankTransferPoundage;
    public final TextView tvCollectionPoundage;
    public final TextView tvConsigneeName;
    public final TextView tvFreight;
    public final TextView tvOffer;
    public final TextView tvReallyAccount;
    /**
     * Private, so the start city text can only be set through the record and not by callers.
     */
    private final TextView tvStartCity;
    public final TextView tvStateStr;
    public final TextView tvCustomerName;
    /**
     * Private like the start city view; it shows only the formatted target city.
     */
    private final TextView tvTargetCity;
    public final TextView tvWaybillCode;
    public final View view;
    // bean
    private PaidDetailResopnse.ResponseBean.DatasBean bean;

    /**
     * 0x1 marks a new record and 0x2 a full refresh; there are no branch bits because no value
     * here is conditional.
     */
    private long mDirtyFlags = -1;

    static {
        // Slots 6 to 16 follow the bound slots 0 to 5: six bound plus eleven by id gives the 17
        // passed to mapBindings.
        sViewsWithIds.put(R.id.cb_order, 6);
        sViewsWithIds.put(R.id.ll_pay_flag, 7);
        sViewsWithIds.put(R.id.btn_drawing, 8);
        sViewsWithIds.put(R.id.iv_go_arrow, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.tv_freight, 11);
        sViewsWithIds.put(R.id.tv_offer, 12);
        sViewsWithIds.put(R.id.tv_collection_poundage, 13);
        sViewsWithIds.put(R.id.tv_banktransfer_poundage, 14);
        sViewsWithIds.put(R.id.tv_really_account, 15);
        sViewsWithIds.put(R.id.tv_stateStr, 16);
    }

    public PaidDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 6 to 16 stay tagged, since only views with bound expressions have their tags
        // cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnDrawing = (Button) bindings[8];
        this.cbOrder = (CheckBox) bindings[6];
        this.ivGoArrow = (ImageView) bindings[9];
        this.llPayFlag = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBankTransferPoundage = (TextView) bindings[14];
        this.tvCollectionPoundage = (TextView) bindings[13];
        this.tvConsigneeName = (TextView) bindings[4];
        this.tvConsigneeName.setTag(null);
        this.tvFreight = (TextView) bindings[11];
        this.tvOffer = (TextView) bindings[12];
        this.tvReallyAccount = (TextView) bindings[15];
        this.tvStartCity = (TextView) bindings[3];
        this.tvStartCity.setTag(null);
        this.tvStateStr = (TextView) bindings[16];
        this.tvCustomerName = (TextView) bindings[2];
        this.tvCustomerName.setTag(null);
        this.tvTargetCity = (TextView) bindings[5];
        this.tvTargetCity.setTag(null);
        this.tvWaybillCode = (TextView) bindings[1];
        this.tvWaybillCode.setTag(null);
        this.view = (View) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in and schedules a rebind. The constructor relies on this
     * so the first pass writes all five texts.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 65 identifies the record; any other id is rejected with false.
            case 65:
                setBean((PaidDetailResopnse.ResponseBean.DatasBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null clears the two name texts. The three formatted texts are still built, with null as the
     * argument.
     */
    public void setBean(PaidDetailResopnse.ResponseBean.DatasBean bean) {
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String javaLangStringTvWaybillCodeResourcesGetStringRItemPayWaybillNumberBeanWayBillCode = null;
        String beanConsigneeName = null;
        String beanTargetCity = null;
        String beanCustomerName = null;
        String javaLangStringTvTargetCityResourcesGetStringRItemOrderStationFormatBeanTargetCity = null;
        String javaLangStringTvStartCityResourcesGetStringRItemOrderStationFormatBeanStartCity = null;
        String beanStartCity = null;
        String beanWayBillCode = null;
        // The copy-and-clear under the lock keeps a setBean made during this pass from being
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaidDetailResopnse.ResponseBean.DatasBean bean = this.bean;
        // 0x1 or 0x2 re-reads all five fields and rebuilds all three formatted strings together.
        if ((dirtyFlags & 0x3L) != 0) {
            // Read from the bean.
            if (bean != null) {
                beanConsigneeName = bean.getConsigneeName();
                beanTargetCity = bean.getTargetCity();
                beanCustomerName = bean.getCustomerName();
                beanStartCity = bean.getStartCity();
                beanWayBillCode = bean.getWayBillCode();
            }


                // read @string/item_pay_waybill_number(bean.wayBillCode)
                javaLangStringTvWaybillCodeResourcesGetStringRItemPayWaybillNumberBeanWayBillCode = tvWaybillCode.getResources().getString(R.string.item_pay_waybill_number, beanWayBillCode);
                // read @string/item_order_station_format(bean.targetCity)
                javaLangStringTvTargetCityResourcesGetStringRItemOrderStationFormatBeanTargetCity = tvTargetCity.getResources().getString(R.string.item_order_station_format, beanTargetCity);
                // read @string/item_order_station_format(bean.startCity)
                javaLangStringTvStartCityResourcesGetStringRItemOrderStationFormatBeanStartCity = tvStartCity.getResources().getString(R.string.item_order_station_format, beanStartCity);
        }
        // All five texts are written together in this pass; the eleven id-only views are never
        // touched here.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, beanConsigneeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, beanCustomerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartCity, javaLangStringTvStartCityResourcesGetStringRItemOrderStationFormatBeanStartCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTargetCity, javaLangStringTvTargetCityResourcesGetStringRItemOrderStationFormatBeanTargetCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillCode, javaLangStringTvWaybillCodeResourcesGetStringRItemPayWaybillNumberBeanWayBillCode);
        }
    }
    /**
     * The root must carry the tag "layout/item_paid_detail_0"; a view from another layout raises
     * RuntimeException.
     */
    public static PaidDetailItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_paid_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaidDetailItemBinding(bindingComponent, view);
    }
}
