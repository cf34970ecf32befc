/*
 * Maps the supplier-detail form layout to 35 public view fields plus an included
 * common_primary_top bar. The static tables assign each id a slot number, and the constructor
 * casts the bindings array from mapBindings at those same numbers. No variables are bound, so a
 * rebind clears the flags and runs the included binding. Toggling the have-shop and no-shop rows,
 * reading the EditTexts and filling the TagFlowLayout are left to code that holds these fields.
 */
package com.melrelor.android.wl.databinding;

public class ActivitySupplierDetailBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots: 0 is the root, 1 the include, 2 to 36 the views by id; this count must equal
        // the one passed to mapBindings in the constructor.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0,
            new String[] {"common_primary_top"},
            new int[] {1},
            new int[] {com.melrelor.android.wl.R.layout.common_primary_top});
        // Each id maps to a fixed slot that the constructor reads back at the same index, so
        // changing one side without the other casts the wrong view or throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.fl_hud, 2);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_bottom, 3);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_have_shop, 4);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_have_shop, 5);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_no_shop, 6);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_no_shop, 7);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_info, 8);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_info_detail, 9);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_shop_name, 10);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_name, 11);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.et_shop_name, 12);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.view1, 13);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_address, 14);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_address_star, 15);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_address_name, 16);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_address, 17);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.view2, 18);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_market, 19);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_market_star, 20);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_market, 21);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.view3, 22);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_write_market, 23);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_write_market_star, 24);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.et_write_market, 25);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.view_write_detail_address, 26);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_write_detail_address, 27);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_write_detail_address, 28);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.et_write_detail_address, 29);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.view4, 30);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_contact_information, 31);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_contact_information, 32);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_category_info, 33);
        // tfl_category_type is the only view of a library type rather than a platform widget.
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tfl_category_type, 34);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_complete, 35);
        // view_city comes last at slot 36, which sets the slot count to 37.
        sViewsWithIds.put(com.melrelor.android.wl.R.id.view_city, 36);
    }
    // Dirty bits; all set until the first rebind
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button btnComplete;
    /**
     * Every public view field is final and assigned once in the constructor, so it refers to the
     * same view for the binding's whole life.
     */
    public final android.widget.EditText etShopName;
    public final android.widget.EditText etWriteDetailAddress;
    public final android.widget.EditText etWriteMarket;
    public final android.widget.FrameLayout flHud;
    public final android.widget.ImageView ivHaveShop;
    public final android.widget.ImageView ivNoShop;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.LinearLayout llShopName;
    /**
     * The root stays private; callers reach it through getRoot().
     */
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout rlAddress;
    public final android.widget.RelativeLayout rlContactInformation;
    public final android.widget.RelativeLayout rlHaveShop;
    public final android.widget.RelativeLayout rlMarket;
    public final android.widget.RelativeLayout rlNoShop;
    public final android.widget.RelativeLayout rlWriteDetailAddress;
    public final android.widget.RelativeLayout rlWriteMarket;
    /**
     * The TagFlowLayout type is fixed by this field, and the layout's view at that id must be one.
     */
    public final com.zhy.view.flowlayout.TagFlowLayout tflCategoryType;
    public final com.melrelor.android.wl.databinding.CommonPrimaryTopBinding commonPrimaryTop;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvAddressName;
    public final android.widget.TextView tvAddressStar;
    public final android.widget.TextView tvCategoryInfo;
    public final android.widget.TextView tvContactInformation;
    public final android.widget.TextView tvInfo;
    public final android.widget.TextView tvInfoDetail;
    public final android.widget.TextView tvMarket;
    public final android.widget.TextView tvMarketStar;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvWriteDetailAddress;
    public final android.widget.TextView tvWriteMarketStar;
    /**
     * view1 to view4 are typed as plain View, so any view type at those ids passes the cast.
     */
    public final android.view.View view1;
    public final android.view.View view2;
    public final android.view.View view3;
    public final android.view.View view4;
    public final android.view.View viewWriteDetailAddress;
    /** The divider under the city row that the no-shop layout shows. */
    public final android.view.View viewCity;

    public ActivitySupplierDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, used by the included top bar.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns the 37 views indexed by slot, with the
        // include's binding at slot 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.btnComplete = (android.widget.Button) bindings[35];
        this.etShopName = (android.widget.EditText) bindings[12];
        this.etWriteDetailAddress = (android.widget.EditText) bindings[29];
        this.etWriteMarket = (android.widget.EditText) bindings[25];
        this.flHud = (android.widget.FrameLayout) bindings[2];
        this.ivHaveShop = (android.widget.ImageView) bindings[5];
        this.ivNoShop = (android.widget.ImageView) bindings[7];
        this.llBottom = (android.widget.LinearLayout) bindings[3];
        this.llShopName = (android.widget.LinearLayout) bindings[10];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is the only view here found by binding tag, so it is the only one whose tag is
        // cleared.
        this.rootLayout.setTag(null);
        this.rlAddress = (android.widget.RelativeLayout) bindings[14];
        this.rlContactInformation = (android.widget.RelativeLayout) bindings[31];
        this.rlHaveShop = (android.widget.RelativeLayout) bindings[4];
        this.rlMarket = (android.widget.RelativeLayout) bindings[19];
        this.rlNoShop = (android.widget.RelativeLayout) bindings[6];
        this.rlWriteDetailAddress = (android.widget.RelativeLayout) bindings[27];
        this.rlWriteMarket = (android.widget.RelativeLayout) bindings[23];
        // Slot 34 must hold a TagFlowLayout or this cast throws.
        this.tflCategoryType = (com.zhy.view.flowlayout.TagFlowLayout) bindings[34];
        this.commonPrimaryTop = (com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) bindings[1];
        // Links the include so that its changes reach onFieldChange as local field 0.
        setContainedBinding(this.commonPrimaryTop);
        this.tvAddress = (android.widget.TextView) bindings[17];
        this.tvAddressName = (android.widget.TextView) bindings[16];
        this.tvAddressStar = (android.widget.TextView) bindings[15];
        this.tvCategoryInfo = (android.widget.TextView) bindings[33];
        this.tvContactInformation = (android.widget.TextView) bindings[32];
        this.tvInfo = (android.widget.TextView) bindings[8];
        this.tvInfoDetail = (android.widget.TextView) bindings[9];
        this.tvMarket = (android.widget.TextView) bindings[21];
        this.tvMarketStar = (android.widget.TextView) bindings[20];
        this.tvName = (android.widget.TextView) bindings[11];
        this.tvWriteDetailAddress = (android.widget.TextView) bindings[28];
        this.tvWriteMarketStar = (android.widget.TextView) bindings[24];
        this.view1 = (android.view.View) bindings[13];
        this.view2 = (android.view.View) bindings[18];
        this.view3 = (android.view.View) bindings[22];
        this.view4 = (android.view.View) bindings[30];
        this.viewWriteDetailAddress = (android.view.View) bindings[26];
        // viewCity takes slot 36, the last slot in the table.
        this.viewCity = (android.view.View) bindings[36];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, 0x1 a child change; either keeps hasPendingBindings
                // true.
                mDirtyFlags = 0x2L;
        }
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
        // Work still pending in the included bar makes this binding report pending work too.
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist in this form, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Only local field 0, the include, is observed; any other id returns false.
                return onChangeCommonPrimaryTop((com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonPrimaryTop(com.melrelor.android.wl.databinding.CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any set bit triggers the next pass; executeBindings does not distinguish
                        // them.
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
            // The flags are copied and zeroed under the lock; the pass itself only runs the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonPrimaryTop);
    }
    public static ActivitySupplierDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, or null, throws rather than being bound.
        if (!"layout/activity_supplier_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplierDetailBinding(bindingComponent, view);
    }
}
