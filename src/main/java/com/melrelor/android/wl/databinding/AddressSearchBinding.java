/*
 * Wraps the address_search layout as a binding that only looks up its views: it exposes the back
 * controls, the search controls and the merchant phone field as fields and binds no variables.
 * bind checks the root tag and constructs the binding. The constructor resolves every view in one
 * mapBindings pass. The dirty-flag methods track only whether the one pending pass after
 * construction or invalidateAll has run.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrelor.android.wl.R;

public class AddressSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnBack;
    public final EditText etMerchantPhone;
    public final RelativeLayout rlBack;
    public final RelativeLayout rlSearchIcon;
    private final LinearLayout rootLayout;
    public final ImageView ivSearch;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1l;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.et_merchant_phone, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(R.id.search, 5);
    }

    public AddressSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: index 0 is the root found through its layout tag, and 1 to 5 come from the id
        // table above. Going by that table, rlBack holds the view with id iv_back, btnBack the one
        // with id back, rlSearchIcon the one with id iv_search and ivSearch the one with id
        // search.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnBack = (ImageView) bindings[2];
        this.etMerchantPhone = (EditText) bindings[3];
        this.rlBack = (RelativeLayout) bindings[1];
        this.rlSearchIcon = (RelativeLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivSearch = (ImageView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass; no view here depends on a variable, so nothing
            // else is written.
            this.dirtyFlags = 0;
        }
    }
    public static AddressSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, fails with a RuntimeException instead of reaching
        // the view casts in the constructor.
        if (!"layout/address_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddressSearchBinding(bindingComponent, view);
    }
}
