/*
 * Binds a particulars record to an item view by putting its date, money and state strings directly
 * into three text views, with no formatting. The pay logo image and the detail layout are found by
 * id only, for callers to use. setBean marks the record dirty and schedules a rebind, and
 * executeBindings copies the three strings across.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.ParticularsResponse;

public class ParticularsItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the logo and detail layout ids to slots 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    public final ImageView ivPayLogo;
    public final RelativeLayout rlDetail;
    public final TextView tvDate;
    public final TextView tvMoney;
    public final TextView tvState;
    // bean
    private ParticularsResponse.ResponseBean.DataBean bean;

    /**
     * Only 0x1 for a new record and 0x2 for a full refresh are ever used.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.iv_pay_logo, 4);
        sViewsWithIds.put(R.id.rl_detail, 5);
    }

    public ParticularsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root and three texts in 0 to 3, the id-only views in 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivPayLogo = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlDetail = (RelativeLayout) bindings[5];
        this.tvDate = (TextView) bindings[2];
        this.tvDate.setTag(null);
        this.tvMoney = (TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvState = (TextView) bindings[1];
        this.tvState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 and schedules a rebind of all three texts.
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
            // Id 65 selects the record; other ids return false.
            case 65:
                setBean((ParticularsResponse.ResponseBean.DataBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null clears all three texts on the next pass.
     */
    public void setBean(ParticularsResponse.ResponseBean.DataBean bean) {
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
        String beanDate = null;
        String beanState = null;
        String beanMoney = null;
        // Copy and clear under the lock, so a concurrent setBean leaves its own bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParticularsResponse.ResponseBean.DataBean bean = this.bean;
        if ((dirtyFlags & 0x3L) != 0) {
            // Read from the bean.
            if (bean != null) {
                beanDate = bean.getDate();
                beanState = bean.getState();
                beanMoney = bean.getMoney();
            }
        }
        // Money is a string here and is shown exactly as the record holds it.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, beanDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, beanMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, beanState);
        }
    }
    /**
     * The root must carry the tag "layout/item_particulars_0"; otherwise RuntimeException is
     * thrown.
     */
    public static ParticularsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_particulars_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ParticularsItemBinding(bindingComponent, view);
    }
}
