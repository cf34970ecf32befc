/*
 * Bindable model declaring no fields; all behaviour comes from BaseObservable.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class SignView extends BaseObservable {
    public SignView() {
    }
}
