/*
 * Tracks five payment-option flags for data binding, each setter announcing its own property id so
 * bound checked states refresh. The flags are independent: setting one true leaves the others as
 * they are, so keeping a single option checked is up to the caller.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * Which payment method is checked on the confirm-payment screen.
 */
public class PaymentInfo extends BaseObservable {

    /**
     * All false at construction, so no option shows checked until a setter runs.
     */
    private boolean checkedAlipay;
    private boolean checkedWechat;
    private boolean checkedTraffic;
    private boolean checkedOtherPay;
    private boolean checkedContractor;

    public boolean isCheckedAlipay() {
        return checkedAlipay;
    }

    public void setCheckedAlipay(boolean checkedAlipay) {
        // Assigns before notifying, and notifies even when the value is unchanged.
        this.checkedAlipay = checkedAlipay;
        notifyPropertyChanged(11);
    }

    public boolean isCheckedWechat() {
        return checkedWechat;
    }

    public void setCheckedWechat(boolean checkedWechat) {
        this.checkedWechat = checkedWechat;
        notifyPropertyChanged(18);
    }

    public boolean isCheckedTraffic() {
        return checkedTraffic;
    }

    public void setCheckedTraffic(boolean checkedTraffic) {
        this.checkedTraffic = checkedTraffic;
        notifyPropertyChanged(66);
    }

    public boolean isCheckedOtherPay() {
        return checkedOtherPay;
    }

    public void setCheckedOtherPay(boolean checkedOtherPay) {
        this.checkedOtherPay = checkedOtherPay;
        notifyPropertyChanged(148);
    }

    public boolean isCheckedContractor() {
        return checkedContractor;
    }

    public void setCheckedContractor(boolean checkedContractor) {
        this.checkedContractor = checkedContractor;
        notifyPropertyChanged(83);
    }
}
