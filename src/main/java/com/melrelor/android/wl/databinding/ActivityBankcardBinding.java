/*
 * Binds the bank card screen: a root LinearLayout with an included common_primary_top bar, a card
 * container, an add-card row with its icon and a change-card button, each taken from a mapBindings
 * slot. A User can be passed in through setUser or setVariable and is held in a field, while
 * executeBindings clears the dirty word and then runs the included bar's bindings. Two local
 * fields are observed, the bar and the user. A change with field id 0 on either sets its own dirty
 * bit under the object's lock.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.bean.User;

public class ActivityBankcardBinding extends ViewDataBinding {

    /**
     * The include lives inside root slot 0 and fills slot 1 of the six-slot array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for the four views located by id, slots 2 to 5 in the order they are put.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnChangeBankcard;
    public final CommonPrimaryTopBinding commonPrimaryTop;
    public final ImageView ivAdd;
    public final LinearLayout llBankcardContainer;
    /**
     * Private: only the constructor's tag clearing uses it.
     */
    private final LinearLayout rootLayout;
    public final RelativeLayout rlAddBankcard;
    private User user;

    /**
     * All bits set until the constructor's call to invalidateAll stores 4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {1}, new int[] {R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bankcard_container, 2);
        sViewsWithIds.put(R.id.rl_add_bankcard, 3);
        sViewsWithIds.put(R.id.iv_add, 4);
        sViewsWithIds.put(R.id.btn_change_bankcard, 5);
    }

    public ActivityBankcardBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: 0 for commonPrimaryTop and 1 for a User, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnChangeBankcard = (Button) bindings[5];
        this.ivAdd = (ImageView) bindings[4];
        this.llBankcardContainer = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlAddBankcard = (RelativeLayout) bindings[3];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[1];
        // Registers the bar as a child binding, so passes of this binding also drive it.
        setContainedBinding(this.commonPrimaryTop);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 sits above the change bits 0x1 and 0x2, so a full invalidation is kept apart
            // from a field change.
            mDirtyFlags = 4;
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
        // The bar's pending work keeps this binding reporting pending even when its own bits are
        // clear.
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 136 :
            // A non-User value throws ClassCastException; null is accepted and stored.
            setUser((User) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    public void setUser(User user) {
        // Stores the reference only; this method sets no dirty bit and requests no rebind.
        this.user = user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
            case 1 :
                // Slot 1 is the observed User; field id 0 on it sets bit 0x2.
                return onChangeUser((User) object, fieldId);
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
    private boolean onChangeUser(User User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2;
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
            // Copy and clear under the lock, so bits set during the pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.commonPrimaryTop);
    }
    public static ActivityBankcardBinding bind(View view, DataBindingComponent component) {
        // Any other tag, or none, throws a RuntimeException naming the tag found.
        if (!"layout/activity_bankcard_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankcardBinding(component, view);
    }
}
