/*
 * Loads the list of son accounts and removes one by id, each through a RetrofitHelper call run
 * with the shared scheduler transformer and RetryWithDelay. Neither request shows a HUD. The list
 * goes to the view as the response returns it. A removal reports back the list position the caller
 * supplied, so the view decides what to drop.
 */
package com.melrelor.android.wl.account;

import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.response.SonAccountResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class SonAccountPresenter extends BasePresenter<SonAccountContract.SonAccountView> implements SonAccountContract.Presenter {

    public void loadSonAccounts() {
        Subscription subscription = new RetrofitHelper().getSonAccountList()
                .compose(SchedulersUtil.<SonAccountResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<SonAccountResponse>() {
                    @Override
                    public void call(SonAccountResponse response) {
                        handleAccountList(response);
                    }

                    public void handleAccountList(SonAccountResponse response) {
                        // The list is passed on as getResponse returns it; nothing here checks
                        // whether it is empty.
                        List<SonAccountResponse.ResponseBean> accounts = response.getResponse();
                        view.showSonAccounts(accounts);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleLoadError(throwable);
                    }

                    // Load failures are swallowed: there is no toast and no view call, so the view
                    // keeps whatever it showed before.
                    public void handleLoadError(Throwable throwable) {

                    }
                });
        this.subscription.add(subscription);
    }

    /**
     * Only sonAccountId is sent. position is final because the anonymous handler captures it and
     * hands it back unchanged.
     */
    public void removeSonAccount(int sonAccountId, final int position) {
        Subscription subscription = new RetrofitHelper().remove(sonAccountId)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        handleRemoveResponse(response);
                    }

                    public void handleRemoveResponse(StringResponse response) {
                        // Any emitted response counts as success; its contents are not read.
                        view.onAccountRemoved(position);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleRemoveError(throwable);
                    }

                    public void handleRemoveError(Throwable throwable) {
                        // A removal failure only toasts a fixed message; the view gets no call.
                        ToastUtil2.showCenter("删除失败");
                    }
                });
        this.subscription.add(subscription);
    }
}
