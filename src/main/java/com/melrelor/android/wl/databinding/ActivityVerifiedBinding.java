/*
 * Holds typed references to one screen's views and its included top bar, but binds no variables or
 * expressions of its own. All child views except the include are found by id through
 * sViewsWithIds; only the root and the include are located by tag. mDirtyFlags tracks just two
 * states, a full refresh and a change reported by the include. executeBindings clears both and
 * runs the include's bindings, and instances come from bind, which rejects a root without this
 * layout's tag.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivityVerifiedBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnSubmit;
    public final LinearLayout llIdcard;
    public final LinearLayout llIdcardNegative;
    public final LinearLayout llIdcardPositive;
    public final LinearLayout llLicense;
    private final RelativeLayout mboundView0;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final TextView tvIdcardTitle;
    public final TextView tvLicense;
    public final TextView tvLicenseTitle;
    public final TextView tvTitle;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits in slot 1 and its parent is the root in slot 0.
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_idcard_title, 3);
        sViewsWithIds.put(R.id.ll_idcard, 4);
        sViewsWithIds.put(R.id.ll_idcard_positive, 5);
        sViewsWithIds.put(R.id.ll_idcard_negative, 6);
        sViewsWithIds.put(R.id.tv_license_title, 7);
        sViewsWithIds.put(R.id.ll_license, 8);
        sViewsWithIds.put(R.id.tv_license, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
    }

    public ActivityVerifiedBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, seen as local field id 0, is reserved for the include.
        super(bindingComponent, root, 1);
        // 11 slots: the root at 0, the include at 1, and the views found by id at 2 to 10.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[10];
        this.llIdcard = (LinearLayout) bindings[4];
        this.llIdcardNegative = (LinearLayout) bindings[6];
        this.llIdcardPositive = (LinearLayout) bindings[5];
        this.llLicense = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is needed only while mapping, so it is cleared once mapBindings is done.
        this.mboundView0.setTag(null);
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        setContainedBinding(this.commonPrimaryTop);
        this.tvIdcardTitle = (TextView) bindings[3];
        this.tvLicense = (TextView) bindings[9];
        this.tvLicenseTitle = (TextView) bindings[7];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh; bit 1 is kept for a change reported by the include.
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
        // The include's own pending work also counts, so a caller polling this binding sees the
        // top bar's state too.
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected with false.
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
        // Only the include's property id 0 sets bit 1. Any other id returns false and requests
        // nothing.
        switch (fieldId) {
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
        // Both bits lead to the same work. The snapshot is taken but never tested, and only the
        // include's bindings run.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityVerifiedBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_verified_0".equals(view.getTag())) {
            return new ActivityVerifiedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
