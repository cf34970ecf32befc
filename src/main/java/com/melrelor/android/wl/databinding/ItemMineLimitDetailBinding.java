/*
 * Binds a bill entry to a row showing the waybill number, the customer and consignee names and
 * cities, and the payment amount; the waybill, cities and amount are placed into format strings
 * from resources. setItem or setVariable with id 65 sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings copies and clears the bits under the lock, builds
 * the strings and writes six TextViews. The checkbox, the pay-flag layout and the drawing button
 * are public fields that get no bound values here.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.MyBillDetailResponse;

public class ItemMineLimitDetailBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to binding slots for views that mapBindings finds by id rather than by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button drawingButton;
    public final CheckBox checkBox;
    public final LinearLayout payFlagLayout;
    private final LinearLayout rootLayout;
    private final TextView customerCityText;
    private final TextView consigneeCityText;
    private final TextView paymentText;
    public final TextView waybillText;
    public final TextView consigneeNameText;
    public final TextView customerNameText;
    // item
    private MyBillDetailResponse.ResponseBean.DataBean item;
    private long dirtyFlags = -1;

    static {
        // The checkbox goes to slot 7, the pay-flag layout to slot 8 and the drawing button to
        // slot 9.
        sViewsWithIds.put(R.id.cb_order, 7);
        sViewsWithIds.put(R.id.ll_pay_flag, 8);
        sViewsWithIds.put(R.id.btn_drawing, 9);
    }

    public ItemMineLimitDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0, the tagged text views at 1 to 6 and the id-mapped views at 7
        // to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // The views found by id keep their tags; only the tagged views below have their tags
        // cleared.
        this.drawingButton = (Button) bindings[9];
        this.checkBox = (CheckBox) bindings[7];
        this.payFlagLayout = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.customerCityText = (TextView) bindings[3];
        this.customerCityText.setTag(null);
        this.consigneeCityText = (TextView) bindings[5];
        this.consigneeCityText.setTag(null);
        this.paymentText = (TextView) bindings[6];
        this.paymentText.setTag(null);
        this.waybillText = (TextView) bindings[1];
        this.waybillText.setTag(null);
        this.consigneeNameText = (TextView) bindings[4];
        this.consigneeNameText.setTag(null);
        this.customerNameText = (TextView) bindings[2];
        this.customerNameText.setTag(null);
        setRootTag(root);
        // rebind dynamics if necessary
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs; both bits are covered by the same 0x3 test.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 65 is accepted; any other id returns false.
            case 65:
                setItem((MyBillDetailResponse.ResponseBean.DataBean) value);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * set item
     */
    public void setItem(MyBillDetailResponse.ResponseBean.DataBean item) {
        this.item = item;
        synchronized (this) {
            // ORed in, so a pending full invalidation survives a new item.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock so a setItem during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MyBillDetailResponse.ResponseBean.DataBean item = this.item;
        String itemConsigneeName = null, itemCustomerCity = null, itemConsigneeCity = null, itemCustomerName = null, itemWayBill = null;
        String customerCityTextResourcesString = null;
        String consigneeCityTextResourcesString = null;
        String paymentTextResourcesString = null;
        String waybillTextResourcesString = null;
        double itemPaymentGoods = 0;
        String paymentGoodsBind = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item the names and cities stay null and the amount stays 0, so the
            // format strings still run, with null arguments and a payment value of "0.0".
            if (item != null) {
                itemConsigneeName = item.getConsigneeName();
                itemCustomerCity = item.getCustomerCity();
                itemPaymentGoods = item.getPaymentGoods();
                itemWayBill = item.getWayBill();
                itemConsigneeCity = item.getConsigneeCity();
                itemCustomerName = item.getCustomerName();
            }

            // Each format string is read through the resources of the view it will fill; both city
            // views share the station format, each with its own city.
            customerCityTextResourcesString = customerCityText.getResources().getString(R.string.item_order_station_format, itemCustomerCity);
            // String.valueOf on a double always keeps a decimal part: 25.5 becomes "25.5" and 100
            // becomes "100.0" before it goes into the payment format.
            paymentGoodsBind = String.valueOf(itemPaymentGoods);
            waybillTextResourcesString = waybillText.getResources().getString(R.string.item_pay_waybill_number, itemWayBill);
            consigneeCityTextResourcesString = consigneeCityText.getResources().getString(R.string.item_order_station_format, itemConsigneeCity);
            paymentTextResourcesString = paymentText.getResources().getString(R.string.payment_for_goods, paymentGoodsBind);
        }

        // The two names are written unformatted; the other four views get the strings built above.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerCityText, customerCityTextResourcesString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeCityText, consigneeCityTextResourcesString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentText, paymentTextResourcesString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.waybillText, waybillTextResourcesString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeNameText, itemConsigneeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.customerNameText, itemCustomerName);
        }
    }

    /**
     * bind item layout
     */
    public static ItemMineLimitDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected before any of the ten casts can fail.
        if (!"layout/item_mine_limit_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineLimitDetailBinding(bindingComponent, view);
    }

}
