/*
 * Holds direct references to the views of the fragment_forgoods layout: a HUD frame, an
 * empty-state panel with its text, and an order area with a tab strip and a view pager. The
 * constructor finds each view by its slot in the array that mapBindings fills, then marks the
 * binding dirty. No variables are bound, so setVariable and onFieldChange always return false, and
 * a rebind only clears the single dirty bit. Callers use the public fields to reach the views
 * without id lookups.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.R;

public class ForgoodsFragmentBinding extends ViewDataBinding {
    @SuppressWarnings("IncludedLayouts")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so ids
        // start at 1, and the constructor asks for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_hud, 1);
        sViewsWithIds.put(R.id.rl_empty, 2);
        sViewsWithIds.put(R.id.tv_not_order, 3);
        sViewsWithIds.put(R.id.ll_order, 4);
        sViewsWithIds.put(R.id.tab_forgoods, 5);
        sViewsWithIds.put(R.id.vp_forgoods, 6);
    }
    // views
    public final android.widget.FrameLayout flHud;
    public final android.widget.LinearLayout llOrder;
    private final android.widget.LinearLayout rootView;
    public final android.widget.RelativeLayout rlEmpty;
    public final android.support.design.widget.TabLayout tabForgoods;
    public final android.widget.TextView tvNotOrder;
    public final android.support.v4.view.ViewPager vpForgoods;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ForgoodsFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root once and puts each view with a mapped id into its slot.
        // The count 7 is one more than the highest index.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.flHud = (android.widget.FrameLayout) bindings[1];
        this.llOrder = (android.widget.LinearLayout) bindings[4];
        this.rootView = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind matched on. setRootTag below then records this binding
        // on the root view.
        this.rootView.setTag(null);
        this.rlEmpty = (android.widget.RelativeLayout) bindings[2];
        this.tabForgoods = (android.support.design.widget.TabLayout) bindings[5];
        this.tvNotOrder = (android.widget.TextView) bindings[3];
        this.vpForgoods = (android.support.v4.view.ViewPager) bindings[6];
        setRootTag(root);
        // Sets the only dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists here. It stands for a full rebind with no variables behind
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are handled, so every id falls through to false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the same lock the setters use, so a bit set by
            // another thread is not lost. No view is written after this.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the app-wide default binding component.
     */
    public static ForgoodsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ForgoodsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ForgoodsFragmentBinding>inflate(inflater, com.melrelor.android.wl.R.layout.fragment_forgoods, root, attachToRoot, bindingComponent);
    }
    public static ForgoodsFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry the root tag of fragment_forgoods. A view from any other layout is
        // rejected with a RuntimeException.
        if (!"layout/fragment_forgoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ForgoodsFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
