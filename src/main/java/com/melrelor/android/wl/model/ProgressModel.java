package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class ProgressModel extends BaseObservable {
    /**
     * No getter exists; progress is only stored and announced.
     */
    private double progress;

    public void setProgress(final double progress) {
        this.progress = progress;
        notifyPropertyChanged(70);
    }
}
