package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class RatingModel extends BaseObservable {
    private double rating;

    public double getRating() {
        return rating;
    }

    /**
     * Stored without a range check; it notifies id 77, the same id as ShipmentModel.setMoney.
     */
    public void setRating(final double rating) {
        this.rating = rating;
        notifyPropertyChanged(77);
    }
}
