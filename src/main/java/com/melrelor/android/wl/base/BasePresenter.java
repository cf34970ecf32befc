/*
 * Base presenter that holds a bound view object and an RxJava CompositeSubscription for one
 * attach/detach cycle, and turns request errors into toast messages.
 */
package com.melrelor.android.wl.base;

import com.melrelor.android.wl.util.ToastUtil2;

import retrofit2.adapter.rxjava.HttpException;

/**
 * 功能：Presenter基类
 */
public abstract class BasePresenter<T extends android.databinding.BaseObservable> implements BindingPresenter<T> {

    /**
     * 绑定的View
     */
    private T view;

    /**
     * RXJava中响应数据的收集盒子
     */
    public rx.subscriptions.CompositeSubscription compositeSubscription;

    protected static String TAG;

    @Override
    public void attachView(T view) {
        this.view = view;
        // A new subscription box is made on each attach; detachView unsubscribes and nulls it, so
        // calling detachView without a prior attach throws NullPointerException.
        compositeSubscription = new rx.subscriptions.CompositeSubscription();
        TAG = getClass().getSimpleName();
    }

    @Override
    public void detachView() {
        view = null;
        compositeSubscription.unsubscribe();
        compositeSubscription = null;
    }

    public T getView() {
        return view;
    }

    /**
     * 请求异常
     */
    protected void handleError(Throwable e) {
        // Example: 404 shows the client toast, 401 shows nothing, 503 shows the server toast, and
        // codes below 400 show nothing.
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            if (code < 500 && code > 399) {
                //401时不提示
                if (code != 401) {
                    ToastUtil2.showCenter("糟糕，客户端出小差！！！");
                }
            } else if (code > 499) {
                ToastUtil2.showCenter("糟糕，服务器出小差！！！");
            }
        } else {
            ToastUtil2.showCenter(e.getMessage());
        }
    }

}
