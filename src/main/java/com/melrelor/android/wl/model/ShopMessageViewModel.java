/*
 * Bindable model without fields; only its no-argument constructor is declared.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class ShopMessageViewModel extends BaseObservable {
    public ShopMessageViewModel() {
    }
}
