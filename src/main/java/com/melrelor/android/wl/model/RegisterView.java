/*
 * Bindable model that holds no data; BaseObservable supplies all behaviour.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class RegisterView extends BaseObservable {
    public RegisterView() {
    }
}
