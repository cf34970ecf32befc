/*
 * Holds the views of a service card item and has no bound variables. The constructor maps the
 * CardView root and twelve id-mapped children into fields, and callers fill those views directly.
 * The dirty-flag methods keep the usual rebind cycle, but executeBindings only clears the flag
 * because there is nothing to write.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ServiceItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * These ids take slots 1 to 12 of the bindings array, while slot 0 is the root CardView.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rl_service_top, 1);
        viewsWithIds.put(R.id.point, 2);
        viewsWithIds.put(R.id.tv_sales_department, 3);
        viewsWithIds.put(R.id.tv_distance, 4);
        viewsWithIds.put(R.id.divider, 5);
        viewsWithIds.put(R.id.iv_company, 6);
        viewsWithIds.put(R.id.tv_company, 7);
        viewsWithIds.put(R.id.iv_location, 8);
        viewsWithIds.put(R.id.tv_location, 9);
        viewsWithIds.put(R.id.ll_call, 10);
        viewsWithIds.put(R.id.iv_phone, 11);
        viewsWithIds.put(R.id.tv_phone, 12);
    }

    // views
    public final View divider;
    public final ImageView ivCompany;
    public final ImageView ivLocation;
    public final ImageView ivPhone;
    public final LinearLayout llCall;
    private final CardView cardRoot;
    public final View point;
    public final RelativeLayout rlServiceTop;
    public final TextView tvCompany;
    public final TextView tvDistance;
    public final TextView tvLocation;
    public final TextView tvPhone;
    public final TextView tvSalesDepartment;
    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings first clears it.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // With no variables, a single bit is enough to mark a pending refresh.
                    mDirtyFlags = 0x1L;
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
        // No variables are declared, so every variable id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to super, so no field id ever arrives here
        // with work to do.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false after this
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ServiceItemBinding bind(android.view.View view, DataBindingComponent component) {
        // Checks the root tag first: a mismatched or null tag throws, and the message includes the
        // tag that was seen.
        if (!"layout/item_service_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceItemBinding(component, view);
    }

    public ServiceItemBinding(DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Maps 13 slots: the root plus the twelve views listed in viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, includes, viewsWithIds);
        this.divider = (View) bindings[5];
        this.ivCompany = (ImageView) bindings[6];
        this.ivLocation = (ImageView) bindings[8];
        this.ivPhone = (ImageView) bindings[11];
        this.llCall = (LinearLayout) bindings[10];
        this.cardRoot = (CardView) bindings[0];
        // Only the root's tag is cleared, because the children are located by id rather than by
        // tag.
        this.cardRoot.setTag(null);
        this.point = (View) bindings[2];
        this.rlServiceTop = (RelativeLayout) bindings[1];
        this.tvCompany = (TextView) bindings[7];
        this.tvDistance = (TextView) bindings[4];
        this.tvLocation = (TextView) bindings[9];
        this.tvPhone = (TextView) bindings[12];
        this.tvSalesDepartment = (TextView) bindings[3];
        // Stores this binding on the root view, so it can be retrieved from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind pass.
        invalidateAll();
    }
}
