/*
 * Binds one company row by copying the text of a CompanyResponse bean into a single TextView.
 * setResponseBean() stores the bean and sets dirty bit 1, invalidateAll() sets bit 2, and
 * executeBindings() reads and clears the bits under the object lock before writing the text.
 * bind() checks the root tag first.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.model.bean.response.CompanyResponse;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class CompanyItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by ID; the root and the text view carry binding tags and fill slots 0 and
     * 1.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private CompanyResponse.ResponseBean responseBean;
    private final LinearLayout rootLayout;
    private final TextView tvText;

    public CompanyItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 2 drops any pending bit 1, which does no harm because executeBindings() tests the
     * mask 3.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 139:
                setResponseBean((CompanyResponse.ResponseBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setResponseBean(CompanyResponse.ResponseBean responseBean) {
        // The bean may be null; the text is then set to null on the next pass.
        this.responseBean = responseBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String responseBeanText = null;
        // A local copy, so a concurrent setter cannot swap the bean between the null check and
        // getText().
        CompanyResponse.ResponseBean responseBean = this.responseBean;
        // bit 1: response bean changed, bit 2: full rebind
        if ((dirtyFlags & 3) != 0 && responseBean != null) {
            responseBeanText = responseBean.getText();
        }
        // For example, invalidateAll() in the constructor sets 2 and setResponseBean() then ORs in
        // 1, giving 3; 3 & 3 is nonzero, so the text is written once in a single pass.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvText, responseBeanText);
        }
    }

    /**
     * Only a root tagged with the company row layout is accepted; anything else throws.
     */
    public static CompanyItemBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/item_company_0".equals(root.getTag())) {
            return new CompanyItemBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
