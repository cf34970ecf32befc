package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.GeoPositionModel;

/**
 * Binding for the limit screen: title bar, bill count, the detail and my-bill rows, and the bill
 * list, which takes adapter and layoutManager. Dirty bits: 1 included bar, 2 layoutManager,
 * 4 adapter, 8 invalidate-all.
 */
public class ActivityMineLimitBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private RecyclerView.Adapter adapter;
    private long dirtyFlags = -1L;
    private RecyclerView.LayoutManager layoutManager;
    private GeoPositionModel model;
    public final Button btnDetail;
    public final CommonPrimaryTopBinding titleBar;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlDetail;
    public final RelativeLayout rlMyBill;
    public final TextView tvBillCount;
    public final View topBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.rl_detail, 3);
        sViewsWithIds.put(R.id.btn_detail, 4);
        sViewsWithIds.put(R.id.rl_my_bill, 5);
        sViewsWithIds.put(R.id.tv_bill_count, 6);
    }

    public ActivityMineLimitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (CommonPrimaryTopBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.topBar = (View) bindings[2];
        this.rlDetail = (RelativeLayout) bindings[3];
        this.btnDetail = (Button) bindings[4];
        this.rlMyBill = (RelativeLayout) bindings[5];
        this.tvBillCount = (TextView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[7];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            case 80:
                setModel((GeoPositionModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /** Stored only: no view of this layout reads the model. */
    public void setModel(GeoPositionModel model) {
        this.model = model;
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
            this.dirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        if ((dirtyFlags & 12) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 10) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        executeBindingsOn(this.titleBar);
    }

    public static ActivityMineLimitBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_mine_limit_0".equals(view.getTag())) {
            return new ActivityMineLimitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
