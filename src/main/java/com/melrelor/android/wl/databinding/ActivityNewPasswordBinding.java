/*
 * Gives an activity typed fields for the activity_new_password layout: two
 * ShowHidePasswordEditText inputs, a hint label, a commit button, and the included top bar as a
 * nested binding. Nothing is bound from data, so dirty bits only record a full invalidation (0x2)
 * and top-bar changes (0x1). executeBindings forwards to the top bar. Reading and comparing the
 * two inputs is left to the code holding this binding.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.ShowHidePasswordEditText;

public class ActivityNewPasswordBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCommit;
    public final ShowHidePasswordEditText etAffirmPassword;
    public final ShowHidePasswordEditText etPassword;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final TextView tvHint;
    private long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        // Six slots: root at 0, the top-bar include at 1, and id-mapped views at 2 to 5; the casts
        // in the constructor use the same indexes.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.et_affirm_password, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.btn_commit, 5);
    }

    public ActivityNewPasswordBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, ActivityNewPasswordBinding.sIncludes, ActivityNewPasswordBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clears the plain tag that identified the root after it has been located.
        this.rootLayout.setTag((Object)null);
        this.btnCommit = (Button)bindings[5];
        this.etAffirmPassword = (ShowHidePasswordEditText)bindings[3];
        this.etPassword = (ShowHidePasswordEditText)bindings[2];
        this.commonPrimaryTop = (CommonPrimaryTopBinding)bindings[1];
        // Registers the top bar as a contained binding, so its rebinds and pending state flow
        // through this binding.
        this.setContainedBinding(this.commonPrimaryTop);
        this.tvHint = (TextView)bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        // Overwrites all bits with 0x2, then invalidates the top bar and asks for a rebind.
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

    private boolean onChangeCommonPrimaryTop(final CommonPrimaryTopBinding CommonPrimaryTop, final int fieldId) {
        // A field-id-0 notice from the top bar sets bit 0x1 and returns true. Any other field id
        // returns false and triggers no rebind.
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
        // Copies and zeroes the bits under the lock; the only work afterwards is the top bar's own
        // pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.commonPrimaryTop);
    }

    /**
     * Accepts only a view tagged with this layout's marker string; otherwise it throws
     * RuntimeException showing the tag that was found.
     */
    public static ActivityNewPasswordBinding bind(final View view, final DataBindingComponent bindingComponent) {
        if (!"layout/activity_new_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewPasswordBinding(bindingComponent, view);
    }
}
