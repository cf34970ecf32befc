/*
 * Captures three buttons and the root of a layout tagged "layout/dialog_popupwindow_0" into fields
 * and binds no variables. The constructor's invalidateAll sets one dirty bit, and executeBindings
 * only takes and clears it. setVariable and onFieldChange decline every request.
 */
package com.melrelor.android.wl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class PopupWindowDialogBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button cameraButton;
    public final Button cancelButton;
    public final Button photoButton;
    private final LinearLayout rootLayout;
    /**
     * markAllDirty() in the constructor sets this to 1, and executeBindings() only clears it again.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.popupwindows_camera, 1);
        sViewsWithIds.put(R.id.popupwindows_Photo, 2);
        sViewsWithIds.put(R.id.popupwindows_cancel, 3);
    }

    public PopupWindowDialogBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Four slots: slots 1 to 3 come from the id table, and slot 0, the root, is found through
        // its tag.
        Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.cameraButton = (Button) bindings[1];
        this.cancelButton = (Button) bindings[3];
        this.photoButton = (Button) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets bit 1, so hasPendingBindings returns true until the first pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the bits under the lock is the whole pass, since no view takes a bound
            // value.
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Declines every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public static PopupWindowDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag leads to the exception, which quotes the tag found.
        if ("layout/dialog_popupwindow_0".equals(view.getTag())) {
            return new PopupWindowDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
