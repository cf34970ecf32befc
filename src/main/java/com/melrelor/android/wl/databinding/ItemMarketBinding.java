/*
 * Binds a single market name to a row's TextView. The item is set through setItem, or through
 * setVariable with id 139; either path raises bit 0x1 and requests a rebind, and the constructor's
 * invalidateAll raises bit 0x2 so the first pass runs. executeBindings reads and clears the bits
 * under the lock and writes the name, or null when no item is set.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.model.bean.response.MarketResponse;

public class ItemMarketBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView marketNameText;
    // item
    private MarketResponse.ResponseBean item;
    /**
     * Nonzero means a rebind is pending; the starting -1 is replaced by 0x2 before the constructor
     * returns.
     */
    private long dirtyFlags = -1;


    public ItemMarketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at 0 and the name text at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.marketNameText = (TextView) bindings[1];
        this.marketNameText.setTag(null);
        setRootTag(root);
        // rebind dynamics if necessary
        invalidateAll();
    }

    public void invalidateAll() {
        // Assigned, not ORed; the 0x3 mask in executeBindings treats the item bit and this bit the
        // same.
        synchronized (this) {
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
            // This layout uses id 139 where the other item bindings here use 65; passing 65
            // returns false and binds nothing.
            case 139:
                setItem((MarketResponse.ResponseBean) value);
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
    public void setItem(MarketResponse.ResponseBean item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a concurrent setItem isn't cleared without its
        // values being written.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MarketResponse.ResponseBean item = this.item;
        String itemMarketName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When no item is set the name stays null, and the text view is cleared.
            if (item != null) {
                itemMarketName = item.getMarketName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.marketNameText, itemMarketName);
        }
    }

    /**
     * bind item layout
     */
    public static ItemMarketBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other view throws a
        // RuntimeException that includes the tag it found.
        if (!"layout/item_market_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMarketBinding(bindingComponent, view);
    }

}
