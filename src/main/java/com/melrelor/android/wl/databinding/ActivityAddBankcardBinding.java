/*
 * Data binding for a layout with a phone input, a next button and an included top bar layout. It
 * maps the views once in the constructor and has no variables of its own, so rebinding only
 * forwards to the included binding. The static tables give each view its slot in the bindings
 * array: 0 the root, 1 the included top bar binding, 2 the phone field and 3 the button. Dirty bit
 * 0x2 marks a full invalidation and 0x1 a change reported by the included binding.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class ActivityAddBankcardBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.btn_next, 3);
    }

    private long mDirtyFlags = -1L;

    public final Button nextButton;

    public final EditText phoneEditText;

    public final PrimaryTopBarBinding includedLayout;

    public final LinearLayout rootLayout;

    public ActivityAddBankcardBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument gives one observed field slot, which onFieldChange sees as local id 0
        // for the included binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.nextButton = (Button) bindings[3];
        this.phoneEditText = (EditText) bindings[2];
        this.includedLayout = (PrimaryTopBarBinding) bindings[1];
        setContainedBinding(this.includedLayout);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag, the value bind checks, once mapping has read the views.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludedChange((PrimaryTopBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onIncludedChange(PrimaryTopBarBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock, so changes arriving during the rebind set
        // new bits for the next pass; no views here depend on them, so only the included binding
        // is executed.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    public static ActivityAddBankcardBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's tag with a RuntimeException.
        if (!"layout/activity_add_bankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddBankcardBinding(bindingComponent, view);
    }
}
