/*
 * Empty bindable model that declares no fields and no methods.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class PagingView extends BaseObservable {
    public PagingView() {
    }
}
