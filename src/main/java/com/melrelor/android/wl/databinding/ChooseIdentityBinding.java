/*
 * Binds a layout with two choice rows, each a LinearLayout holding an ImageView and a CheckBox, a
 * next Button and an included common_primary_top layout. It declares no variables, so its only
 * binding work is to run the included binding. The views are taken from the bindings array by slot
 * once, in the constructor, and exposed as final fields for callers. dirtyFlags uses bit 1 for a
 * change of the include and bit 2 for a full invalidation; executeBindings clears them and
 * delegates to commonPrimaryTop. bind rejects any root view not tagged for this layout.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class ChooseIdentityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnNext;
    public final CheckBox cbSupplier;
    public final CheckBox cbWholesaler;
    public final ImageView ivSupplier;
    public final ImageView ivWholesaler;
    public final LinearLayout llSupplier;
    public final LinearLayout llWholesaler;
    private final LinearLayout llRoot;
    private long dirtyFlags = -1;

    static {
        // Nine slots: the root in slot 0, the include in slot 1, and the id-mapped views in slots
        // 2 through 8 as listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_supplier, 2);
        sViewsWithIds.put(R.id.iv_supplier, 3);
        sViewsWithIds.put(R.id.cb_supplier, 4);
        sViewsWithIds.put(R.id.ll_wholesaler, 5);
        sViewsWithIds.put(R.id.iv_wholesaler, 6);
        sViewsWithIds.put(R.id.cb_wholesaler, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }

    public final CommonPrimaryTopBinding commonPrimaryTop;

    public ChooseIdentityBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, id 0, is the included binding matched in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[8];
        this.cbSupplier = (CheckBox) bindings[4];
        this.cbWholesaler = (CheckBox) bindings[7];
        this.ivSupplier = (ImageView) bindings[3];
        this.ivWholesaler = (ImageView) bindings[6];
        this.llSupplier = (LinearLayout) bindings[2];
        this.llWholesaler = (LinearLayout) bindings[5];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        // Replaces the starting -1 with bit 2, so the first pass goes through executeBindings and
        // the include.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings runs it.
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable ids exist for this layout, so every call returns false and the value is
        // dropped.
        switch (variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0, a change of the included binding as a whole, sets bit 1;
                    // other ids return false and request nothing.
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared only so that hasPendingBindings reports false afterwards;
        // nothing below tests them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The include is executed on every pass.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ChooseIdentityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout's root tag exactly, or bind throws.
        if (!"layout/activity_choose_identity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChooseIdentityBinding(bindingComponent, view);
    }

}
