/*
 * Binds the limit publicity screen. The constructor maps the root, a logo image found by id and
 * the included common_primary_top bar, then invalidates everything. The binding declares no
 * variables of its own, so its work is limited to dirty-flag bookkeeping and forwarding each pass
 * to the included bar.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class ActivityMineLimitPublicityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. invalidateAll then sets it to 2, and bit 1 records an include
     * change.
     */
    private long dirtyFlags = -1L;
    public final PrimaryTopBarBinding commonPrimaryTop;
    public final ImageView ivLogo;
    public final LinearLayout rootLayout;

    static {
        // Three slots: 0 is the root, 1 is the included bar and 2 is the logo looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
    }

    public ActivityMineLimitPublicityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // bindings[0] is the root, and clearing its tag makes a repeat bind on this view throw.
        this.rootLayout.setTag(null);
        this.ivLogo = (ImageView) bindings[2];
        this.commonPrimaryTop = (PrimaryTopBarBinding) bindings[1];
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The bar is invalidated together with this binding, so the first pass after construction
        // also redraws it.
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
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
        // Returns false for every id, so no setVariable call is accepted by this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((PrimaryTopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(PrimaryTopBarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // The bit only makes hasPendingBindings true. Nothing in executeBindings reads
                    // it apart from clearing it.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // All visible work in a pass is done by the included bar.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityMineLimitPublicityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ties this binding to views inflated from its own layout.
        if ("layout/activity_mine_limit_publicity_0".equals(view.getTag())) {
            return new ActivityMineLimitPublicityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
