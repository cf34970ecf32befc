/*
 * Binds a layout rooted in a DragScrollDetailsLayout, holding two icons, three labels, a send
 * button, a FragmentTabHost and a content FrameLayout, to public fields. There are no includes,
 * variables or observed fields, so a binding pass only clears a single invalidate-all bit and
 * never touches a view.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

public class FragmentHomevpBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the 9-entry array from mapBindings. Slot 0 is the
     * root, and slots 1 to 8 are these views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    public final android.widget.Button btnSendGoods;
    public final android.widget.FrameLayout content;
    public final com.melrelor.android.wl.widget.DragScrollDetailsLayout detailsLayout;
    public final android.widget.ImageView ivMore;
    public final android.widget.ImageView ivSearch;
    public final android.support.v4.app.FragmentTabHost tablayout;
    public final android.widget.TextView tvBehalfPay;
    public final android.widget.TextView tvPay;
    public final android.widget.TextView tvWithdrawals;
    private long dirtyFlags = -1;
    static {
        sViewsWithIds.put(R.id.iv_more, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.tv_pay, 3);
        sViewsWithIds.put(R.id.tv_behalf_pay, 4);
        sViewsWithIds.put(R.id.tv_withdrawals, 5);
        sViewsWithIds.put(R.id.btn_send_goods, 6);
        sViewsWithIds.put(R.id.tablayout, 7);
        sViewsWithIds.put(R.id.content, 8);
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit in use. The constructor sets it, so hasPendingBindings reports
            // true until the first pass runs.
            dirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given 0 observed fields, so every call here returns false and no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the mask is the whole pass. Afterwards hasPendingBindings returns false until
        // invalidateAll runs again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public FragmentHomevpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSendGoods = (android.widget.Button) bindings[6];
        this.content = (android.widget.FrameLayout) bindings[8];
        this.detailsLayout = (com.melrelor.android.wl.widget.DragScrollDetailsLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then stores this binding
        // on the root.
        this.detailsLayout.setTag(null);
        this.ivMore = (android.widget.ImageView) bindings[1];
        this.ivSearch = (android.widget.ImageView) bindings[2];
        this.tablayout = (android.support.v4.app.FragmentTabHost) bindings[7];
        this.tvBehalfPay = (android.widget.TextView) bindings[4];
        this.tvPay = (android.widget.TextView) bindings[3];
        this.tvWithdrawals = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
    public static FragmentHomevpBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag throws, so only views inflated from fragment_homevp are accepted.
        if (!"layout/fragment_homevp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomevpBinding(bindingComponent, view);
    }

}
