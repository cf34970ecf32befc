/*
 * Loads withdrawal records of a given type for a year, 10 per page, and reports through EventBus
 * events tagged with Constants values, or an event tagged 1104 on failure. The page field is the
 * shared cursor, advanced after each non-empty reply, and the first-page events depend on it being
 * exactly 1. Callers set type and page before calling loadWithdrawals.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class WithdrawalsPresenter extends BasePresenter {
    /**
     * Not initialised, so it starts at 0 and the page == 1 checks do not match until a caller sets
     * it.
     */
    public int page;
    /**
     * Sent as the first request argument; defaults to 0.
     */
    public int type = 0;



    /**
     * 加载提现数据
     */
    public synchronized void loadWithdrawals(String year) {
        SubscriptionHelper.add(new RetrofitHelper().
                getWithdrawals(type, page, 10, year)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<WithdrawalsResponse>() {
                    @Override
                    public void call(WithdrawalsResponse withdrawalsResponse) {
                        WithdrawalsResponse.ResponseBean body = withdrawalsResponse.getResponse();
                        // An empty data list posts empty when page is 1 and no-more otherwise,
                        // including when page is still 0.
                        if (body.getDatas().size() <= 0) {
                            if (page == 1) {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_WITHDRAWALS_EMPTY));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_WITHDRAWALS_NO_MORE));
                            }
                        } else {
                            if (page == 1) {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_WITHDRAWALS_NEW_DATA_SUCCESS, body.getDatas()));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_WITHDRAWALS_LOAD_MORE_SUCCESS, body.getDatas()));
                            }
                            // page advances only after data arrives, so an empty reply leaves it
                            // where it was.
                            page++;
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                        // After handleError, failure is posted with the numeric tag 1104 directly
                        // rather than a named constant.
                        EventBus.getDefault().post(new TaggedValue<>(1104));
                    }
                }));
    }
}
