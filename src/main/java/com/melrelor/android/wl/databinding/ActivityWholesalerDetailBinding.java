/*
 * Gives typed access to a detail screen's address row, contact row, category tag layout and
 * complete button, under the shared top bar. No variables or expressions are bound. The child
 * views other than the include are found by id, and the only pending work is a full refresh or an
 * include change. executeBindings passes that work on to the include.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityWholesalerDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnComplete;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlAddress;
    public final RelativeLayout rlContactInformation;
    public final TagFlowLayout tflCategoryType;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final TextView tvAddress;
    public final TextView tvAddressStar;
    public final TextView tvContactInformation;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include is in slot 1 under the root at slot 0.
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_address, 2);
        sViewsWithIds.put(R.id.tv_address_star, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.rl_contact_information, 5);
        sViewsWithIds.put(R.id.tv_contact_information, 6);
        // The tag flow layout comes from a third-party library and is found by id like the other
        // views. This binding sets no items on it.
        sViewsWithIds.put(R.id.tfl_category_type, 7);
        sViewsWithIds.put(R.id.btn_complete, 8);
    }

    public ActivityWholesalerDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, is used for the include.
        super(bindingComponent, root, 1);
        // 9 slots: the root at 0, the include at 1, and the views found by id at 2 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnComplete = (Button) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlAddress = (RelativeLayout) bindings[2];
        this.rlContactInformation = (RelativeLayout) bindings[5];
        this.tflCategoryType = (TagFlowLayout) bindings[7];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        setContainedBinding(this.commonPrimaryTop);
        this.tvAddress = (TextView) bindings[4];
        this.tvAddressStar = (TextView) bindings[3];
        this.tvContactInformation = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full refresh; bit 1 is left for onChangeCommonPrimaryTop.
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
        // Pending work in the include counts as pending here.
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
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
        // Only include property id 0 sets a bit and asks for a rebind.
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
        // The flags are cleared unread, and only the include's bindings execute.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityWholesalerDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with a different tag raises a RuntimeException, so callers must pass this
        // layout's root.
        if ("layout/activity_wholesaler_detail_0".equals(view.getTag())) {
            return new ActivityWholesalerDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
