/*
 * Binds the header_logistics_details layout to a LogisticsDetailsItem, showing its date, time and
 * operation text in three TextViews. setLogisticsDetailsItem stores the item, marks bit 0x1 and
 * requests a rebind. executeBindings reads the three getters and writes all three texts whenever
 * either a new item (0x1) or a full invalidation (0x2) is pending. The item is not observed, so
 * later changes inside it appear only after the item is set again or the binding is invalidated.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;

public class HeaderLogisticsDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id table: every view here is found by binding tag, in slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvOperation;
    public final android.widget.TextView tvTime;
    // variables
    private com.melrelor.android.wl.model.bean.LogisticsDetailsItem logisticsDetailsItem;
    private long mDirtyFlags = -1L;

    public HeaderLogisticsDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, hence the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate = (android.widget.TextView) bindings[1];
        this.tvDate.setTag(null);
        this.tvOperation = (android.widget.TextView) bindings[3];
        this.tvOperation.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Makes the first pass write all three texts, even before any item is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 65 is accepted; it is the id that setLogisticsDetailsItem notifies.
            case 65 :
                setLogisticsDetailsItem((com.melrelor.android.wl.model.bean.LogisticsDetailsItem) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setLogisticsDetailsItem(com.melrelor.android.wl.model.bean.LogisticsDetailsItem logisticsDetailsItem) {
        this.logisticsDetailsItem = logisticsDetailsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all three texts come from the same item.
        com.melrelor.android.wl.model.bean.LogisticsDetailsItem logisticsDetailsItem = this.logisticsDetailsItem;
        java.lang.String operationText = null;
        java.lang.String date = null;
        java.lang.String time = null;

        // 0x3 is a new item (0x1) or full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the three strings stay null, and the TextViews are given null.
                if (logisticsDetailsItem != null) {
                    // read logisticsDetailsItem.operationText
                    operationText = logisticsDetailsItem.getOperationText();
                    // read logisticsDetailsItem.date
                    date = logisticsDetailsItem.getDate();
                    // read logisticsDetailsItem.time
                    time = logisticsDetailsItem.getTime();
                }
        }
        // Uses the same mask as the read above, so the texts are written only when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, date);
            TextViewBindingAdapter.setText(this.tvOperation, operationText);
            TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
    public static HeaderLogisticsDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/header_logistics_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderLogisticsDetailsBinding(bindingComponent, view);
    }
}
