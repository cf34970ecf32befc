/*
 * Wraps an inflated layout root: it finds its views and one included top-bar binding by slot
 * index, and tracks pending rebinds in a bit mask. The constructor maps the views, registers the
 * included binding and calls invalidateAll, which sets the full-rebind bit, cascades to the
 * included binding and schedules a rebind. Changes reported by the included binding set bit 0x1.
 * executeBindings takes and clears the mask under the lock and then only forwards to the included
 * binding.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivityNoSelfWaybillDetailBinding extends ViewDataBinding {
    /**
     * Declares one include out of six slots: common_primary_top sits inside the view at slot 0,
     * and its binding is stored at slot 1.
     */
    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
// views
    public final LinearLayout llNonOwnerDetail;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlCallDelivery;
    public final RecyclerView rvLogisticsDetails;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final TextView tvCallSender;
// variables
    private RecyclerView.Adapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    static {
        INCLUDES = new IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1},
                new int[]{R.layout.common_primary_top});
        // Maps views located by resource id to their slots in the objects array returned by
        // mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_non_owner_detail, 2);
        VIEWS_WITH_IDS.put(R.id.rv_logistics_details, 3);
        VIEWS_WITH_IDS.put(R.id.rl_call_delivery, 4);
        VIEWS_WITH_IDS.put(R.id.tv_call_sender, 5);
    }

    @SuppressWarnings(value={"unchecked"})
    public ActivityNoSelfWaybillDetailBinding(DataBindingComponent bindingComponent, View view) {
        // The 1 is the number of observable local fields; local field id 0 is the included top
        // binding, the only case onFieldChange routes.
        super(bindingComponent, view, 1);
        Object[] objects = mapBindings(bindingComponent, view, 6, INCLUDES, VIEWS_WITH_IDS);
        this.llNonOwnerDetail = (LinearLayout) objects[2];
        this.mboundView0 = (LinearLayout) objects[0];
        // The root's tag is cleared after lookup; setRootTag below then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        this.rlCallDelivery = (RelativeLayout) objects[4];
        this.rvLogisticsDetails = (RecyclerView) objects[3];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) objects[1];
        // Registers the included binding, so its property changes come back through onFieldChange
        // with local field id 0.
        setContainedBinding(this.commonPrimaryTop);
        this.tvCallSender = (TextView) objects[5];
        setRootTag(view);
        invalidateAll();
    }
    /**
     * The initial -1 is replaced in the constructor by invalidateAll, so the mask actually starts
     * at 0x8.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 marks a full rebind; plain assignment replaces any bits already pending
                // instead of adding to them.
                mDirtyFlags = 0x8L;
        }
        commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Work is pending when this mask has any bit set or when the included binding reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 67 goes to the layout manager and 3 goes to the adapter; any other id
        // returns false, so the caller sees it was not accepted.
        switch(variableId) {
            case 67 :
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            case 3 :
                setAdapter((RecyclerView.Adapter) variable);
                return true;
        }
        return false;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the included binding marks this binding dirty, setting bit 0x1;
            // any other id returns false.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a bit set during the
        // rebind survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(this.commonPrimaryTop);
    }
    public static ActivityNoSelfWaybillDetailBinding bind(View v, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals this layout's tag string; any other tag, null
        // included, throws RuntimeException before a binding is built.
        if (!"layout/activity_no_self_waybill_detail_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        }
        return new ActivityNoSelfWaybillDetailBinding(bindingComponent, v);
    }
}
