package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class ShipmentModel extends BaseObservable {
    /**
     * Strings start null, numbers 0 and overdue false until their setters run.
     */
    private String wayBillCode;
    private String sendDate;
    private String consigneeName;
    private double money;
    private double paymentGoods;
    private boolean overdue;
    private String consigneeCity;
    private String customerName;
    private String customerCity;
    private String wayBill;
    private int count;
    private String date;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(121);
    }

    public double getMoney() {
        return money;
    }

    /**
     * Id 77 is also notified by RatingModel.setTotalAmount and ArticleModel.setMoney.
     */
    public void setMoney(double money) {
        this.money = money;
        notifyPropertyChanged(77);
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
        notifyPropertyChanged(84);
    }

    public int getCount() {
        return count;
    }

    /**
     * The count is stored as given; negative values are not rejected.
     */
    public void setCount(int count) {
        this.count = count;
        notifyPropertyChanged(45);
    }

    public String getWayBillCode() {
        return wayBillCode;
    }

    public void setWayBillCode(String wayBillCode) {
        this.wayBillCode = wayBillCode;
        notifyPropertyChanged(143);
    }

    public String getSendDate() {
        return sendDate;
    }

    public void setSendDate(String sendDate) {
        this.sendDate = sendDate;
        notifyPropertyChanged(109);
    }

    /**
     * There is no getter, so wayBill cannot be read back from this class.
     */
    public void setWayBill(String wayBill) {
        this.wayBill = wayBill;
        notifyPropertyChanged(141);
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        notifyPropertyChanged(42);
    }

    public String getCustomerCity() {
        return customerCity;
    }

    /**
     * customerCity and customerName notify ids 41 and 42 respectively.
     */
    public void setCustomerCity(String customerCity) {
        this.customerCity = customerCity;
        notifyPropertyChanged(41);
    }


    public String getConsigneeName() {
        return consigneeName;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
        notifyPropertyChanged(33);
    }

    public String getConsigneeCity() {
        return consigneeCity;
    }

    public void setConsigneeCity(String consigneeCity) {
        this.consigneeCity = consigneeCity;
        notifyPropertyChanged(32);
    }

    public double getPaymentGoods() {
        return paymentGoods;
    }

    /**
     * paymentGoods is a plain double with no rounding; it is not derived from money or the count.
     */
    public void setPaymentGoods(double paymentGoods) {
        this.paymentGoods = paymentGoods;
        notifyPropertyChanged(93);
    }
}
