/*
 * Empty bindable model; RegisterPresenter2 names it as its BasePresenter type argument.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class VerifyCodeView extends BaseObservable {
    public VerifyCodeView() {
    }
}
