/*
 * Sends a new stall description through updateStallDes, using the shared scheduler transformer and
 * no retry, and toasts the outcome either way. Only a success reaches the view, through
 * onDesUpdated. The subscription is added to the inherited subscription field.
 */
package com.melrelor.android.wl.stalldes;

import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.Subscription;
import rx.functions.Action1;

public class StallDesPresenter extends BasePresenter<StallDesContract.StallDesView> implements StallDesContract.Presenter {

    public void updateStallDes(String stallDes) {
        Subscription subscription = new RetrofitHelper().updateStallDes(stallDes)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        handleUpdateResponse(response);
                    }

                    // Any emitted response counts as success; its contents are not read.
                    public void handleUpdateResponse(StringResponse response) {
                        ToastUtil2.showCenter("修改成功");

                        view.onDesUpdated();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleUpdateError(throwable);
                    }

                    public void handleUpdateError(Throwable throwable) {
                        // A failure shows a fixed toast only. The view gets no call, so anything
                        // waiting on onDesUpdated hears nothing.
                        ToastUtil2.showCenter("修改失败");
                    }
                });
        this.subscription.add(subscription);
    }
}
