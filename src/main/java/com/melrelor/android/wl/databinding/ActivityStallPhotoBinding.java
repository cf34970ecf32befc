/*
 * Maps the stall-photo layout to fields: a NestedScrollView, several LinearLayout containers, an
 * add-photo button and an included common_primary_top bar. The constructor fills seven slots
 * through mapBindings, registers the include as a contained binding and calls invalidateAll. No
 * variables exist, so each rebind clears the flags and runs the included binding. Adding or
 * removing photo views inside the containers is left to code that holds these fields.
 */
package com.melrelor.android.wl.databinding;

public class ActivityStallPhotoBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the include, and 2 to 6 the views picked by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"common_primary_top"},
            new int[] {1},
            new int[] {com.melrelor.android.wl.R.layout.common_primary_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_add_photo, 2);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_ns_photo, 3);
        // The view with id ns takes slot 4 and is exposed as scrollView rather than under its id
        // name.
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ns, 4);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.ll_photo, 5);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_add_photo, 6);
    }
    // Dirty bits; all set until the first rebind
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.Button btnAddPhoto;
    public final android.widget.LinearLayout llAddPhoto;
    public final android.widget.LinearLayout llNsPhoto;
    public final android.widget.LinearLayout llPhoto;
    /**
     * The root stays private; callers use getRoot() or the child fields.
     */
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final com.melrelor.android.wl.databinding.CommonPrimaryTopBinding commonPrimaryTop;

    public ActivityStallPhotoBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, taken by the included top bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnAddPhoto = (android.widget.Button) bindings[6];
        this.llAddPhoto = (android.widget.LinearLayout) bindings[2];
        this.llNsPhoto = (android.widget.LinearLayout) bindings[3];
        this.llPhoto = (android.widget.LinearLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The cast expects a NestedScrollView, so a view of another type at that id throws
        // ClassCastException here.
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[4];
        this.commonPrimaryTop = (com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) bindings[1];
        // Linking the include lets its changes come back through onFieldChange as local field 0.
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is set by invalidateAll; 0x1 marks a change reported by the child.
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
        // Returns true while the included bar still has work, even if this binding's own flags are
        // clear.
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                // Only local field 0 is observed; other ids return false and trigger no rebind.
                return onChangeCommonPrimaryTop((com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonPrimaryTop(com.melrelor.android.wl.databinding.CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any set bit makes the next pass run; executeBindings does not test which
                        // one.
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
            // Zeroing under the lock lets a change arriving mid-pass mark the next pass instead of
            // being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(commonPrimaryTop);
    }
    public static ActivityStallPhotoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's, null included.
        if (!"layout/activity_stall_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStallPhotoBinding(bindingComponent, view);
    }
}
