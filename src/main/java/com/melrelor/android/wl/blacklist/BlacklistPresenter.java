/*
 * Loads the blacklist entries for a product from one of two endpoints and hands them to the
 * attached view. Each load builds a fresh RetrofitHelper call, applies the shared scheduler
 * transformer, retries through RetryWithDelay(0), and adds the resulting Subscription to the
 * inherited subscription field. Both callbacks run after the method returns and read the inherited
 * view field at that time.
 */
package com.melrelor.android.wl.blacklist;

import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.response.VisibilityCityResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.functions.Action1;

public class BlacklistPresenter extends BasePresenter<BlacklistContract.View> implements BlacklistContract.Presenter {
    /**
     * Fetches through getShowgoodsAuth; loadSeekinggoodsBlacklist matches it step for step except
     * that it calls getSeekinggoodsAuth.
     */
    public void loadShowgoodsBlacklist(int productId) {
        subscription.add(new RetrofitHelper().getShowgoodsAuth(productId)
                .compose(SchedulersUtil.<VisibilityCityResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<VisibilityCityResponse>() {
                    @Override
                    public void call(VisibilityCityResponse response) {
                        // Only the nested black list goes to the view; the rest of the response is
                        // dropped.
                        view.showBlacklist(response.getResponse().getBlackList());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure that the retry policy gives up on only shows a toast, and the
                        // view is not called.
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                }));
    }

    public void loadSeekinggoodsBlacklist(int productId) {
        subscription.add(new RetrofitHelper().getSeekinggoodsAuth(productId)
                .compose(SchedulersUtil.<VisibilityCityResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<VisibilityCityResponse>() {
                    @Override
                    public void call(VisibilityCityResponse response) {
                        view.showBlacklist(response.getResponse().getBlackList());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                }));
    }
}
