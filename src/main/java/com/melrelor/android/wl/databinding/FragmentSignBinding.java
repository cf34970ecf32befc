/*
 * Binds the signed tab's list to a RecyclerView.Adapter and LayoutManager supplied by the screen.
 * Callers set them through setAdapter and setLayoutManager, or through setVariable by id; each
 * setter stores the value, ors in its dirty bit and requests a rebind. executeBindings later takes
 * and clears the flags under the lock and pushes only the changed values into the RecyclerView.
 * The radio views and refresh layout are only exposed for the caller to use.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.melrelor.android.wl.R;

/**
 * Binding for the signed-waybill tab: the status radio group, the pull-to-refresh wrapper and the
 * list, which takes adapter and layoutManager. Dirty bits: 1 layoutManager, 2 adapter,
 * 4 invalidate-all.
 */
public class FragmentSignBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private RecyclerView.Adapter adapter;
    private long dirtyFlags = -1L;
    private RecyclerView.LayoutManager layoutManager;
    public final LinearLayout rootLayout;
    public final RadioButton rbYepSalesReturn;
    public final RadioButton rbYetSign;
    public final RadioGroup radioGroup;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        // Slots for views found by id. Slot 0 is the root, and slot 5, the list, has no id entry,
        // so it is reached through its binding tag, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 1);
        sViewsWithIds.put(R.id.rb_yet_sign, 2);
        sViewsWithIds.put(R.id.rb_yep_sales_return, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    public FragmentSignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.radioGroup = (RadioGroup) bindings[1];
        this.rbYetSign = (RadioButton) bindings[2];
        this.rbYepSalesReturn = (RadioButton) bindings[3];
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone: masks 6 and 5 in executeBindings both include it, so a full
            // invalidation reapplies both the adapter and the layout manager.
            this.dirtyFlags = 4;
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
        // Ids 3 and 67 are the same ids the two setters pass to notifyPropertyChanged; other ids
        // return false, and a value of the wrong type fails at the cast with ClassCastException.
        switch (variableId) {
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
        this.layoutManager = layoutManager;
        synchronized (this) {
            // Ors rather than assigns, so a pending adapter change (bit 2) or full invalidation
            // (bit 4) survives.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // Mask 6 is bits 2 and 4. After only setLayoutManager the flags are 1, 1 & 6 is 0, so the
        // adapter is left alone.
        if ((dirtyFlags & 6) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // Mask 5 is bits 1 and 4. The adapter is applied before the layout manager, and a null in
        // either field is handed to the RecyclerView unchanged.
        if ((dirtyFlags & 5) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }

    public static FragmentSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentSignBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sign, root, attachToRoot, bindingComponent);
    }

    public static FragmentSignBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_sign_0".equals(view.getTag())) {
            return new FragmentSignBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
