/*
 * Keeps the fragment_freight views in step with a freight summary model, a RecyclerView adapter
 * and a layout manager. Each setter stores its value, sets its dirty bit and requests a rebind.
 * The summary is also registered as observed slot 0, so changes to its properties arrive through
 * onFieldChange and set narrower bits. executeBindings takes and clears the bits under the lock,
 * then recomputes only the texts and RecyclerView settings whose mask overlaps them; bit 0x20 from
 * invalidateAll forces every step.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.R;

/**
 * Binds fragment_freight: a statistics row showing the freight summary's count and total money
 * through string resources, and a RecyclerView whose adapter and layout manager come from
 * variables.
 */
public class FreightFragmentBinding extends ViewDataBinding {
    @SuppressWarnings("IncludedLayouts")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression take slots 4–6. Slots 1–3 hold the bound
        // views whose tags the constructor clears, and slot 0 holds the root.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rl_statistics, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
    }
    // views
    private final android.widget.LinearLayout rootView;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout rlStatistics;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvText;
    public final android.widget.TextView tvCount;
    public final android.widget.TextView tvSpace;
    // variables
    private com.melrelor.android.wl.model.CargoStatsModel freightSummary;
    private android.support.v7.widget.RecyclerView.LayoutManager layoutManager;
    private android.support.v7.widget.RecyclerView.Adapter adapter;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FreightFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which freightSummary uses as slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.refreshLayout = (android.support.v4.widget.SwipeRefreshLayout) bindings[4];
        this.rlStatistics = (android.widget.RelativeLayout) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.tvText = (android.widget.TextView) bindings[6];
        this.tvCount = (android.widget.TextView) bindings[2];
        this.tvCount.setTag(null);
        this.tvSpace = (android.widget.TextView) bindings[3];
        this.tvSpace.setTag(null);
        setRootTag(root);
        // Sets bit 0x20, which is part of every mask in executeBindings, so the first pass fills
        // both texts and both RecyclerView settings even while the variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three handled ids. Casting to the setter's type throws
        // ClassCastException if a handled id gets a value of the wrong type.
        boolean variableSet = true;
        switch(variableId) {
            case 139 :
                setFreightSummary((com.melrelor.android.wl.model.CargoStatsModel) variable);
                break;
            case 67 :
                setLayoutManager((android.support.v7.widget.RecyclerView.LayoutManager) variable);
                break;
            case 3 :
                setAdapter((android.support.v7.widget.RecyclerView.Adapter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

        /**
         * Sets only bit 0x2, which matches just the layout-manager mask 0x22, so neither text is
         * recomputed.
         */
        public void setLayoutManager(android.support.v7.widget.RecyclerView.LayoutManager layoutManager) {
            this.layoutManager = layoutManager;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Listeners on this binding are told about the new value first; requestRebind then
            // schedules executeBindings.
            notifyPropertyChanged(67);
            super.requestRebind();
        }
        /**
         * updateRegistration moves the observer on slot 0 from the old summary to the new one, so
         * a model that has been replaced no longer marks this binding dirty. Passing null leaves
         * both texts formatted from 0.
         */
        public void setFreightSummary(com.melrelor.android.wl.model.CargoStatsModel freightSummary) {
            updateRegistration(0, freightSummary);
            this.freightSummary = freightSummary;
            synchronized(this) {
                // Bit 0x1 is in both text masks (0x29 and 0x31), so a new summary object rebuilds
                // both strings.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(139);
            super.requestRebind();
        }
        public void setAdapter(android.support.v7.widget.RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            synchronized(this) {
                // Bit 0x4 matches only the adapter mask 0x24.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the summary registered by setFreightSummary, is observed. A true result
        // tells the framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFreightSummary((com.melrelor.android.wl.model.CargoStatsModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 means the whole model changed and sets flag 0, so both texts are redone. Field 35
     * sets flag 3 (count) and field 46 sets flag 4 (totalMoney), so only that one text is
     * recomputed.
     */
    private boolean onChangeFreightSummary(com.melrelor.android.wl.model.CargoStatsModel freightSummary, int fieldId) {
        // Any other field id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 35: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 inside the lock means a setter that runs during this pass
            // sets fresh bits and gets its own rebind, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvCountGetResourcesString = null;
        // Each field is copied to a local once, so every check below sees the same value even if a
        // setter runs meanwhile.
        android.support.v7.widget.RecyclerView.LayoutManager layoutManager = this.layoutManager;
        com.melrelor.android.wl.model.CargoStatsModel freightSummary = this.freightSummary;
        int freightSummaryCount = 0;
        android.support.v7.widget.RecyclerView.Adapter adapter = this.adapter;
        java.lang.String tvSpaceGetResourcesString = null;
        double freightSummaryTotalMoney = 0;

        // 0x39 is the union of all bits that affect a text: 0x20, 0x10, 0x8 and 0x1.
        if ((dirtyFlags & 0x39L) != 0) {

            // 0x29 = 0x20 | 0x8 | 0x1. Example: a count change sets only 0x8. That passes here,
            // but 0x8 & 0x31 is 0, so the money text is not recomputed.
            if ((dirtyFlags & 0x29L) != 0) {

                if (freightSummary != null) {
                    // read freightSummary.count
                    freightSummaryCount = freightSummary.getCount();
                }

                    // read @{R.string.paid_detail_count(freightSummary.count)}
                    tvCountGetResourcesString = tvCount.getResources().getString(R.string.paid_detail_count, freightSummaryCount);
            }

            // 0x31 = 0x20 | 0x10 | 0x1: a full rebind, a money change, or a new summary object.
            if ((dirtyFlags & 0x31L) != 0) {

                // With a null summary the total money stays 0.0, and that value is formatted.
                if (freightSummary != null) {
                    // read freightSummary.totalMoney
                    freightSummaryTotalMoney = freightSummary.getTotalMoney();
                }

                    // read @{R.string.space(freightSummary.totalMoney)}
                    tvSpaceGetResourcesString = tvSpace.getResources().getString(R.string.space, freightSummaryTotalMoney);
            }
        }
        // Runs on an adapter change (0x4) or a full rebind (0x20). A null adapter is passed
        // through to the RecyclerView unchanged.
        if ((dirtyFlags & 0x24L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // Runs on a layout-manager change (0x2) or a full rebind.
        if ((dirtyFlags & 0x22L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        // Uses the same mask the string was computed under, so the null the local started with is
        // never written to tvCount.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountGetResourcesString);
        }
        // Same pairing as above: tvSpace is written only in a pass that rebuilt its string.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpace, tvSpaceGetResourcesString);
        }
    }
    public static FreightFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FreightFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FreightFragmentBinding>inflate(inflater, com.melrelor.android.wl.R.layout.fragment_freight, root, attachToRoot, bindingComponent);
    }
    public static FreightFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root tag of fragment_freight.
        if (!"layout/fragment_freight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FreightFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): freightSummary
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): adapter
        flag 3 (0x8L): freightSummary.count
        flag 4 (0x10L): freightSummary.totalMoney
        flag 5 (0x20L): null
    flag mapping end*/
}
