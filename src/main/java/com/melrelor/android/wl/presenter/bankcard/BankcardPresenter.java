/*
 * Runs three bank card network calls: a card lookup, sending an SMS code and changing the card.
 * Each call goes through the SchedulersUtil pipeline with RetryWithDelay(0) and is added to the
 * inherited CompositeSubscription, so detachView cancels it. Results go to the attached view, or
 * for a card change they close the current ChangeBankCardActivity. Failures go through
 * handleError. attachView must run before any call, because it sets both subscription and view.
 */
package com.melrelor.android.wl.presenter.bankcard;

import android.app.Activity;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.response.QuerryBankcardResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.ui.bankcard.ChangeBankCardActivity;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.functions.Action1;

/**
 * 银行卡接口实现类
 */

public class BankcardPresenter extends BasePresenter<BankcardContract.View2> implements BankcardContract.Presenter{
    // 查询银行卡
    public void queryBankcard(String bankcard) {
        // subscription is null before attachView and after detachView, so calling this method
        // outside that window fails at this add.
        subscription.add(new RetrofitHelper().querryBank(bankcard)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<QuerryBankcardResponse>() {
                    @Override
                    public void call(QuerryBankcardResponse response) {
                        // Only the inner ResponseBean reaches the view, not the whole response.
                        view.showBankcard(response.getResponse()); // 显示查询结果
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleError(e);
                    }
                }));
    }

    // 发送短信验证码
    public void sendSms(String mobile, int bizType) {
        // The hud shown here is dismissed in both the success and the error callback, so each
        // outcome clears it.
        HudUtil.showHud("请稍候……");
        subscription.add(new RetrofitHelper().sendSMS(mobile, bizType)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        // The toast text is the server's errormessage field even on success, so
                        // the server decides what the user reads.
                        ToastUtil2.showCenter(response.getErrormessage());
                        view.showSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        HudUtil.dismissHud();
                        handleError(e);
                    }
                }));
    }

    // 修改银行卡
    public void changeBankcard(String realName, String cardNo, String phone, String idCard, String smsCode) {
        HudUtil.showHud("请稍候……");
        subscription.add(new RetrofitHelper().changeBankcard(realName, cardNo, phone, idCard, smsCode)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        // The top activity of ActivityStack is finished only when it is a
                        // ChangeBankCardActivity. If another screen is on top, nothing closes and
                        // the view gets no callback.
                        Activity activity = ActivityStack.getInstance().currentActivity();
                        if (activity instanceof ChangeBankCardActivity) {
                            activity.finish(); // 关闭 ChangeBankCardActivity
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        HudUtil.dismissHud();
                        handleError(e);
                    }
                }));
    }
}
