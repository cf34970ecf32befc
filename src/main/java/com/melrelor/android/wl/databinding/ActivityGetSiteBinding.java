/*
 * Binds the activity_get_site layout: a station EditText, a search ImageView, an included ios_top
 * binding and a RecyclerView whose adapter and LinearLayoutManager come from binding variables.
 * Setting either variable stores it, sets its bit and requests a rebind; executeBindings then
 * pushes only the changed one into the RecyclerView, or both on a full rebind, and executes the
 * included binding on every pass. Neither variable is observed, so the only change notifications
 * come from the included binding.
 */
package com.melrelor.android.wl.databinding;

public class ActivityGetSiteBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root, slot 2 is the included ios_top binding, slot 1 is the
        // bound RecyclerView, and slots 3 and 4 are views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"ios_top"}, new int[]{2}, new int[]{com.melrelor.android.wl.R.layout.ios_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_search, 3);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.et_station, 4);
    }
    // views
    public final IosTopBinding includedIosTop;
    public final android.widget.EditText etStation;
    public final android.widget.ImageView ivSearch;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvList;
    // variables
    private android.support.v7.widget.RecyclerView.Adapter mAdapter;
    /**
     * The declared type is LinearLayoutManager, not the general LayoutManager, so setVariable
     * accepts only that class or a subclass for id 68.
     */
    private android.support.v7.widget.LinearLayoutManager mLayoutManager;

    public ActivityGetSiteBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, the included ios_top binding at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etStation = (android.widget.EditText) bindings[4];
        this.ivSearch = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvList.setTag(null);
        this.includedIosTop = (IosTopBinding) bindings[2];
        setContainedBinding(this.includedIosTop);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x8 is the full-rebind bit that forces both RecyclerView updates.
                mDirtyFlags = 0x8L;
        }
        includedIosTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedIosTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 3 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            // Any object that is not a LinearLayoutManager makes the cast throw
            // ClassCastException; ids other than 3 and 68 return false.
            case 68 :
                setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Sets bit 0x2 only; the RecyclerView keeps its old layout manager until executeBindings runs.
     */
    public void setLayoutManager(android.support.v7.widget.LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4 only, so a pass triggered by this call leaves the layout manager untouched.
     */
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIncludedIosTop((IosTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedIosTop(IosTopBinding includedIosTop, int fieldId) {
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

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): includedIosTop
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets a concurrent setter mark bits for the
            // next pass.
            mDirtyFlags = 0x0L;
        }
        android.support.v7.widget.LinearLayoutManager layoutManager = mLayoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = mAdapter;
        // 0xc is adapter 0x4 or full 0x8; for example, after setAdapter alone the flags are 0x4,
        // this test passes, and 0x4 & 0xa is 0 so the layout manager is skipped.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rvList.setAdapter(adapter);
        }
        // 0xa is layoutManager 0x2 or full 0x8; on a full pass the adapter is set first, then the
        // layout manager.
        if ((dirtyFlags & 0xaL) != 0) {

            this.rvList.setLayoutManager(layoutManager);
        }
        // includedIosTop
        executeBindingsOn(includedIosTop);
    }
    public static ActivityGetSiteBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag set at inflation, or the call throws instead of
        // binding mismatched slots.
        if (!"layout/activity_get_site_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetSiteBinding(bindingComponent, view);
    }
}
