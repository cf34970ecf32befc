/*
 * Sets the payment password by encrypting it with AesCipher under a key built from the device id
 * and the logged-in user's phone, then sending the ciphertext and the device id to the server. An
 * encryption failure stops before any request with a toast. The server reply reaches listeners as
 * EVENT_SETPASSWORD_SUCCESS on the EventBus, while errors go to BasePresenter's handleError; the
 * hud is closed on every path.
 */
package com.melrelor.android.wl.presenter;

import android.text.TextUtils;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.AesCipher;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.PasswordView;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class PasswordPresenter extends BasePresenter<PasswordView>{

    /**
     * 设置支付密码
     */
    public void setPassword(String password, String deviceId) {
        HudUtil.showHud("请稍候……");

        // 加密后的密码
        String encryptedPassword = null;
        // 加密的key
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 15 ) {
            // An empty device id, or one shorter than 15 characters, is replaced by a fixed
            // 15-character string, so substring(0, 5) below cannot fail and this replaced value is
            // also what the server receives.
            deviceId = "000000000000000";
        }
        // 实例化加密类
        AesCipher aesCipher;
        try {
            aesCipher = AesCipher.getInstance();
            // The key is the first five characters of deviceId followed by the phone: deviceId
            // "ABCDE0123456789" and phone "555" give the key "ABCDE555".
            aesCipher.setKey(deviceId.substring(0, 5) + User.getInstance().getPhone()); // 前五位与手机号拼接作加密秘钥
            encryptedPassword = aesCipher.encrypt(password);
        } catch (Exception e) {
            // Any exception from the cipher is only printed; encryptedPassword stays null, and the
            // empty check below turns that into a toast.
            e.printStackTrace();
        }

        // 设置支付密码
        if (TextUtils.isEmpty(encryptedPassword)) {
            // A null or empty ciphertext ends here with no request, and the hud shown at the start
            // is closed.
            HudUtil.dismissHud();
            ToastUtil2.showCenter("支付密码格式错误");

        } else {
            compositeSubscription.add(new RetrofitHelper().setPassword(encryptedPassword, deviceId)
                    .compose(SchedulersUtil.applySchedulers())
                    .retryWhen(new RetryWithDelay(0))
                    .subscribe(new Action1<StringResponse>() {
                        @Override
                        public void call(StringResponse stringResponse) {

                            HudUtil.dismissHud();
                            // The response is not branched on: the server message is toasted and
                            // EVENT_SETPASSWORD_SUCCESS is posted for any response that arrives.
                            String errorMessage = stringResponse.getErrormessage(); // 提示错误信息
                            ToastUtil2.showCenter(errorMessage);
                            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_SETPASSWORD_SUCCESS));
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

}
