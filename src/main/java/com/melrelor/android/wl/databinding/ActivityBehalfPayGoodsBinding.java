/*
 * Binds a layout that holds only a root LinearLayout around an included common_primary_top bar. It
 * takes no variables, so setVariable refuses every id, and its only observed field is the included
 * binding. invalidateAll and bar changes set dirty bits and request a rebind. executeBindings
 * clears the bits and hands the pass to the included bar.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class ActivityBehalfPayGoodsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1;

    static {
        // Two slots: 0 for the root, 1 for the bar nested inside it.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {1}, new int[] {R.layout.common_primary_top});
        // Null because no view in this layout is looked up by id.
        sViewsWithIds = null;
    }

    public ActivityBehalfPayGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the include, at slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // The bar's pending work keeps this binding reporting pending even when its own bits are
        // clear.
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused because this layout declares no variables.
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
    public static ActivityBehalfPayGoodsBinding bind(View view, DataBindingComponent component) {
        // Any other tag, or none, throws a RuntimeException naming the tag found.
        if (!"layout/activity_behalf_pay_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBehalfPayGoodsBinding(component, view);
    }
}
