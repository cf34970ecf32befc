/*
 * Binds the account security layout: it finds the screen's views once, holds an AccountInfo, and
 * writes that account's name and number into two text views. Setters and property-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock, refreshes only the text views whose bits are set, and then runs the
 * included top bar binding. bind checks the root view's layout tag before construction, because
 * the slot indexes below fit only that layout.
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

public class ActivitySecurityBinding extends ViewDataBinding {
    /**
     * Eight slots: the root at 0, the two bound text views at 1 and 2, the included top bar at 3,
     * and four views found by id at 4 to 7.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
            8);

    private static final SparseIntArray sViewsWithIds;
    static {
        // The include named common_primary_top inside the root (slot 0) is stored in slot 3 and
        // inflated from R.layout.common_primary_top.
        includedLayouts.setIncludes(0, new String[]{"common_primary_top"}, new int[]{3},
                new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_login_name, 4);
        sViewsWithIds.put(R.id.rl_bind_phone, 5);
        sViewsWithIds.put(R.id.iv_bind_phone_arrow, 6);
        sViewsWithIds.put(R.id.rl_change_password, 7);
    }
    public final ImageView ivBindPhoneArrow;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlBindPhone;
    public final RelativeLayout rlChangePassword;
    public final RelativeLayout rlLoginName;
    public final PrimaryTopBarBinding commonPrimaryTop;
    public final TextView tvPhoneValue;
    public final TextView tvLoginNameValue;
    private com.melrelor.android.wl.model.AccountInfo securityInfo;
    /**
     * Bit 0x1 marks a top bar change, 0x2 a new or wholly changed securityInfo, 0x4 its property
     * 72, 0x8 its property 94, and 0x10 a full refresh. It starts with every bit set, and the
     * constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivitySecurityBinding(final DataBindingComponent bindingComponent,
                                   final View root) {
        // Two observed local slots: 0 for the top bar and 1 for securityInfo, the same ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8,
                includedLayouts, sViewsWithIds);
        ivBindPhoneArrow = (ImageView) bindings[6];
        rootLayout = (LinearLayout) bindings[0];
        // The root and the two text views are found through their layout tags, which are cleared
        // once they have been matched.
        rootLayout.setTag(null);
        rlBindPhone = (RelativeLayout) bindings[5];
        rlChangePassword = (RelativeLayout) bindings[7];
        rlLoginName = (RelativeLayout) bindings[4];
        commonPrimaryTop = (PrimaryTopBarBinding) bindings[3];
        setContainedBinding(commonPrimaryTop);
        tvPhoneValue = (TextView) bindings[2];
        tvPhoneValue.setTag(null);
        tvLoginNameValue = (TextView) bindings[1];
        tvLoginNameValue.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the text views are written even if no AccountInfo is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. 0x10 alone is inside both masks, 0x16 and 0x1a, so the
            // next pass rewrites both text views.
            mDirtyFlags = 0x10L;
        }
        commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            // Only variable id 139 is accepted; any other id returns false, so the caller can see
            // that the value was not taken.
            case 139:
                setSecurityInfo((com.melrelor.android.wl.model.AccountInfo) variable);
                return true;
        }
        return false;
    }

    public void setSecurityInfo(
            final com.melrelor.android.wl.model.AccountInfo securityInfo) {
        // Moves local slot 1's change listener to the new object, so later property changes on it
        // arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, securityInfo);
        this.securityInfo = securityInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop(
                        (PrimaryTopBarBinding) object, fieldId);
            case 1:
                return onChangeSecurityInfo((com.melrelor.android.wl.model.AccountInfo) object,
                        fieldId);
        }
        return false;
    }

    private boolean onChangeCommonPrimaryTop(
            final PrimaryTopBarBinding commonPrimaryTop, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecurityInfo(
            final com.melrelor.android.wl.model.AccountInfo securityInfo, final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // Example: property 72 sets 0x4, which lies in mask 0x16 but not in 0x1a, so the next
            // pass rewrites only the login name view. Property 94 sets 0x8 and reaches only the
            // phone view.
            case 72: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 94: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.melrelor.android.wl.model.AccountInfo securityInfo = this.securityInfo;
        java.lang.String securityInfoLoginName = null;
        java.lang.String securityInfoPhone = null;
        // 0x1e joins every bit that feeds a text view, so a pass caused only by the top bar (0x1)
        // skips reading the account.
        if ((dirtyFlags & 0x1eL) != 0) {


            if (((dirtyFlags & 0x16L) != 0)) {

                    // With a null securityInfo both strings stay null, and those nulls are still
                    // written to the views below.
                    if (securityInfo != null) {
                        // read securityInfo.loginName
                        securityInfoLoginName = securityInfo.getAccountName();
                    }
            }
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (securityInfo != null) {
                        // read securityInfo.phone
                        securityInfoPhone = securityInfo.getAccountNumber();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneValue, securityInfoPhone);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLoginNameValue, securityInfoLoginName);
        }
        // Runs last, so the top bar's own pending changes are applied in the same pass.
        executeBindingsOn(commonPrimaryTop);
    }
    public static ActivitySecurityBinding bind(final View view,
                                               final DataBindingComponent bindingComponent) {
        // A root inflated from another layout throws here instead of casting the wrong views into
        // the fields.
        if (!"layout/activity_security_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySecurityBinding(bindingComponent, view);
    }
}
