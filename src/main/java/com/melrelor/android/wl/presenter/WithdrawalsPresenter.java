package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;

import org.greenrobot.eventbus.c_2;

import rx.b.b_2;

public class WithdrawalsPresenter extends BasePresenter {
    public int page;
    public int type = 0;



    /**
     * 加载提现数据
     */
    public synchronized void loadWithdrawals(String userToken) {
        SubscriptionHelper.add(new RetrofitHelper().
                getWithdrawals(type, page, 10, userToken)
                .a(SchedulersUtil.applySchedulers())
                .e(new RetryWithDelay(0))
                .a(new b_2<WithdrawalsResponse>() {
                    @Override
                    public void call(WithdrawalsResponse withdrawalsResponse) {
                        WithdrawalsResponse.ResponseBean body = withdrawalsResponse.getResponse();
                        if (body.getDatas().size() <= 0) {
                            if (page == 1) {
                                c_2.a().c(new TaggedValue<>(180));
                            } else {
                                c_2.a().c(new TaggedValue<>(183));
                            }
                        } else {
                            if (page == 1) {
                                c_2.a().c(new TaggedValue<>(181, body.getDatas()));
                            } else {
                                c_2.a().c(new TaggedValue<>(182, body.getDatas()));
                            }
                            page++;
                        }

                    }
                }, new b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                        c_2.a().c(new TaggedValue<>(1104));
                    }
                }));
    }
}
