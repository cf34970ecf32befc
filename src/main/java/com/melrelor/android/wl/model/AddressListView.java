/*
 * Empty bindable model with no fields or behaviour beyond BaseObservable itself.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class AddressListView extends BaseObservable {
    public AddressListView() {
    }
}
