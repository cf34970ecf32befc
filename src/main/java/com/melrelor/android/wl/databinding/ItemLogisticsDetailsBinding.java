/*
 * Shows one logistics tracking step as a row of three texts: date, time and operation. setItem or
 * setVariable sets the item bit and requests a rebind. executeBindings takes and clears the dirty
 * bits under the lock and copies the three strings into their TextViews. The constructor maps four
 * views, clears their tags and invalidates, so the first pass runs even if no item is set.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.model.bean.LogisticsDetailsItem;

public class ItemLogisticsDetailsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final TextView dateText;
    public final TextView operationText;
    public final TextView timeText;
    // item
    private LogisticsDetailsItem item;
    /**
     * Bit 0x1 means a new item and bit 0x2 means a full invalidation; hasPendingBindings reports
     * true while either bit is set.
     */
    private long dirtyFlags = -1;


    public ItemLogisticsDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root LinearLayout at 0, date at 1, time at 2 and operation text at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText = (TextView) bindings[1];
        this.dateText.setTag(null);
        this.operationText = (TextView) bindings[3];
        this.operationText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        setRootTag(root);
        // rebind dynamics if necessary
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending item bit; both bits lead to the same work under the 0x3 mask.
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
            // Only id 65 is accepted; any other id returns false and leaves the item unchanged.
            case 65:
                setItem((LogisticsDetailsItem) value);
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
    public void setItem(LogisticsDetailsItem item) {
        this.item = item;
        synchronized (this) {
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
        // The flags are copied and cleared under the lock so a setItem made during this pass
        // raises new bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final LogisticsDetailsItem item = this.item;
        String itemDate = null, itemOperationText = null, itemTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item writes null to all three views, which blanks them instead of leaving the
            // previous item's text.
            if (item != null) {
                itemOperationText = item.getOperationText();
                itemDate = item.getDate();
                itemTime = item.getTime();
            }
        }

        // Only the item bit or the invalidation bit leads to writes, so a pass with neither bit
        // set leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, itemDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.operationText, itemOperationText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, itemTime);
        }
    }

    /**
     * bind item layout
     */
    public static ItemLogisticsDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag, before any cast in the constructor
        // can fail.
        if (!"layout/item_logistics_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLogisticsDetailsBinding(bindingComponent, view);
    }

}
