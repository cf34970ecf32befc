/*
 * Holds the views of a top bar layout: the back area, the title, a right button and two more
 * containers. The layout has no variables and no expressions, so setVariable() rejects every ID
 * and executeBindings() only clears the dirty flags. Only the dirty bookkeeping runs:
 * invalidateAll() sets bit 1, a pass clears it, and hasPendingBindings() reports it. All views,
 * the root included, are public fields. bind() checks the root tag first.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;

public class IosTopBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 are found by these IDs; only the root in slot 0 carries a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    public final Button btnRight;
    public final LinearLayout llBack;
    public final RelativeLayout rlAll;
    public final RelativeLayout rlHistory;
    public final RelativeLayout rootLayout;
    public final TextView tvBack;
    public final TextView tvTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_back, 1);
        sViewsWithIds.put(R.id.tv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.btn_right, 4);
        sViewsWithIds.put(R.id.rl_all, 5);
        sViewsWithIds.put(R.id.rl_history, 6);
    }

    public IosTopBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set until invalidateAll() replaces them, so hasPendingBindings() reports pending work from the start.
        this.mDirtyFlags = -1;
        // A 7-slot array, one slot per view field below.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnRight = (Button) bindings[4];
        this.llBack = (LinearLayout) bindings[1];
        this.rlAll = (RelativeLayout) bindings[5];
        this.rlHistory = (RelativeLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBack = (TextView) bindings[2];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 1 is the only flag and stands for a full rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing is the only work done here, so a pass just turns hasPendingBindings() false.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Throws a RuntimeException that reports the actual tag when the root is not the top bar
     * layout.
     */
    public static IosTopBinding bind(View root, DataBindingComponent bindingComponent) {
        if ("layout/ios_top_0".equals(root.getTag())) {
            return new IosTopBinding(bindingComponent, root);
        }
        throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
    }
}
