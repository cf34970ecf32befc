/*
 * Binds a layout made of a root LinearLayout, a RecyclerView, a SwipeRefreshLayout and an included
 * common_primary_top layout, and pushes an adapter and a layout manager supplied by the caller
 * into the RecyclerView. Each setter stores its value, sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock, applies only the
 * values whose bits are set, and then runs the included binding. Bit 1 marks a change of the
 * include, 2 the layout manager, 4 the adapter and 8 a full invalidation. Instances come from
 * bind, which first checks the root view's layout tag.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;

public class ChooseBusinessContactsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    private final LinearLayout rootLayout;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;
    private long dirtyFlags = -1;

    static {
        // Four slots in the bindings array: the include common_primary_top sits inside the view in
        // slot 0 and is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{2}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is listed by id, landing in slot 3; the root and the
        // RecyclerView in slots 0 and 1 have no entry here.
        sViewsWithIds.put(R.id.srl_contacts, 3);
    }

    public final CommonPrimaryTopBinding commonPrimaryTop;

    public ChooseBusinessContactsBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, id 0, which is the included binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[3];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[2];
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        // Replaces the starting value of -1 with the full-invalidation bit, so the first
        // executeBindings applies both variables even while they are still null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 is part of both masks tested in
            // executeBindings.
            dirtyFlags = 8;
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
        // Pending work in the include counts too, since executeBindings always runs it.
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 67 is the layoutManager variable, 3 the adapter variable
        switch (variableId) {
            default:
                variableSet = false;
                break;
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                break;
        }
        return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // The field is written before the bit is raised, so the next executeBindings, which reads
        // the field after clearing the flags, sees this value; a null is stored and later handed
        // to the RecyclerView as is.
        this.layoutManager = layoutManager;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        requestRebind();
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
                    // Only field id 0, a change of the included binding as a whole, records bit 1;
                    // returning true makes the base class request a rebind, and any other id is
                    // ignored.
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a setter running meanwhile sets its bit
        // for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // 0xc is the adapter bit 4 plus the full bit 8; after setAdapter alone the flags are 4, so
        // 4 & 0xc is nonzero and the adapter is applied, while 4 & 0xa is 0 and the layout manager
        // is left alone.
        if ((dirtyFlags & 0xcL) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        // The include is executed on every pass, whatever bits were set.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ChooseBusinessContactsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's root tag, a null tag included, makes
        // bind throw instead of building a binding.
        if (!"layout/activity_choose_business_contacts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChooseBusinessContactsBinding(bindingComponent, view);
    }

}
