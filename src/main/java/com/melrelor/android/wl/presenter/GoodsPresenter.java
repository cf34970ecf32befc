/*
 * Fetches two product lists for a HeaderModel screen, show goods and for-goods, each through its
 * own RetrofitHelper call with SchedulersUtil schedulers and RetryWithDelay(0), kept in the
 * inherited compositeSubscription. On success each posts the response payload as its success
 * event. On failure each runs handleError and then posts its error event. Neither method opens a
 * progress HUD or checks isError on the reply.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.ForGoodsResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.model.HeaderModel;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class GoodsPresenter extends BasePresenter<HeaderModel> {
    public void loadShowGoods() {
        Subscription s = new RetrofitHelper()
                .getShowGoods()
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((ForGoodsResponse) o);
                    }

                    public void onSuccess(ForGoodsResponse responseBody) {
                        // The whole payload is posted as is, even when it is null, so listeners
                        // have to cope with a null value.
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_SHOWGOODS_SUCCESS, responseBody.getResponse()));
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        handleError(throwable);
                        // The error event is posted only after handleError has run.
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_SHOWGOODS_ERROR));
                    }
                });
        compositeSubscription.add(s);
    }

    public void loadGoods() {
        Subscription s = new RetrofitHelper()
                .getForGoods()
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((ForGoodsResponse) o);
                    }

                    public void onSuccess(ForGoodsResponse responseBody) {
                        // Mirrors loadShowGoods with the for-goods endpoint and its own event
                        // codes.
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_FORGOODS_SUCCESS, responseBody.getResponse()));
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        // No HUD is opened in this method, so this call closes one shown
                        // elsewhere, if any.
                        HudUtil.dismissHud();
                        handleError(throwable);
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_FORGOODS_ERROR));
                    }
                });
        compositeSubscription.add(s);
    }
}
