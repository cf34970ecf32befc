/*
 * Plain bean carrying a waybill number and four amounts, all kept as strings with matching getters
 * and setters; unlike the model classes it is not observable and notifies no one.
 */
package com.melrelor.android.wl.model.bean;

public class AliPayBean {

    private String waybillno;
    private String advanceGoodsAmount;
    private String fareAmount;
    private String chargeAmount;
    /**
     * Stored as given; nothing here adds the advance goods, fare and charge amounts to form it or
     * checks that the strings are numeric.
     */
    private String totalAmount;

    public String getWaybillno() {
        return waybillno;
    }

    public void setWaybillno(String waybillno) {
        this.waybillno = waybillno;
    }

    public String getAdvanceGoodsAmount() {
        return advanceGoodsAmount;
    }

    public void setAdvanceGoodsAmount(String advanceGoodsAmount) {
        this.advanceGoodsAmount = advanceGoodsAmount;
    }

    public String getFareAmount() {
        return fareAmount;
    }

    public void setFareAmount(String fareAmount) {
        this.fareAmount = fareAmount;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

}
