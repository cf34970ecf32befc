/*
 * Binds the send permission layout: it finds the public option, the no-see city option and the
 * city selection row once and exposes them as public fields. No view is bound to a variable, so
 * setVariable takes no id, and executeBindings only resets the dirty bits and runs the included
 * top bar binding. mDirtyFlags is set by invalidateAll and by top bar changes and read by
 * hasPendingBindings.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivitySendPermissionBinding extends ViewDataBinding {
    /**
     * Fourteen slots: the root at 0, the included top bar at 1, and views found by id at 2 to 13.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
            14);

    private static final SparseIntArray sViewsWithIds;
    static {
        // The include named common_primary_top inside the root is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1},
                new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_public, 2);
        sViewsWithIds.put(R.id.cb_public, 3);
        sViewsWithIds.put(R.id.tv_public, 4);
        sViewsWithIds.put(R.id.ll_no_public, 5);
        sViewsWithIds.put(R.id.rl_nosee_city, 6);
        sViewsWithIds.put(R.id.cb_nosee_city, 7);
        sViewsWithIds.put(R.id.tv_nosee_city, 8);
        sViewsWithIds.put(R.id.tv_nosee, 9);
        sViewsWithIds.put(R.id.rl_select_city, 10);
        sViewsWithIds.put(R.id.tv_city, 11);
        sViewsWithIds.put(R.id.iv_success, 12);
        sViewsWithIds.put(R.id.tv_select_city, 13);
    }

    public final CheckBox cbNoseeCity;
    public final CheckBox cbPublic;
    public final ImageView ivSuccess;
    public final LinearLayout llNoPublic;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlNoseeCity;
    public final RelativeLayout rlPublic;
    public final RelativeLayout rlSelectCity;
    public final PrimaryTopBarBinding commonPrimaryTop;
    public final TextView tvCity;
    public final TextView tvNosee;
    public final TextView tvNoseeCity;
    public final TextView tvPublic;
    public final TextView tvSelectCity;
    /**
     * Bit 0x1 marks a top bar change and 0x2 a full refresh; the field starts with every bit set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendPermissionBinding(final DataBindingComponent bindingComponent,
                                         final View root) {
        // A single observed local slot, 0, for the top bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14,
                includedLayouts, sViewsWithIds);
        // Each cast relies on the slot numbers in sViewsWithIds.
        cbNoseeCity = (CheckBox) bindings[7];
        cbPublic = (CheckBox) bindings[3];
        ivSuccess = (ImageView) bindings[12];
        llNoPublic = (LinearLayout) bindings[5];
        rootLayout = (LinearLayout) bindings[0];
        // Only the root is matched by its layout tag, which is cleared here.
        rootLayout.setTag(null);
        rlNoseeCity = (RelativeLayout) bindings[6];
        rlPublic = (RelativeLayout) bindings[2];
        rlSelectCity = (RelativeLayout) bindings[10];
        commonPrimaryTop = (PrimaryTopBarBinding) bindings[1];
        setContainedBinding(commonPrimaryTop);
        tvCity = (TextView) bindings[11];
        tvNosee = (TextView) bindings[9];
        tvNoseeCity = (TextView) bindings[8];
        tvPublic = (TextView) bindings[4];
        tvSelectCity = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with 0x2, then asks the top bar to refresh fully as well.
            mDirtyFlags = 0x2L;
        }
        commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the top bar also counts, since executeBindings runs it.
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // This layout declares no variables, so every call returns false.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop(
                        (PrimaryTopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonPrimaryTop(
            final PrimaryTopBarBinding commonPrimaryTop, final int fieldId) {
        switch (fieldId) {
            // Only property id 0 of the top bar sets 0x1; other ids return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags under the lock lets hasPendingBindings return false once the pass is
        // done.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonPrimaryTop);
    }
    public static ActivitySendPermissionBinding bind(final View view,
                                                     final DataBindingComponent bindingComponent) {
        // A root inflated from another layout throws here instead of being cast into the wrong
        // fields.
        if (!"layout/activity_send_permission_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendPermissionBinding(bindingComponent, view);
    }
}
