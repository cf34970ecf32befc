/*
 * Empty BaseObservable subclass carrying no data, only a public no-argument constructor.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class PasswordView extends BaseObservable {
    public PasswordView() {
    }
}
