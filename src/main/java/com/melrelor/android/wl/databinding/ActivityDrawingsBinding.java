/*
 * Binds the activity_drawings layout's views to public fields: a root LinearLayout, a TabLayout, a
 * FrameLayout container, two buttons and an included common_primary_year_top binding. No variables
 * are declared, so there is no data to push into views; each binding pass only clears the dirty
 * flags and executes the included binding. Bit 0x1 records whole-object notifications from the
 * included binding and bit 0x2 marks a full rebind.
 */
package com.melrelor.android.wl.databinding;

public class ActivityDrawingsBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes common_primary_year_top, whose binding is stored at slot 1 of
        // the six-slot array; slots 2 to 5 are the views looked up by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_primary_year_top"}, new int[]{1}, new int[]{com.melrelor.android.wl.R.layout.common_primary_year_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tl_view, 2);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.fl_drawings_container, 3);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_relation_service, 4);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_drawings_agreement, 5);
    }
    // views
    public final android.widget.Button btnDrawingsAgreement;
    public final android.widget.Button btnRelationService;
    public final android.widget.FrameLayout flDrawingsContainer;
    public final android.widget.LinearLayout mboundView0;
    public final CommonPrimaryYearTopBinding tabBar;
    public final android.support.design.widget.TabLayout tlView;

    public ActivityDrawingsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 is the number of observed local fields; local field 0 is tabBar, which is why
        // onFieldChange has a single case.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree under root and fills the six slots, creating the
        // included binding for slot 1 as it goes.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDrawingsAgreement = (android.widget.Button) bindings[5];
        this.btnRelationService = (android.widget.Button) bindings[4];
        this.flDrawingsContainer = (android.widget.FrameLayout) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlView = (android.support.design.widget.TabLayout) bindings[2];
        this.tabBar = (CommonPrimaryYearTopBinding) bindings[1];
        // Registering tabBar as a contained binding ties its lifecycle to this one, so
        // executeBindings can run it with executeBindingsOn.
        setContainedBinding(this.tabBar);
        setRootTag(root);
        // Schedules the first binding pass so the included layout is bound without any caller
        // action.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // The flags are assigned, not ORed, so bit 0x2 alone replaces the all-ones value
                // set by the field initializer.
                mDirtyFlags = 0x2L;
        }
        tabBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because this binding's pass
        // is what executes it.
        if (tabBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id falls through and returns false, telling the caller it
        // was not accepted here.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeTabBar((CommonPrimaryYearTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabBar(CommonPrimaryYearTopBinding tabBar, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a whole-object notification, marks bit 0x1 and returns true to
            // request a rebind; any other id is ignored.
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
        flag 0 (0x1L): tabBar
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing the flags under the lock means a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0x0L;
        }
        // tabBar
        executeBindingsOn(tabBar);
    }
    public static ActivityDrawingsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag set at inflation; any other view, or a null tag,
        // throws instead of being bound with the wrong slot map.
        if (!"layout/activity_drawings_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDrawingsBinding(bindingComponent, view);
    }
}
