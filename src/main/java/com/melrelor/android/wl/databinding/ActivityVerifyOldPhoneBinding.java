/*
 * Wraps a screen with a phone label, a message field, a send-code text and a next button under the
 * shared top bar. No layout variables or expressions are bound. The child views other than the
 * include are found by id, and the only pending work tracked is a full refresh or an include
 * change. That work is handed to the include when executeBindings runs.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivityVerifyOldPhoneBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final EditText etMsg;
    private final LinearLayout mboundView0;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final TextView tvPhone;
    public final TextView tvSendVerifyCode;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include occupies slot 1 under the root at slot 0.
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 2);
        sViewsWithIds.put(R.id.et_msg, 3);
        sViewsWithIds.put(R.id.tv_sned_verify_code, 4);
        sViewsWithIds.put(R.id.btn_next, 5);
    }

    public ActivityVerifyOldPhoneBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 6 slots: the root at 0, the include at 1, and the four views found by id at 2 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[5];
        this.etMsg = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        setContainedBinding(this.commonPrimaryTop);
        this.tvPhone = (TextView) bindings[2];
        this.tvSendVerifyCode = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh bit; bit 1 is set only by onChangeCommonPrimaryTop.
            this.mDirtyFlags = 2L;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            // Include property id 0 is the only change that marks this binding dirty.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The flags are cleared without being tested, because the include is the only thing this
        // pass can update.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityVerifyOldPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this exact layout tag raises a RuntimeException that shows the tag found.
        if ("layout/activity_verify_old_phone_0".equals(view.getTag())) {
            return new ActivityVerifyOldPhoneBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
