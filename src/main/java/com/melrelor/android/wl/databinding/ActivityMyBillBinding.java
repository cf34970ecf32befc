/*
 * Binds the bill screen. tvBalance shows the bill's total amount formatted through a string
 * resource, and recyclerView receives an adapter and a layout manager. The bill is observed, so a
 * change to it arrives in onFieldChange under local id 1 and marks bits. Setters and change
 * callbacks only set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock and updates each view only when its mask matches: 50 for the text, 40 for the
 * adapter and 36 for the layout manager.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.RatingModel;

/**
 * Binding for the bill screen: tvBalance shows bill's total amount, and the RecyclerView takes
 * adapter and layoutManager. Dirty bits: 1 included bar, 2 bill replaced, 4 layoutManager, 8
 * adapter, 16 bill field 77 changed, 32 invalidate-all.
 */
public class ActivityMyBillBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private RecyclerView.Adapter adapter;
    /**
     * Set through setBill, which also moves the change observation to this object.
     */
    private RatingModel bill;
    /**
     * Starts with every bit set. The constructor's invalidateAll then leaves only bit 32.
     */
    private long dirtyFlags = -1L;
    private RecyclerView.LayoutManager layoutManager;
    public final PrimaryTopBarBinding commonPrimaryTop;
    public final LinearLayout rootLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final TextView tvBalance;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Slot 0 is the root, 1 is tvBalance, 2 is recyclerView, 3 is the included bar's binding
        // and 4 is the refresh layout.
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{3}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
    }

    public ActivityMyBillBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves two local field ids: 0 for the included bar and 1 for the observed bill.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[4];
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.commonPrimaryTop = (PrimaryTopBarBinding) bindings[3];
        setContainedBinding(this.commonPrimaryTop);
        this.tvBalance = (TextView) bindings[1];
        // The tags cleared here are the inflation tags. The root's cleared tag makes a repeat bind
        // on this view throw.
        this.tvBalance.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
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
        // Ids 3, 67 and 139 each go to their setter. Any other id returns false.
        switch (variableId) {
            case 3:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            case 67:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            case 139:
                setBill((RatingModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setBill(RatingModel bill) {
        // Registration happens before the field is stored, so later changes to the new bill, and
        // no longer the old one, are routed to onChangeBill.
        updateRegistration(1, bill);
        this.bill = bill;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((PrimaryTopBarBinding) object, fieldId);
            case 1:
                return onChangeBill((RatingModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(PrimaryTopBarBinding IncludedBinding, int fieldId) {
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

    private boolean onChangeBill(RatingModel bill, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A fieldId of 0 is a whole-object change. It sets the same bit as setBill, so
                    // the text is rebuilt and the RecyclerView is left alone.
                    this.dirtyFlags |= 2;
                }
                return true;
            // Field 77 sets its own bit 16, which only the totalAmount text mask 50 includes.
            case 77:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String tvBalanceJavaLangStringTvBillTotalAmountResources;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecyclerView.LayoutManager linearLayoutManager = this.layoutManager;
        RatingModel bill = this.bill;
        RecyclerView.Adapter adapter = this.adapter;
        // 50 is bit 32, bit 16 and bit 2. For example, after setBill alone the flags are 2: 2 & 50
        // = 2 rebuilds the text, while 2 & 40 and 2 & 36 are both 0.
        if ((dirtyFlags & 50) != 0) {
            double totalAmount;
            if (bill != null) {
                totalAmount = bill.getTotalAmount();
            } else {
                // A null bill still produces a text, using 0.0 as the amount.
                totalAmount = 0.0d;
            }
            // The total amount is boxed and passed as the single format argument of R.string.space.
            tvBalanceJavaLangStringTvBillTotalAmountResources = this.tvBalance.getResources().getString(R.string.space, new Object[]{Double.valueOf(totalAmount)});
        } else {
            // The string stays null only when the same 50 mask also skips setText below, so
            // tvBalance is never given null by this path.
            tvBalanceJavaLangStringTvBillTotalAmountResources = null;
        }
        // 40 is the adapter bit 8 plus the full bit 32.
        if ((dirtyFlags & 40) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        // 36 = layoutManager bit 4 + bit 32. A totalAmount-only change (flags 16) touches neither
        // RecyclerView property.
        if ((dirtyFlags & 36) != 0) {
            this.recyclerView.setLayoutManager(linearLayoutManager);
        }
        if ((dirtyFlags & 50) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, tvBalanceJavaLangStringTvBillTotalAmountResources);
        }
        // The included bar runs its own pending bindings last in every pass.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityMyBillBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's inflation tag, for example one already bound,
        // throws.
        if ("layout/activity_my_bill_0".equals(view.getTag())) {
            return new ActivityMyBillBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
