/*
 * Sets the user's payment password. setPayPwd derives a client id from the device id, AES-encrypts
 * the password and its confirmation with a key built from that id and the phone number, and sends
 * both to the server. A blocking HUD is shown first and dismissed on the local failure, success
 * and error paths. On success the user is flagged as having a pay password and the top activity is
 * closed if it is SetPayPwdActivity. Request failures go to the overridden handleError, which maps
 * HTTP status codes to toasts.
 */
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


    public void setPayPwd(String phone, String password, String deviceId, String confirmPassword
    ) {
        HudUtil.showHud("请稍候……");


        String clientId;
        // An empty device id, or one shorter than 15 characters, is replaced by a fixed
        // 15-character id, so substring(0,5) below always has enough characters; a 14-character id
        // falls back, while a 15-character id is used unchanged.
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 15){
            clientId = "000000000000000";
        }else{
            clientId = deviceId;
        }

        String encryptedPassword = null;
        String encryptedConfirmPassword = null;
        //加密处理
        try {
            AesCipher aesCipher = AesCipher.getInstance();
            // The key is the first five characters of the client id followed by the phone number,
            // so id "123456789012345" with phone P gives "12345" followed by P;
            // SignPresenterImpl.takeOverGoods derives its key the same way.
            aesCipher.setKey(clientId.substring(0,5) + phone);
            encryptedPassword = aesCipher.encrypt(password);

            encryptedConfirmPassword = aesCipher.encrypt(confirmPassword);
        } catch (Exception e) {
            // An encryption failure is only printed, leaving encryptedPassword null so the
            // emptiness check below reports it.
            e.printStackTrace();
        }
        // A null or empty cipher text means encryption failed; the HUD is dismissed here because
        // no request will run to dismiss it.
        if (TextUtils.isEmpty(encryptedPassword)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("支付密码格式错误");
        } else {
            subscription.add(
                new RetrofitHelper().setPayPwd(encryptedPassword, clientId,encryptedConfirmPassword)
                    .compose(SchedulersUtil.applySchedulers())
                    .retryWhen(new RetryWithDelay(0))
                    .subscribe(new Action1<StringResponse>() {
                        @Override
                        public void call(StringResponse response) {
                            HudUtil.dismissHud();
                            User.getInstance().setAleardySetPayPassword(true);
                            Activity topActivity = ActivityStack.getInstance().getTopActivity();
                            // Finishes only when the top activity is SetPayPwdActivity, so a
                            // success that arrives after the user has moved to another screen
                            // closes nothing.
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

    /**
     * Non-HTTP errors show their own message. HTTP 401 shows nothing, other codes from 400 to 499
     * show the client toast, and codes from 500 up show the server toast.
     */
    @Override
    protected void handleError(Throwable e){
        if(e instanceof HttpException){
            int code = ((HttpException) e).code();
            // Codes below 400 match neither branch and show no toast; for example, 404 gives the
            // client toast, 503 the server toast and 302 nothing.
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
