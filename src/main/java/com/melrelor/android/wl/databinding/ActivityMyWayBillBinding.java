/*
 * Gives an activity typed access to the views of the activity_my_way_bill layout: a selection row
 * of three labels, a clear button, a container frame, a plain view, and the included top bar as a
 * nested binding. No variables are bound, so the dirty bits only track a full invalidation (0x2)
 * and top-bar changes (0x1). executeBindings just forwards to the top bar.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivityMyWayBillBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnClean;
    public final FrameLayout flWaybillContainer;
    public final LinearLayout llSelect;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final TextView tvConsignee;
    public final TextView tvShiping;
    public final TextView tvSign;
    public final View view;
    private long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        // Nine slots: the root at 0, the common_primary_top include at 1, and the seven id-mapped
        // views at 2 to 8, matching the casts in the constructor.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select, 2);
        sViewsWithIds.put(R.id.tv_shiping, 3);
        sViewsWithIds.put(R.id.tv_sign, 4);
        sViewsWithIds.put(R.id.tv_consignee, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.btn_clean, 7);
        sViewsWithIds.put(R.id.fl_waybill_container, 8);
    }

    public ActivityMyWayBillBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, ActivityMyWayBillBinding.sIncludes, ActivityMyWayBillBinding.sViewsWithIds);
        // The outer element of the layout must be a LinearLayout, or this cast throws.
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.btnClean = (Button)bindings[7];
        this.flWaybillContainer = (FrameLayout)bindings[8];
        this.llSelect = (LinearLayout)bindings[2];
        this.commonPrimaryTop = (CommonPrimaryTopBinding)bindings[1];
        this.setContainedBinding(this.commonPrimaryTop);
        this.tvConsignee = (TextView)bindings[5];
        this.tvShiping = (TextView)bindings[3];
        this.tvSign = (TextView)bindings[4];
        this.view = (View)bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces all bits with 0x2, marks the nested top bar dirty too, and asks for a rebind pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.commonPrimaryTop.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeCommonPrimaryTop((CommonPrimaryTopBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Field id 0 means the top-bar binding as a whole changed; it sets bit 0x1 and reports true.
     * Other ids are ignored.
     */
    private boolean onChangeCommonPrimaryTop(final CommonPrimaryTopBinding CommonPrimaryTop, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
            default: {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.commonPrimaryTop);
    }

    /**
     * Rejects any view whose tag is not this layout's marker, throwing RuntimeException with the
     * tag found. A view with no tag prints as null in the message.
     */
    public static ActivityMyWayBillBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_way_bill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyWayBillBinding(bindingComponent, view);
    }
}
