/*
 * Binds a layout that holds an included top bar and six id-tagged views (two ClearEditText fields,
 * a message EditText, a note button, a count label and a next button) to public fields, and has no
 * layout variables of its own. The constructor maps the view tree once, registers the included
 * binding as a child and forces a first binding pass. Dirty state is a bit mask guarded by this
 * object's monitor. executeBindings clears the mask and forwards to the top bar binding, so the
 * child's pending work is reported and run through this binding.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.R;

public class ActivityAddSonAccountBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The array has 8 slots: 0 is the root LinearLayout, 1 is the included common_primary_top
        // binding, and 2 to 7 are the views registered below. The constructor passes the same 8 to
        // mapBindings.
        INCLUDES = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0, new String[] {"common_primary_top"}, new int[] {1}, new int[] {R.layout.common_primary_top});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.et_name, 2);
        VIEWS_WITH_IDS.put(R.id.et_phone, 3);
        VIEWS_WITH_IDS.put(R.id.et_msg, 4);
        VIEWS_WITH_IDS.put(R.id.btn_note, 5);
        VIEWS_WITH_IDS.put(R.id.tv_note_count, 6);
        VIEWS_WITH_IDS.put(R.id.btn_next, 7);
    }
    // views
    public final android.widget.Button btnNext;
    public final android.widget.LinearLayout btnNote;
    public final android.widget.EditText etMsg;
    public final com.melrelor.android.wl.widget.ClearEditText etName;
    public final com.melrelor.android.wl.widget.ClearEditText etPhone;
    private final android.widget.LinearLayout rootLayout;
    public final com.melrelor.android.wl.databinding.CommonPrimaryTopBinding commonTop;
    public final android.widget.TextView tvNoteCount;
    // runtime
    // bit 0: commonTop changed, bit 1: invalidate all
    private long dirtyFlags = -1;

    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than ORed, so any pending commonTop bit is folded into
            // the invalidate-all bit. The child is invalidated too, so its own views rebind on the
            // next pass.
            dirtyFlags = 0x2L;
        }
        commonTop.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding or the included top bar still has work. The lock guards
        // the read of the mask that the change callback writes.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (commonTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonTop((com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }


    /**
     * Only field id 0 sets bit 0, and any other field id of the top bar is ignored. Returning true
     * tells the base class that a rebind is needed.
     */
    private boolean onChangeCommonTop(com.melrelor.android.wl.databinding.CommonPrimaryTopBinding CommonTop, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so changes that arrive during this pass
        // set fresh bits for the next one. The top bar is rebound on every pass, whatever the bits
        // say.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(commonTop);
    }
    public ActivityAddSonAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observed local field, commonTop with id 0, handled in onFieldChange(int, Object,
        // int).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS);
        this.btnNext = (android.widget.Button) bindings[7];
        this.btnNote = (android.widget.LinearLayout) bindings[5];
        this.etMsg = (android.widget.EditText) bindings[4];
        this.etName = (com.melrelor.android.wl.widget.ClearEditText) bindings[2];
        this.etPhone = (com.melrelor.android.wl.widget.ClearEditText) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commonTop = (com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) bindings[1];
        setContainedBinding(this.commonTop);
        this.tvNoteCount = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }
    public static ActivityAddSonAccountBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different root tag fails the check and throws, so the view must have been
        // inflated from activity_add_son_account.
        if (!"layout/activity_add_son_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddSonAccountBinding(bindingComponent, view);
    }

}
