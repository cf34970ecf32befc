package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.model.bean.response.CompanyResponse;
import android.a.a.e;
import android.binding.d_2;
import android.binding.m;

/**
 * Row binding for item_company with a single bound text view. Bit 1 marks a new response bean and
 * bit 2 a full rebind.
 */
public class CompanyItemBinding extends m {
    private static final m.b_2 sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private CompanyResponse.ResponseBean responseBean;
    private final LinearLayout rootLayout;
    private final TextView tvText;

    public CompanyItemBinding(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        a(root);
        i();
    }

    public void i() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        e();
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This class uses id 139, not the 65 of the other item bindings. A bean passed under 65
     * returns false and is not shown.
     */
    @Override
    public boolean a(int variableId, Object variable) {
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

    /**
     * The field is set outside the lock; only the dirty bit is synchronized.
     */
    public void setResponseBean(CompanyResponse.ResponseBean responseBean) {
        this.responseBean = responseBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(139);
        super.e();
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String responseBeanText = null;
        CompanyResponse.ResponseBean responseBean = this.responseBean;
        // bit 1: response bean changed, bit 2: full rebind
        if ((dirtyFlags & 3) != 0 && responseBean != null) {
            responseBeanText = responseBean.getText();
        }
        // A null bean passes null to the text view, replacing its earlier text.
        if ((dirtyFlags & 3) != 0) {
            e.a(this.tvText, responseBeanText);
        }
    }

    public static CompanyItemBinding bind(View root, d_2 bindingComponent) {
        if ("layout/item_company_0".equals(root.getTag())) {
            return new CompanyItemBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
