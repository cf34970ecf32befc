/*
 * Fetches the business summary and broadcasts it rather than handing it to a view. Success goes
 * out on the default EventBus as a TaggedValue under the MYBUSINESS_COUNT_SUCCESS tag, and a
 * failure shows a centred toast with the error message.
 */
package com.melrelor.android.wl.business;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.VehicleModel;
import com.melrelor.android.wl.model.bean.response.MyBusinessResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

/**
 * 业务中心
 */

public class BusinessInfoPresenter extends BasePresenter<VehicleModel> {

    /**
     * Each call issues its own request and adds it to the inherited compositeSubscription, so
     * calling twice posts two events.
     */
    public void loadBusinessInfo() {
        Observable<MyBusinessResponse> observable = new RetrofitHelper().getMyBusinessData();
        compositeSubscription.add(
                observable.compose(SchedulersUtil.<MyBusinessResponse>applySchedulers()).retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<MyBusinessResponse>() {
                            @Override
                            public void call(MyBusinessResponse response) {
                                // EventBus delivers by event class, so every subscriber for
                                // TaggedValue receives this and must check the tag to pick it out
                                // from other tagged values.
                                EventBus.getDefault().post(new TaggedValue<>(Constants.MYBUSINESS_COUNT_SUCCESS, response));
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                ToastUtil2.showCenter(e.getMessage());
                            }
                        }));
    }

}
