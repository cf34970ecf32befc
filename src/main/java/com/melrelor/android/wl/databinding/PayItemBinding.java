/*
 * Binds a waybill bean to a pay list item. The waybill number and the money are each formatted
 * through a string resource and written into two text views. The dot image and the count text are
 * found by id only. The constructor maps five slots and calls invalidateAll, setBean marks dirty,
 * and executeBindings formats and writes both texts.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.WayBillBean;

public class PayItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the dot image and count text ids to slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final RelativeLayout rootLayout;
    public final ImageView ivDot;
    public final TextView tvCount;
    private final TextView tvMoney;
    public final TextView tvWaybillNumber;
    // bean
    private WayBillBean bean;

    /**
     * 0x1 marks a new bean and 0x2 a full refresh; nothing else is tracked.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_dot6, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
    }

    public PayItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root and two bound texts take 0 to 2, and the id-only views take 3 and
        // 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivDot = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount = (TextView) bindings[4];
        this.tvMoney = (TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvWaybillNumber = (TextView) bindings[1];
        this.tvWaybillNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 and schedules a rebind so both formatted texts are rebuilt.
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
            // This binding uses variable id 139 for its bean; any other id returns false.
            case 139:
                setBean((WayBillBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The waybill is then formatted with null and the money with 0.0.
     */
    public void setBean(WayBillBean bean) {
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
        String beanWaybill = null;
        // Money stays a double, so the resource format receives a numeric argument and defaults to
        // 0.0 without a bean.
        double beanMoney = 0.0;
        String tvMoneyResourcesGetStringROrderDetailIsMoneyBeanMoney = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WayBillBean bean = this.bean;
        if ((dirtyFlags & 0x3L) != 0) {
            // Read from the bean.
            if (bean != null) {
                // beanWaybill first holds the raw waybill and is then overwritten with its
                // formatted text, which is what the view shows.
                beanWaybill = bean.getWaybill();
                beanMoney = bean.getMoney();
            }


                // read @string/item_pay_waybill_number(bean.waybill)
                beanWaybill = tvWaybillNumber.getResources().getString(R.string.item_pay_waybill_number, beanWaybill);
                // read @string/order_detail_is_money(bean.money)
                tvMoneyResourcesGetStringROrderDetailIsMoneyBeanMoney = tvMoney.getResources().getString(R.string.order_detail_is_money, beanMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, tvMoneyResourcesGetStringROrderDetailIsMoneyBeanMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaybillNumber, beanWaybill);
        }
    }
    /**
     * The root must carry the tag "layout/item_pay_0"; otherwise RuntimeException shows the tag
     * found.
     */
    public static PayItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayItemBinding(bindingComponent, view);
    }
}
