/*
 * Sends a verification SMS to a phone number for a given type and, once the server accepts it,
 * opens VerifyOldPhoneActivity and closes the current top screen. The hud covers the request, the
 * server message is toasted on every response, and errors go to BasePresenter's handleError.
 * Nothing is posted on the EventBus.
 */
package com.melrelor.android.wl.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.ui.security.VerifyOldPhoneActivity;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.BankCardModel;

import rx.functions.Action1;

public class SmsPresenter extends BasePresenter<BankCardModel> {

    /**
     * 发送验证码
     */
    public void sendSms(String phone, int type) {
        HudUtil.showHud("请稍候……");
        // phone and type are passed straight to sendSMS with no checks here.
        compositeSubscription.add(new RetrofitHelper().sendSMS(phone, type)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    @RequiresApi(api = 16)
                    public void call(StringResponse stringResponse) {
                        HudUtil.dismissHud();
                        // The toast comes before the isError check, so both accepted and rejected
                        // requests show the server's text.
                        ToastUtil2.showCenter(stringResponse.getErrormessage());

                        // Navigation happens only when isError is false; a rejected request leaves
                        // the user on the current screen.
                        if (!stringResponse.isError()) {
                            //进入验证页面
                            Activity activity = ActivityStack.getInstance().getTopActivity();
                            // The top activity of ActivityStack, whichever it is when the response
                            // arrives, serves as the Intent context and is the screen finished
                            // afterwards.
                            Intent intent = new Intent(activity, VerifyOldPhoneActivity.class);
                            // 创建Bundle对象
                            Bundle bundle = new Bundle();
                            // The verify screen always receives EXTRA_VERIFY_SMS_TYPE 1, whatever
                            // type was passed to sendSms.
                            bundle.putInt("EXTRA_VERIFY_SMS_TYPE", 1);
                            intent.putExtras(bundle);

                            activity.startActivity(intent);
                            // finish runs after startActivity, so the verify screen takes the
                            // place of the current one in the back stack.
                            activity.finish();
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
