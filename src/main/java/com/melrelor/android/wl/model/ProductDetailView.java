/*
 * Empty bindable model with no fields, getters, setters or notifications.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class ProductDetailView extends BaseObservable {
    public ProductDetailView() {
    }
}
