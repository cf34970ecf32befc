/*
 * Data binding for a screen with an error info text, a hint text, a button and an included top
 * bar; it has no variables and no bound expressions of its own. The views are mapped once in the
 * constructor into five slots: 0 root, 1 the included top bar binding, 2 error info, 3 hint and 4
 * the button. Its dirty bits are 0x2 for a full invalidation and 0x1 when the included binding
 * reports a change, and every rebind only executes the included binding.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivityLoginExceptionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error_info, 2);
        sViewsWithIds.put(R.id.tv_hint, 3);
        sViewsWithIds.put(R.id.btn_again_login, 4);
    }

    private long mDirtyFlags = -1L;

    public final Button reloginButton;

    public final PrimaryTopBarBinding includedLayout;

    public final TextView errorInfoText;

    public final TextView hintText;

    public final LinearLayout rootLayout;

    public ActivityLoginExceptionBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot, local id 0, belongs to the included binding and is routed to
        // onIncludedChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.reloginButton = (Button) bindings[4];
        this.includedLayout = (PrimaryTopBarBinding) bindings[1];
        setContainedBinding(this.includedLayout);
        this.errorInfoText = (TextView) bindings[2];
        this.hintText = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidation is passed down so the top bar rebinds as well, and requestRebind schedules
        // executeBindings.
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
        // There are no variables, so every id is rejected with false.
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
        // Only field id 0 of the included binding marks this binding dirty; other ids are ignored.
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
        long dirtyFlags = 0;
        // The flags are cleared under the lock even though no views here read them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }

    public static ActivityLoginExceptionBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view not tagged with this layout's tag fails with a RuntimeException.
        if (!"layout/activity_login_exception_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginExceptionBinding(bindingComponent, view);
    }
}
