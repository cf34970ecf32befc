/*
 * Connects the son-account screen layout to Java fields and keeps a RecyclerView's adapter and
 * layout manager in step with two bindable variables. The constructor resolves views through
 * mapBindings using the static include and id tables. It then calls invalidateAll, which marks
 * everything dirty and schedules a rebind. setAdapter and setLayoutManager store a value, set one
 * dirty bit and request a rebind. executeBindings later copies and clears the flags, pushes only
 * the changed values into the RecyclerView, then rebinds the included top bar. Every read and
 * write of mDirtyFlags locks on this.
 */
package com.melrelor.android.wl.databinding;

public class ActivitySonAccountBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the slot count passed to mapBindings; slot 0, the root, holds the
        // include of common_primary_top, whose binding lands in slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"common_primary_top"},
            new int[] {2},
            new int[] {com.melrelor.android.wl.R.layout.common_primary_top});
        // Views reached only by resource id get fixed slots 3 to 8, and the constructor reads the
        // bindings array at exactly these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.fl_hud, 3);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_add_son_account, 4);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_son_account_introduce, 5);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_logo, 6);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_son_account_count, 7);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_count, 8);
    }
    public final android.widget.LinearLayout btnAddSonAccount;
    public final android.widget.FrameLayout flHud;
    public final android.widget.ImageView ivLogo;
    public final android.widget.RelativeLayout rlSonAccountCount;
    public final android.widget.RelativeLayout rlSonAccountIntroduce;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout rootLayout;
    /**
     * layoutManager and adapter are the bindable variables; they stay null until set and are read
     * only inside executeBindings.
     */
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    // Dirty bits; all set until the first rebind
    private long mDirtyFlags = -1L;
    public final com.melrelor.android.wl.databinding.CommonPrimaryTopBinding commonPrimaryTop;
    public final android.widget.TextView tvCount;

    public ActivitySonAccountBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The last argument reserves one observed local field, used by the included top binding,
        // which arrives in onFieldChange as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAddSonAccount = (android.widget.LinearLayout) bindings[4];
        this.flHud = (android.widget.FrameLayout) bindings[3];
        this.ivLogo = (android.widget.ImageView) bindings[6];
        this.rlSonAccountCount = (android.widget.RelativeLayout) bindings[7];
        this.rlSonAccountIntroduce = (android.widget.RelativeLayout) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        // The RecyclerView and root were found by their binding tags, so those tags are cleared
        // once mapped, leaving the tag free for other use.
        this.recyclerView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commonPrimaryTop = (com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) bindings[2];
        setContainedBinding(this.commonPrimaryTop);
        this.tvCount = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // After this call mDirtyFlags is 0x8, so the first executeBindings pushes both
        // RecyclerView values even if they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; both masks in executeBindings contain it (0x8 &
                // 0xc and 0x8 & 0xa are non-zero), so this one bit forces every binding.
                mDirtyFlags = 0x8L;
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
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 67 and 3 are accepted; any other id returns false. A value of the wrong type
        // fails at the cast.
        if (67 == variableId) {
            setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
        }
        else if (3 == variableId) {
            setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            // 0x2 marks the layout manager and is tested by the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear id 67 at once; the RecyclerView itself is only updated
        // when executeBindings runs.
        notifyPropertyChanged(67);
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
                return onChangeCommonPrimaryTop((com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonPrimaryTop(com.melrelor.android.wl.databinding.CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change reported by the included top bar sets 0x1; neither RecyclerView
                        // mask contains it, so that pass only reruns the child's bindings.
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
            // Copying and zeroing under the lock means a setter that runs during the pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
        // Example: after only setAdapter the flags are 0x4; 0x4 & 0xc is non-zero, so the adapter
        // is pushed, while 0x4 & 0xa is zero, so the layout manager is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The included top bar is bound in the same pass, after this layout's own views.
        executeBindingsOn(commonPrimaryTop);
    }
    public static ActivitySonAccountBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, null included, throws instead of
        // building a binding over the wrong view tree.
        if (!"layout/activity_son_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySonAccountBinding(bindingComponent, view);
    }
}
