package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

/**
 * Holds no fields or state, so bindings to it never update.
 */
public class PayPresenter extends BaseObservable implements com.melrelor.android.wl.base.BindingPresenter<BaseObservable> {
    public PayPresenter() {
    }

    /** The model this presenter is bound to while its screen lives (PayActivity uses it as its presenter). */
    private BaseObservable view;

    @Override
    public void attachView(BaseObservable target) {
        this.view = target;
    }

    @Override
    public void detachView() {
        this.view = null;
    }
}
