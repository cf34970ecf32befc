/*
 * Binds the password change form: a root LinearLayout with an included common_primary_top bar,
 * three ShowHidePasswordEditText inputs for the old, new and confirmed password, and a confirm
 * button. The views are found by id and exposed as public fields. No variables are bound, so
 * reading and checking the entries happens outside this class. Dirty bits record a full
 * invalidation (2) or a bar change (0x1), and each pass clears them and rebinds the bar.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.ShowHidePasswordEditText;

public class ActivityChangePasswordBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnConfirm;
    public final ShowHidePasswordEditText etConfirmPassword;
    public final ShowHidePasswordEditText etNewPassword;
    public final ShowHidePasswordEditText etOldPassword;
    public final LinearLayout rootLayout;
    public final CommonPrimaryTopBinding commonPrimaryTop;

    private long mDirtyFlags = -1;

    static {
        // Six slots: 0 root, 1 the include, 2 to 5 the inputs and button.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {1}, new int[] {R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        // Slot order is old 2, new 3, confirm 4, button 5; the constructor reads the same slots.
        sViewsWithIds.put(R.id.et_old_password, 2);
        sViewsWithIds.put(R.id.et_new_password, 3);
        sViewsWithIds.put(R.id.et_confirm_password, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
    }

    public ActivityChangePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the include at slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.btnConfirm = (Button) bindings[5];
        // Each cast needs the matching view type at that slot, or construction throws
        // ClassCastException.
        this.etConfirmPassword = (ShowHidePasswordEditText) bindings[4];
        this.etNewPassword = (ShowHidePasswordEditText) bindings[3];
        this.etOldPassword = (ShowHidePasswordEditText) bindings[2];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        // Registers the bar as a child binding, so passes of this binding also drive it.
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 0x1 is kept for changes in the bar.
            mDirtyFlags = 2;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here too.
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding commonPrimaryTop, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the bar sets bit 0x1; other ids report no change.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set during the pass survive for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.commonPrimaryTop);
    }
    public static ActivityChangePasswordBinding bind(View view, DataBindingComponent component) {
        // Any other tag, or none, throws a RuntimeException naming the tag found.
        if (!"layout/activity_change_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangePasswordBinding(component, view);
    }
}
