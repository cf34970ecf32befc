/*
 * Shows a market's name in a list item. setMarket, or setVariable with id 139, stores a
 * ShopMarketResponse.ResponseBean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags. When bit 0x1 or the full-refresh bit 0x2 is set, it reads
 * marketName, which stays null for a null market, and writes it to the text view.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.model.bean.response.ShopMarketResponse;

public class ShopMarketItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * No views are mapped by id: both the root and the text view are located through their binding
     * tags.
     */
    private static final SparseIntArray viewsWithIds = null;

    // views
    private final LinearLayout rootLayout;
    private final TextView tvMarketName;
    // variables
    private ShopMarketResponse.ResponseBean market;
    /**
     * Starts at -1, so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Bit 0x2 requests a full refresh and falls inside the 0x3 mask that
                    // executeBindings tests.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Only variable id 139 is handled here, and other ids return false. A wrong type makes
            // the cast throw.
            case 139 :
                setMarket((ShopMarketResponse.ResponseBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setMarket(ShopMarketResponse.ResponseBean market) {
        this.market = market;
        synchronized(this) {
            // OR-ing keeps any pending 0x2 bit while recording the new market.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(139);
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
        ShopMarketResponse.ResponseBean market = this.market;
        java.lang.String marketMarketName = null;
        // For example, the constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the name
        // is written on the first pass even while market is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (market != null) {
                // read market.marketName
                marketMarketName = market.getMarketName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvMarketName, marketMarketName);
        }
    }

    public static ShopMarketItemBinding bind(android.view.View view, DataBindingComponent component) {
        // Rejects a root whose tag is not this layout's tag, including a null tag, with a
        // RuntimeException.
        if (!"layout/item_shop_market_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopMarketItemBinding(component, view);
    }

    public ShopMarketItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Maps 2 slots: the root at 0 and the market-name text view at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvMarketName = (TextView) bindings[1];
        // Clears the text view's binding tag once mapping has used it.
        this.tvMarketName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
