/*
 * Fills the withdrawal confirmation screen from an AddressInfo and hosts an included primary top
 * bar. setWithdrawalInfo stores the model, registers for its property changes and marks the whole
 * model dirty; later property changes arrive through onFieldChange and mark only the affected
 * view's bit. executeBindings recomputes just the strings whose masks match the pending bits,
 * writes them to the money, bank logo, bank name, card number and account name views, and finally
 * runs the top bar's pending bindings. invalidateAll and hasPendingBindings cover both this
 * binding and the bar.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.AddressInfo;
import com.melrelor.android.wl.util.ImageHelper;
import android.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds an AddressInfo to the withdrawal confirmation screen. Dirty bits: 0x1 top bar, 0x2 whole
 * model, 0x4 money, 0x8 bank logo, 0x10 bank name, 0x20 bank card, 0x40 account name, 0x80 full
 * refresh.
 */
public class WithdrawalConfirmBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnApplyWithdrawal;
    public final CheckBox cbProtocol;
    public final ImageView ivBankLogo;
    private final LinearLayout rootLayout;
    public final PrimaryTopBarBinding includedTopBar;
    public final TextView tvAccountName;
    public final TextView tvBankCardNumber;
    public final TextView tvPhone;
    public final TextView tvMoney;
    public final TextView tvWithdrawalAgreement;
    /**
     * Null until set; while null, the formatted texts get a null argument and the bank name and
     * logo values passed on are null.
     */
    private AddressInfo withdrawalInfo;
    private long dirtyFlags = -1l;

    static {
        // Ten slots in total; the include places the common_primary_top binding for a child of the
        // root into slot 6, which the constructor reads as includedTopBar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"common_primary_top"}, new int[] {6}, new int[] {R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb_protocol, 7);
        sViewsWithIds.put(R.id.tv_withdrawal_agreement, 8);
        sViewsWithIds.put(R.id.btn_apply_withdrawal, 9);
    }

    public WithdrawalConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed objects: local field 0 is the included top bar and 1 is the model, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnApplyWithdrawal = (Button) bindings[9];
        this.cbProtocol = (CheckBox) bindings[7];
        this.ivBankLogo = (ImageView) bindings[2];
        this.ivBankLogo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.includedTopBar = (PrimaryTopBarBinding) bindings[6];
        // Registers the top bar as a child binding of this one; local field 0 in onFieldChange
        // handles the bar.
        setContainedBinding(this.includedTopBar);
        this.tvAccountName = (TextView) bindings[5];
        this.tvAccountName.setTag(null);
        this.tvBankCardNumber = (TextView) bindings[4];
        this.tvBankCardNumber.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        this.tvMoney = (TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.tvWithdrawalAgreement = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x80L;
        }
        // Invalidating the bar too makes a full refresh also redraw the included layout.
        includedTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the bar is, even with no bits of its own set.
        if (includedTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
                case 139:
                    setWithdrawalInfo((AddressInfo) variable);
                    break;
                default:
                    variableSet = false;
                        break;
            }    return variableSet;
    }

    public void setWithdrawalInfo(AddressInfo WithdrawalInfo) {
        // Called before the field is assigned so the change listener moves from any previous model
        // to the new one; passing null drops the old registration.
        updateRegistration(1, WithdrawalInfo);
        this.withdrawalInfo = WithdrawalInfo;
        synchronized(this) {
            // Bit 0x2 is part of every view mask in executeBindings, so replacing the model
            // refreshes all five views at once.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTopBar((PrimaryTopBarBinding) object, fieldId);
            case 1 :
                return onChangeWithdrawalInfo((AddressInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 of the bar counts as a change; it sets bit 0x1, which no view mask below
     * includes, so the bar is refreshed solely by executeBindingsOn at the end of the pass.
     */
    private boolean onChangeIncludedTopBar(PrimaryTopBarBinding IncludedTopBar, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    // Maps a changed property of the bound model to the dirty bit of the views depending on it
    private boolean onChangeWithdrawalInfo(AddressInfo WithdrawalInfo, int fieldId) {
        // Example: a change with field id 13 sets 0x20, and in the next pass only the card number
        // text, whose mask is 0xa2, is recomputed; an unknown id returns false and marks nothing.
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case 77 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 14 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 15 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 13 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 1 :
            {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during the pass sets
        // new bits for the next pass rather than being cleared here.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String withdrawalInfoBankCard = null;
        java.lang.String withdrawalInfoBankName = null;
        java.lang.String withdrawalInfoBankLogo = null;
        java.lang.String bankCardText = null;
        com.melrelor.android.wl.model.AddressInfo withdrawalInfo = this.withdrawalInfo;
        java.lang.String withdrawalInfoAccountName = null;
        java.lang.String accountNameText = null;
        java.lang.String moneyText = null;
        java.lang.String withdrawalInfoMoney = null;

        // 0xfe is every bit except the top bar's 0x1, so a pass caused only by the bar skips all
        // model reads.
        if ((dirtyFlags & 0xfeL) != 0) {
            // Each view's mask is its own bit plus 0x2 (model replaced) and 0x80 (full refresh);
            // here 0xa2 = 0x80 | 0x20 | 0x02 for the card number.
            if ((dirtyFlags & 0xa2L) != 0) {



                // With no model the getter is skipped, yet the text is still formatted, with a
                // null argument.
                if (withdrawalInfo != null) {
                    // read withdrawalInfo.bankCard
                    withdrawalInfoBankCard = withdrawalInfo.getBankNo();
                }
                // read @string/to_bank_card(withdrawalInfo.bankCard)
                bankCardText = tvBankCardNumber.getResources().getString(R.string.to_bank_card, withdrawalInfoBankCard);
            }
            // 0x92 selects the bank name, which is later shown in tvPhone as is, without
            // formatting.
            if ((dirtyFlags & 0x92L) != 0) {



                if (withdrawalInfo != null) {
                    // read withdrawalInfo.bankName
                    withdrawalInfoBankName = withdrawalInfo.getBankName();
                }
            }
            if ((dirtyFlags & 0x8aL) != 0) {



                if (withdrawalInfo != null) {
                    // read withdrawalInfo.bankLogo
                    withdrawalInfoBankLogo = withdrawalInfo.getBankIcon();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {



                if (withdrawalInfo != null) {
                    // read withdrawalInfo.accountName
                    withdrawalInfoAccountName = withdrawalInfo.getRealName();
                }
                // read @string/to_account_name(withdrawalInfo.accountName)
                accountNameText = tvAccountName.getResources().getString(R.string.to_account_name, withdrawalInfoAccountName);
            }
            if ((dirtyFlags & 0x86L) != 0) {



                if (withdrawalInfo != null) {
                    // read withdrawalInfo.money
                    withdrawalInfoMoney = withdrawalInfo.getActualAmount();
                }
                // read @string/item_withdrawals_money(withdrawalInfo.money)
                moneyText = tvMoney.getResources().getString(R.string.item_withdrawals_money, withdrawalInfoMoney);
            }
        }
        // The same masks decide the writes, so a view is only touched when its value was just
        // computed; the others keep their current text or image.
        if ((dirtyFlags & 0x8aL) != 0) {

            // Passes the bank logo value along with the traffic_bank_logo drawable from resources,
            // also when the value is null.
            ImageHelper.displayImage(this.ivBankLogo, withdrawalInfoBankLogo, getDrawableFromResource(ivBankLogo, R.drawable.traffic_bank_logo));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.tvAccountName, accountNameText);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            TextViewBindingAdapter.setText(this.tvBankCardNumber, bankCardText);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            TextViewBindingAdapter.setText(this.tvPhone, withdrawalInfoBankName);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            TextViewBindingAdapter.setText(this.tvMoney, moneyText);
        }
        // Runs after this binding's own views so the included bar settles in the same pass,
        // whether or not any bit here was set.
        executeBindingsOn(includedTopBar);
    }
    public static WithdrawalConfirmBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_withdrawal_confirm is accepted; any other throws
        // RuntimeException before views are cast.
        if (!"layout/activity_withdrawal_confirm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawalConfirmBinding(bindingComponent, view);
    }
}
