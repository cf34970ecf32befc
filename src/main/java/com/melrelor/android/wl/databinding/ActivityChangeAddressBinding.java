/*
 * Binds the address change screen: a root LinearLayout with an included common_primary_top bar and
 * ten views found by id. These are RelativeLayout rows with TextView labels and two EditText
 * inputs, one for the market and one for the detailed address. The binding has no variables and
 * sets no values on any view, so it exposes them as public final fields. invalidateAll stores 2, a
 * bar change sets 0x1, and executeBindings clears the word and runs the bar's bindings.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivityChangeAddressBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final EditText etDetailAddress;
    public final EditText etMarket;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlAddress;
    public final RelativeLayout rlMarket;
    public final RelativeLayout rlWriteAddress;
    public final RelativeLayout rlWriteMarket;
    public final TextView tvAddress;
    public final TextView tvMarket;
    public final TextView tvWriteAddress;
    public final TextView tvWriteMarket;

    private long mDirtyFlags = -1;

    static {
        // Twelve slots: 0 root, 1 the include, 2 to 11 the views listed in sViewsWithIds.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {1}, new int[] {R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of these puts, for example rl_address 2 and tv_address 3; the
        // constructor's casts must read the same slots.
        sViewsWithIds.put(R.id.rl_address, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.rl_market, 4);
        sViewsWithIds.put(R.id.tv_market, 5);
        sViewsWithIds.put(R.id.rl_write_market, 6);
        sViewsWithIds.put(R.id.tv_write_market, 7);
        sViewsWithIds.put(R.id.et_market, 8);
        sViewsWithIds.put(R.id.rl_write_address, 9);
        sViewsWithIds.put(R.id.tv_write_address, 10);
        sViewsWithIds.put(R.id.et_detail_address, 11);
    }

    public ActivityChangeAddressBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Each cast must match the view type at that slot in the layout, or the constructor throws
        // ClassCastException.
        this.etDetailAddress = (EditText) bindings[11];
        this.etMarket = (EditText) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked; setRootTag below then links the root back to
        // this binding.
        this.rootLayout.setTag(null);
        this.rlAddress = (RelativeLayout) bindings[2];
        this.rlMarket = (RelativeLayout) bindings[4];
        this.rlWriteAddress = (RelativeLayout) bindings[9];
        this.rlWriteMarket = (RelativeLayout) bindings[6];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        // Registers the bar as a child binding, so passes of this binding also drive it.
        setContainedBinding(this.commonPrimaryTop);
        this.tvAddress = (TextView) bindings[3];
        this.tvMarket = (TextView) bindings[5];
        this.tvWriteAddress = (TextView) bindings[10];
        this.tvWriteMarket = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; bit 0x1 is kept for changes in the bar.
            mDirtyFlags = 2;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bar counts as pending here too.
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding commonPrimaryTop, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the bar sets bit 0x1; other ids report no change.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so bits set during the pass survive for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.commonPrimaryTop);
    }
    public static ActivityChangeAddressBinding bind(View view, DataBindingComponent component) {
        // Any other tag, or none, throws a RuntimeException naming the tag found.
        if (!"layout/activity_change_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeAddressBinding(component, view);
    }
}
