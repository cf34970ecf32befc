/*
 * Binds the fragment_put_cargo layout's root LinearLayout and thirteen id-bearing views to public
 * final fields, so callers reach them without findViewById. The constructor has mapBindings fill a
 * 14-slot array. Slot 0 is the root and slots 1 to 13 come from sViewsWithIds; each slot is then
 * cast into its field, the root is tagged with this binding, and everything is marked dirty. There
 * are no variables or expressions, so setVariable and onFieldChange return false and
 * executeBindings only clears the dirty flags. bind() attaches to an already inflated view and
 * requires the exact root tag the layout carries.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class FragmentPutCargoBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. These numbers must match the
     * indexes the constructor casts: for example, R.id.fl_put_cargo_container goes to slot 13 and
     * ends up in flPutCargoContainer.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_order, 1);
        sViewsWithIds.put(R.id.iv_my_order, 2);
        sViewsWithIds.put(R.id.tv_my_order, 3);
        sViewsWithIds.put(R.id.ll_pending_payment, 4);
        sViewsWithIds.put(R.id.iv_pending_payment, 5);
        sViewsWithIds.put(R.id.tv_pending_payment, 6);
        sViewsWithIds.put(R.id.ll_not_shipped, 7);
        sViewsWithIds.put(R.id.iv_not_shipped, 8);
        sViewsWithIds.put(R.id.tv_not_shipped, 9);
        sViewsWithIds.put(R.id.ll_tobe_received, 10);
        sViewsWithIds.put(R.id.iv_tobe_received, 11);
        sViewsWithIds.put(R.id.tv_tobe_received, 12);
        sViewsWithIds.put(R.id.fl_put_cargo_container, 13);
    }
    /**
     * Every bit is set until markAllDirty in the constructor replaces the value, so hasPendingBindings() reports
     * pending work from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    public final FrameLayout flPutCargoContainer;
    public final ImageView ivMyOrder;
    public final ImageView ivNotShipped;
    public final ImageView ivPendingPayment;
    public final ImageView ivTobeReceived;
    public final LinearLayout llMyOrder;
    public final LinearLayout llNotShipped;
    public final LinearLayout llPendingPayment;
    public final LinearLayout llTobeReceived;
    private final LinearLayout rootLayout;
    public final TextView tvMyOrder;
    public final TextView tvNotShipped;
    public final TextView tvPendingPayment;
    public final TextView tvTobeReceived;

    public FragmentPutCargoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 14 is one root slot plus the 13 mapped ids. With any smaller size, bindings[13]
        // below would throw ArrayIndexOutOfBoundsException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, sViewsWithIds);
        this.flPutCargoContainer = (FrameLayout) bindings[13];
        this.ivMyOrder = (ImageView) bindings[2];
        this.ivNotShipped = (ImageView) bindings[8];
        this.ivPendingPayment = (ImageView) bindings[5];
        this.ivTobeReceived = (ImageView) bindings[11];
        this.llMyOrder = (LinearLayout) bindings[1];
        this.llNotShipped = (LinearLayout) bindings[7];
        this.llPendingPayment = (LinearLayout) bindings[4];
        this.llTobeReceived = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has read it. setRootTag(root) then stores this
        // binding on the root, which is how DataBindingUtil.getBinding finds it later.
        this.rootLayout.setTag(null);
        this.tvMyOrder = (TextView) bindings[3];
        this.tvNotShipped = (TextView) bindings[9];
        this.tvPendingPayment = (TextView) bindings[6];
        this.tvTobeReceived = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Any nonzero value makes hasPendingBindings() true. requestRebind() schedules
     * executeBindings(), which here only resets the flags because no view depends on a variable.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        switch (variableId) {
            default:
                return false;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Throws RuntimeException unless the view's tag is exactly "layout/fragment_put_cargo_0". A
     * null tag also fails, because equals is called on the literal, and the message then ends in
     * "null".
     */
    public static FragmentPutCargoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!("layout/fragment_put_cargo_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPutCargoBinding(bindingComponent, view);
    }
}
