/*
 * Fetches the user's credit limits and pages through loan records. loadMineLimit writes each limit
 * and the repayment day straight into the view returned by getView(), then posts one of two
 * numeric EventBus codes depending on whitelist status. loadMyBill requests the page held in
 * pageNumber and posts different events for a first page versus later pages, and for having data
 * versus having none. pageNumber advances only after a page with a positive total, so setting it
 * back to 1 makes the next call load and report the first page again.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.GeoPositionModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.MineLimitResponse;
import com.melrelor.android.wl.model.bean.response.MyBillResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

public class MinePresenter2 extends BasePresenter<GeoPositionModel> {

    /**
     * Next page to request. Only a successful loadMyBill with total > 0 changes it.
     */
    public int pageNumber = 1;

    /**
     * 获取 可用额度/待还款额度/总额度/还款日期/白名单状态
     */
    public void loadMineLimit() {
        Observable<MineLimitResponse> observable = new RetrofitHelper().getMineLimit();
        Action1<MineLimitResponse> action1 = new Action1<MineLimitResponse>() {
            @Override
            public void call(MineLimitResponse mineLimitResponse) {
                onResult(mineLimitResponse);
            }

            public void onResult(MineLimitResponse mineLimitResponse) {
                // getResponse() is dereferenced on every line, so the response body must be
                // present. The view is filled before the visibility and event steps run.
                getView().setUsableLimit(mineLimitResponse.getResponse().getUsablelimit());
                getView().setRepayLimit(mineLimitResponse.getResponse().getRepaylimit());
                getView().setTotalLimit(mineLimitResponse.getResponse().getTotallimit());
                getView().setRepayDay(mineLimitResponse.getResponse().getRepaydata());
                // Visible only when getIsSub() returns 0 and whitelists is true. If either fails,
                // the element is hidden.
                if (User.getInstance().getIsSub() == 0 && mineLimitResponse.getResponse().isWhitelists()) {
                    getView().setVisible(true);
                } else {
                    getView().setVisible(false);
                }
                // Codes 10 and 100 depend only on whitelists, not on getIsSub().
                if (mineLimitResponse.getResponse().isWhitelists()) {
                    EventBus.getDefault().post(new TaggedValue<>(10));
                } else {
                    EventBus.getDefault().post(new TaggedValue<>(100));
                }
            }
        };
        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable e) {
                // On failure only the HUD is dismissed. The view keeps its earlier values and no
                // event is posted.
                HudUtil.dismissHud();
            }
        };
        compositeSubscription.add(
                observable
                        .compose(SchedulersUtil.<MineLimitResponse>applySchedulers())
                        .subscribe(action1, action2)
        );
    }

    /**
     * 借款记录
     */
    public void loadMyBill() {
        // Each request asks for up to 100 records of the current page.
        Observable<MyBillResponse> observable = new RetrofitHelper().getMybill(pageNumber, 100);
        Action1<MyBillResponse> action1 = new Action1<MyBillResponse>() {
            @Override
            public void call(MyBillResponse myBillResponse) {
                onResult(myBillResponse);
            }

            public void onResult(MyBillResponse response) {
                MyBillResponse.ResponseBean data = response.getResponse();
                // For example, page 1 with total 30 posts SUCCESS and moves pageNumber to 2. If
                // page 2 then has total 0, NO_MORE is posted and pageNumber stays at 2.
                if (data.getTotal() <= 0) {
                    if (pageNumber == 1) {
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_MYBILL_EMPTY));
                    } else {
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_MYBILL_NO_MORE));
                    }
                } else {
                    if (pageNumber == 1) {
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_MYBILL_SUCCESS, data.getData()));
                    } else {
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_MYBILL_NEW_DATA_SUCCESS, data.getData()));
                    }
                    pageNumber++;
                }
            }
        };
        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable e) {
                // pageNumber is unchanged, so calling again requests the same page.
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_MYBILL_FAUILD));
            }
        };
        // There is no retryWhen here, so a failed page is requested only once per call.
        compositeSubscription.add(
                observable
                        .compose(SchedulersUtil.<MyBillResponse>applySchedulers())
                        .subscribe(action1, action2)
        );
    }
}
