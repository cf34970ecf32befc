/*
 * Binds one sub-account row to a SonAccountResponse.ResponseBean, copying its sub name, creation
 * time and phone into three text views. The constructor maps five views and calls invalidateAll.
 * setResponseBean, or setVariable with id 65, stores the bean and raises a dirty bit.
 * executeBindings takes and clears the bits under the lock before writing the text.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.SonAccountResponse;

public class ItemSonAccountBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The tv_delete view is only referenced, at slot 4; slots 1 to 3 receive bean text and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.tv_delete, 4);
    }

    private final TextView tvSubName;
    private final LinearLayout rootLayout;

    public final TextView tvCreateTime;
    public final TextView tvDelete;
    public final TextView tvPhone;
    private SonAccountResponse.ResponseBean responseBean;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind. The starting value of -1 is replaced by
     * 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public ItemSonAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots, and each cast below must match the view type at that slot in the
        // layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.tvSubName = ((TextView) bindings[1]);
        this.tvSubName.setTag(null);
        this.tvCreateTime = ((TextView) bindings[2]);
        this.tvCreateTime.setTag(null);
        this.tvDelete = ((TextView) bindings[4]);
        this.tvPhone = ((TextView) bindings[3]);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the three text views are written even if no bean is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only id 65 is accepted, and its value must be a SonAccountResponse.ResponseBean or
            // the cast throws; other ids return false.
            case 65:
                setResponseBean((SonAccountResponse.ResponseBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setResponseBean(SonAccountResponse.ResponseBean ResponseBean) {
        // The bean is stored before the dirty bit is raised, so the scheduled rebind reads it.
        this.responseBean = ResponseBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        String phoneResponseBean = null;
        String createTimeResponseBean = null;
        String subNameResponseBean = null;

        synchronized (this) {
            // Taking and clearing the bits in one locked step keeps a setter call made during
            // binding from being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SonAccountResponse.ResponseBean responseBean = this.responseBean;
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean leaves all three strings null, so the three text views are given null
            // text.
            if (responseBean != null) {
                // read responseBean.phone
                phoneResponseBean = responseBean.getPhone();
                // read responseBean.createTime
                createTimeResponseBean = responseBean.getCreateTime();
                // read responseBean.subName
                subNameResponseBean = responseBean.getSubName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubName, subNameResponseBean);
            TextViewBindingAdapter.setText(this.tvCreateTime, createTimeResponseBean);
            TextViewBindingAdapter.setText(this.tvPhone, phoneResponseBean);
        }
    }

    public static ItemSonAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/item_son_account_0; any other view throws a
        // RuntimeException.
        if (!"layout/item_son_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSonAccountBinding(bindingComponent, view);
    }
}
