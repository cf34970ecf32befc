/*
 * Binds a list row whose root holds two views the code reaches by id. The static map gives their
 * slots, the constructor fills three slots from the tree and queues a first pass, and with no
 * variables a pass only clears the dirty flags; callers use the public view fields directly.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

/**
 * Row binding for a pickup person: the row and its check box, the two views the select screen
 * tells apart in its child-click listener. Nothing here is bound.
 */
public class ItemSelectReceivePeopleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    public final CheckBox cbSelectPeople;
    public final LinearLayout llSelectPeople;
    public final LinearLayout rootLayout;

    static {
        // Slot 0 is the root; the inner layout and the check box take slots 1 and 2, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_people, 1);
        sViewsWithIds.put(R.id.cb_select_people, 2);
    }

    public ItemSelectReceivePeopleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two inner views are found by id, not by tag.
        this.rootLayout.setTag(null);
        this.llSelectPeople = (LinearLayout) bindings[1];
        this.cbSelectPeople = (CheckBox) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 so hasPendingBindings reports true until the next pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and zeroes the flags under the lock invalidateAll takes.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ItemSelectReceivePeopleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any other or missing tag.
        if ("layout/item_select_receive_people_0".equals(view.getTag())) {
            return new ItemSelectReceivePeopleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
