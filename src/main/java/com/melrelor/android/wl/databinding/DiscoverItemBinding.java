/*
 * Binds one shop entry in a discover list. The shop's name and address from a ShopInfosBean go
 * into two text views, while a go-to-shop button and four logo images are only found by ID.
 * setShopInfo() or setVariable() stores the bean and sets dirty bit 1, and invalidateAll() sets
 * bit 2. executeBindings() reads and clears those bits under the object lock and writes both
 * strings whenever either bit is set. bind() checks the root tag before constructing.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.DiscoverResponse;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class DiscoverItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 7 come from these IDs: the main logo, the button and three more logos.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final Button btnGoShop;
    public final ImageView ivShopLogo;
    public final ImageView ivShopLogoOne;
    public final ImageView ivShopLogoThree;
    public final ImageView ivShopLogoTwo;
    private DiscoverResponse.ResponseBean.ShopInfosBean shopInfo;
    private final LinearLayout rootLayout;
    /**
     * Both text views are private, so their text can change only through the shop info bean.
     */
    private final TextView tvAddress;
    private final TextView tvName;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_shop_logo, 3);
        sViewsWithIds.put(R.id.btn_go_shop, 4);
        sViewsWithIds.put(R.id.iv_shop_logo_one, 5);
        sViewsWithIds.put(R.id.iv_shop_logo_two, 6);
        sViewsWithIds.put(R.id.iv_shop_logo_three, 7);
    }

    public DiscoverItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // An 8-slot array: slot 0 is the root, slots 1 and 2 are the name and address texts, and
        // slots 3 to 7 come from the ID map.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnGoShop = (Button) bindings[4];
        this.ivShopLogo = (ImageView) bindings[3];
        this.ivShopLogoOne = (ImageView) bindings[5];
        this.ivShopLogoThree = (ImageView) bindings[7];
        this.ivShopLogoTwo = (ImageView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This overwrites the flags with 2, dropping any pending bit 1. The mask 3 in executeBindings() still covers
     * that case.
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
            case 65:
                setShopInfo((DiscoverResponse.ResponseBean.ShopInfosBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShopInfo(DiscoverResponse.ResponseBean.ShopInfosBean shopInfo) {
        // A null shop info is stored as is, and the next pass then writes null to both texts.
        this.shopInfo = shopInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String infoAddress = null;
        String infoName = null;
        // Read once into a local, so both getters use the same bean.
        DiscoverResponse.ResponseBean.ShopInfosBean shopInfo = this.shopInfo;
        // bit 1: shop info changed, bit 2: full rebind
        if ((dirtyFlags & 3) != 0 && shopInfo != null) {
            infoAddress = shopInfo.getAddress();
            infoName = shopInfo.getName();
        }
        // For example, a bean set before the first pass gives flags 2 | 1 = 3, and a bean set
        // after that pass gives 1. Both are nonzero under & 3, so the name and address are written
        // in either case.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvName, infoName);
            TextViewBindingAdapter.setText(this.tvAddress, infoAddress);
        }
    }

    /**
     * Throws unless the root is tagged with the discover row layout.
     */
    public static DiscoverItemBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/item_discover_0".equals(root.getTag())) {
            return new DiscoverItemBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
