/*
 * Holds direct references to the views of the common_blue_top bar (back area, title, right-hand
 * text) after bind has verified the root's tag. The constructor maps four slots, the root at index
 * 0 and three views by id, then schedules one initial pass. executeBindings only resets the dirty
 * flags, since setVariable accepts no variable.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class BlueTopBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rlBack;
    public final RelativeLayout rootLayout;
    public final TextView tvRight;
    public final TextView tvTitle;
    private long dirtyFlags = -1l;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
    }

    public BlueTopBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root comes back as slot 0 and is also exposed publicly as rootLayout; its layout tag
        // is cleared once the mapping has used it. rlBack is the RelativeLayout with id iv_back.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rlBack = (RelativeLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRight = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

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
        // Always false: no variable id is handled, so callers setting one see it rejected.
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
    public static BlueTopBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from common_blue_top, so a wrong root never
        // reaches the casts in the constructor.
        if (!"layout/common_blue_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BlueTopBarBinding(bindingComponent, view);
    }
}
