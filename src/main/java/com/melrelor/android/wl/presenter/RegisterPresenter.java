/*
 * Registers a user and then signs them in to the chat service. register encrypts the password with
 * AesCipher under a key built from the device id and the phone number. If encryption yields
 * nothing it stops with a toast; otherwise it sends the registration request. On success it starts
 * the chat login with credentials from the response, copies the response into the User singleton
 * and closes the password screen. On failure it posts EVENT_REGISTER_ERROR and calls handleError.
 */
package com.melrelor.android.wl.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.model.RegisterView;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.RegisterResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.ui.register.RegisteSetPSWActivity;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.util.AesCipher;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 *注册
 */

public class RegisterPresenter extends BasePresenter<RegisterView> {
    //注册
    public void register(String phone, String password, String deviceId, String smsCode){
        HudUtil.showHud("请稍候……");
        // Stays null if any step in the try block throws, so the isEmpty check below catches both
        // an exception and an empty result from encrypt.
        String ciphertext=null;
        try{
            AesCipher aesCipher=AesCipher.getInstance();
            // The key is the first 5 characters of the device id followed by the phone number,
            // e.g. device id "abcdefg" and phone "12345678901" give "abcde12345678901". A device
            // id shorter than 5 characters throws here and ends in the failure toast.
            aesCipher.setKey(deviceId.substring(0,5)+phone);
            ciphertext=aesCipher.encrypt(password);

        }catch (Exception e){
            e.printStackTrace();
        }
        // The HUD shown at the top is also dismissed on this early exit, and the registration
        // request is never sent without a ciphertext.
        if(TextUtils.isEmpty(ciphertext)){
            //加密异常
            HudUtil.dismissHud();
            ToastUtil2.showCenter("注册失败，账号或密码不符合规则");
        }else {
            //步骤，请求注册

            compositeSubscription.add(new RetrofitHelper().register(phone,ciphertext,deviceId,smsCode)
                    .compose(SchedulersUtil.applySchedulers())
                    .retryWhen(new RetryWithDelay(0))
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            handleRegisterSuccess((RegisterResponse)o);
                        }

                        public void handleRegisterSuccess(RegisterResponse registerResponse) {
                            HudUtil.dismissHud();
                            ToastUtil2.showHint(1);
                            RegisterResponse.ResponseBean responseBean=registerResponse.getResponse();
                            // loginChat runs before User is filled from the response. The chat
                            // login reports only through its callback, so the screens below close
                            // without waiting for it.
                            loginChat(responseBean.getEasemobUserName(),responseBean.getEasemobPassword());
                            User.getInstance().copyDataFromRegisterResponse(registerResponse.getResponse());
                            //finish RegisteSetPSWActivity
                            ActivityStack activityStack=ActivityStack.getInstance();
                            // When RegisteSetPSWActivity is on top, it gets RESULT_OK before it
                            // finishes, so the activity that started it receives a success result.
                            // finishCurrent on the stack then runs in every case.
                            Activity activity=activityStack.getTopActivity();
                            if (activity instanceof RegisteSetPSWActivity){
                                activity.setResult(Activity.RESULT_OK);
                                activity.finish();
                            }
                            activityStack.finishCurrent();
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            handleRegisterError((Throwable)o);
                        }

                        public void handleRegisterError(Throwable throwable) {
                            HudUtil.dismissHud();
                            EventBus.getDefault().post(new TaggedValue(Constants.EVENT_REGISTER_ERROR));
                            handleError(throwable);
                        }
                    }));
        }
    }

    //登录环信，注册成功后调用
    private void loginChat(String easemobUserName,String easemobPassword) {
        String decryptedPassword=null;
        try{
            AesCipher aesCipher=AesCipher.getInstance();
            // register set a custom key on the cipher from getInstance(). It is reset here so the
            // chat password is not decrypted with that registration key.
            aesCipher.resetToDefaults();
            decryptedPassword=aesCipher.decrypt(easemobPassword);

        }catch (Exception e){
            e.printStackTrace();
        }
        // A failed decrypt shows a login-failure toast and skips the chat login. Registration has
        // already succeeded by this point, and the caller still goes on to close the screens.
        if(TextUtils.isEmpty(decryptedPassword)){
            //解密异常
            HudUtil.dismissHud();
            ToastUtil2.showCenter("登录失败,请输入正确的密码");
        }else {
            //请求登录聊天服务器，成功后加载群组和会话
            EMClient.getInstance().login(easemobUserName, decryptedPassword, new EMCallBack() {
                @Override
                public void onSuccess() {
                    // Groups and conversations are loaded only after a successful login. On error
                    // the failure is only logged with the error text, and no event or toast
                    // reaches the user.
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.d("main", "登录聊天服务器成功！");
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String error) {
                    Log.d("main", "登录聊天服务器失败！"+error);
                }

            });
        }
    }

}
