package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class WithdrawalsPresenter extends BasePresenter {
    public int page;
    public int type = 0;



    /**
     * 加载提现数据
     */
    public synchronized void loadWithdrawals(String userToken) {
        SubscriptionHelper.add(new RetrofitHelper().
                getWithdrawals(type, page, 10, userToken)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<WithdrawalsResponse>() {
                    @Override
                    public void call(WithdrawalsResponse withdrawalsResponse) {
                        WithdrawalsResponse.ResponseBean body = withdrawalsResponse.getResponse();
                        if (body.getDatas().size() <= 0) {
                            if (page == 1) {
                                EventBus.getDefault().post(new TaggedValue<>(180));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(183));
                            }
                        } else {
                            if (page == 1) {
                                EventBus.getDefault().post(new TaggedValue<>(181, body.getDatas()));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(182, body.getDatas()));
                            }
                            page++;
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                        EventBus.getDefault().post(new TaggedValue<>(1104));
                    }
                }));
    }
}
