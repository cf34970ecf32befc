package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class VehicleInfoModel extends BaseObservable {

    private String createDate;
    /**
     * The real name and bank name are plain strings; nothing here parses or checks their format.
     */
    private String realName;
    /**
     * startCity, endCity and driverName have no setters here, so their getters always return null.
     */
    private String startCity;
    private String endCity;
    private String bankName;
    private String bankSerial;
    private String transDate;
    private String driverName;
    private String stateStr;
    private String bankCard;
    private String voucherNo;
    /**
     * actualAmountTotal and wayBillCodeCount stay 0 until their setters run.
     */
    private double  actualAmountTotal;
    private int wayBillCodeCount;
    public String getVoucherNo() {
        return voucherNo;
    }

    /**
     * Id 140 is also notified by ConsignmentModel.setVoucherNo and ArticleModel.setVoucherNo.
     */
    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
        notifyPropertyChanged(140);
    }

    /**
     * 真实姓名
     */
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        // Id 100 is also notified by ConsignmentModel.setRealName.
        notifyPropertyChanged(100);
    }

    /**
     * 银行名称
     */
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(15);
    }

    /**
     * 银行卡号
     */
    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
        // Id 13 is also notified by ConsignmentModel.setBankCard.
        notifyPropertyChanged(13);
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEndCity() {
        return endCity;
    }

    public String getStartCity() {
        return startCity;
    }

    /**
     * 创建时间
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
        notifyPropertyChanged(36);
    }

    public String getTransDate() {
        return transDate;
    }

    /**
     * 到账时间
     */
    public void setTransDate(String transDate) {
        this.transDate = transDate;
        notifyPropertyChanged(134);
    }

    public String getBankSerial() {
        return bankSerial;
    }

    /**
     * 银行流水号
     */
    public void setBankSerial(String bankSerial) {
        this.bankSerial = bankSerial;
        notifyPropertyChanged(16);
    }

    /**
     * 状态
     */
    public String getStateStr() {
        return stateStr;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
        // Id 122 is also notified by ConsignmentModel.setStateStr.
        notifyPropertyChanged(122);
    }

    public double getActualAmountTotal() {
        return actualAmountTotal;
    }

    public void setActualAmountTotal(double actualAmountTotal) {
        this.actualAmountTotal = actualAmountTotal;
        notifyPropertyChanged(2);
    }


    public int getWayBillCodeCount() {
        return wayBillCodeCount;
    }

    public void setWayBillCodeCount(int wayBillCodeCount) {
        this.wayBillCodeCount = wayBillCodeCount;
        // The waybill count is stored as given; zero and negative values are not rejected.
        notifyPropertyChanged(142);
    }

    public String getDriverName() {
        return driverName;
    }
}
