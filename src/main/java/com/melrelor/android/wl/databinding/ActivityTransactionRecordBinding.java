/*
 * Connects the transaction-record layout to fields and keeps a RecyclerView's adapter and
 * LinearLayoutManager in step with two bindable variables, while exposing a SwipeRefreshLayout and
 * an included common_primary_year_top bar. Setters store a value, set one dirty bit, notify
 * listeners and request a rebind. executeBindings copies and clears the flags under a lock, pushes
 * only the changed values into the RecyclerView, then runs the included binding. Refresh behaviour
 * is left to code that holds refreshLayout.
 */
package com.melrelor.android.wl.databinding;

public class ActivityTransactionRecordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the RecyclerView found by binding tag, 2 the included year
        // top bar, 3 the refresh layout found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_primary_year_top"},
            new int[] {2},
            new int[] {com.melrelor.android.wl.R.layout.common_primary_year_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.refreshLayout, 3);
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * The layout manager is typed as LinearLayoutManager, so setVariable with any other manager
     * type fails at the cast.
     */
    private android.support.v7.widget.LinearLayoutManager layoutManager;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    // Dirty bits; all set until the first rebind
    private long mDirtyFlags = -1L;
    public final com.melrelor.android.wl.databinding.CommonPrimaryYearTopBinding commonPrimaryYearTop;

    public ActivityTransactionRecordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, taken by the included year top bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[3];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        // The root and RecyclerView were located by binding tags, so those tags are cleared once
        // the views are mapped.
        this.recyclerView.setTag(null);
        this.commonPrimaryYearTop = (com.melrelor.android.wl.databinding.CommonPrimaryYearTopBinding) bindings[2];
        // Linking the include routes its changes through onFieldChange as local field 0.
        setContainedBinding(this.commonPrimaryYearTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and matches both masks in executeBindings, so the
                // first pass pushes both values, null if they were never set.
                mDirtyFlags = 0x8L;
        }
        commonPrimaryYearTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonPrimaryYearTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 68 and 3 are accepted; any other id returns false.
        if (68 == variableId) {
            setLayoutManager((android.support.v7.widget.LinearLayoutManager) variable);
        }
        else if (3 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(android.support.v7.widget.LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            // 0x2 marks the layout manager and is tested by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        // Listeners hear id 68 at once; the RecyclerView changes only when executeBindings runs.
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // 0x4 marks the adapter and is tested by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeCommonPrimaryYearTop((com.melrelor.android.wl.databinding.CommonPrimaryYearTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonPrimaryYearTop(com.melrelor.android.wl.databinding.CommonPrimaryYearTopBinding CommonPrimaryYearTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A child change sets 0x1, which neither RecyclerView mask contains, so
                        // that pass only reruns the included binding.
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
            // Copying and zeroing under the lock lets a setter that runs mid-pass mark the next
            // pass instead of being wiped.
            mDirtyFlags = 0;
        }
        android.support.v7.widget.LinearLayoutManager layoutManager = this.layoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
        // Example: after setLayoutManager alone the flags are 0x2; 0x2 & 0xc is zero, so the
        // adapter is left alone, and 0x2 & 0xa is non-zero, so the manager is pushed.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The included year top bar is bound in the same pass, after the RecyclerView.
        executeBindingsOn(commonPrimaryYearTop);
    }
    public static ActivityTransactionRecordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or null, throws.
        if (!"layout/activity_transaction_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTransactionRecordBinding(bindingComponent, view);
    }
}
