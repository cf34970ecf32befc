package com.melrelor.android.wl.paypwd;

import android.app.Activity;
import android.text.TextUtils;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.ui.pawpwd.SetPayPwdActivity;
import com.melrelor.android.wl.util.AesCipher;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import retrofit2.adapter.rxjava.HttpException;
import rx.functions.Action1;

/**
 * 设置支付密码
 */
public class PayPwdPresenterImpl extends BasePresenter<PayPwdView> implements PayPwdPresenter {


    public void setPayPwd(String userId, String password, String deviceId, String confirmPassword
    ) {
        HudUtil.showHud("请稍候……");


        String deviceId2;
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 15){
            deviceId2 = "000000000000000";
        }else{
            deviceId2 = deviceId;
        }

        String aesPwd1 = null;
        String aesPwd2 = null;
        //加密处理
        try {
            AesCipher aesCipher = AesCipher.getInstance();
            aesCipher.setKey(deviceId2.substring(0,5) + userId);
            aesPwd1 = aesCipher.encrypt(password);

            AesCipher aesCipher2 = AesCipher.getInstance();
            aesCipher2.setKey(deviceId2.substring(0,5) + userId);
            aesPwd2 = aesCipher2.encrypt(confirmPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(aesPwd1)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("支付密码格式错误");
        } else {
            subscription.add(
                new RetrofitHelper().setPayPwd(aesPwd1, deviceId2,aesPwd2)
                    .compose(SchedulersUtil.applySchedulers())
                    .retryWhen(new RetryWithDelay(0))
                    .subscribe(new Action1<StringResponse>() {
                        @Override
                        public void call(StringResponse response) {
                            HudUtil.dismissHud();
                            User.getInstance().setAleardySetPayPassword(true);
                            Activity topActivity = ActivityStack.getInstance().getTopActivity();
                            if (topActivity instanceof SetPayPwdActivity){
                                topActivity.finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            HudUtil.dismissHud();
                            handleError(e);
                        }
                    })
            );
        }

    }

    @Override
    protected void handleError(Throwable e){
        if(e instanceof HttpException){
            int code = ((HttpException) e).code();
            if (code < 500 && code > 399){
                if (code == 401){

                }else{
                    ToastUtil2.showCenter("糟糕，客户端出小差");
                }
            }else if (code > 499){

                ToastUtil2.showCenter("糟糕，服务器出小差！！！");
            }
        }else{
            ToastUtil2.showCenter(e.getMessage());
        }
    }
}
