/*
 * Submits a pick-up request for a list of waybill codes and a year through RetrofitHelper, with a
 * wait HUD shown until the call ends. On a response whose isError() is false, it shows the
 * server's message, posts an event tagged 152 on the default EventBus and finishes the current
 * activity. A failed request dismisses the HUD and passes the throwable to handleError. The
 * subscription is registered with SubscriptionHelper.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.AddressInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.functions.Action1;

/**
 * The view type is AddressInfo, but pickUp never calls getView(); its results go out only as a
 * toast, an event and the activity finish.
 */
public class PickUpPresenter extends BasePresenter<AddressInfo> {

    /**
     * 提货，成功后关闭当前页面
     */
    public void pickUp(List<String> waybillCodes, String year) {
        HudUtil.showHud("请稍后……");
        SubscriptionHelper.add(new RetrofitHelper().pickUp(waybillCodes, year)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        // When isError() is true, only the HUD dismissal has run, so no message
                        // appears, no event is posted and the page stays open.
                        if (!response.isError()) {
                            ToastUtil2.showCenter(response.getErrormessage());
                            EventBus.getDefault().post(new TaggedValue<>(152));
                            // The activity closed is whichever one ActivityStack reports as
                            // current when the response arrives.
                            ActivityStack.getInstance().getCurrentActivity().finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                }));
    }
}
