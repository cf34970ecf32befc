/*
 * Binds the business circle screen: most header, intro, photo strip and scroll views are exposed
 * only as fields, while the list view rvList receives its adapter and layout manager through the
 * binding. setLayoutManager and setAdapter, reachable through setVariable ids 67 and 3, store the
 * value and set bits 0x1 and 0x2; invalidateAll sets 0x4. executeBindings reads both stored values
 * and pushes each to rvList only when its own bit or the full-refresh bit is set, adapter first
 * and layout manager second.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.widget.ExpandableTextView;

public class BusinessCircleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ExpandableTextView etText;
    public final FrameLayout flHud;
    public final HorizontalScrollView hsPhotos;
    public final ImageView ivBanner;
    public final RelativeLayout ivBack;
    public final ImageView ivCompile;
    public final ImageView ivHouse;
    public final ImageView ivLogo;
    public final LinearLayout llIntro;
    public final LinearLayout llPhoto;
    public final LinearLayout llStallPhoto;
    public final LinearLayout llTop;
    private final LinearLayout rootLayout;
    public final NestedScrollView osScroll;
    public final SwipeRefreshLayout refreshLayout;
    public final RelativeLayout rlTopBar;
    public final RecyclerView rvList;
    public final TextView tvRight;
    public final TextView tvShopAddress;
    public final TextView tvShopName;
    public final TextView tvTitle;
    /**
     * Both stay null until set; a full refresh still pushes them, so rvList then receives null for
     * any one never set.
     */
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private long dirtyFlags = -1l;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_hud, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.os_scroll, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.rl_top_bar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.iv_compile, 12);
        sViewsWithIds.put(R.id.tv_shop_name, 13);
        sViewsWithIds.put(R.id.iv_house, 14);
        sViewsWithIds.put(R.id.tv_shop_address, 15);
        sViewsWithIds.put(R.id.ll_intro, 16);
        sViewsWithIds.put(R.id.et_text, 17);
        sViewsWithIds.put(R.id.ll_stall_photo, 18);
        sViewsWithIds.put(R.id.hs, 19);
        sViewsWithIds.put(R.id.ll_photo, 20);
    }

    public BusinessCircleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 slots: 0 is the root and 1 is rvList, both found through layout tags and cleared
        // afterwards; 2 to 20 come from the id table. So ivBanner is the view with id iv, ivBack a
        // RelativeLayout with id iv_back, and hsPhotos the one with id hs.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.etText = (ExpandableTextView) bindings[17];
        this.flHud = (FrameLayout) bindings[2];
        this.hsPhotos = (HorizontalScrollView) bindings[19];
        this.ivBanner = (ImageView) bindings[8];
        this.ivBack = (RelativeLayout) bindings[7];
        this.ivCompile = (ImageView) bindings[12];
        this.ivHouse = (ImageView) bindings[14];
        this.ivLogo = (ImageView) bindings[11];
        this.llIntro = (LinearLayout) bindings[16];
        this.llPhoto = (LinearLayout) bindings[20];
        this.llStallPhoto = (LinearLayout) bindings[18];
        this.llTop = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.osScroll = (NestedScrollView) bindings[4];
        this.refreshLayout = (SwipeRefreshLayout) bindings[3];
        this.rlTopBar = (RelativeLayout) bindings[6];
        this.rvList = (RecyclerView) bindings[1];
        this.rvList.setTag(null);
        this.tvRight = (TextView) bindings[10];
        this.tvShopAddress = (TextView) bindings[15];
        this.tvShopName = (TextView) bindings[13];
        this.tvTitle = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        boolean variableSet = true;
            // An unmatched id returns false; a matched id with a value of the wrong type throws
            // ClassCastException from the cast.
            switch(variableId) {
                case 67:
                    setLayoutManager((RecyclerView.LayoutManager) variable);
                    break;
                case 3:
                    setAdapter((RecyclerView.Adapter) variable);
                    break;
                default:
                    variableSet = false;
                        break;
            }    return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized(this) {
            // OR-ing leaves other pending bits in place, so setting both values before one pass
            // applies both.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets setters called during the pass set fresh bits
        // for the next one instead of having them cleared here.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fields are read once into locals, so the view setters below use one consistent pair
        // of values.
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;

        // Mask 0x6 is the adapter bit plus the full-refresh bit. Example: after only setAdapter
        // the flags are 0x2, which passes here (0x2 & 0x6) but fails the layout manager test below
        // (0x2 & 0x5 is 0), so the layout manager is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs before the layout manager assignment whenever both are dirty in the same pass.
            this.rvList.setAdapter(adapter);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rvList.setLayoutManager(layoutManager);
        }
    }
    public static BusinessCircleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as activity_you_business_circle is accepted; anything else throws
        // before any cast.
        if (!"layout/activity_you_business_circle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessCircleBinding(bindingComponent, view);
    }
}
