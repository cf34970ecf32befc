/*
 * Binds the bank card change form: a root LinearLayout with an included common_primary_top bar,
 * name and phone labels, EditText inputs for card number, card type and a message, a
 * verification-code text view and a next button. No variables are bound, so anything these views
 * show must be set through the public fields. invalidateAll stores 2, a change in the bar sets
 * 0x1, and each pass clears the word and then rebinds the bar.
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

public class ActivityChangeBankCardBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final Button btnNext;
    public final EditText etCardNo;
    public final EditText etCardType;
    public final EditText etMsg;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvSnedVerifyCode;
    public final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        // Nine slots: 0 root, 1 the include, 2 to 8 the views put by id below.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {1}, new int[] {R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.et_card_no, 3);
        sViewsWithIds.put(R.id.et_card_type, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.et_msg, 6);
        sViewsWithIds.put(R.id.tv_sned_verify_code, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }

    public ActivityChangeBankCardBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the include at slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[8];
        this.etCardNo = (EditText) bindings[3];
        this.etCardType = (EditText) bindings[4];
        this.etMsg = (EditText) bindings[6];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        // Registers the bar as a child binding, so passes of this binding also drive it.
        setContainedBinding(this.commonPrimaryTop);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked before setRootTag links the root to this
        // binding.
        this.rootLayout.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvPhone = (TextView) bindings[5];
        this.tvSnedVerifyCode = (TextView) bindings[7];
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
    public static ActivityChangeBankCardBinding bind(View view, DataBindingComponent component) {
        // Any other tag, or none, throws a RuntimeException naming the tag found.
        if (!"layout/activity_change_bank_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeBankCardBinding(component, view);
    }
}
