/*
 * Saves a stall address or a shop address through two separate endpoints. Each call is retried via
 * RetryWithDelay(0) and added to the shared CompositeSubscription. Success toasts a fixed message
 * and calls showUpdated, so the view cannot tell which address changed. Failure toasts the
 * exception message and calls nothing on the view.
 */
package com.melrelor.android.wl.presenter.stall;

import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.functions.Action1;

/**
 * 档口 与 店铺 接口实现类
 */

public class StallPresenter extends BasePresenter<StallContract.View2> implements StallContract.Presenter {
    // 更新档口地址
    public void updateStallAddress(final String address) {
        // The address is sent as given, with no empty or null check, and no hud is shown, so the
        // view handles any progress display itself.
        subscription.add(new RetrofitHelper().updateStallAddress(address)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        ToastUtil2.showCenter("更新档口地址成功");
                        view.showUpdated();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        ToastUtil2.showCenter(e.getMessage());
                    }
                }));
    }

    // 更新店铺地址
    public void updateShopAddress(final String address) {
        // Same flow as updateStallAddress against the shop address endpoint. Both end in
        // showUpdated.
        subscription.add(new RetrofitHelper().updateShopAddress(address)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        ToastUtil2.showCenter("更新店铺地址成功");
                        view.showUpdated();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        ToastUtil2.showCenter(e.getMessage());
                    }
                }));
    }
}
