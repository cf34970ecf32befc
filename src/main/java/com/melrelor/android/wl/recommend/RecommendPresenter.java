/*
 * Fetches the invite code for a View2 while keeping its own view and subscription fields instead
 * of inheriting them. attachView must run before requestRecommendCode, since it creates the
 * CompositeSubscription the request is added to, and detachView cancels pending requests and
 * clears both fields.
 */
package com.melrelor.android.wl.recommend;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.apierror.ApiErrorHelper;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 邀请码中心
 */

public class RecommendPresenter implements RecommendContract.Presenter {

    private RecommendContract.View2 view;
    private CompositeSubscription subscriptions;

    @Override
    public void attachView(LoadingView view) {
        // The cast makes Java choose the View2 overload below, so this does not call itself; a
        // LoadingView that is not a View2 throws ClassCastException.
        attachView((RecommendContract.View2) view);
    }

    public void requestRecommendCode() {
        HudUtil.showHud("请稍后……");
        RetrofitHelper helper = new RetrofitHelper();
        Observable<StringResponse> observable = helper.getRecommendCode();
        subscriptions.add(
                observable.compose(SchedulersUtil.<StringResponse>applySchedulers()).subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        // The string from getResponse() is passed to the view as the code as it
                        // is.
                        view.showRecommendCode(response.getResponse());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        HudUtil.dismissHud();
                        new ApiErrorHelper().getErrorMessage(e);
                    }
                }));
    }

    public void attachView(RecommendContract.View2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        view = null;
        // Expects one detach per attach: a second call in a row finds subscriptions null.
        subscriptions.unsubscribe();
        subscriptions = null;
    }
}
