/*
 * Holds the views of the particulars details layout and keeps eight of its text views in step with
 * an ArticleModel. A model arrives through setViewModel or setVariable. That, or a model property
 * change reported through onFieldChange, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then takes and clears those bits under the object lock, calls only the getters
 * whose masks hit a set bit, and writes the matching texts. It finishes by running the included
 * top bar's own pass. hasPendingBindings reports pending work from either this object's flags or
 * the include.
 */
package com.melrelor.android.wl.databinding;

import android.view.View;

public class ActivityParticularsDetailsBinding extends android.databinding.ViewDataBinding {
    /**
     * Records that binding slot 9 holds the included common_primary_top layout, placed under the
     * root at slot 0. Its size of 18 matches the slot count passed to mapBindings in the
     * constructor.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps resource ids to binding slots 10 to 17, for views that are found by id rather than by a
     * binding tag.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {9}, new int[] { com.melrelor.android.wl.R.layout.common_primary_top});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.melrelor.android.wl.R.id.fl_hud, 10);
        viewsWithIds.put(com.melrelor.android.wl.R.id.rl_check_waybill, 11);
        viewsWithIds.put(com.melrelor.android.wl.R.id.rl_send_date, 12);
        viewsWithIds.put(com.melrelor.android.wl.R.id.rl_cancle_date, 13);
        viewsWithIds.put(com.melrelor.android.wl.R.id.rl_refund_date, 14);
        viewsWithIds.put(com.melrelor.android.wl.R.id.rl_repayment_date, 15);
        viewsWithIds.put(com.melrelor.android.wl.R.id.rl_voucherno, 16);
        viewsWithIds.put(com.melrelor.android.wl.R.id.rl_overdue_data, 17);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.FrameLayout hudContainer;
    private final android.widget.TextView firstDateText;
    private final android.widget.TextView secondDateText;
    private final android.widget.TextView thirdDateText;
    private final android.widget.TextView fourthDateText;
    private final android.widget.TextView fifthDateText;
    private final android.widget.TextView sixthDateText;
    public final android.widget.RelativeLayout cancelDateLayout;
    public final android.widget.RelativeLayout checkWaybillLayout;
    public final android.widget.RelativeLayout overdueDataLayout;
    public final android.widget.RelativeLayout refundDateLayout;
    public final android.widget.RelativeLayout repaymentDateLayout;
    public final android.widget.RelativeLayout sendDateLayout;
    public final android.widget.RelativeLayout voucherNoLayout;
    public final com.melrelor.android.wl.databinding.CommonPrimaryTopBinding commonPrimaryTop;
    public final android.widget.TextView paymentAmountText;
    public final android.widget.TextView statusText;
    // variables
    private com.melrelor.android.wl.model.ArticleModel viewModel;
    // one bit per observed field, all set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * Slots 0 to 8 are views found by their binding tag, and their tags are cleared after lookup.
     * Slots 10 to 17 are found by id and keep their tags. The closing invalidateAll() means the
     * first pass writes every text even before any model is set.
     */
    public ActivityParticularsDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 matches the two local field ids handled in onFieldChange(int, Object, int): 0 for the top bar
        // and 1 for the view model.
        super(bindingComponent, root, 2);
        // The returned array is indexed by binding slot, so each cast below must match the view at
        // that slot or it fails here with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hudContainer = (android.widget.FrameLayout) bindings[10];
        this.firstDateText = (android.widget.TextView) bindings[3];
        this.firstDateText.setTag(null);
        this.secondDateText = (android.widget.TextView) bindings[4];
        this.secondDateText.setTag(null);
        this.thirdDateText = (android.widget.TextView) bindings[5];
        this.thirdDateText.setTag(null);
        this.fourthDateText = (android.widget.TextView) bindings[6];
        this.fourthDateText.setTag(null);
        this.fifthDateText = (android.widget.TextView) bindings[7];
        this.fifthDateText.setTag(null);
        this.sixthDateText = (android.widget.TextView) bindings[8];
        this.sixthDateText.setTag(null);
        this.cancelDateLayout = (android.widget.RelativeLayout) bindings[13];
        this.checkWaybillLayout = (android.widget.RelativeLayout) bindings[11];
        this.overdueDataLayout = (android.widget.RelativeLayout) bindings[17];
        this.refundDateLayout = (android.widget.RelativeLayout) bindings[14];
        this.repaymentDateLayout = (android.widget.RelativeLayout) bindings[15];
        this.sendDateLayout = (android.widget.RelativeLayout) bindings[12];
        this.voucherNoLayout = (android.widget.RelativeLayout) bindings[16];
        // Slot 9 holds the include's own binding object rather than a view, and
        // setContainedBinding registers it as a child of this binding.
        this.commonPrimaryTop = (com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) bindings[9];
        this.setContainedBinding(commonPrimaryTop);
        this.paymentAmountText = (android.widget.TextView) bindings[2];
        this.paymentAmountText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The -1 start value and any pending bits are
                // replaced by 0x400 alone. Every mask in executeBindings() includes 0x400, so the next pass
                // rewrites all eight texts.
                mDirtyFlags = 0x400L;
        }
        // The top bar is invalidated as well, so the single requested pass refreshes both this
        // layout and the include.
        commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked under the lock and the include's state afterwards, so a change that
     * only touched the top bar still counts as pending.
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
     * Only variable id 139 is accepted and handed to setViewModel; any other id returns false and
     * changes nothing. A non-null value that is not an ArticleModel fails the cast with
     * ClassCastException, while null passes through and clears the model.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 139 :
                setViewModel((com.melrelor.android.wl.model.ArticleModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.melrelor.android.wl.model.ArticleModel ViewModel) {
        // Local id 1 is the slot that onFieldChange(int, Object, int) routes to onChangeViewModel.
        updateRegistration(1, ViewModel);
        // The field is assigned before the dirty bit is set, so the pass that sees 0x2 reads this
        // model and not the previous one.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is part of every read mask in executeBindings(), so a new model, null included, refreshes all
            // eight texts.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that variable 139 changed, then schedules the pass that
        // applies the new model.
        notifyPropertyChanged(139);
        requestRebind();
    }

    /**
     * Dispatches by the local slot each observable was registered under. A true result means a
     * dirty bit was set; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommonPrimaryTop((com.melrelor.android.wl.databinding.CommonPrimaryTopBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.melrelor.android.wl.model.ArticleModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which is outside the 0x7fe range that executeBindings() tests. It keeps
     * hasPendingBindings() true, but the pass it triggers writes none of this layout's texts and
     * only the include's pass does work.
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
     * Each known field id sets one bit, and that bit appears in exactly one text's mask besides
     * the shared 0x2 and 0x400. For example, field 77 sets 0x8, which only the 0x40a mask
     * contains, so only paymentAmountText is refreshed from getMoney(). Field 0 sets 0x2, the same
     * bit setViewModel uses, so all eight texts refresh. An unknown field id returns false.
     */
    private boolean onChangeViewModel(com.melrelor.android.wl.model.ArticleModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 77: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 109: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 22: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 104: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 105: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 140: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 85: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // The bit value, not the order of the cases, decides the text: 121 is the last case
            // but sets 0x4, which only the statusText mask 0x406 contains.
            case 121: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The dirty bits are copied and zeroed in one locked step, so a change that arrives during the
     * pass sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCancelDate = null;
        java.lang.String viewModelRefundDate = null;
        java.lang.String viewModelSendDate = null;
        java.lang.String viewModelSortOrderSixthDateTextAndroidResourcesGetStringXmlDate0 = null;
        // Reading the model once into a local makes every getter in this pass use the same object,
        // even if setViewModel runs meanwhile.
        com.melrelor.android.wl.model.ArticleModel viewModel = this.viewModel;
        int viewModelSortOrder = 0;
        java.lang.String viewModelState = null;
        java.lang.String viewModelRepayDate = null;
        java.lang.String viewModelVoucherNo = null;
        java.lang.String viewModelMoney = null;

        // 0x7fe covers bits 0x2 through 0x400, so a pass dirtied only by 0x1 skips every getter
        // and every text write.
        if ((dirtyFlags & 0x7feL) != 0) {
                // With a null model, sortOrder stays 0, so sixthDateText still receives
                // R.string.date formatted with 0 rather than null.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sortOrder
                            viewModelSortOrder = viewModel.getSortOrder();
                        }
                    // read @{resources.getString(@string/date,viewModel.sortOrder)}
                    viewModelSortOrderSixthDateTextAndroidResourcesGetStringXmlDate0 = sixthDateText.getResources().getString(com.melrelor.android.wl.R.string.date, viewModelSortOrder);
                }
                // Each mask is 0x400 | 0x2 plus one field bit. Only a getter whose mask is hit is
                // called, and the other locals stay null.
                if ((dirtyFlags & 0x422L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.cancelDate
                            viewModelCancelDate = viewModel.getCancelDate();
                        }
                }
                if ((dirtyFlags & 0x442L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.refundDate
                            viewModelRefundDate = viewModel.getRefundDate();
                        }
                }
                if ((dirtyFlags & 0x412L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sendDate
                            viewModelSendDate = viewModel.getSendDate();
                        }
                }
                if ((dirtyFlags & 0x406L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                }
                if ((dirtyFlags & 0x482L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.repayDate
                            viewModelRepayDate = viewModel.getRepayDate();
                        }
                }
                if ((dirtyFlags & 0x502L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.voucherNo
                            viewModelVoucherNo = viewModel.getVoucherNo();
                        }
                }
                if ((dirtyFlags & 0x40aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.money
                            viewModelMoney = viewModel.getMoney();
                        }
                }
        }

        // Each write uses the same mask as its read, so a text is set only when its value was read
        // in this pass. For example, flags 0x10 hit 0x412, so firstDateText gets getSendDate();
        // they miss 0x422, so secondDateText is untouched. A null value is written only when the
        // model is null.
        if ((dirtyFlags & 0x412L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstDateText, viewModelSendDate);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondDateText, viewModelCancelDate);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdDateText, viewModelRefundDate);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fourthDateText, viewModelRepayDate);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fifthDateText, viewModelVoucherNo);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sixthDateText, viewModelSortOrderSixthDateTextAndroidResourcesGetStringXmlDate0);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentAmountText, viewModelMoney);
        }
        if ((dirtyFlags & 0x406L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelState);
        }
        // The include's pass runs on every call, even when none of this binding's own bits were
        // set.
        executeBindingsOn(commonPrimaryTop);
    }

    /**
     * Accepts only a root whose tag is exactly layout/activity_particulars_details_0. Any other
     * tag, including null, throws RuntimeException before any view lookup.
     */
    public static ActivityParticularsDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ((!"layout/activity_particulars_details_0".equals(view.getTag()))) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new com.melrelor.android.wl.databinding.ActivityParticularsDetailsBinding(bindingComponent, view);
    }

}
