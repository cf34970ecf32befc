/*
 * Bindable model with no fields and an empty public constructor.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class PlaceholderView extends BaseObservable {
    public PlaceholderView() {
    }
}
