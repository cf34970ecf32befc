/*
 * Binds the shop message screen by mapping 29 slots: the root plus 28 views found by id, exposed
 * as fields for the screen code to drive directly. No view has a bound expression. The three
 * setters only store their values, and executeBindings() only resets dirtyFlags. onFieldChange()
 * handles slot 0 for view-model changes, and those changes, like invalidateAll(), change only what
 * hasPendingBindings() reports.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

public class ActivityShopShowMessageBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes. Every slot after 0 comes from this table, numbered 1 to 28.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_hud, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.os_scroll, 3);
        sViewsWithIds.put(R.id.ll_top, 4);
        sViewsWithIds.put(R.id.rl_top_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_right, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_shop_name, 11);
        sViewsWithIds.put(R.id.iv_house, 12);
        sViewsWithIds.put(R.id.tv_shop_address, 13);
        sViewsWithIds.put(R.id.rl_phone, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.rl_wechat, 16);
        sViewsWithIds.put(R.id.tv_wechat, 17);
        sViewsWithIds.put(R.id.rl_qq, 18);
        sViewsWithIds.put(R.id.tv_qq, 19);
        sViewsWithIds.put(R.id.rl_private_speak, 20);
        sViewsWithIds.put(R.id.tv_private_speak, 21);
        sViewsWithIds.put(R.id.ll_intro, 22);
        sViewsWithIds.put(R.id.et_text, 23);
        sViewsWithIds.put(R.id.ll_stall_photo, 24);
        sViewsWithIds.put(R.id.hs, 25);
        sViewsWithIds.put(R.id.ll_photo, 26);
        sViewsWithIds.put(R.id.rv_shop_message, 27);
        sViewsWithIds.put(R.id.rv_seeking_message, 28);
    }
    // views
    public final com.melrelor.android.wl.widget.ExpandableTextView introText;
    public final android.widget.FrameLayout hudFrame;
    public final android.widget.HorizontalScrollView stallPhotoScroll;
    public final android.widget.ImageView ivIcon;
    public final android.widget.RelativeLayout backLayout;
    public final android.widget.ImageView houseIcon;
    public final android.widget.ImageView logoIcon;
    public final android.widget.LinearLayout introLayout;
    public final android.widget.LinearLayout photoLayout;
    public final android.widget.LinearLayout stallPhotoLayout;
    public final android.widget.LinearLayout topLayout;
    // variables
    private com.melrelor.android.wl.model.ShopMessageViewModel viewModel;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;

    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.LinearLayout phoneLayout;
    public final android.widget.LinearLayout privateSpeakLayout;
    public final android.widget.LinearLayout qqLayout;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout topBarLayout;
    public final android.widget.LinearLayout wechatLayout;
    public final android.support.v7.widget.RecyclerView seekingMessageList;
    public final android.support.v7.widget.RecyclerView shopMessageList;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView privateSpeakText;
    public final android.widget.TextView qqText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView shopAddressText;
    public final android.widget.TextView shopNameText;
    public final android.widget.TextView rightText;
    public final android.widget.TextView wechatText;
    // bit set of pending binding updates
    private long dirtyFlags = -1;

    public ActivityShopShowMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 29 entries: slot 0 is the root and slots 1 to 28 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
         rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag(root) attaches this binding.
        this.rootLayout.setTag(null);
        // Field names do not always match ids. introText is the et_text view in slot 23 and ivIcon
        // is the iv view in slot 7, so map by slot number when changing the layout.
        this.introText = (com.melrelor.android.wl.widget.ExpandableTextView) bindings[23];
        this.hudFrame = (android.widget.FrameLayout) bindings[1];
        this.stallPhotoScroll = (android.widget.HorizontalScrollView) bindings[25];
        this.ivIcon = (android.widget.ImageView) bindings[7];
        // backLayout holds slot 6, which sViewsWithIds gives to iv_back, and it is cast to
        // RelativeLayout.
        this.backLayout = (android.widget.RelativeLayout) bindings[6];
        this.houseIcon = (android.widget.ImageView) bindings[12];
        this.logoIcon = (android.widget.ImageView) bindings[10];
        this.introLayout = (android.widget.LinearLayout) bindings[22];
        this.photoLayout = (android.widget.LinearLayout) bindings[26];
        this.stallPhotoLayout = (android.widget.LinearLayout) bindings[24];
        this.topLayout = (android.widget.LinearLayout) bindings[4];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[3];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        // phoneLayout holds slot 14 (rl_phone), cast to LinearLayout, as are the other rl_ contact
        // rows in slots 16, 18 and 20.
        this.phoneLayout = (android.widget.LinearLayout) bindings[14];
        this.privateSpeakLayout = (android.widget.LinearLayout) bindings[20];
        this.qqLayout = (android.widget.LinearLayout) bindings[18];
        this.topBarLayout = (android.widget.RelativeLayout) bindings[5];
        this.wechatLayout = (android.widget.LinearLayout) bindings[16];
        this.seekingMessageList = (android.support.v7.widget.RecyclerView) bindings[28];
        this.shopMessageList = (android.support.v7.widget.RecyclerView) bindings[27];
        this.phoneText = (android.widget.TextView) bindings[15];
        this.privateSpeakText = (android.widget.TextView) bindings[21];
        this.qqText = (android.widget.TextView) bindings[19];
        // titleText holds slot 9, which sViewsWithIds gives to tv_right, and rightText below holds
        // slot 8, given to tv_title.
        this.titleText = (android.widget.TextView) bindings[9];
        this.shopAddressText = (android.widget.TextView) bindings[13];
        this.shopNameText = (android.widget.TextView) bindings[11];
        this.rightText = (android.widget.TextView) bindings[8];
        this.wechatText = (android.widget.TextView) bindings[17];
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
    	synchronized (this) {
    		// 8 is the full-refresh value and 0x1 is raised by view model changes. Both only make
    		// hasPendingBindings() report pending work, because executeBindings() binds no view.
    		dirtyFlags = 8;
    	}
    	requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 139 is the view model, 3 the adapter and 67 the layout manager. Any other id returns
        // false, and a value of the wrong type throws at the cast.
        switch(variableId) {
            case 139 :
                setViewModel((com.melrelor.android.wl.model.ShopMessageViewModel) variable);
                return true;
            case 3 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                return true;
            case 67 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((com.melrelor.android.wl.model.ShopMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(com.melrelor.android.wl.model.ShopMessageViewModel viewModel, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets 0x1 and returns true, which requests a rebind. Other
            // field ids return false.
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Only resets the flags, so hasPendingBindings() reports false until the next change
            // or invalidateAll().
            this.dirtyFlags = 0;
        }
    }
    public static ActivityShopShowMessageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag makes bind() throw instead of mapping the wrong tree.
        if (!"layout/activity_shop_show_message_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityShopShowMessageBinding(bindingComponent, view);
    }
    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, so this call does not
     * make hasPendingBindings() true.
     */
    public void setViewModel(com.melrelor.android.wl.model.ShopMessageViewModel viewModel) {
        this.viewModel = viewModel;
    }
    /**
     * Like setViewModel(), this stores the value without marking anything dirty.
     */
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
