/*
 * Observable holder of a count and a total money amount; each setter stores its value first and
 * then notifies its own binding id, so listeners read the new value.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

// notifyPropertyChanged arguments are generated data-binding field ids.
public class CargoStatsModel extends BaseObservable {
    private int count;
    private double totalMoney;

    public int getCount() {
        return count;
    }

    public void setCount(final int count) {
        this.count = count;
        notifyPropertyChanged(35);
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(final double totalMoney) {
        this.totalMoney = totalMoney;
        notifyPropertyChanged(46);
    }
}
