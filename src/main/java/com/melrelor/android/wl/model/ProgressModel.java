package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class ProgressModel extends BaseObservable {
    /**
     * No getter exists; limit is only stored and announced.
     */
    private double limit;

    public void setLimit(final double limit) {
        this.limit = limit;
        notifyPropertyChanged(70);
    }
}
