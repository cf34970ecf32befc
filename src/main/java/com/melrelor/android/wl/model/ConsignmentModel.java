package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class ConsignmentModel extends BaseObservable {
    private String senderName;

    private int quantity;

    private double weight;

    private String phone;

    private String address;

    private String remark;

    private String district;

    private String city;


    /**
     * No setter exists and nothing assigns it, so getNote always returns null.
     */
    private String note;

    public String getSenderName() {
        return senderName;
    }

    /**
     * The parameter is called name but is stored in senderName.
     */
    public void setSenderName(String name) {
        this.senderName = name;
        notifyPropertyChanged(122);
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * Quantity is stored as given; zero and negative values are not rejected.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(142);
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Weight is kept as a double with no rounding, and its id 2 is also notified by
     * VehicleInfoModel.setActualAmountTotal.
     */
    public void setWeight(double weight) {
        this.weight = weight;
        notifyPropertyChanged(2);
    }
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(100);
    }
    public String getAddress() {
        return address;
    }

    /**
     * Strings are stored as given, null included; nothing here trims or validates them.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(15);
    }
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(13);
    }
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(134);
    }
    public String getCity() {
        return city;
    }

    /**
     * Id 140 is also notified by VehicleInfoModel.setVoucherNo and ArticleModel.setVoucherNo.
     */
    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(140);
    }

    public String getNote() {
        return note;
    }
}
