/*
 * Wraps the fragment_home_two layout. It holds a header with search, scan, service and more
 * controls, a swipe-refresh area with a banner, a headline, a new-waybill entry and two
 * RecyclerViews, and an included home_top layout that has its own HomeTopBinding. The constructor
 * attaches that included binding as a child, and invalidateAll, hasPendingBindings and
 * executeBindings each forward to it, so both refresh together. The layoutManager and adapter
 * setters only store their values, and executeBindings writes neither to any view; callers
 * configure the RecyclerViews through the public fields.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.R;

public class HomeTwoFragmentBinding extends ViewDataBinding {
    @SuppressWarnings("IncludedLayouts")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has 18 slots, matching the constructor. The view at slot 1
        // (headerLayout) includes home_top, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"home_top"},
            new int[] {2},
            new int[] {com.melrelor.android.wl.R.layout.home_top});
        // The remaining ids take slots 3–17. Slot 0 is the root and slot 1 the header.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_service, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.iv_sou, 5);
        sViewsWithIds.put(R.id.ll_scan, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.head, 10);
        sViewsWithIds.put(R.id.ll_new_waybill, 11);
        sViewsWithIds.put(R.id.rv_home, 12);
        sViewsWithIds.put(R.id.ll_look_more, 13);
        sViewsWithIds.put(R.id.ll_show_seek, 14);
        sViewsWithIds.put(R.id.fly_two_banner, 15);
        sViewsWithIds.put(R.id.rv_show_data, 16);
        sViewsWithIds.put(R.id.ll_show_seek_more, 17);
    }
    // views
    public final com.youth.banner.Banner banner;
    public final com.melrelor.android.wl.widget.FlyBanner flyBanner;
    public final com.melrelor.android.wl.widget.HomeHeadLine headLine;
    public final HomeTopBinding homeTop;
    public final android.widget.ImageView ivMore;
    public final android.widget.RelativeLayout rlSearch;
    public final android.widget.ImageView ivService;
    public final android.widget.ImageView ivSou;
    public final android.widget.LinearLayout llLookMore;
    public final android.widget.LinearLayout llNewWaybill;
    public final android.widget.ImageView ivScan;
    public final android.widget.LinearLayout llShowSeek;
    public final android.widget.LinearLayout llShowSeekMore;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.LinearLayout headerLayout;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView rvHome;
    public final android.support.v7.widget.RecyclerView rvShowData;
    // variables
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public HomeTwoFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the included homeTop binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[9];
        this.flyBanner = (com.melrelor.android.wl.widget.FlyBanner) bindings[15];
        this.headLine = (com.melrelor.android.wl.widget.HomeHeadLine) bindings[10];
        this.homeTop = (HomeTopBinding) bindings[2];
        // Registers homeTop as a child of this binding. onFieldChange sees it as slot 0.
        setContainedBinding(this.homeTop);
        this.ivMore = (android.widget.ImageView) bindings[7];
        this.rlSearch = (android.widget.RelativeLayout) bindings[4];
        this.ivService = (android.widget.ImageView) bindings[3];
        this.ivSou = (android.widget.ImageView) bindings[5];
        this.llLookMore = (android.widget.LinearLayout) bindings[13];
        this.llNewWaybill = (android.widget.LinearLayout) bindings[11];
        this.ivScan = (android.widget.ImageView) bindings[6];
        this.llShowSeek = (android.widget.LinearLayout) bindings[14];
        this.llShowSeekMore = (android.widget.LinearLayout) bindings[17];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        // Like the root, the header's tag is cleared after lookup.
        this.headerLayout.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[8];
        this.rvHome = (android.support.v7.widget.RecyclerView) bindings[12];
        this.rvShowData = (android.support.v7.widget.RecyclerView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. executeBindings tests no bits, so setting it only
                // starts a pass.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so home_top is fully rebound on the next pass.
        homeTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in home_top counts as pending here, so callers that wait on this binding
        // also wait on the include.
        if (homeTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 67 and 3 are accepted and stored. Any other id returns false.
        switch(variableId) {
            case 67 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 3 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

        public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
            // Stores the value only: no dirty bit, notification or rebind follows.
            this.layoutManager = layoutManager;
        }
        public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
            // Stores the value only, like setLayoutManager.
            this.adapter = adapter;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeTop((HomeTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change to field 0 in home_top sets 0x1 and returns true, so a rebind is scheduled. Other
     * fields are ignored.
     */
    private boolean onChangeHomeTop(HomeTopBinding HomeTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // Only the included home_top binding has work to run; this layout's own views are not
        // written here.
        executeBindingsOn(homeTop);
    }
    public static HomeTwoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeTwoFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_home_two, which also inflates the included home_top layout.
        return android.databinding.DataBindingUtil.<HomeTwoFragmentBinding>inflate(inflater, com.melrelor.android.wl.R.layout.fragment_home_two, root, attachToRoot, bindingComponent);
    }
    public static HomeTwoFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry the root tag of fragment_home_two.
        if (!"layout/fragment_home_two_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeTwoFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): homeTop
        flag 3 (0x8L): null
    flag mapping end*/
}
