package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * Holds no fields or state, so bindings to it never update.
 */
public class PayPresenter extends BaseObservable {
    public PayPresenter() {
    }
}
