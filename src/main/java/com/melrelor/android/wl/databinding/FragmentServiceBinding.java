/*
 * Binds the fragment_service layout and exposes its header, search and refresh views and its
 * RecyclerView as public fields. The layout manager variable, id 67, flows through
 * setLayoutManager, which sets bit 0x1, notifies listeners and requests a rebind. executeBindings
 * hands the manager to the RecyclerView when bit 0x1 or the invalidateAll() bit 0x4 is in its
 * snapshot. Instances come from inflate() or bind(). Both end in the constructor, which maps ten
 * slots, tags the root with this binding and marks everything dirty.
 */
package com.melrelor.android.wl.databinding;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class FragmentServiceBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top_bar, 2);
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_tittle, 5);
        sViewsWithIds.put(R.id.ll_up, 6);
        sViewsWithIds.put(R.id.et_search, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.srl, 9);
    }
    /**
     * Bit 0x1 marks a new layout manager and 0x4, set by invalidateAll(), marks a full pass; the
     * initial -1 lasts only until the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    public final EditText etSearch;
    public final RelativeLayout ivBack;
    public final ImageView ivSearch;
    public final LinearLayout llUp;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlTop;
    public final RelativeLayout rlTopBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout srl;
    public final TextView tvTittle;
    // variables
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    public FragmentServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root at 0, the RecyclerView at 1 located by its binding tag, and the
        // eight mapped ids at 2 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds);
        this.etSearch = (EditText) bindings[7];
        this.ivBack = (RelativeLayout) bindings[4];
        this.ivSearch = (ImageView) bindings[8];
        this.llUp = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlTop = (RelativeLayout) bindings[3];
        this.rlTopBar = (RelativeLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.srl = (SwipeRefreshLayout) bindings[9];
        this.tvTittle = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask in executeBindings(), so the first pass sets the
            // layout manager even while it is still null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 67: {
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            }
            case 3: {
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            }
        }
        return false;
    }

    /**
     * The field is written before bit 0x1 is set under the lock, so a pass that sees the bit also
     * sees the value. notifyPropertyChanged(67) informs callbacks added to this binding, and
     * requestRebind() schedules the pass.
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        // Example: a setLayoutManager() call leaves 0x1, and 0x1 & 0x5 = 1, so the manager is
        // applied. The constructor's 0x4 gives 0x4 & 0x5 = 4, which applies it as well, and a
        // snapshot of 0 skips the call.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
    }
    public static FragmentServiceBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Same as the four-argument form, using the component from android.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, container, attachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentServiceBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates R.layout.fragment_service through DataBindingUtil, adding the root to container
        // only when attachToParent is true, and casts the binding it returns.
        return (FragmentServiceBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_service, container, attachToParent, bindingComponent);
    }
    /**
     * Only a view tagged exactly "layout/fragment_service_0" is accepted; any other tag, or none,
     * throws RuntimeException naming what was found.
     */
    public static FragmentServiceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!("layout/fragment_service_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentServiceBinding(bindingComponent, view);
    }
}
