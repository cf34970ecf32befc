package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class ShipmentModel extends BaseObservable {
    /**
     * Strings start null, numbers 0 and enabled false until their setters run.
     */
    private String code;
    private String name;
    private String label;
    private double rate;
    private double totalFee;
    private boolean enabled;
    private String owner;
    private String reference;
    private String reason;
    private String description;
    private int count;
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(121);
    }

    public double getRate() {
        return rate;
    }

    /**
     * Id 77 is also notified by RatingModel.setRating and ArticleModel.setMoney.
     */
    public void setRate(double rate) {
        this.rate = rate;
        notifyPropertyChanged(77);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(143);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(109);
    }

    /**
     * There is no getter, so description cannot be read back from this class.
     */
    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(141);
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
        notifyPropertyChanged(42);
    }

    public String getReason() {
        return reason;
    }

    /**
     * Reason and reference notify ids 41 and 42 respectively.
     */
    public void setReason(String reason) {
        this.reason = reason;
        notifyPropertyChanged(41);
    }


    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(33);
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
        notifyPropertyChanged(32);
    }

    public double getTotalFee() {
        return totalFee;
    }

    /**
     * The fee is a plain double with no rounding; it is not derived from the rate or the count.
     */
    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
        notifyPropertyChanged(93);
    }
}
