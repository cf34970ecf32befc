/*
 * Binds the my-account screen. The constructor looks up eleven views by id, plus the root and the
 * included common_primary_top bar, and exposes them as public fields for callers to fill in and
 * wire up. The binding holds no variables, so each pass only clears its own flags and forwards to
 * the bar. Changes reported by the bar set bit 1, and invalidateAll sets bit 2.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivityMyAccountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;
    public final PrimaryTopBarBinding commonPrimaryTop;
    public final ImageView ivBankcard;
    public final ImageView ivForward;
    public final ImageView ivPayRecord;
    public final ImageView ivSafeStock;
    public final ImageView ivSafestockLogo;
    public final LinearLayout rootLayout;
    public final RelativeLayout rlBankcard;
    public final RelativeLayout rlPayRecord;
    public final RelativeLayout rlSafeStock;
    public final TextView textView;
    public final TextView tvBankCardCount;
    public final TextView tvSafeStock;

    static {
        // Thirteen slots: 0 is the root, 1 is the included bar, and 2 to 12 are the views mapped
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        // The numbers give each view's slot in the bindings array read by the constructor, so an
        // id and its cast must agree.
        sViewsWithIds.put(R.id.rl_pay_record, 2);
        sViewsWithIds.put(R.id.iv_pay_record, 3);
        sViewsWithIds.put(R.id.rl_bankcard, 4);
        sViewsWithIds.put(R.id.iv_bankcard, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.iv_forward, 7);
        sViewsWithIds.put(R.id.tv_bank_card_count, 8);
        sViewsWithIds.put(R.id.rl_safe_stock, 9);
        sViewsWithIds.put(R.id.iv_safestock_logo, 10);
        sViewsWithIds.put(R.id.iv_safe_stock, 11);
        sViewsWithIds.put(R.id.tv_safe_stock, 12);
    }

    public ActivityMyAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Each cast must match the view type in the layout at that slot, or construction fails
        // with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has its inflation tag cleared here. That cleared tag is what makes a
        // second bind on this view throw.
        this.rootLayout.setTag(null);
        this.ivBankcard = (ImageView) bindings[5];
        this.ivForward = (ImageView) bindings[7];
        this.ivPayRecord = (ImageView) bindings[3];
        this.ivSafeStock = (ImageView) bindings[11];
        this.ivSafestockLogo = (ImageView) bindings[10];
        this.rlBankcard = (RelativeLayout) bindings[4];
        this.rlPayRecord = (RelativeLayout) bindings[2];
        this.rlSafeStock = (RelativeLayout) bindings[9];
        this.textView = (TextView) bindings[6];
        this.commonPrimaryTop = (PrimaryTopBarBinding) bindings[1];
        // The include is attached as a child binding before the root tag is set and the first
        // invalidation runs.
        setContainedBinding(this.commonPrimaryTop);
        this.tvBankCardCount = (TextView) bindings[8];
        this.tvSafeStock = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // The bar is invalidated with this binding, so both redraw in the next pass.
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
        // The bar's pending state also counts, so a dirty bar alone reports true.
        if (this.commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every setVariable call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field id 0 is the only one reserved by the constructor, so any other id
                // returns false.
                return onChangeIncludedBinding((PrimaryTopBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(PrimaryTopBarBinding IncludedBinding, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Setting this bit only schedules nothing by itself. It makes
                    // hasPendingBindings true until the next pass clears it.
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The bar's bindings run even when this binding had no bits set.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ActivityMyAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only the tag this layout is inflated with. Any other tag, including null,
        // throws.
        if ("layout/activity_my_account_0".equals(view.getTag())) {
            return new ActivityMyAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
