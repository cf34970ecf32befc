/*
 * Fetches one payment detail record and posts its response body on the EventBus tagged
 * EVENT_PAID_DETAIL_SUCCESS. The VehicleInfoModel view is never touched here. Errors go to the
 * inherited handleError, and no event is posted for them.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.VehicleInfoModel;
import com.melrelor.android.wl.model.bean.response.PaidDetailResopnse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 *付款明细
 */

public class PaidDetailPresenter extends BasePresenter<VehicleInfoModel> {
    /**
     * Nothing is paged. type (0, 1 or 2) picks the detail endpoint, capitalType is sent only for
     * type 2, and voucherNo is sent in the path of all three.
     */
    public void loadPaidDetails(int type, int capitalType , String voucherNo){
        // Each call adds a new subscription. Two calls made before the first one returns each post
        // a success event, in whatever order their responses arrive.
        compositeSubscription.add(new RetrofitHelper().getAllDetail(type,capitalType,voucherNo)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handlePaidDetails((PaidDetailResopnse)o);
                    }

                    public void handlePaidDetails(PaidDetailResopnse paidDetailResopnse) {
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_PAID_DETAIL_SUCCESS,paidDetailResopnse.getResponse()));
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handlePaidDetailsError((Throwable)o);
                    }

                    public void handlePaidDetailsError(Throwable throwable) {
                        handleError(throwable);
                    }
                }));
    }
}
