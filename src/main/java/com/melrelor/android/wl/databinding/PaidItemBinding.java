/*
 * Binds a paid record to an item view. Date, pay type and pay waybill code are set as plain text.
 * The order count and total amount are formatted through string resources first. Two more views, a
 * text and a divider, are found by id only. The flow is the same as the other item bindings: the
 * constructor maps eight slots and calls invalidateAll, setBean marks dirty, and executeBindings
 * reads and writes.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.PaidResponse;

public class PaidItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the two views with no bound expression, mapped from id to slots 6 and 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    public final TextView tvDate;
    public final TextView tvPayType;
    private final TextView tvMoney;
    private final TextView tvPayWaybillCode;
    public final TextView tvOrderCountLabel;
    private final TextView tvOrderCount;
    public final View divider;
    // bean
    private PaidResponse.ResponseBean.DataBean bean;

    /**
     * 0x1 marks a new record and 0x2 a full refresh; no other bits are used.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_order_count, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }

    public PaidItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 to 5 for the root and the five bound texts, 6 and 7 for the id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvMoney = (TextView) bindings[4];
        this.tvMoney.setTag(null);
        this.tvOrderCount = (TextView) bindings[3];
        this.tvOrderCount.setTag(null);
        this.tvOrderCountLabel = (TextView) bindings[6];
        this.tvPayType = (TextView) bindings[2];
        this.tvPayType.setTag(null);
        this.tvPayWaybillCode = (TextView) bindings[5];
        this.tvPayWaybillCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 so the next pass rewrites all five texts.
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
            // Id 65 selects the record; other ids return false without side effects.
            case 65:
                setBean((PaidResponse.ResponseBean.DataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The plain texts clear, and the count and amount are formatted with null
     * arguments.
     */
    public void setBean(PaidResponse.ResponseBean.DataBean bean) {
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
        // Count and total money arrive as strings and are passed to their formats unchanged, so
        // any number formatting depends on the record's own text.
        String beanDate = null;
        String tvOrderCountJavaLangStringWithdrawalsPayCountTvOrderCountResourcesGetStringRWithdrawalsPayCountBeanCount = null;
        String beanPayWayBillCode = null;
        String javaLangStringTvMoneyResourcesGetStringROrderDetailIsMoneyBeanTotalmoney = null;
        String beanPayType = null;
        String beanTotalmoney = null;
        String beanCount = null;
        // The flags are taken and zeroed atomically so a setBean made mid-pass is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaidResponse.ResponseBean.DataBean bean = this.bean;
        // Any 0x1 or 0x2 bit rereads all five fields and rebuilds both formatted strings.
        if ((dirtyFlags & 0x3L) != 0) {
            // Read from the bean.
            if (bean != null) {
                beanDate = bean.getDate();
                beanPayType = bean.getPayType();
                beanCount = bean.getCount();
                beanPayWayBillCode = bean.getPayWayBillCode();
                beanTotalmoney = bean.getTotalmoney();
            }


                // read @string/withdrawals_pay_count(bean.count)
                tvOrderCountJavaLangStringWithdrawalsPayCountTvOrderCountResourcesGetStringRWithdrawalsPayCountBeanCount = tvOrderCount.getResources().getString(R.string.withdrawals_pay_count, beanCount);
                // read @string/order_detail_is_money(bean.totalmoney)
                javaLangStringTvMoneyResourcesGetStringROrderDetailIsMoneyBeanTotalmoney = tvMoney.getResources().getString(R.string.order_detail_is_money, beanTotalmoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, javaLangStringTvMoneyResourcesGetStringROrderDetailIsMoneyBeanTotalmoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCount, tvOrderCountJavaLangStringWithdrawalsPayCountTvOrderCountResourcesGetStringRWithdrawalsPayCountBeanCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayType, beanPayType);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayWaybillCode, beanPayWayBillCode);
        }
    }
    /**
     * The root must carry the tag "layout/item_paid_0"; otherwise RuntimeException names the tag
     * found.
     */
    public static PaidItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_paid_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PaidItemBinding(bindingComponent, view);
    }
}
