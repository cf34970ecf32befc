package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class ArticleModel extends BaseObservable {
    private String state;
    private String wayBillCode;
    private String money;
    /**
     * The dates are separate free-form strings; nothing here combines or parses them.
     */
    private String sendDate;
    private String cancelDate;
    private String refundDate;
    /**
     * The sort order is 0 until set; nothing here enforces uniqueness or a range.
     */
    private int sortOrder;
    /**
     * Both are stored as given; nothing here parses or checks them.
     */
    private String repayDate;
    private String voucherNo;
    private String overdueDate;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
        notifyPropertyChanged(121);
    }

    public String getWayBillCode() {
        return wayBillCode;
    }

    public void setWayBillCode(String wayBillCode) {
        this.wayBillCode = wayBillCode;
        notifyPropertyChanged(143);
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
        // Money notifies id 77, the same id ShipmentModel.setMoney and RatingModel.setTotalAmount
        // use.
        notifyPropertyChanged(77);
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
        notifyPropertyChanged(109);
    }
    public String getCancelDate() {
        return cancelDate;
    }

    public void setCancelDate(String cancelDate) {
        this.cancelDate = cancelDate;
        notifyPropertyChanged(22);
    }
    public String getRefundDate() {
        return refundDate;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
        notifyPropertyChanged(104);
    }
    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
        notifyPropertyChanged(85);
    }
    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
        notifyPropertyChanged(105);
    }
    public String getVoucherNo() {
        return voucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        this.voucherNo = voucherNo;
        // Id 140 is shared with ConsignmentModel.setVoucherNo and VehicleInfoModel.setVoucherNo.
        notifyPropertyChanged(140);
    }

    /** The repayment due date; no view shows it, so no property change is sent. */
    public void setOverdueDate(String overdueDate) {
        this.overdueDate = overdueDate;
    }
}
