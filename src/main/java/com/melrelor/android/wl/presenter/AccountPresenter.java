/*
 * Fetches the user's account on each loadAccount call and sends the result two ways: the limit
 * goes straight to the ProgressModel view, and the whole response body is posted on the EventBus
 * tagged EVENT_MYACCOUNT_SUCCESS. A failure only shows a centered toast with the throwable's
 * message. No event is posted on error, so EventBus listeners hear nothing when the request fails.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.ProgressModel;
import com.melrelor.android.wl.model.bean.response.MyAccountResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 *我的账户
 */

public class AccountPresenter extends BasePresenter<ProgressModel> {
    public void loadAccount(){
        // The subscription is added to the presenter's compositeSubscription, which holds it
        // alongside any other request this presenter has started.
        compositeSubscription.add(new RetrofitHelper().getMyAccount()
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleAccount((MyAccountResponse) o);
                    }

                    public void handleAccount(MyAccountResponse myAccountResponse) {
                        getView().setLimit(myAccountResponse.getResponse().getLimit());
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MYACCOUNT_SUCCESS,myAccountResponse.getResponse()));
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleAccountError((Throwable)o);
                    }

                    public void handleAccountError(Throwable throwable) {
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                }));
    }
}
