/*
 * Binds the business circle screen. The constructor looks up twelve views by id, plus the root,
 * and exposes them as public fields. The layout has no includes and no observed fields. No values
 * are pushed into views here: executeBindings only clears the dirty flags, and onFieldChange
 * ignores every change. setVariable accepts ids 3 and 67 and stores the adapter or layout manager
 * in private fields.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivityMyBusinessCircleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private RecyclerView.Adapter adapter;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to 4.
     */
    private long dirtyFlags = -1L;
    private RecyclerView.LayoutManager layoutManager;
    public final ImageView ivCompile;
    public final ImageView ivHouse;
    public final ImageView ivLogo;
    public final ImageView ivMain;
    public final RelativeLayout ivBack;
    public final LinearLayout rootLayout;
    public final RelativeLayout rlTopBar;
    public final TabLayout tabMyShow;
    public final TextView tvRight;
    public final TextView tvShopAddress;
    public final TextView tvShopName;
    public final TextView tvTitle;
    public final ViewPager vpMyShow;

    static {
        // A null include table means the view tree is mapped without any included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_right, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.iv_compile, 7);
        sViewsWithIds.put(R.id.tv_shop_name, 8);
        sViewsWithIds.put(R.id.iv_house, 9);
        sViewsWithIds.put(R.id.tv_shop_address, 10);
        sViewsWithIds.put(R.id.tab_my_show, 11);
        sViewsWithIds.put(R.id.vp_my_show, 12);
    }

    public ActivityMyBusinessCircleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local field ids are reserved, which matches onFieldChange returning false for
        // everything.
        super(bindingComponent, root, 0);
        // Thirteen slots: 0 is the root and 1 to 12 are the views mapped by id in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // ivMain takes slot 3, which comes from R.id.iv, not from an id named after the field.
        this.ivMain = (ImageView) bindings[3];
        // Slot 2 is cast to RelativeLayout, so the layout must declare a RelativeLayout there.
        this.ivBack = (RelativeLayout) bindings[2];
        this.ivCompile = (ImageView) bindings[7];
        this.ivHouse = (ImageView) bindings[9];
        this.ivLogo = (ImageView) bindings[6];
        this.rlTopBar = (RelativeLayout) bindings[1];
        this.tabMyShow = (TabLayout) bindings[11];
        this.tvRight = (TextView) bindings[5];
        this.tvShopAddress = (TextView) bindings[10];
        this.tvShopName = (TextView) bindings[8];
        this.tvTitle = (TextView) bindings[4];
        this.vpMyShow = (ViewPager) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no child binding to ask, so the result depends only on this binding's flags.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 3 or 67 returns false.
        switch (variableId) {
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false after a pass.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityMyBusinessCircleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the exact inflation tag of this layout passes. A bound view has a cleared tag and
        // is rejected.
        if ("layout/activity_my_business_circle_0".equals(view.getTag())) {
            return new ActivityMyBusinessCircleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
