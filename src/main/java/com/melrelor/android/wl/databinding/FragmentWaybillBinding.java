/*
 * Binds the fragment_waybill layout, which has no variables of its own but includes
 * common_primary_top as a nested CommonPrimaryTopBinding. The constructor sets up the nested
 * binding as a contained binding, observed in slot 0. invalidateAll, hasPendingBindings and
 * executeBindings each forward to that child, so pending work in either binding keeps the parent
 * pending. executeBindings sets no views itself and only runs the child's bindings.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.melrelor.android.wl.R;

public class FragmentWaybillBinding extends ViewDataBinding {

    /**
     * Eight slots, matching the count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes common_primary_top, and that layout's binding goes into slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {1}, new int[] {R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tl_view, 3);
        sViewsWithIds.put(R.id.iv_change_year, 4);
        sViewsWithIds.put(R.id.tv_change_year, 5);
        sViewsWithIds.put(R.id.year, 6);
        sViewsWithIds.put(R.id.fl_waybill_container, 7);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.FrameLayout flWaybillContainer;
    public final android.widget.RelativeLayout ivBack;
    public final android.widget.RelativeLayout ivChangeYear;
    public final android.support.design.widget.TabLayout tlView;// include
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final android.widget.RelativeLayout rlChangeYear;
    public final android.widget.TextView tvChangeYear;
    private long mDirtyFlags = -1L;

    public FragmentWaybillBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 2 to 7 come from sViewsWithIds; slot 0 is the root, found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flWaybillContainer = (android.widget.FrameLayout) bindings[7];
        this.ivBack = (android.widget.RelativeLayout) bindings[2];
        this.ivChangeYear = (android.widget.RelativeLayout) bindings[4];
        this.tlView = (android.support.design.widget.TabLayout) bindings[3];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        // Registers the included binding as a child, so its rebinds run through this binding.
        setContainedBinding(this.commonPrimaryTop);
        this.rlChangeYear = (android.widget.RelativeLayout) bindings[5];
        this.tvChangeYear = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full invalidation bit and 0x1 is the child-changed bit;
                // executeBindings tests neither of them.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full refresh reaches the included layout.
        commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is pending if either its own flags or the included binding's are non-zero.
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // No variables are declared here, so every id is refused.
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Field id 0 on the child sets bit 0x1; any other id returns false.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings whichever bits were set here.
        executeBindingsOn(this.commonPrimaryTop);
    }
    public static FragmentWaybillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWaybillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentWaybillBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_waybill, root, attachToRoot, bindingComponent);
    }
    public static FragmentWaybillBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws.
        if (!"layout/fragment_waybill_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWaybillBinding(bindingComponent, view);
    }
}
