/*
 * Binds the limit screen's views to a RecyclerView adapter, a layout manager and a
 * GeoPositionModel, with the included title bar as a child binding. Each setter stores its value,
 * sets its dirty bit, notifies observers and requests a rebind. Model changes come back through
 * onFieldChange and only set a bit. executeBindings later takes and clears the bits under a lock,
 * then pushes just the changed values into the views and runs the title bar's own bindings.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
 * Binding for the limit screen: title bar, bill count, the detail and my-bill rows, the bill
 * list, which takes adapter and layoutManager, and the model's limits: usable (usableLimit), to
 * repay (repayLimit), total (totalLimit), the repay day (repayDay) and the panel's visibility.
 * Dirty bits: 1 included bar, 2 layoutManager, 4 adapter, 8 invalidate-all, 16 model.
 */
public class ActivityMineLimitBinding extends ViewDataBinding {
    /**
     * Thirteen view slots; slot 1 inside the root (slot 0) is the included title bar layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 6. The slots not listed here are found by mapBindings through
     * their binding tags, which the constructor then clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds;
    private RecyclerView.Adapter adapter;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 8.
     */
    private long dirtyFlags = -1L;
    private RecyclerView.LayoutManager layoutManager;
    private GeoPositionModel model;
    public final Button btnDetail;
    public final CommonPrimaryTopBinding titleBar;
    public final LinearLayout llLimit;
    public final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlDetail;
    public final RelativeLayout rlMyBill;
    public final TextView tvBillCount;
    public final TextView tvRepayDate;
    public final TextView tvRepayLimit;
    public final TextView tvTotalLimit;
    public final TextView tvUsableLimit;
    public final View topBar;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.rl_detail, 3);
        sViewsWithIds.put(R.id.btn_detail, 4);
        sViewsWithIds.put(R.id.rl_my_bill, 5);
        sViewsWithIds.put(R.id.tv_bill_count, 6);
    }

    public ActivityMineLimitBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: slot 0 is the title bar and slot 1 is the model, registered
        // in setModel.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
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
        this.llLimit = (LinearLayout) bindings[8];
        this.llLimit.setTag(null);
        this.tvUsableLimit = (TextView) bindings[9];
        this.tvUsableLimit.setTag(null);
        this.tvRepayLimit = (TextView) bindings[10];
        this.tvRepayLimit.setTag(null);
        this.tvTotalLimit = (TextView) bindings[11];
        this.tvTotalLimit.setTag(null);
        this.tvRepayDate = (TextView) bindings[12];
        this.tvRepayDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 8 alone passes every mask in executeBindings (12, 10
            // and 24), so the next pass rewrites every view.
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
        // Pending work in the title bar counts as pending for this binding too.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, so the caller can tell this layout has no such variable. A
        // value of the wrong type fails at the cast with a ClassCastException.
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

    public void setModel(GeoPositionModel model) {
        // Stops listening to the previous model and listens to the new one. A null model only
        // removes the listener.
        updateRegistration(1, model);
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration and to the constructor's super
        // call.
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((CommonPrimaryTopBinding) object, fieldId);
            case 1:
                // Any property of the model redraws the limits.
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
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
            // Reading and zeroing the flags under the same lock as the setters means a setter that
            // runs during this pass sets its bit again for the next pass, so the change is not
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // Example: after setAdapter alone the flags are 4. Since 4 & 12 is non-zero the adapter is
        // applied, and since 4 & 10 is zero the layout manager is left untouched.
        if ((dirtyFlags & 12) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        if ((dirtyFlags & 10) != 0) {
            this.recyclerView.setLayoutManager(layoutManager);
        }
        GeoPositionModel model = this.model;
        // With a null model the limit views keep their old content even when the model bit is set.
        // Example: a repayDay of 15 shows "每月15日还款".
        if ((dirtyFlags & 24) != 0 && model != null) {
            this.llLimit.setVisibility(model.isVisible() ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.tvUsableLimit, "可用额度：" + model.getUsableLimit());
            TextViewBindingAdapter.setText(this.tvRepayLimit, "待还额度：" + model.getRepayLimit());
            TextViewBindingAdapter.setText(this.tvTotalLimit, "总额度：" + model.getTotalLimit());
            TextViewBindingAdapter.setText(this.tvRepayDate, "每月" + model.getRepayDay() + "日还款");
        }
        // Runs on every pass; the title bar applies only what its own flags mark.
        executeBindingsOn(this.titleBar);
    }

    public static ActivityMineLimitBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view makes bind throw.
        if ("layout/activity_mine_limit_0".equals(view.getTag())) {
            return new ActivityMineLimitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
