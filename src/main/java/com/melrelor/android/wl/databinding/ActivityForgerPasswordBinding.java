/*
 * Binds the activity_forger_password layout's views to public fields: phone and message EditTexts,
 * a note button with a count TextView, a bound-phone TextView, a next button and an included
 * common_primary_top binding. It declares no variables and no bound expressions, so each pass only
 * clears the flags and executes the included binding. Bit 0x1 records whole-object notifications
 * from the included binding and bit 0x2 marks a full rebind.
 */
package com.melrelor.android.wl.databinding;

public class ActivityForgerPasswordBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root, slot 1 holds the included common_primary_top binding,
        // and slots 2 to 7 are views found by the ids listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{com.melrelor.android.wl.R.layout.common_primary_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.et_phone, 2);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.et_msg, 3);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_note, 4);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_note_count, 5);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_bind_phone, 6);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_next, 7);
    }
    // views
    public final android.widget.Button btnNext;
    public final android.widget.LinearLayout btnNote;
    public final android.widget.EditText etMsg;
    public final android.widget.EditText etPhone;
    public final CommonPrimaryTopBinding includedTop;
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvBindPhone;
    public final android.widget.TextView tvNoteCount;

    public ActivityForgerPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, the included top binding at local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnNext = (android.widget.Button) bindings[7];
        this.btnNote = (android.widget.LinearLayout) bindings[4];
        this.etMsg = (android.widget.EditText) bindings[3];
        this.etPhone = (android.widget.EditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includedTop = (CommonPrimaryTopBinding) bindings[1];
        // As a contained binding, includedTop is run from this binding's pass instead of
        // scheduling passes of its own.
        setContainedBinding(this.includedTop);
        this.tvBindPhone = (android.widget.TextView) bindings[6];
        this.tvNoteCount = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x2 replaces the all-ones initial value, leaving only the full-rebind
                // bit set.
                mDirtyFlags = 0x2L;
        }
        includedTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since this binding's pass
        // executes it.
        if (includedTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables, every id returns false.
        switch(variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeIncludedTop((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedTop(CommonPrimaryTopBinding includedTop, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a whole-object notification; it sets bit 0x1 and returns true, while
            // other ids return false and request nothing.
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
        flag 0 (0x1L): includedTop
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken and cleared under the lock so that a concurrent change sets
            // bits for a later pass.
            mDirtyFlags = 0x0L;
        }
        // includedTop
        executeBindingsOn(includedTop);
    }
    public static ActivityForgerPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the matching layout tag throws rather than being bound with the wrong
        // slot map.
        if (!"layout/activity_forger_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgerPasswordBinding(bindingComponent, view);
    }
}
