/*
 * Binds the send goods form: it finds the form's views once and exposes them as public fields.
 * These include the address rows, goods type and company selectors, a payment radio group, the
 * advance amount, fee texts and the commit button. Apart from the included top bar, no view takes
 * a value from a binding expression, so executeBindings only resets the dirty bits and runs the
 * top bar binding. An OrderInfo is accepted through setVariable, and property changes routed
 * through local slot 1 set a dirty bit.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;

public class ActivitySendGoodsActivityBinding extends ViewDataBinding {
    /**
     * Thirty slots: the root at 0, the included top bar at 1, and views found by id at 2 to 29.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(
            30);

    private static final SparseIntArray sViewsWithIds;
    static {
        // The include named common_primary_top inside the root is stored in slot 1.
        includedLayouts.setIncludes(0, new String[]{"common_primary_top"}, new int[]{1},
                new int[]{R.layout.common_primary_top});
        // Each entry maps a view id to its slot; only the root is found through its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_customer_address, 2);
        sViewsWithIds.put(R.id.tv_customer_address_book, 3);
        sViewsWithIds.put(R.id.tv_consign_address, 4);
        sViewsWithIds.put(R.id.tv_consign_address_book, 5);
        sViewsWithIds.put(R.id.rl_sel_goods_type_and_count, 6);
        sViewsWithIds.put(R.id.tv_goods_type_and_count_text, 7);
        sViewsWithIds.put(R.id.iv_good_count, 8);
        sViewsWithIds.put(R.id.rl_sel_company, 9);
        sViewsWithIds.put(R.id.tv_company, 10);
        sViewsWithIds.put(R.id.iv_company, 11);
        sViewsWithIds.put(R.id.cb_advance_goods, 12);
        sViewsWithIds.put(R.id.rg_orr, 13);
        sViewsWithIds.put(R.id.rb_advance, 14);
        sViewsWithIds.put(R.id.rb_collection, 15);
        sViewsWithIds.put(R.id.rb_no, 16);
        sViewsWithIds.put(R.id.ll_advance_goods, 17);
        sViewsWithIds.put(R.id.et_advance_goods, 18);
        sViewsWithIds.put(R.id.tv_poundage, 19);
        sViewsWithIds.put(R.id.ll_info, 20);
        sViewsWithIds.put(R.id.tv_poundage_percentage, 21);
        sViewsWithIds.put(R.id.ll_advance, 22);
        sViewsWithIds.put(R.id.ll_inform, 23);
        sViewsWithIds.put(R.id.rl_call_recipients, 24);
        sViewsWithIds.put(R.id.btn_commit, 25);
        sViewsWithIds.put(R.id.tv_hint, 26);
        sViewsWithIds.put(R.id.rb_protocol, 27);
        sViewsWithIds.put(R.id.tv_servce, 28);
        sViewsWithIds.put(R.id.tv_advance_servce, 29);
    }

    public final Button btnCommit;
    public final CheckBox cbAdvanceGoods;
    public final EditText etAdvanceGoods;
    public final ImageView ivCompany;
    public final ImageView ivGoodCount;
    public final ImageView ivAdvance;
    public final LinearLayout llAdvanceGoods;
    public final LinearLayout llInfo;
    public final LinearLayout llInform;
    private final LinearLayout rootLayout;

    public final RadioButton rbAdvance;

    public final RadioButton rbCollection;

    public final RadioButton rbNo;
    public final CheckBox cbProtocol;
    public final RadioGroup rgOrr;
    public final LinearLayout llCallRecipients;
    public final RelativeLayout rlSelCompany;
    public final RelativeLayout rlSelGoodsTypeAndCount;
    public final PrimaryTopBarBinding commonPrimaryTop;
    public final TextView tvAdvanceService;
    public final TextView tvCompany;
    public final TextView tvConsignAddress;
    public final TextView tvConsignAddressBook;
    public final TextView tvCustomerAddress;
    public final TextView tvCustomerAddressBook;
    public final TextView tvGoodsTypeAndCountText;
    public final TextView tvHint;
    public final TextView tvPoundage;
    public final TextView tvPoundagePercentage;
    public final TextView tvService;
    private com.melrelor.android.wl.model.OrderInfo sendGoodsInfo;
    /**
     * Bit 0x1 marks a top bar change, 0x2 an OrderInfo property-0 change, and 0x4 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivitySendGoodsActivityBinding(final DataBindingComponent bindingComponent,
                                            final View root) {
        // Two local slots: 0 for the top bar and 1 for the OrderInfo, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 30,
                includedLayouts, sViewsWithIds);
        // Each cast depends on the slot numbers in sViewsWithIds; a view of another class at that
        // slot throws ClassCastException here.
        btnCommit = (Button) bindings[25];
        cbAdvanceGoods = (CheckBox) bindings[12];
        etAdvanceGoods = (EditText) bindings[18];
        ivCompany = (ImageView) bindings[11];
        ivGoodCount = (ImageView) bindings[8];
        ivAdvance = (ImageView) bindings[22];
        llAdvanceGoods = (LinearLayout) bindings[17];
        llInfo = (LinearLayout) bindings[20];
        llInform = (LinearLayout) bindings[23];
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been matched.
        rootLayout.setTag(null);
        rbAdvance = (RadioButton) bindings[14];
        rbCollection = (RadioButton) bindings[15];
        rbNo = (RadioButton) bindings[16];
        cbProtocol = (CheckBox) bindings[27];
        rgOrr = (RadioGroup) bindings[13];
        llCallRecipients = (LinearLayout) bindings[24];
        rlSelCompany = (RelativeLayout) bindings[9];
        rlSelGoodsTypeAndCount = (RelativeLayout) bindings[6];
        commonPrimaryTop = (PrimaryTopBarBinding) bindings[1];
        setContainedBinding(commonPrimaryTop);
        tvAdvanceService = (TextView) bindings[29];
        tvCompany = (TextView) bindings[10];
        tvConsignAddress = (TextView) bindings[4];
        tvConsignAddressBook = (TextView) bindings[5];
        tvCustomerAddress = (TextView) bindings[2];
        tvCustomerAddressBook = (TextView) bindings[3];
        tvGoodsTypeAndCountText = (TextView) bindings[7];
        tvHint = (TextView) bindings[26];
        tvPoundage = (TextView) bindings[19];
        tvPoundagePercentage = (TextView) bindings[21];
        tvService = (TextView) bindings[28];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned instead of OR-ed, so bits left from earlier changes give way to the
            // full-refresh bit.
            mDirtyFlags = 0x4L;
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
        // Pending work in the included top bar also counts, because executeBindings runs it.
        if (commonPrimaryTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            // Variable id 139 is the only id taken; a value of another class throws
            // ClassCastException at the cast.
            case 139:
                setSendGoodsInfo((com.melrelor.android.wl.model.OrderInfo) variable);
                return true;
        }
        return false;
    }

    public void setSendGoodsInfo(
            final com.melrelor.android.wl.model.OrderInfo sendGoodsInfo) {
        this.sendGoodsInfo = sendGoodsInfo;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object,
                                    final int fieldId) {
        // Local slot 0 goes to the top bar handler and slot 1 to the OrderInfo handler; any other
        // slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop(
                        (PrimaryTopBarBinding) object, fieldId);
            case 1:
                return onChangeSendGoodsInfo((com.melrelor.android.wl.model.OrderInfo) object,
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

    private boolean onChangeSendGoodsInfo(
            final com.melrelor.android.wl.model.OrderInfo sendGoodsInfo, final int fieldId) {
        switch (fieldId) {
            // Only property id 0 of the OrderInfo sets 0x2; every other id returns false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags here is what lets hasPendingBindings report false after the pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included top bar is the only binding run in this pass.
        executeBindingsOn(commonPrimaryTop);
    }
    public static ActivitySendGoodsActivityBinding bind(final View view,
                                                        final DataBindingComponent bindingComponent) {
        // The tag check stops a root from another layout being cast into these fields.
        if (!"layout/activity_send_goods_activity_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendGoodsActivityBinding(bindingComponent, view);
    }
}
