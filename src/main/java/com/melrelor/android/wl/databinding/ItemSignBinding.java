/*
 * Binds one item of a sign list to a SignResponse.ResponseBean.DataBean, turning ten bean values
 * into text, two icons and a pay-status badge. The constructor maps seventeen views and calls
 * invalidateAll. setDataBean, or setVariable with id 139, then records the bean and raises a dirty
 * bit. executeBindings takes the bits under the lock, reads the bean, formats several fields
 * through string resources, picks drawables from two flags, and writes every bound view in one
 * block. The pay status picks the badge text and background, and isSend picks which pair of icons
 * marks the start and the end.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.SignResponse;

public class ItemSignBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 12 to 16 hold views that are only referenced here and never written by
        // executeBindings; slots 1 to 11 are the bound views and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_pay_flag, 12);
        sViewsWithIds.put(R.id.iv_arrow, 13);
        sViewsWithIds.put(R.id.ll_order_info, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.tv_detail, 16);
    }

    public final View divider;
    public final ImageView ivArrow;
    public final ImageView ivStartIcon;
    public final LinearLayout llOrderInfo;
    public final LinearLayout llPayFlag;
    private final RelativeLayout rootLayout;
    public final ImageView ivEndIcon;
    public final TextView tvDestinationCity;
    public final TextView tvConsigneeName;
    public final TextView tvStartCity;
    public final TextView tvCustomerName;
    public final TextView tvDetail;
    public final TextView tvCirculation;
    public final TextView tvLastOperateDate;
    public final TextView tvWayBillCode;
    public final TextView tvStatusName;
    public final TextView tvPayStatus;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind; executeBindings writes the views only
     * when one of them (mask 0x3) is set. Its local copy also gets bits 0x4 to 0x200 ORed in,
     * recording which branch of each flag was taken.
     */
    private long dirtyFlags = -1L;
    private SignResponse.ResponseBean.DataBean dataBean;

    public ItemSignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seventeen slots. Each cast below must match the view type at that slot in the
        // layout, so moving a view in the layout means changing both its index and its cast here.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.divider = ((View) bindings[15]);
        this.ivArrow = ((ImageView) bindings[13]);
        this.ivStartIcon = ((ImageView) bindings[1]);
        this.ivStartIcon.setTag(null);
        this.ivEndIcon = ((ImageView) bindings[7]);
        this.ivEndIcon.setTag(null);
        this.llOrderInfo = ((LinearLayout) bindings[14]);
        this.llPayFlag = ((LinearLayout) bindings[12]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tvDestinationCity = ((TextView) bindings[6]);
        this.tvDestinationCity.setTag(null);
        this.tvConsigneeName = ((TextView) bindings[5]);
        this.tvConsigneeName.setTag(null);
        this.tvStartCity = ((TextView) bindings[11]);
        this.tvStartCity.setTag(null);
        this.tvCustomerName = ((TextView) bindings[4]);
        this.tvCustomerName.setTag(null);
        this.tvDetail = ((TextView) bindings[16]);
        this.tvCirculation = ((TextView) bindings[8]);
        this.tvCirculation.setTag(null);
        this.tvLastOperateDate = ((TextView) bindings[9]);
        this.tvLastOperateDate.setTag(null);
        this.tvWayBillCode = ((TextView) bindings[2]);
        this.tvWayBillCode.setTag(null);
        this.tvStatusName = ((TextView) bindings[3]);
        this.tvStatusName.setTag(null);
        this.tvPayStatus = ((TextView) bindings[10]);
        this.tvPayStatus.setTag(null);
        setRootTag(root);
        // Runs a full first bind, so every view is set even before a bean arrives, including the
        // icons and the badge.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending 0x1 with the full-rebind bit; the 0x3 mask in executeBindings
            // treats the two the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 139 is the only one accepted. Other ids return false and leave the
            // stored bean unchanged.
            case 139:
                setDataBean((SignResponse.ResponseBean.DataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setDataBean(SignResponse.ResponseBean.DataBean DataBean) {
        // The bean is stored before the dirty bit is raised, so the rebind scheduled by
        // requestRebind reads this bean.
        this.dataBean = DataBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        boolean payStatusDataBean = false;
        int isSendDataBean = 0;
        boolean isSendInt1 = false;
        String statusNameDataBean = null;
        String tvWayBillCodeDataBeanString = null;
        String tvCirculationCirculationString = null;
        String tvLastOperateDateDataBeanString = null;
        String tvDestinationCityDataBeanString = null;
        Drawable tvPayStatusDrawable = null;
        String tvPayStatusText = null;
        String tvStartCityStartCityString = null;
        String tvCustomerNameDataBeanString = null;
        Drawable ivStartIconDrawable = null;
        Drawable ivEndIconDrawable = null;
        String consigneeNameDataBean = null;

        synchronized (this) {
            // Reads and clears the bits together under the lock, so a setter call that arrives
            // mid-bind raises a new bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignResponse.ResponseBean.DataBean dataBean = this.dataBean;
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null bean the strings stay null, isSend stays 0 and payStatus stays false, so
            // the item still binds. The formatted fields get a null argument, the badge shows the
            // to-pay text on go_pay_enable, and the icons take the consig and line_customer pair.
            if (dataBean != null) {
                // read dataBean.statusName
                statusNameDataBean = dataBean.getStatusName();
                // read dataBean.consigneeName
                consigneeNameDataBean = dataBean.getConsigneeName();
                // read dataBean.wayBillCode
                tvWayBillCodeDataBeanString = dataBean.getWayBillCode();
                // read dataBean.startCity
                tvStartCityStartCityString = dataBean.getStartCity();
                // read dataBean.circulation
                tvCirculationCirculationString = dataBean.getCirculation();
                // read dataBean.isSend
                isSendDataBean = dataBean.getIsSend();
                // read dataBean.payStatus
                payStatusDataBean = dataBean.isPayStatus();
                // read dataBean.lastOperateDate
                tvLastOperateDateDataBeanString = dataBean.getLastOperateDate();
                // read dataBean.destinationCity
                tvDestinationCityDataBeanString = dataBean.getDestinationCity();
                // read dataBean.customerName
                tvCustomerNameDataBeanString = dataBean.getCustomerName();
            }
            // Records in the local flag copy which payStatus branch was taken: 0x8 and 0x80 for
            // paid, 0x4 and 0x40 for unpaid.
            if ((dirtyFlags & 0x3L) != 0) {
                if (payStatusDataBean) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            // The waybill code, the circulation and both cities are wrapped in format resources
            // here, so their TextViews get the formatted string rather than the raw bean value.
            // Each format is looked up through the Resources of its own target view.
            tvWayBillCodeDataBeanString = this.tvWayBillCode.getResources().getString(R.string.item_pay_waybill_number, tvWayBillCodeDataBeanString);
            tvStartCityStartCityString = this.tvStartCity.getResources().getString(R.string.item_order_station_format, tvStartCityStartCityString);
            tvCirculationCirculationString = this.tvCirculation.getResources().getString(R.string.item_order_logistics_format, tvCirculationCirculationString);
            // isSend is an int. Only the value 1 selects the customer start icon and the
            // line_consig end icon; 0 or any other value takes the other pair.
            isSendInt1 = isSendDataBean == 1;
            // For example, payStatus true gives the item_order_payed text on go_pay_disable, and
            // false gives item_order_to_pay on go_pay_enable. The badge text and background
            // therefore always change together.
            tvPayStatusText = (payStatusDataBean ? this.tvPayStatus.getResources().getString(R.string.item_order_payed) : this.tvPayStatus.getResources().getString(R.string.item_order_to_pay));
            tvPayStatusDrawable = (payStatusDataBean ? getDrawableFromResource(this.tvPayStatus, R.drawable.go_pay_disable) : getDrawableFromResource(this.tvPayStatus, R.drawable.go_pay_enable));
            tvDestinationCityDataBeanString = this.tvDestinationCity.getResources().getString(R.string.item_order_station_format, tvDestinationCityDataBeanString);

            // Marks 0x20 and 0x200 in the local flags when isSend is 1, and 0x10 and 0x100
            // otherwise.
            dirtyFlags = (dirtyFlags & 0x3L) != 0 ? isSendInt1 ? dirtyFlags | 0x20L | 0x200L : dirtyFlags | 0x10L | 0x100L : dirtyFlags;

            // When isSend is 1 the start icon is customer and the end icon is line_consig;
            // otherwise the start icon is consig and the end icon is line_customer.
            ivStartIconDrawable = isSendInt1 ? getDrawableFromResource(this.ivStartIcon, R.drawable.customer) : getDrawableFromResource(this.ivStartIcon, R.drawable.consig);
            ivEndIconDrawable = isSendInt1 ? getDrawableFromResource(this.ivEndIcon, R.drawable.line_consig) : getDrawableFromResource(this.ivEndIcon, R.drawable.line_customer);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two icons and the pay badge are set as view backgrounds through
            // ViewBindingAdapter, not as image content.
            ViewBindingAdapter.setBackground(this.ivStartIcon, ivStartIconDrawable);
            ViewBindingAdapter.setBackground(this.ivEndIcon, ivEndIconDrawable);
            TextViewBindingAdapter.setText(this.tvDestinationCity, tvDestinationCityDataBeanString);
            // The consignee name, customer name, last operate date and status name go to their
            // views unformatted, exactly as the bean returns them.
            TextViewBindingAdapter.setText(this.tvConsigneeName, consigneeNameDataBean);
            TextViewBindingAdapter.setText(this.tvStartCity, tvStartCityStartCityString);
            TextViewBindingAdapter.setText(this.tvCustomerName, tvCustomerNameDataBeanString);
            TextViewBindingAdapter.setText(this.tvCirculation, tvCirculationCirculationString);
            TextViewBindingAdapter.setText(this.tvLastOperateDate, tvLastOperateDateDataBeanString);
            TextViewBindingAdapter.setText(this.tvWayBillCode, tvWayBillCodeDataBeanString);
            TextViewBindingAdapter.setText(this.tvStatusName, statusNameDataBean);
            ViewBindingAdapter.setBackground(this.tvPayStatus, tvPayStatusDrawable);
            TextViewBindingAdapter.setText(this.tvPayStatus, tvPayStatusText);
        }

    }

    public static ItemSignBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/item_sign_0; any other tag, or none, throws a
        // RuntimeException before any slot is cast.
        if (!"layout/item_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignBinding(bindingComponent, view);
    }
}
