/*
 * Read-only count and amount; nothing here assigns them, so both stay zero.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class TrackingSummaryModel extends BaseObservable {
    private int count;
    private double amount;

    public int getCount() {
        return count;
    }

    public double getAmount() {
        return amount;
    }
}
