/*
 * Binds the service-point search layout and is the variant that holds variables: a RecyclerView
 * adapter and layout manager. The setters, reached directly or through setVariable, store the
 * value, set a dirty bit, notify observers under the same id setVariable uses and request a
 * rebind. executeBindings takes and clears the synchronized bits, pushes only the values whose bit
 * or the invalidate-all bit is set into the list, and then runs the contained title bar's
 * bindings. bind constructs an instance only for a view tagged with this layout.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

/**
 * Binding for the service-point search: search box, search and clear actions, and the history
 * list, which takes adapter and layoutManager. Dirty bits: 1 included bar, 2 layoutManager,
 * 4 adapter, 8 invalidate-all.
 */
public class ActivitySearchServiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set by setAdapter and pushed into recyclerView at the next executeBindings; it stays null
     * until set.
     */
    private RecyclerView.Adapter adapter;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1L;
    private RecyclerView.LayoutManager layoutManager;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final EditText etSearch;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView tvClear;
    public final TextView tvSeach;

    static {
        // Six slots: root 0, the include at 1, three id lookups at 2 to 4, and the RecyclerView at
        // 5, which is not in the id map but is still read from slot 5 by the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_seach, 3);
        sViewsWithIds.put(R.id.tv_clear, 4);
    }

    public ActivitySearchServiceBinding(DataBindingComponent bindingComponent, View root) {
        // One local observer, id 0, tracks the included title bar; the adapter and layout manager
        // are plain fields, not observed.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        setContainedBinding(this.commonPrimaryTop);
        this.etSearch = (EditText) bindings[2];
        this.tvSeach = (TextView) bindings[3];
        this.tvClear = (TextView) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        // Clears the list's tag after mapping; the list is the one slot that is not taken from the
        // id map.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The resulting flags of 8 match both masks in executeBindings, so the first pass sets
        // adapter and layout manager, both null unless set before the pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-pass bit, and both setter masks, 12 and 10, include it.
            this.dirtyFlags = 8;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 3 selects the adapter and id 67 the layout manager; a value of the wrong type
            // fails its cast, and any other id returns false.
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // The field is written before the flag, and executeBindings reads the fields only after
        // taking the flags.
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Uses the same id, 67, that setVariable dispatches on.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        // Uses the same id, 3, that setVariable maps to this setter.
        notifyPropertyChanged(3);
        super.requestRebind();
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
                    // Field id 0 on the title bar sets bit 1, which neither list mask includes, so
                    // the list is not touched for it.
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
            dirtyFlags = this.dirtyFlags;
            // Reset under the lock, so a setter called during this pass sets a fresh bit and
            // requests another pass.
            this.dirtyFlags = 0;
        }
        // Fields are copied once, so both view calls use the values current at this point.
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // 12 is adapter bit 4 plus full bit 8: after setAdapter alone the flags are 4, so 4 & 12 =
        // 4 and the adapter is applied, while 4 & 10 = 0 leaves the layout manager as it is.
        if ((dirtyFlags & 12) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 10 is layout-manager bit 2 plus full bit 8; bit 1 alone (title bar change) matches
        // neither mask.
        if ((dirtyFlags & 10) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivitySearchServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or other tag fails the check and the exception reports it.
        if ("layout/activity_search_service_0".equals(view.getTag())) {
            return new ActivitySearchServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
