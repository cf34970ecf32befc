/*
 * Wraps an inflated bind-phone layout. The constructor has mapBindings walk the view tree into a
 * seven-slot array, casts each slot into a public view field, and hooks in the included title bar
 * as a contained binding. There are no layout variables, so executeBindings only clears this
 * binding's dirty bits and runs the title bar's pending bindings. invalidateAll,
 * hasPendingBindings and the change callbacks share the synchronized dirtyFlags word and also
 * consult or refresh the title bar. Instances come from bind, which rejects any view whose tag
 * does not name this layout.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

/**
 * Binding for the bind-phone screen: phone and code inputs, the get-code button with its
 * countdown text, and Next. Only the included title bar is bound. Dirty bits: 1 included bar,
 * 2 invalidate-all.
 */
public class ActivityNoUserInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2.
     */
    private long dirtyFlags = -1L;
    public final Button btnNext;
    public final Button btnNote;
    public final CommonPrimaryTopBinding titleBar;
    public final EditText etCode;
    public final EditText etPhone;
    public final LinearLayout rootLayout;
    public final TextView tvGetCode;

    static {
        // Slot count 7 is the root plus one include plus the five id lookups; the include of
        // common_primary_top inside the root (index 0) is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores each view with one of these ids at the given slot, 2 to 6, which is
        // the index the constructor reads back.
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.btn_note, 4);
        sViewsWithIds.put(R.id.tv_get_code, 5);
        sViewsWithIds.put(R.id.btn_next, 6);
    }

    public ActivityNoUserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one local observer slot, id 0, which onFieldChange treats as the
        // included title bar.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, so bind must read it before this constructor
        // runs.
        this.rootLayout.setTag(null);
        this.titleBar = (CommonPrimaryTopBinding) bindings[1];
        // Registers the title bar as contained by this binding, so its bindings are run from
        // executeBindings below.
        setContainedBinding(this.titleBar);
        this.etPhone = (EditText) bindings[2];
        this.etCode = (EditText) bindings[3];
        this.btnNote = (Button) bindings[4];
        this.tvGetCode = (TextView) bindings[5];
        this.btnNext = (Button) bindings[6];
        setRootTag(root);
        // Marks everything dirty so a first rebind pass is scheduled even though no variable is
        // ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by the single full-pass bit.
            this.dirtyFlags = 2;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own bits are 0; pending work in the title bar still
        // counts as pending here.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist on this layout, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((CommonPrimaryTopBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(CommonPrimaryTopBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 on the included binding sets bit 1; any other field id
                    // returns false and leaves the flags alone.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change that lands during this pass
            // sets fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.titleBar);
    }

    public static ActivityNoUserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals, so the exception below reports the actual tag, for
        // example "null".
        if ("layout/activity_no_user_info_0".equals(view.getTag())) {
            return new ActivityNoUserInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
