/*
 * Empty bindable model that carries no state and sends no notifications.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class ServicePresenter extends BaseObservable {
    public ServicePresenter() {
    }
}
