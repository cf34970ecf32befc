/*
 * Exposes the views of the common_primary_top bar (left text, back area, title, two right-hand
 * action areas with icons and labels, and right text) for callers to configure directly. The
 * binding carries no variables: setVariable rejects every id and executeBindings only clears the
 * dirty flags. WithdrawalConfirmBinding includes this bar and drives it from its own methods,
 * calling invalidateAll, hasPendingBindings and, at the end of its own pass, executeBindingsOn. A
 * pending state here therefore makes that outer screen report pending too.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class PrimaryTopBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rlBack;
    public final ImageView ivRight;
    public final ImageView ivRightAdded;
    public final RelativeLayout rlAdded;
    public final RelativeLayout rlScreen;
    public final RelativeLayout rootLayout;
    public final TextView tvAdded;
    public final TextView tvLeft;
    public final TextView tvRight;
    public final TextView tvScreen;
    public final TextView tvTitle;
    /**
     * All bits are set at creation, so the bar counts as pending until its first pass, which in
     * the included case keeps the outer binding's hasPendingBindings true as well.
     */
    private long dirtyFlags = -1l;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_left, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_screen, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.tv_screen, 6);
        sViewsWithIds.put(R.id.rl_added, 7);
        sViewsWithIds.put(R.id.iv_right_added, 8);
        sViewsWithIds.put(R.id.tv_added, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
    }

    public PrimaryTopBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0, found by its layout tag, and ten views from the id table;
        // rlBack is the RelativeLayout with id iv_back.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rlBack = (RelativeLayout) bindings[2];
        this.ivRight = (ImageView) bindings[5];
        this.ivRightAdded = (ImageView) bindings[8];
        this.rlAdded = (RelativeLayout) bindings[7];
        this.rlScreen = (RelativeLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAdded = (TextView) bindings[9];
        this.tvLeft = (TextView) bindings[1];
        this.tvRight = (TextView) bindings[10];
        this.tvScreen = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only marks the bar dirty and schedules a pass; with no views bound, the pass just clears the
     * flag.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so nothing on this bar can be configured through variables.
        boolean variableSet = false;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static PrimaryTopBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException for a root not inflated from common_primary_top.
        if (!"layout/common_primary_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrimaryTopBarBinding(bindingComponent, view);
    }
}
