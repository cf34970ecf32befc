/*
 * Binds the shop detail screen. Its only bound expressions set a RecyclerView adapter and layout
 * manager on shopList. The constructor maps the root, the list, an included top bar and four views
 * found by id, then requests a full refresh. setAdapter() and setLayoutManager() store their
 * values and set bits under the object's lock. executeBindings() takes the bits, applies whichever
 * of the two values changed, and then binds the top bar.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

public class ActivityShopDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root includes common_primary_top in slot 2. Slot 1 is the bound list, and slots 3 to
        // 6 come from sViewsWithIds.
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {2}, new int[] {com.melrelor.android.wl.R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.vp_shop_detail, 4);
        sViewsWithIds.put(R.id.btn_look_wechat_number, 5);
        sViewsWithIds.put(R.id.btn_go_shop, 6);
    }
    // views
    public final android.widget.Button goShopButton;
    public final android.widget.Button lookWechatButton;
    // variables
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    /**
     * Neither variable is observed. Only the setters mark them dirty.
     */
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;

    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView shopList;
    public final com.melrelor.android.wl.databinding.PrimaryTopBarBinding topBar;
    public final android.support.v4.view.ViewPager shopDetailPager;
    // bit set of pending binding updates
    private long dirtyFlags = -1;

    public ActivityShopDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed slot, 0, for the included top bar.
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the root, 1 the list, 2 the top bar and 3 to 6 the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
         rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goShopButton = (android.widget.Button) bindings[6];
        this.lookWechatButton = (android.widget.Button) bindings[5];
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.shopList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.shopList.setTag(null);
        this.topBar = (com.melrelor.android.wl.databinding.PrimaryTopBarBinding) bindings[2];
        setContainedBinding(this.topBar);
        this.shopDetailPager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
    	synchronized (this) {
    		// 8 is the full-refresh bit and is part of both masks in executeBindings(). 0x4 and 0x2 belong to
    		// the two setters, and 0x1 to top bar changes.
    		dirtyFlags = 8;
    	}
    	// Invalidating the child keeps hasPendingBindings() true until the top bar has been
    	// rebound as well.
    	topBar.invalidateAll();
    	requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is the adapter and id 67 the layout manager, the same ids the setters notify. Any
        // other id returns false.
        switch(variableId) {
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
                return onIncludedLayoutChanged((com.melrelor.android.wl.databinding.PrimaryTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedLayoutChanged(com.melrelor.android.wl.databinding.PrimaryTopBarBinding topBarBinding, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the top bar sets 0x1, which is in neither mask below. The
            // next pass therefore only rebinds the top bar.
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
            // Taken and cleared under the lock so that bits set during the pass survive for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
        // 0xc is setAdapter's 0x4 plus the full-refresh 0x8. Example: after setLayoutManager()
        // alone the flags are 0x2, so 0x2 & 0xc is 0 and the adapter is left as is, while 0x2 &
        // 0xa is nonzero and the layout manager is applied.
        if ((dirtyFlags & 0xc) != 0) {

                this.shopList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xa) != 0) {

                this.shopList.setLayoutManager(layoutManager);
        }
        executeBindingsOn(topBar);
    }
    public static ActivityShopDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's tag, including an untagged one.
        if (!"layout/activity_shop_detail_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityShopDetailBinding(bindingComponent, view);
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // 0x4 appears only in the adapter mask 0xc.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            // 0x2 appears only in the layout manager mask 0xa.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
}
