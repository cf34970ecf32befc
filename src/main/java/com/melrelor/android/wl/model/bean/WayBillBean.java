package com.melrelor.android.wl.model.bean;

/**
 * A waybill number with the amount to pay for it.
 */
public class WayBillBean {

    private String waybill;
    private double money;

    public String getWaybill() {
        return waybill;
    }

    public void setWaybill(String waybill) {
        this.waybill = waybill;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
