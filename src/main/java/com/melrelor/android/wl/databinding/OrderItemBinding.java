/*
 * Binds a waybill record to an order list item. Ten views get text or a background from the
 * record. Four more (pay flag, arrow, order-info block, take-over button) are only found by id and
 * exposed as public fields for callers to handle. The constructor fills fifteen slots and calls
 * invalidateAll. setBean marks the record dirty and schedules a rebind. executeBindings reads
 * every field, formats the waybill code, the cities and the circulation text through string
 * resources, and picks the icon and line drawables by whether isSend equals 1.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.WaybillResponse;

public class OrderItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots for views that have no bound expression; it is filled once in
     * the static block below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    public final Button btnTakeOverGoods;
    public final ImageView ivArrow;
    public final ImageView ivConsigType;
    public final ImageView ivLine;
    public final LinearLayout llOrderInfo;
    public final LinearLayout llPayFlag;
    public final TextView tvCirculation;
    public final TextView tvCustomerName;
    public final TextView tvDestinationCity;
    public final TextView tvLastOperateDate;
    public final TextView tvStartCity;
    public final TextView tvStatus;
    public final TextView tvConsigneeName;
    public final TextView tvWaybillCode;
    // bean
    private WaybillResponse.ResponseBean.DataBean bean;

    /**
     * Bit 0x1 marks a new record and 0x2 a full refresh. In the local copy, 0x8|0x20 or 0x4|0x10
     * record which isSend branch was taken.
     */
    private long mDirtyFlags = -1;

    static {
        // The id-found views take slots 11 to 14, after the eleven bound views in slots 0 to 10,
        // which is why mapBindings is given 15.
        sViewsWithIds.put(R.id.ll_pay_flag, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.ll_order_info, 13);
        sViewsWithIds.put(R.id.btn_take_over_goods, 14);
    }

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        // Views found by id keep their tags untouched; only the bound views in slots 0 to 10 have
        // their tags cleared below.
        this.btnTakeOverGoods = (Button) bindings[14];
        this.ivArrow = (ImageView) bindings[12];
        this.ivConsigType = (ImageView) bindings[1];
        this.ivConsigType.setTag(null);
        this.ivLine = (ImageView) bindings[8];
        this.ivLine.setTag(null);
        this.llOrderInfo = (LinearLayout) bindings[13];
        this.llPayFlag = (LinearLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCirculation = (TextView) bindings[9];
        this.tvCirculation.setTag(null);
        this.tvCustomerName = (TextView) bindings[4];
        this.tvCustomerName.setTag(null);
        this.tvDestinationCity = (TextView) bindings[7];
        this.tvDestinationCity.setTag(null);
        this.tvLastOperateDate = (TextView) bindings[10];
        this.tvLastOperateDate.setTag(null);
        this.tvConsigneeName = (TextView) bindings[6];
        this.tvConsigneeName.setTag(null);
        this.tvStartCity = (TextView) bindings[5];
        this.tvStartCity.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvWaybillCode = (TextView) bindings[2];
        this.tvWaybillCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 and schedules a rebind, which re-reads every field of the
     * current record.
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
            case 139:
                setBean((WaybillResponse.ResponseBean.DataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. It yields empty texts and, because isSend then stays 0, the consig
     * drawables.
     */
    public void setBean(WaybillResponse.ResponseBean.DataBean bean) {
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String tvLastOperateDateBeanLastOperateDate = null;
        String tvStartCityJavaLangStringItemOrderStationFormatTvStartCityResourcesGetStringRItemOrderStationFormatBeanStartCity = null;
        String beanConsigneeName = null;
        String beanDestinationCity = null;
        String javaLangStringTvCirculationResourcesGetStringRItemOrderLogisticsFormatBeanCirculation = null;
        Drawable ivConsigTypeBeanIsSendIvConsigTypeDrawableCustomerIvConsigTypeDrawableConsig = null;
        String beanWayBillCode = null;
        String javaLangStringTvDestinationCityResourcesGetStringRItemOrderStationFormatBeanDestinationCity = null;
        Drawable ivLineBeanIsSendIvLineDrawableLineCustomerIvLineDrawableLineConsig = null;
        int beanIsSend = 0;
        String javaLangStringTvWaybillCodeResourcesGetStringRItemPayWaybillNumberBeanWayBillCode = null;
        String beanCustomerName = null;
        boolean beanIsSendInt1 = false;
        String beanStatusName = null;
        String beanStartCity = null;
        // The flags are copied and zeroed under the lock so a concurrent setBean leaves its own
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaybillResponse.ResponseBean.DataBean bean = this.bean;
        if ((dirtyFlags & 0x3L) != 0) {
            // Read from the bean.
            if (bean != null) {
                tvLastOperateDateBeanLastOperateDate = bean.getLastOperateDate();
                beanConsigneeName = bean.getConsigneeName();
                beanDestinationCity = bean.getDestinationCity();
                beanIsSend = bean.getIsSend();
                beanWayBillCode = bean.getWayBillCode();
                beanCustomerName = bean.getCustomerName();
                beanStatusName = bean.getStatusName();
                beanStartCity = bean.getStartCity();
                // The raw circulation value is kept in the same local that later receives its
                // formatted text, which is the string shown.
                javaLangStringTvCirculationResourcesGetStringRItemOrderLogisticsFormatBeanCirculation = bean.getCirculation();
            }
            // read bean.isSend == 1
            beanIsSendInt1 = beanIsSend == 1;
            // Only isSend equal to exactly 1 selects the customer drawables; 0, 2 or any other
            // value selects the consig ones. The string formatting and the drawable lookups that
            // follow run on every pass that reaches this block.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanIsSendInt1) {
                        dirtyFlags |= 0x8L | 0x20L;
                } else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }

                // Read from resources.string.
                tvStartCityJavaLangStringItemOrderStationFormatTvStartCityResourcesGetStringRItemOrderStationFormatBeanStartCity = tvStartCity.getResources().getString(R.string.item_order_station_format, beanStartCity);
                // read @string/item_pay_waybill_number(bean.wayBillCode)
                javaLangStringTvWaybillCodeResourcesGetStringRItemPayWaybillNumberBeanWayBillCode = tvWaybillCode.getResources().getString(R.string.item_pay_waybill_number, beanWayBillCode);
                // read @string/item_order_logistics_format(bean.circulation)
                javaLangStringTvCirculationResourcesGetStringRItemOrderLogisticsFormatBeanCirculation = tvCirculation.getResources().getString(R.string.item_order_logistics_format, javaLangStringTvCirculationResourcesGetStringRItemOrderLogisticsFormatBeanCirculation);
                // Read from bean.isSend == 1 ? @drawable/customer : @drawable/consig
                ivConsigTypeBeanIsSendIvConsigTypeDrawableCustomerIvConsigTypeDrawableConsig = beanIsSendInt1 ? getDrawableFromResource(ivConsigType, R.drawable.customer) : getDrawableFromResource(ivConsigType, R.drawable.consig);
                // read @string/item_order_station_format(bean.destinationCity)
                javaLangStringTvDestinationCityResourcesGetStringRItemOrderStationFormatBeanDestinationCity = tvDestinationCity.getResources().getString(R.string.item_order_station_format, beanDestinationCity);
                // Read from bean.isSend == 1 ? @drawable/line_customer : @drawable/line_consig
                ivLineBeanIsSendIvLineDrawableLineCustomerIvLineDrawableLineConsig = beanIsSendInt1 ? getDrawableFromResource(ivLine, R.drawable.line_customer) : getDrawableFromResource(ivLine, R.drawable.line_consig);
        }
        // Every view is written on each pass through 0x3, even when a value did not change.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both drawables are looked up from resources on each pass, so icon and line always
            // match the same isSend result.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivConsigType, ivConsigTypeBeanIsSendIvConsigTypeDrawableCustomerIvConsigTypeDrawableConsig);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.ivLine, ivLineBeanIsSendIvLineDrawableLineCustomerIvLineDrawableLineConsig);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCirculation, javaLangStringTvCirculationResourcesGetStringRItemOrderLogisticsFormatBeanCirculation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCustomerName, beanCustomerName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDestinationCity, javaLangStringTvDestinationCityResourcesGetStringRItemOrderStationFormatBeanDestinationCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastOperateDate, tvLastOperateDateBeanLastOperateDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvConsigneeName, beanConsigneeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartCity, tvStartCityJavaLangStringItemOrderStationFormatTvStartCityResourcesGetStringRItemOrderStationFormatBeanStartCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanStatusName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillCode, javaLangStringTvWaybillCodeResourcesGetStringRItemPayWaybillNumberBeanWayBillCode);
        }
    }
    /**
     * The root must carry the tag "layout/item_order_0"; otherwise RuntimeException is thrown with
     * the tag actually found.
     */
    public static OrderItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderItemBinding(bindingComponent, view);
    }
}
