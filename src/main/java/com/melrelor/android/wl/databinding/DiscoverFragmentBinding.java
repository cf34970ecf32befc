/*
 * Captures the views of a layout tagged "layout/fragment_discover_0" and accepts three variables:
 * an adapter, a view model and a layout manager. It reserves one local-field slot, and a change
 * reported on that slot goes from onFieldChange to onViewModelChanged, which ORs bit 1 into the
 * flags. The three setters store their references only, and executeBindings takes and clears the
 * dirty bits without touching any view. Two inflate factories create the layout through
 * DataBindingUtil with R.layout.fragment_discover and cast the result to this class.
 */
package com.melrelor.android.wl.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.DiscoverViewModel;

public class DiscoverFragmentBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout backContainer;
    public final TextView forGoodsText;
    public final LinearLayout selectLayout;
    public final TextView showGoodsText;
    public final TextView releaseText;
    public final RelativeLayout topLayout;
    public final FrameLayout discoverContainer;
    private RecyclerView.LayoutManager layoutManager;
    private DiscoverViewModel viewModel;
    private RecyclerView.Adapter adapter;
    private final LinearLayout rootLayout;
    /**
     * Set to 8 by the constructor's invalidateAll; a view-model change on field id 0 ORs in 1, so
     * such a change before the first pass leaves 9.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_select, 3);
        sViewsWithIds.put(R.id.tv_show_goods, 4);
        sViewsWithIds.put(R.id.tv_for_goods, 5);
        sViewsWithIds.put(R.id.tv_release, 6);
        sViewsWithIds.put(R.id.fl_discover_container, 7);
    }

    public DiscoverFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Passes 1 where the other bindings pass 0. Local field 0, the view model, is the only one
        // handled in onFieldChange(int, Object, int).
        super(bindingComponent, view, 1);
        // Eight slots: slots 1 to 7 come from the id table, and slot 0, the root, is found through
        // its tag.
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.backContainer = (RelativeLayout) bindings[2];
        this.forGoodsText = (TextView) bindings[5];
        this.selectLayout = (LinearLayout) bindings[3];
        this.showGoodsText = (TextView) bindings[4];
        this.discoverContainer = (FrameLayout) bindings[7];
        this.releaseText = (TextView) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLayout = (RelativeLayout) bindings[1];
        setRootTag(view);
        // Sets bit 8, which is distinct from the bit 1 used for view-model changes, and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clears all bits under the lock, whichever of them were set.
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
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
        // Routes three ids to their setters and returns true only for them; an unknown id returns
        // false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case 139:
                setViewModel((DiscoverViewModel) variable);
                break;
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setViewModel(DiscoverViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is handled; its field id is passed through unchanged.
                return onViewModelChanged((DiscoverViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onViewModelChanged(DiscoverViewModel viewModel, int fieldId) {
        // Field id 0 sets bit 1 and returns true, telling the base class the change needs a
        // rebind; any other field id returns false and leaves the flags as they were.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    public static DiscoverFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, using the component from android.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DiscoverFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this binding class for
        // R.layout.fragment_discover.
        return (DiscoverFragmentBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_discover, root, attachToRoot, bindingComponent);
    }

    public static DiscoverFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag or a different tag leads to the RuntimeException below.
        if ("layout/fragment_discover_0".equals(view.getTag())) {
            return new DiscoverFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
