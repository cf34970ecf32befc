/*
 * Holds a shop-goods item view with a goods image and a video-logo image inside a root
 * LinearLayout, and exposes both images for the caller to set. A ProductsBean can be stored
 * through setProduct or through setVariable with id 65. executeBindings binds nothing from it and
 * only clears the flags left by invalidateAll.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.response.ShopResponse;

public class ShopGoodsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The images take slots 1 and 2, and slot 0 holds the root.
        viewsWithIds.put(R.id.iv_home_goods, 1);
        viewsWithIds.put(R.id.iv_video_logo, 2);
    }

    // views
    public final ImageView ivGoods;
    public final ImageView ivVideoLogo;
    private final LinearLayout rootLayout;
    // variables
    private ShopResponse.ResponseBean.ProductsBean product;
    /**
     * Starts at -1, so every bit is set and pending bindings are reported until the first pass.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Bit 0x2 marks a full refresh and overwrites any bits that were pending.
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
        // Only variable id 65 is recognised, and any other id returns false. The cast throws if
        // the object is not a ProductsBean.
        switch (variableId) {
            case 65 :
                setProduct((ShopResponse.ResponseBean.ProductsBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setProduct(ShopResponse.ResponseBean.ProductsBean product) {
        // Only stores the reference, without touching the dirty flags or requesting a rebind.
        this.product = product;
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
            // Snapshots and clears the flags under the lock, so hasPendingBindings turns false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ShopGoodsItemBinding bind(android.view.View view, DataBindingComponent component) {
        // The root must carry this layout's tag. Anything else, including null, throws with the
        // tag in the message.
        if (!"layout/item_shop_goods_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopGoodsItemBinding(component, view);
    }

    public ShopGoodsItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Maps 3 slots: the root and the two images.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        this.ivGoods = (ImageView) bindings[1];
        this.ivVideoLogo = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial bind pass.
        invalidateAll();
    }
}
