/*
 * Binds the fragment_showgoods layout: a root LinearLayout with a FrameLayout, an empty-state
 * RelativeLayout and TextView, and an order area with a TabLayout and ViewPager, each exposed as a
 * public final field. The constructor maps seven slots through sViewsWithIds, stores this binding
 * on the root and schedules a first pass. No variables exist, so setVariable and onFieldChange
 * return false and executeBindings only clears the flags. Create it with inflate(), or with bind()
 * on a view already carrying the matching tag.
 */
package com.melrelor.android.wl.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class FragmentShowgoodsBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Every non-root view is reached by id, numbered 1 to 6; the constructor reads the same slots,
     * e.g. slot 5 as the TabLayout and slot 6 as the ViewPager.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_hud, 1);
        sViewsWithIds.put(R.id.rl_empty, 2);
        sViewsWithIds.put(R.id.tv_not_order, 3);
        sViewsWithIds.put(R.id.ll_order, 4);
        sViewsWithIds.put(R.id.tab_showgoods, 5);
        sViewsWithIds.put(R.id.vp_showgoods, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    public final FrameLayout flHud;
    public final LinearLayout llOrder;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlEmpty;
    public final TabLayout tabShowgoods;
    public final TextView tvNotOrder;
    public final ViewPager vpShowgoods;

    public FragmentShowgoodsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the six mapped ids plus the root at 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds);
        this.flHud = (FrameLayout) bindings[1];
        this.llOrder = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapping; setRootTag(root) then attaches this binding
        // so DataBindingUtil.getBinding can return it.
        this.rootLayout.setTag(null);
        this.rlEmpty = (RelativeLayout) bindings[2];
        this.tabShowgoods = (TabLayout) bindings[5];
        this.tvNotOrder = (TextView) bindings[3];
        this.vpShowgoods = (ViewPager) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A nonzero value keeps hasPendingBindings() true until the scheduled executeBindings() resets
     * it to 0.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            default:
                return false;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentShowgoodsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.fragment_showgoods via DataBindingUtil with the given component, attaching
     * the root to container only if attachToParent is true.
     */
    public static FragmentShowgoodsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentShowgoodsBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_showgoods, container, attachToParent, bindingComponent);
    }
    /**
     * Refuses, with a RuntimeException, any view whose tag is not exactly
     * "layout/fragment_showgoods_0", including a null tag.
     */
    public static FragmentShowgoodsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!("layout/fragment_showgoods_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowgoodsBinding(bindingComponent, view);
    }
}
