/*
 * Binds the goods type and count selection screen, whose RecyclerView takes an adapter and a
 * layout manager from layout variables. Each setter stores its value, raises a dirty bit under
 * this instance's lock and requests a rebind. executeBindings() snapshots and clears the bits,
 * reapplies only the marked RecyclerView setters, then runs the included top bar, which is also
 * invalidated and checked for pending work together with this binding.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

public class GoodsTypeCountSelectBinding extends android.databinding.ViewDataBinding {
	
	private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
	private static final SparseIntArray VIEWS_WITH_IDS;
	    static {
	        // Twelve slots match the size passed to mapBindings; the include found under slot 0,
	        // the root, lands in slot 2 with the common_primary_top layout.
	        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(12);
	        INCLUDES.setIncludes(0, new String[] {"common_primary_top"}, new int[] {2}, new int[] {com.melrelor.android.wl.R.layout.common_primary_top});
	        // Maps each view id to its slot in the bindings array; slots 0 to 2 are filled through
	        // tags and the include table instead.
	        VIEWS_WITH_IDS = new SparseIntArray();
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.tfl_goods_type, 3);
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.ll_custom, 4);
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.et_custom, 5);
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.et_count, 6);
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.et_choose_pack, 7);
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.ll_popwindow, 8);
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.rl_left_big, 9);
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.rl_right_small, 10);
	        VIEWS_WITH_IDS.put(com.melrelor.android.wl.R.id.btn_commit, 11);
	    }
	
	    // views
	    public final android.widget.Button btnCommit;
	    public final android.widget.EditText etChoosePack;
	    public final android.widget.EditText etCount;
	    public final android.widget.EditText etCustom;
	    public final android.widget.LinearLayout llCustom;
	    public final android.widget.RadioGroup llPopwindow;
	    private final android.widget.LinearLayout rootLayout;
	    public final android.widget.RadioButton rbLeftBig;
	    public final android.widget.RadioButton rbRightSmall;
	    public final android.support.v7.widget.RecyclerView recyclerView;
	    public final com.zhy.view.flowlayout.TagFlowLayout tflGoodsType;
	    // variables
	    private android.support.v7.widget.RecyclerView.Adapter adapter;
	    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;
	    public final com.melrelor.android.wl.databinding.CommonPrimaryTopBinding mboundView2;
	    // bit 0: included top bar, bit 1: layoutManager, bit 2: adapter, bit 3: full rebind
	    private long mDirtyFlags = -1L;
	    
	    public GoodsTypeCountSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
	        // The 1 is one observed local field, the included binding, which reaches onFieldChange
	        // as localFieldId 0.
	        super(bindingComponent, root, 1);
	        // Views come back indexed by slot, so each cast below must agree with the slot numbers
	        // in VIEWS_WITH_IDS and INCLUDES.
	        final Object[] bindings = mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS);
	        this.btnCommit = (android.widget.Button) bindings[11];
	        this.etChoosePack = (android.widget.EditText) bindings[7];
	        this.etCount = (android.widget.EditText) bindings[6];
	        this.etCustom = (android.widget.EditText) bindings[5];
	        this.llCustom = (android.widget.LinearLayout) bindings[4];
	        this.llPopwindow = (android.widget.RadioGroup) bindings[8];
	        this.rootLayout = (android.widget.LinearLayout) bindings[0];
	        // The root and the RecyclerView were located by their tags, which are cleared once
	        // mapping is done.
	        this.rootLayout.setTag(null);
	        this.rbLeftBig = (android.widget.RadioButton) bindings[9];
	        this.rbRightSmall = (android.widget.RadioButton) bindings[10];
	        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
	        this.recyclerView.setTag(null);
	        this.tflGoodsType = (com.zhy.view.flowlayout.TagFlowLayout) bindings[3];
	        this.mboundView2 = (com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) bindings[2];
	        setContainedBinding(this.mboundView2);
	        setRootTag(root);
	        // Must run after every final field is assigned, because invalidateAll() calls
	        // mboundView2 and schedules a pass that reads recyclerView.
	        invalidateAll();
	    }
	    // marks everything dirty, including the included layout, and schedules a rebind
	    public void invalidateAll() {
	        synchronized(this) {
	                // This assigns rather than ORs, so any pending bits are replaced by bit 3,
	                // which both masks in executeBindings() include.
	                mDirtyFlags = 0x8L;
	        }
	        // The included binding keeps its own flags, so it is invalidated separately.
	        mboundView2.invalidateAll();
	        requestRebind();
	    }
	    // true while this binding or the included layout has bindings to execute
	    @Override
	    public boolean hasPendingBindings() {
	        synchronized(this) {
	            if (mDirtyFlags != 0) {
	                return true;
	            }
	        }
	        // Checked outside the lock, so a true result may come from the include alone while
	        // this binding's flags are zero.
	        if (mboundView2.hasPendingBindings()) {
	            return true;
	        }
	        return false;
	    }
	    // sets a layout variable by its id
	    @Override
	    public boolean setVariable(int variableId, Object variable) {
	        // Ids 3 and 67 are the same ids the setters pass to notifyPropertyChanged; any other
	        // id returns false and changes nothing, and a value of the wrong type throws
	        // ClassCastException.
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

	    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
	        this.layoutManager = layoutManager;
	        synchronized(this) {
	            // Flags change only while holding this instance's monitor, which matches the
	            // snapshot taken in executeBindings().
	            mDirtyFlags |= 0x2L;
	        }
	        notifyPropertyChanged(67);
	        requestRebind();
	    }
	    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
	        this.adapter = adapter;
	        synchronized(this) {
	            // Example: with flags at 0 this leaves 0x4, which passes the 0xc mask in
	            // executeBindings() but not 0xa, so only the adapter is reapplied.
	            mDirtyFlags |= 0x4L;
	        }
	        notifyPropertyChanged(3);
	        requestRebind();
	    }
	    // called when an observed local field changes
	    @Override
	    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
	        switch (localFieldId) {
	            case 0 :
	                // Any other localFieldId returns false, reporting that nothing was marked
	                // dirty.
	                return onChangeMboundView2((com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) object, fieldId);
	        }
	        return false;
	    }
	    /**
	     * Only fieldId 0 raises bit 0 and returns true; other ids leave the flags alone. Bit 0
	     * drives no setter in executeBindings(); its only effect is that hasPendingBindings() reports work.
	     */
	    private boolean onChangeMboundView2(com.melrelor.android.wl.databinding.CommonPrimaryTopBinding object, int fieldId) {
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

	    // applies the dirty values to the views
	    @Override
	    protected void executeBindings() {
	        long dirtyFlags = 0;
	        synchronized(this) {
	            // Snapshot and clear happen in one locked block, so a setter that runs while the
	            // views are updated raises its bit for the next pass instead of losing it.
	            dirtyFlags = mDirtyFlags;
	            mDirtyFlags = 0;
	        }
	        // Fields are read after the snapshot, so a value stored before its bit was raised is
	        // the one applied.
	        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
	        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
	        // After invalidateAll() the 0x8 bit passes both masks, so even a null adapter or
	        // layout manager is pushed to the view.
	        if ((dirtyFlags & 0xcL) != 0) {
	            this.recyclerView.setAdapter(adapter);
	        }
	        if ((dirtyFlags & 0xaL) != 0) {
	            this.recyclerView.setLayoutManager(layoutManager);
	        }
	        // The included top bar is executed on every pass, whatever bits were set here.
	        executeBindingsOn(this.mboundView2);
	    }
	    public static GoodsTypeCountSelectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
	        // A null tag or a tag of any other layout fails the equals check and throws, so only a
	        // view inflated from this layout is accepted.
	        if (!"layout/activity_goods_type_count_select_0".equals(view.getTag())) {
	            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	        }
	        return new GoodsTypeCountSelectBinding(bindingComponent, view);
	    }
}
