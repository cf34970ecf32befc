package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.LoadingView;

/**
 * Base of the RxJava presenters (business, card, publish, shop): attachView gives them
 * {@code view}, {@code context} and the {@code subscription} set, detachView unsubscribes.
 */
public abstract class RxPresenter<T extends LoadingView> extends com.melrelor.android.wl.presenter2.BasePresenter<T> {
}
