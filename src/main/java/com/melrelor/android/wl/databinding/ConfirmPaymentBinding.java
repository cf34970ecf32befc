/*
 * Binds a payment confirmation layout with amount TextViews, five pay-method rows each holding a
 * logo and a check-mark ImageView, a pay Button and an included common_primary_top. It shows a
 * PaymentInfo's five isChecked flags as the selected state of the check marks. setPayInfo
 * registers the PaymentInfo as observed local field 1, so its property changes come back through
 * onFieldChange, which maps each property id to a dirty bit. executeBindings takes and clears the
 * bits, reads only the flags whose bits are set, and calls setSelected on just those check marks
 * before running the include. The amount TextViews and the rows are only exposed as fields for
 * callers.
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
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.PaymentInfo;

public class ConfirmPaymentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnImmediatePayment;
    public final ImageView ivAlipayCheck;
    public final ImageView ivAlipayLogo;
    public final ImageView ivContractorBankCheck;
    public final ImageView ivContractorBankLogo;
    public final ImageView ivOtherPayCheck;
    public final ImageView ivOtherPayLogo;
    public final ImageView ivTrafficCheck;
    public final ImageView ivTrafficLogo;
    public final ImageView ivWechatCheck;
    public final ImageView ivWechatLogo;
    public final LinearLayout llContainer;
    public final RelativeLayout rlAlipay;
    public final RelativeLayout rlContractorBank;
    public final RelativeLayout rlOtherPay;
    public final RelativeLayout rlTrafficBank;
    public final RelativeLayout rlWechat;
    public final TextView tvActualPayment;
    public final TextView tvFreightMoney;
    public final TextView tvLoanMoney;
    public final TextView tvPayMoney;
    public final TextView tvPayNumber;
    public final TextView tvRealityMoney;
    public final TextView tvTotalMoney;
    private final RelativeLayout rlRoot;
    private long dirtyFlags = -1;

    static {
        // 26 slots: the include is nested in the view in slot 1, llContainer, and stored in slot
        // 7; slots 8 to 25 are the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, new String[]{"common_primary_top"}, new int[]{7}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_number, 8);
        sViewsWithIds.put(R.id.tv_freight_money, 9);
        sViewsWithIds.put(R.id.tv_loan_money, 10);
        sViewsWithIds.put(R.id.tv_total_money, 11);
        sViewsWithIds.put(R.id.tv_pay_money, 12);
        sViewsWithIds.put(R.id.rl_traffic_bank, 13);
        sViewsWithIds.put(R.id.iv_traffic_logo, 14);
        sViewsWithIds.put(R.id.rl_alipay, 15);
        sViewsWithIds.put(R.id.iv_alipay_logo, 16);
        sViewsWithIds.put(R.id.rl_wechat, 17);
        sViewsWithIds.put(R.id.iv_wechat_logo, 18);
        sViewsWithIds.put(R.id.rl_contractor_bank, 19);
        sViewsWithIds.put(R.id.iv_contractor_bank_logo, 20);
        sViewsWithIds.put(R.id.rl_other_pay, 21);
        sViewsWithIds.put(R.id.iv_other_pay_logo, 22);
        sViewsWithIds.put(R.id.tv_actual_payment, 23);
        sViewsWithIds.put(R.id.tv_reality_money, 24);
        sViewsWithIds.put(R.id.btn_immediately_payment, 25);
    }

    public final CommonPrimaryTopBinding commonPrimaryTop;

    public ConfirmPaymentBinding(DataBindingComponent bindingComponent, View root) {
        // There are 2 local fields: id 0 is the include and id 1 is payInfo, matching the cases in
        // onFieldChange(int, Object, int).
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.btnImmediatePayment = (Button) bindings[25];
        this.ivAlipayCheck = (ImageView) bindings[3];
        // Slots 2 to 6 hold the five check marks that executeBindings updates; like the root and
        // the container, each has its tag cleared once mapped.
        this.ivAlipayCheck.setTag(null);
        this.ivAlipayLogo = (ImageView) bindings[16];
        this.ivContractorBankCheck = (ImageView) bindings[6];
        this.ivContractorBankCheck.setTag(null);
        this.ivContractorBankLogo = (ImageView) bindings[20];
        this.ivOtherPayCheck = (ImageView) bindings[4];
        this.ivOtherPayCheck.setTag(null);
        this.ivOtherPayLogo = (ImageView) bindings[22];
        this.ivTrafficCheck = (ImageView) bindings[2];
        this.ivTrafficCheck.setTag(null);
        this.ivTrafficLogo = (ImageView) bindings[14];
        this.ivWechatCheck = (ImageView) bindings[5];
        this.ivWechatCheck.setTag(null);
        this.ivWechatLogo = (ImageView) bindings[18];
        this.llContainer = (LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.rlAlipay = (RelativeLayout) bindings[15];
        this.rlContractorBank = (RelativeLayout) bindings[19];
        this.rlOtherPay = (RelativeLayout) bindings[21];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rlTrafficBank = (RelativeLayout) bindings[13];
        this.rlWechat = (RelativeLayout) bindings[17];
        this.commonPrimaryTop = (CommonPrimaryTopBinding) bindings[7];
        setContainedBinding(this.commonPrimaryTop);
        this.tvActualPayment = (TextView) bindings[23];
        this.tvFreightMoney = (TextView) bindings[9];
        this.tvLoanMoney = (TextView) bindings[10];
        this.tvPayMoney = (TextView) bindings[12];
        this.tvPayNumber = (TextView) bindings[8];
        this.tvRealityMoney = (TextView) bindings[24];
        this.tvTotalMoney = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 128 is the full-invalidation bit and is part of every mask in executeBindings, so
            // after construction all five check marks get set, to false while payInfo is still
            // null.
            dirtyFlags = 128;
        }
        this.commonPrimaryTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        boolean variableSet = true;
        // 45 is the payInfo variable
        switch (variableId) {
            default:
                variableSet = false;
                break;
            case 45:
                setPayInfo((PaymentInfo) variable);
                break;
        }
        return variableSet;
    }

    private PaymentInfo payInfo;

    public void setPayInfo(PaymentInfo payInfo) {
        // Called before the field is stored: updateRegistration moves the listener for local field
        // 1 from any previous PaymentInfo to this one, and with null nothing is observed.
        updateRegistration(1, payInfo);
        this.payInfo = payInfo;
        synchronized (this) {
            // Bit 2 is in all five check-mark masks, so a new PaymentInfo, null included,
            // refreshes every check mark.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCommonPrimaryTop((CommonPrimaryTopBinding) object, fieldId);
            case 1:
                // Local field 1 is the PaymentInfo registered in setPayInfo.
                return onChangePayInfo((PaymentInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCommonPrimaryTop(CommonPrimaryTopBinding CommonPrimaryTop, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    // each observed property of the pay info marks its own dirty bit
    private boolean onChangePayInfo(PaymentInfo PayInfo, int fieldId) {
        // Property 66 sets bit 4, which feeds the traffic mark; 11 sets 8 for Alipay; 148 sets 16
        // for other pay; 18 sets 32 for WeChat; 83 sets 64 for the contractor bank; field 0, a
        // change of the whole object, sets 2 like setPayInfo. Any other id returns false and
        // requests no rebind.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 2;
                }
                return true;
            case 66:
                synchronized (this) {
                    dirtyFlags |= 4;
                }
                return true;
            case 11:
                synchronized (this) {
                    dirtyFlags |= 8;
                }
                return true;
            case 148:
                synchronized (this) {
                    dirtyFlags |= 16;
                }
                return true;
            case 18:
                synchronized (this) {
                    dirtyFlags |= 32;
                }
                return true;
            case 83:
                synchronized (this) {
                    dirtyFlags |= 64;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so a property change arriving meanwhile
        // sets its bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ischeckedTraffic = false;
        boolean ischeckedContractor = false;
        boolean ischeckedOtherPay = false;
        boolean ischeckedWechat = false;
        PaymentInfo payInfo = this.payInfo;
        boolean ischeckedAlipay = false;
        // only the check marks whose dirty bits are set get refreshed
        if ((dirtyFlags & 0xfeL) != 0) {
            // Each mask combines the full bit 0x80, the payInfo bit 0x02 and one property bit;
            // 0xc2 adds 0x40, set by property 83, so the contractor flag is read after a full
            // invalidation, a new PaymentInfo or that property change.
            if ((dirtyFlags & 0xc2L) != 0) {
                // With a null payInfo the flag keeps its false default, so setPayInfo(null)
                // deselects all five check marks on the next pass.
                if (payInfo != null) {
                    ischeckedContractor = payInfo.isCheckedContractor();
                }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                if (payInfo != null) {
                    ischeckedWechat = payInfo.isCheckedWechat();
                }
            }
            if ((dirtyFlags & 0x92L) != 0) {
                if (payInfo != null) {
                    ischeckedOtherPay = payInfo.isCheckedOtherPay();
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if (payInfo != null) {
                    ischeckedTraffic = payInfo.isCheckedTraffic();
                }
            }
            // If only property 11 changed, dirtyFlags is 8: 8 & 0x8a is 8, while 8 & 0xc2, 0xa2,
            // 0x92 and 0x86 are all 0, so only the Alipay flag is read and only ivAlipayCheck is
            // updated.
            if ((dirtyFlags & 0x8aL) != 0) {
                if (payInfo != null) {
                    ischeckedAlipay = payInfo.isCheckedAlipay();
                }
            }
        }
        // Each apply mask equals its read mask, so a check mark is touched only in a pass where
        // its flag was just read, or left false because payInfo is null.
        if ((dirtyFlags & 0x8aL) != 0) {
            this.ivAlipayCheck.setSelected(ischeckedAlipay);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.ivWechatCheck.setSelected(ischeckedWechat);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.ivContractorBankCheck.setSelected(ischeckedContractor);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.ivTrafficCheck.setSelected(ischeckedTraffic);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.ivOtherPayCheck.setSelected(ischeckedOtherPay);
        }
        // The include is executed on every pass, whatever bits were set.
        executeBindingsOn(this.commonPrimaryTop);
    }

    public static ConfirmPaymentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not exactly this layout's root tag makes bind throw.
        if (!"layout/activity_confirm_payment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmPaymentBinding(bindingComponent, view);
    }

}
