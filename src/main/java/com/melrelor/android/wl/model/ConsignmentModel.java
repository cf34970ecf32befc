package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class ConsignmentModel extends BaseObservable {
    private String stateStr;

    private int wayBillCodeCount;

    private double actualAmountTotal;

    private String realName;

    private String bankName;

    private String bankCard;

    private String transDate;

    private String voucherNo;


    /**
     * No setter exists and nothing assigns it, so getNote always returns null.
     */
    private String note;

    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
        notifyPropertyChanged(122);
    }

    public int getWayBillCodeCount() {
        return wayBillCodeCount;
    }

    /**
     * The waybill count is stored as given; zero and negative values are not rejected.
     */
    public void setWayBillCodeCount(int wayBillCodeCount) {
        this.wayBillCodeCount = wayBillCodeCount;
        notifyPropertyChanged(142);
    }

    public double getActualAmountTotal() {
        return actualAmountTotal;
    }

    /**
     * The actual amount total is kept as a double with no rounding, and its id 2 is also
     * notified by VehicleInfoModel.setActualAmountTotal.
     */
    public void setActualAmountTotal(double actualAmountTotal) {
        this.actualAmountTotal = actualAmountTotal;
        notifyPropertyChanged(2);
    }
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(100);
    }
    public String getBankName() {
        return bankName;
    }

    /**
     * Strings are stored as given, null included; nothing here trims or validates them.
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(15);
    }
    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
        notifyPropertyChanged(13);
    }
    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
        notifyPropertyChanged(134);
    }
    public String getVoucherNo() {
        return voucherNo;
    }

    /**
     * Id 140 is also notified by VehicleInfoModel.setVoucherNo and ArticleModel.setVoucherNo.
     */
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
        notifyPropertyChanged(140);
    }

    public String getNote() {
        return note;
    }
}
