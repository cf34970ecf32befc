package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class RatingModel extends BaseObservable {
    private double totalAmount;

    public double getTotalAmount() {
        return totalAmount;
    }

    /**
     * Stored without a range check; it notifies id 77, the same id as ShipmentModel.setMoney.
     */
    public void setTotalAmount(final double totalAmount) {
        this.totalAmount = totalAmount;
        notifyPropertyChanged(77);
    }
}
