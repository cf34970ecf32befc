/*
 * Captures thirteen child views of a layout tagged "layout/fragment_all_0" into public fields and
 * binds no variables. The dirty-flag cycle still runs: the constructor's invalidateAll sets bit 1
 * and requests a rebind, and executeBindings only takes and clears that bit, because no view
 * depends on a bound value. setVariable and onFieldChange turn down every request, so the class is
 * a typed holder for the views after construction.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class AllFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout allContainer;
    public final ImageView myOrderIcon;
    public final ImageView notShippedIcon;
    public final ImageView pendingPaymentIcon;
    public final ImageView toBeReceivedIcon;
    public final LinearLayout myOrderLayout;
    public final TextView myOrderText;
    public final LinearLayout notShippedLayout;
    public final TextView notShippedText;
    public final LinearLayout pendingPaymentLayout;
    public final TextView pendingPaymentText;
    public final LinearLayout toBeReceivedLayout;
    public final TextView toBeReceivedText;
    private final LinearLayout rootLayout;
    /**
     * Overwritten with 1 by invalidateAll before the constructor returns; hasPendingBindings
     * reports true until the next executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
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
        sViewsWithIds.put(R.id.fl_all_container, 13);
    }

    public AllFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fourteen slots: slots 1 to 13 come from the id table, and slot 0, the root, is found
        // through its tag.
        Object[] bindings = mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds);
        this.allContainer = (FrameLayout) bindings[13];
        this.myOrderIcon = (ImageView) bindings[2];
        this.notShippedIcon = (ImageView) bindings[8];
        this.pendingPaymentIcon = (ImageView) bindings[5];
        this.toBeReceivedIcon = (ImageView) bindings[11];
        this.myOrderLayout = (LinearLayout) bindings[1];
        this.notShippedLayout = (LinearLayout) bindings[7];
        this.pendingPaymentLayout = (LinearLayout) bindings[4];
        this.toBeReceivedLayout = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been captured.
        this.rootLayout.setTag(null);
        this.myOrderText = (TextView) bindings[3];
        this.notShippedText = (TextView) bindings[9];
        this.pendingPaymentText = (TextView) bindings[6];
        this.toBeReceivedText = (TextView) bindings[12];
        setRootTag(view);
        // Marks the binding dirty so a first pass is scheduled, even though that pass changes no
        // views.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen under one lock, so a bit set by another thread
            // after the reset stays set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declines every id, so a caller trying to set any variable on this binding gets false
        // back.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static AllFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in the RuntimeException below.
        if ("layout/fragment_all_0".equals(view.getTag())) {
            return new AllFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
