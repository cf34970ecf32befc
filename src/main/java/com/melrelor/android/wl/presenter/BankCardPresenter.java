/*
 * Lists the user's bank cards, looks up bank details for a card number, and submits a new card.
 * Each of these is a RetrofitHelper call run on SchedulersUtil schedulers with RetryWithDelay(0)
 * and kept in the inherited compositeSubscription. Results of the listing and the lookup go out as
 * TaggedValue events on EventBus. Adding a card instead drives navigation directly: it opens
 * VerifyOldPhoneActivity with the view model as a Parcelable and finishes the current activity.
 * Listing and adding show a progress HUD that both of their callbacks dismiss, while the lookup
 * runs without one.
 */
package com.melrelor.android.wl.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.BankCardResponse;
import com.melrelor.android.wl.model.bean.response.QuerryBankcardResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.ui.security.VerifyOldPhoneActivity;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.model.BankCardModel;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

public class BankCardPresenter extends BasePresenter<BankCardModel> {

    public void loadBankCards() {
        HudUtil.showHud("请稍候……");
        Subscription s = new RetrofitHelper()
                .getBankcard()
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((BankCardResponse) o);
                    }

                    public void onSuccess(BankCardResponse response) {
                        HudUtil.dismissHud();
                        // An error response only closes the HUD; nothing is posted and no message
                        // is shown.
                        if (!response.isError()) {
                            EventBus.getDefault().post(new TaggedValue(Constants.EVENT_BANKCARD_SUCCESS, response.getResponse()));
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                });
        compositeSubscription.add(s);
    }

    public void queryBank(String cardNo) {
        // No HUD is shown for the lookup, and its payload is posted with no isError check.
        Subscription s = new RetrofitHelper()
                .querryBank(cardNo)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((QuerryBankcardResponse) o);
                    }

                    public void onSuccess(QuerryBankcardResponse response) {
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_QUERRY_BANKCARD_SUCCESS, response.getResponse()));
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        // A failed lookup goes only to handleError, with no event posted.
                        handleError(throwable);
                    }
                });
        compositeSubscription.add(s);
    }

    public void addBankCard(String realName, String cardNo, String phone, String idCard) {
        HudUtil.showHud("请稍候……");
        Subscription s = new RetrofitHelper()
                .addBankcard(realName, cardNo, phone, idCard)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((StringResponse) o);
                    }

                    public void onSuccess(StringResponse baseResponse) {
                        HudUtil.dismissHud();
                        //进入身份验证界面
                        Activity activity = ActivityStack.getInstance().currentActivity();
                        Intent intent = new Intent(activity, VerifyOldPhoneActivity.class);
                        Bundle bundle = new Bundle();
                        // Verify type 1 and the view model travel together in the bundle;
                        // putParcelable requires BankCardModel to be Parcelable.
                        bundle.putInt("EXTRA_VERIFY_SMS_TYPE", 1);
                        bundle.putParcelable("EXTRA_BANKCARD_MODEL", getView());
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                        activity.finish();
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                });
        compositeSubscription.add(s);
    }
}
