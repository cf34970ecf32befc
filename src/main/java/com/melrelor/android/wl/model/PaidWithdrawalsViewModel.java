/*
 * Bindable model with no fields; it inherits all behaviour from BaseObservable.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class PaidWithdrawalsViewModel extends BaseObservable {
    public PaidWithdrawalsViewModel() {
    }
}
