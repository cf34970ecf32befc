package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class GeoPositionModel extends BaseObservable {
    /**
     * Limits start at 0.0 and the repay day at 0 until set; nothing here checks their range.
     */
    private double usableLimit;
    private double repayLimit;
    private double totalLimit;
    private int repayDay;
    private boolean visible;

    public double getUsableLimit() {
        return usableLimit;
    }

    /**
     * Assign before notifying so listeners reading the getter see the new limit.
     */
    public void setUsableLimit(final double usableLimit) {
        this.usableLimit = usableLimit;
        notifyPropertyChanged(135);
    }

    public double getRepayLimit() {
        return repayLimit;
    }

    public void setRepayLimit(final double repayLimit) {
        this.repayLimit = repayLimit;
        notifyPropertyChanged(107);
    }

    public double getTotalLimit() {
        return totalLimit;
    }

    public void setTotalLimit(final double totalLimit) {
        this.totalLimit = totalLimit;
        notifyPropertyChanged(133);
    }

    public int getRepayDay() {
        return repayDay;
    }

    /**
     * No clamping: any int is stored and notified as the repay day.
     */
    public void setRepayDay(final int repayDay) {
        this.repayDay = repayDay;
        notifyPropertyChanged(106);
    }

    /**
     * The is-prefixed getter is the boolean form data binding reads for a property named visible.
     */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(147);
    }
}
