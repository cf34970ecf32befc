/*
 * Drives the SMS account flow: sendSms asks the server to text a code to a phone, and addAccount
 * submits that phone, the received code and a name. Each call shows a blocking HUD, runs a
 * RetrofitHelper request through the shared scheduler transformer and RetryWithDelay, and
 * dismisses the HUD in both its success and error handlers. The presenter keeps no state linking
 * the two calls, so the code passed to addAccount is not checked here. Results reach the inherited
 * view, and each subscription is added to the inherited subscription field.
 */
package com.melrelor.android.wl.account;

import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.Subscription;
import rx.functions.Action1;

public class SmsAccountPresenter extends BasePresenter<SmsAccountContract.AddSonAccountView> implements SmsAccountContract.Presenter {

    public void sendSms(String phone, int type) {
        HudUtil.showHud("请稍后……");

        // retryWhen hands each failure to RetryWithDelay, which decides whether the request is
        // subscribed again; the error handler below runs only once RetryWithDelay passes an error
        // on.
        Subscription subscription = new RetrofitHelper().sendSMS(phone, type)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        handleSmsResponse(response);
                    }

                    public void handleSmsResponse(StringResponse response) {
                        HudUtil.dismissHud();

                        // The server's errormessage text is toasted on success as well, so the
                        // user sees whatever message the response carries.
                        ToastUtil2.showCenter(response.getErrormessage());

                        view.onSmsSent();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleSmsError(throwable);
                    }

                    public void handleSmsError(Throwable throwable) {
                        HudUtil.dismissHud();

                        // A failure only toasts the exception message; unlike addAccount, the view
                        // gets no call.
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                });
        // this. reaches the inherited field, because the local variable of the same name shadows
        // it.
        this.subscription.add(subscription);
    }

    public void addAccount(String phone, String smsCode, String subName) {
        HudUtil.showHud("请稍候……");

        Subscription subscription = new RetrofitHelper().addAccount(phone, smsCode, subName)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        handleAddResponse(response);
                    }

                    public void handleAddResponse(StringResponse response) {
                        HudUtil.dismissHud();

                        // The response body is not inspected; any emitted response counts as
                        // success.
                        view.onAccountAdded();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleAddError(throwable);
                    }

                    public void handleAddError(Throwable throwable) {
                        HudUtil.dismissHud();

                        view.showError(throwable);
                    }
                });
        this.subscription.add(subscription);
    }
}
