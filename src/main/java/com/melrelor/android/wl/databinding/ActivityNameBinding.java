/*
 * Exposes the views of the activity_name layout as typed fields: a ClearEditText name input, its
 * RelativeLayout row, a submit button, and the included top bar as a nested binding. No variables
 * are bound, so the dirty bits only track a full invalidation (0x2) and top-bar changes (0x1).
 * executeBindings just runs the top bar's bindings. Callers read and write the input through
 * etName directly.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.ClearEditText;

public class ActivityNameBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSubmit;
    public final ClearEditText etName;
    public final RelativeLayout rlRealName;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    private long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        // Five slots: root at 0, the common_primary_top include at 1, and the three id-mapped
        // views at 2 to 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_real_name, 2);
        sViewsWithIds.put(R.id.et_name, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    public ActivityNameBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, ActivityNameBinding.sIncludes, ActivityNameBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the root's marker tag once mapBindings has found the root.
        this.rootLayout.setTag((Object)null);
        this.btnSubmit = (Button)bindings[4];
        this.etName = (ClearEditText)bindings[3];
        this.rlRealName = (RelativeLayout)bindings[2];
        this.commonPrimaryTop = (CommonPrimaryTopBinding)bindings[1];
        // Making the top bar a child binding ties its rebind requests and pending checks to this
        // binding.
        this.setContainedBinding(this.commonPrimaryTop);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2 rather than adding to them, invalidates the top bar too,
            // and requests a pass.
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

    private boolean onChangeCommonPrimaryTop(final CommonPrimaryTopBinding CommonPrimaryTop, final int fieldId) {
        // Only field id 0, a whole-binding change notice from the top bar, sets 0x1 and returns
        // true. Other ids return false.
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
        // The bits are copied and zeroed under one lock. None of this layout's views depend on
        // them, so the pass only delegates to the top bar.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.commonPrimaryTop);
    }

    /**
     * Throws RuntimeException unless the view carries this layout's marker tag, so a root from
     * another layout is never cast into these fields.
     */
    public static ActivityNameBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/activity_name_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNameBinding(bindingComponent, view);
    }
}
