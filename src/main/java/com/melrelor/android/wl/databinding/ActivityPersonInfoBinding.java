/*
 * Holds the views of the person info layout and binds one text, the phone line, to a ContactInfo
 * view model. The other rows, images and texts are exposed as fields for other code to fill.
 * setViewModel, invalidateAll() or a ContactInfo property change set bits in mDirtyFlags and
 * request a pass. executeBindings() then reads getPhone() only when a bit in 0x1a is set. A User
 * can also be stored, and top bar changes are tracked, but neither sets a bit inside 0x1a.
 */
package com.melrelor.android.wl.databinding;

import android.view.View;

public class ActivityPersonInfoBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the included common_primary_top under the root. Slots 3 to 22 map resource
        // ids to views that are found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {2}, new int[] { com.melrelor.android.wl.R.layout.common_primary_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_choose_picture, 3);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_header, 4);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_user_phone, 5);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_user_arrow, 6);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_change_password, 7);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_name_arrow, 8);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_real_name, 9);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_payment_code, 10);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_payment_code, 11);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_payment_code, 12);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_my_card, 13);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_my_card, 14);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_my_card, 15);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_recipient_address, 16);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_recipient_address_arrow, 17);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_recipient_address, 18);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.rl_send_address, 19);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.iv_send_address_arrow, 20);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.tv_send_address, 21);
        sViewsWithIds.put(com.melrelor.android.wl.R.id.btn_submit, 22);
    }
    // views
    public final android.widget.Button submitButton;
    public final com.melrelor.android.wl.databinding.CommonPrimaryTopBinding commonPrimaryTop;
    public final android.widget.ImageView headerImage;
    public final android.widget.ImageView myCardImage;
    public final android.widget.ImageView nameArrowImage;
    public final android.widget.ImageView paymentCodeImage;
    public final android.widget.ImageView recipientAddressArrowImage;
    public final android.widget.ImageView sendAddressArrowImage;
    public final android.widget.ImageView userArrowImage;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout changePasswordLayout;
    public final android.widget.RelativeLayout choosePictureLayout;
    public final android.widget.RelativeLayout myCardLayout;
    public final android.widget.RelativeLayout paymentCodeLayout;
    public final android.widget.RelativeLayout recipientAddressLayout;
    public final android.widget.RelativeLayout sendAddressLayout;
    public final android.widget.RelativeLayout userPhoneLayout;
    public final android.widget.TextView myCardText;
    public final android.widget.TextView paymentCodeText;
    public final android.widget.TextView realNameText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView recipientAddressText;
    public final android.widget.TextView sendAddressText;
    // variables
    private com.melrelor.android.wl.model.bean.User user;
    private com.melrelor.android.wl.model.ContactInfo viewModel;
    // one bit per observed field, all set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * Only slots 0 and 1, the root and the phone text, are found by binding tag and have their
     * tags cleared. Every other view comes from the id map and keeps its tag.
     */
    public ActivityPersonInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 matches the local field ids handled in onFieldChange(int, Object, int): 0 top bar, 1 view
        // model, 2 user.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.submitButton = (android.widget.Button) bindings[22];
        this.headerImage = (android.widget.ImageView) bindings[4];
        this.myCardImage = (android.widget.ImageView) bindings[14];
        this.nameArrowImage = (android.widget.ImageView) bindings[8];
        this.paymentCodeImage = (android.widget.ImageView) bindings[11];
        this.recipientAddressArrowImage = (android.widget.ImageView) bindings[17];
        this.sendAddressArrowImage = (android.widget.ImageView) bindings[20];
        this.userArrowImage = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changePasswordLayout = (android.widget.RelativeLayout) bindings[7];
        this.choosePictureLayout = (android.widget.RelativeLayout) bindings[3];
        this.myCardLayout = (android.widget.RelativeLayout) bindings[13];
        this.paymentCodeLayout = (android.widget.RelativeLayout) bindings[10];
        this.recipientAddressLayout = (android.widget.RelativeLayout) bindings[16];
        this.sendAddressLayout = (android.widget.RelativeLayout) bindings[19];
        this.userPhoneLayout = (android.widget.RelativeLayout) bindings[5];
        this.commonPrimaryTop = (com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) bindings[2];
        this.setContainedBinding(commonPrimaryTop);
        this.myCardText = (android.widget.TextView) bindings[15];
        this.paymentCodeText = (android.widget.TextView) bindings[12];
        this.realNameText = (android.widget.TextView) bindings[9];
        this.recipientAddressText = (android.widget.TextView) bindings[18];
        this.sendAddressText = (android.widget.TextView) bindings[21];
        this.phoneText = (android.widget.TextView) bindings[1];
        this.phoneText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 replaces the -1 start value and any pending bits. It lies inside 0x1a, so the next pass
     * rewrites the phone text; the top bar is invalidated as well.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding's own flags are nonzero or while the included top bar reports
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 139 goes to setViewModel and id 136 to setUser; any other id returns false. A non-null
     * value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 139 :
                setViewModel((com.melrelor.android.wl.model.ContactInfo) variable);
                break;
            case 136 :
                setUser((com.melrelor.android.wl.model.bean.User) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.melrelor.android.wl.model.ContactInfo ViewModel) {
        // Local id 1 is the slot that onFieldChange(int, Object, int) routes to onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        // 0x2 lies inside 0x1a, so a new model rewrites the phone text. A null model, which is
        // allowed, writes null.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }
    /**
     * Only stores the reference: no observer is registered, no dirty bit is set and no pass is
     * requested.
     */
    public void setUser(com.melrelor.android.wl.model.bean.User User) {
        this.user = User;
    }

    /**
     * Slot 0 is the top bar, slot 1 the ContactInfo model and slot 2 the user. An unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonPrimaryTop((com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melrelor.android.wl.model.ContactInfo) object, fieldId);
            case 2 :
                return onChangeUser((com.melrelor.android.wl.model.bean.User) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which is outside 0x1a, so a top bar change leaves the phone text alone and only
     * the include's pass does work.
     */
    private boolean onChangeCommonPrimaryTop(com.melrelor.android.wl.databinding.CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 sets 0x2 and field 79 sets 0x8. Both bits lie inside 0x1a, so either one rewrites
     * the phone text from getPhone(). Any other field id returns false.
     */
    private boolean onChangeViewModel(com.melrelor.android.wl.model.ContactInfo ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 79: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 0 sets 0x4, which is outside 0x1a, so the pass that follows leaves the phone text as
     * it is.
     */
    private boolean onChangeUser(com.melrelor.android.wl.model.bean.User User, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Swaps the flags for zero under the lock, then reads and writes the phone with the same 0x1a
     * mask. For example, flags 0x8 after a field 79 change give 0x8 & 0x1a = 0x8, so the phone is
     * read and written. Flags 0x4 from a user change give 0, so the text is untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        // A single read of the model field means getPhone() is called on the same object that the
        // flags were taken for.
        com.melrelor.android.wl.model.ContactInfo viewModel = this.viewModel;

        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, viewModelPhone);
        }
        // The include's pass runs on every call, whatever bits were set.
        executeBindingsOn(commonPrimaryTop);
    }

    /**
     * The root must carry the tag layout/activity_person_info_0; any other tag, including null,
     * throws RuntimeException.
     */
    public static ActivityPersonInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ((!"layout/activity_person_info_0".equals(view.getTag()))) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new com.melrelor.android.wl.databinding.ActivityPersonInfoBinding(bindingComponent, view);
    }

}
