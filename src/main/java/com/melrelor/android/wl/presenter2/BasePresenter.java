/*
 * Holds the state the presenters here share: the attached view, a Context taken from it, a
 * CompositeSubscription for running RxJava calls, and a Realm instance. attachView must come first
 * because it creates the subscription and the Realm. detachView cancels every registered call, so
 * no callback reaches the null view, and it closes Realm. handleError turns failures into toasts.
 */
package com.melrelor.android.wl.presenter2;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.util.ToastUtil2;

import io.realm.Realm;

import retrofit2.adapter.rxjava.HttpException;

import rx.subscriptions.CompositeSubscription;

public abstract class BasePresenter<T extends LoadingView> implements ViewPresenter<T> {

    protected T view;

    protected Context context;

    protected CompositeSubscription subscription;

    protected Realm realm; // realm 数据库


    @Override
    public void attachView(T view) {
        this.view = view;
        if (view instanceof Activity) {
            // context stays null when the view is neither an Activity nor a support Fragment.
            context = (Context) view;
        }else if (view instanceof Fragment) {
            context = ((Fragment)view).getActivity();
        }

        subscription = new CompositeSubscription();
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void detachView() {
        this.view = null;

        if(subscription != null){
            subscription.unsubscribe();
            subscription = null;
        }

        if (realm != null) {
            realm.close();
        }
    }

    /**
     * 处理 HTTP 错误的信息
     */
    protected void handleError(Throwable e) {
        if(e instanceof HttpException){
            int code = ((HttpException) e).code();
            String errorMessage = "糟糕，";
            // Codes 400–499 toast the client message, except 401, which stays silent. Codes 500
            // and above toast the server message. For example, 404 gives the client text and 503
            // gives the server text.
            if(code < 500 && code > 399){
                errorMessage += "客户端出小差！！！";
                if (code != 401) { // 401 不提示
                    ToastUtil2.showCenter(errorMessage);
                }
            }else if(code > 499){
                errorMessage += "服务器出小差！！！";
                ToastUtil2.showCenter(errorMessage);
            }
        }else{
            String errorMessage = e.getMessage();
            ToastUtil2.showCenter(errorMessage);
        }
    }
}
