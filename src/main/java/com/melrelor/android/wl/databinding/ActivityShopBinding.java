/*
 * Binds the shop screen: it reads a ProductInfo view model into the shop image, name, address and
 * contact text, and applies a RecyclerView adapter and layout manager to the message list. Setters
 * and change callbacks OR bits into dirtyFlags under the object's lock and request a rebind.
 * executeBindings() then takes and clears the flags and updates only the views whose masks match.
 * The included top bar is observed in slot 0 and the view model in slot 1, so property changes on
 * either raise bits without any setter call, and each pass ends by binding the top bar.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.util.ImageHelper;

public class ActivityShopBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root includes common_primary_top in slot 6. Slots 1 to 5 are the bound views, whose
        // tags the constructor clears, and slots 7 to 9 come from sViewsWithIds.
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {6}, new int[] {com.melrelor.android.wl.R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.btn_copy_wechat_number, 8);
        sViewsWithIds.put(R.id.vp_shop, 9);
    }
    // views
    public final android.widget.Button copyWechatButton;
    public final android.widget.ImageView shopImage;
    // variables
    private com.melrelor.android.wl.model.ProductInfo viewModel;
    /**
     * Adapter and layout manager are plain fields and are not observed. Only their setters mark
     * them dirty.
     */
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;

    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView shopMessageList;
    public final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView shopAddressText;
    private final android.widget.TextView shopNameText;
    public final com.melrelor.android.wl.databinding.PrimaryTopBarBinding topBar;
    public final android.widget.TextView wechatNumberText;
    public final com.melrelor.android.wl.widget.FlyBanner banner;
    // bit set of pending binding updates
    private long dirtyFlags = -1;

    public ActivityShopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the top bar and 1 for the view model, matching the switch in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 2);
        // Ten slots: 0 is the root, 1 to 5 the bound views, 6 the top bar, and 7 to 9 views found
        // by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
         rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.copyWechatButton = (android.widget.Button) bindings[8];
        this.shopImage = (android.widget.ImageView) bindings[1];
        // Only bound views have their tags cleared. refreshLayout, copyWechatButton and banner are
        // found by id and keep their tags.
        this.shopImage.setTag(null);
        this.shopNameText = (android.widget.TextView) bindings[2];
        this.shopNameText.setTag(null);
        this.shopAddressText = (android.widget.TextView) bindings[4];
        this.shopAddressText.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[7];
        this.shopMessageList = (android.support.v7.widget.RecyclerView) bindings[5];
        this.shopMessageList.setTag(null);
        this.topBar = (com.melrelor.android.wl.databinding.PrimaryTopBarBinding) bindings[6];
        // Registers the top bar as a child binding of this one.
        setContainedBinding(this.topBar);
        this.wechatNumberText = (android.widget.TextView) bindings[3];
        this.wechatNumberText.setTag(null);
        this.banner = (com.melrelor.android.wl.widget.FlyBanner) bindings[9];
        setRootTag(root);
        invalidateAll();
    }
    
    public void invalidateAll() {
    	synchronized (this) {
    		// 256 is 0x100, which is part of every mask in executeBindings(), so a full refresh rewrites every
    		// bound view.
    		dirtyFlags = 256;
    	}
    	// The top bar is invalidated as well, so hasPendingBindings() stays true until it has been
    	// rebound.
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
        // Variable ids map as follows: 139 is the view model, 3 the adapter and 67 the layout
        // manager. Any other id returns false, and a value of the wrong type throws
        // ClassCastException at the cast.
        switch(variableId) {
            case 139 :
                setViewModel((com.melrelor.android.wl.model.ProductInfo) variable);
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
                // Slot 0 is the top bar and slot 1 the view model. Unknown slots return false, so
                // no rebind is requested.
                return onIncludedLayoutChanged((com.melrelor.android.wl.databinding.PrimaryTopBarBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((com.melrelor.android.wl.model.ProductInfo) object, fieldId);
        }
        return false;
    }
    private boolean onIncludedLayoutChanged(com.melrelor.android.wl.databinding.PrimaryTopBarBinding topBarBinding, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the top bar sets 0x1, which none of the masks in
            // executeBindings() contains. The flag therefore only marks work as pending, and the
            // pass just rebinds the top bar.
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x1;
                }
                return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.melrelor.android.wl.model.ProductInfo viewModel, int fieldId) {
        // Field 0, a whole-object change, sets 0x2, which every view-model mask contains. Fields
        // 61, 116, 146 and 4 set 0x10, 0x20, 0x40 and 0x80, which executeBindings() ties to the
        // logo, name, contact and address text. For example, field 116 sets 0x20, and only mask
        // 0x122 contains it, so only shopNameText is rewritten. Unknown fields return false and
        // request nothing.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        this.dirtyFlags |= 0x2;
                }
                return true;
            case 61 :
                synchronized(this) {
                        this.dirtyFlags |= 0x10;
                }
                return true;
            case 116 :
                synchronized(this) {
                        this.dirtyFlags |= 0x20;
                }
                return true;
            case 146 :
                synchronized(this) {
                        this.dirtyFlags |= 0x40;
                }
                return true;
            case 4 :
                synchronized(this) {
                        this.dirtyFlags |= 0x80;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so bits set by a change during this pass
            // are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelWeichatTextJavaLangStringShopWeichat = null;
        String viewModelNameJavaLangString = null;
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        String viewModelAddressText = null;
        com.melrelor.android.wl.model.ProductInfo viewModel = this.viewModel;
        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
        String viewModelLogoJavaLangString = null;
        // 0x1f2 is the union of the four view-model masks. The getters are skipped entirely when
        // only the layout manager (0x4), the adapter (0x8) or the top bar (0x1) changed.
        if ((dirtyFlags & 0x1f2) != 0) {

                // With a null view model the address stays null but is still formatted into the
                // shop_adress string, so the text is still rewritten.
                if ((dirtyFlags & 0x182) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddressText = viewModel.getAddress();
                    }

                    // read shop_adress
                    viewModelAddressText = shopAddressText.getResources().getString(R.string.shop_adress, viewModelAddressText);
                }
            if ((dirtyFlags & 0x122) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelNameJavaLangString = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x112) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logo
                        viewModelLogoJavaLangString = viewModel.getIcon();
                    }
            }
            // The contact value is formatted through the weichatnumber string whether or not the
            // view model supplied one, as with the address.
            if ((dirtyFlags & 0x142) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weichat
                        viewModelWeichatTextJavaLangStringShopWeichat = viewModel.getWeChatName();
                    }

                    // read weichatnumber
                    viewModelWeichatTextJavaLangStringShopWeichat = wechatNumberText.getResources().getString(R.string.weichatnumber, viewModelWeichatTextJavaLangStringShopWeichat);
            }
        }
        // Views are written only after all values are read. Each write uses the same mask as the
        // read that produced its value, so a value left null by a skipped read is never written.
        if ((dirtyFlags & 0x112) != 0) {

            // The black_picture drawable is passed alongside the icon value every time this branch
            // runs, including when the view model is null and the value is null.
            ImageHelper.displayImage(this.shopImage, viewModelLogoJavaLangString, getDrawableFromResource(shopImage, R.drawable.black_picture));
        }
        if ((dirtyFlags & 0x122) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopNameText, viewModelNameJavaLangString);
        }
        if ((dirtyFlags & 0x182) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopAddressText, viewModelAddressText);
        }
        // 0x108 combines the adapter bit with the full-refresh bit. A null adapter is still passed
        // to setAdapter.
        if ((dirtyFlags & 0x108) != 0) {

            this.shopMessageList.setAdapter(adapter);
        }
        // 0x104 combines the layout manager bit with the full-refresh bit, so a null layout
        // manager is passed on as well.
        if ((dirtyFlags & 0x104) != 0) {

            this.shopMessageList.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x142) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.wechatNumberText, viewModelWeichatTextJavaLangStringShopWeichat);
        }
        // The top bar is bound last, after this layout's own views.
        executeBindingsOn(topBar);
    }
    public static ActivityShopBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_shop_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new ActivityShopBinding(bindingComponent, view);
    }
    public void setViewModel(com.melrelor.android.wl.model.ProductInfo viewModel) {
        // Moves observation in slot 1 to this view model. Its later property changes then reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 is in every view-model mask, so a new view model rewrites the image, name,
            // address and contact text.
            dirtyFlags |= 0x2;
        }
        // Notifies listeners with the same id, 139, that setVariable() maps to the view model.
        notifyPropertyChanged(139);
        // Schedules a binding pass rather than running executeBindings() here.
        requestRebind();
    }
    /**
     * 0x8 appears only in the adapter mask 0x108 in executeBindings().
     */
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    /**
     * 0x4 appears only in the layout manager mask 0x104 in executeBindings().
     */
    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
}
