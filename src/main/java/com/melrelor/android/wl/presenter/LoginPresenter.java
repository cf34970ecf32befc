package com.melrelor.android.wl.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.MessageModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.LoginResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.VersionResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.util.AesCipher;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.LogUtil;
import com.melrelor.android.wl.util.PreferenceUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.service.RefreshTokenService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Observable;
import rx.functions.Action1;

public class LoginPresenter extends BasePresenter<MessageModel> {

    /**
     * 检查新版本
     *
     * @param packageName 包名
     * @param versionName 版本名
     */
    public void checkVersion(String packageName, String versionName) {
        Observable<VersionResponse> observable = new RetrofitHelper().getVersion(1, packageName, versionName);

        Action1<VersionResponse> action1 = new Action1<VersionResponse>() {
            @Override
            public void call(VersionResponse versionResponse) {
                onResult(versionResponse);
            }

            public void onResult(VersionResponse versionResponse) {
                if (versionResponse.isError()) {
                    ToastUtil2.showCustomToast(versionResponse.getErrormessage());
                }
                if (versionResponse.getResponse() == null) {
                    LogUtil.debug(TAG, versionResponse.getErrormessage());
                } else {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_CHECK_NEW_VERSION, versionResponse.getResponse()));
                }
            }
        };

        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable e) {
                handleError(e);
            }
        };
        compositeSubscription
                .add(observable
                        .compose(SchedulersUtil.<VersionResponse>applySchedulers())
                        .retryWhen(new RetryWithDelay(0))
                        .subscribe(action1, action2));
    }

    /**
     * 登陆过程中发送验证码
     *
     * @param tel          电话号码
     * @param smsFlagLogin 短信类型
     */
    public void sendSmsCode(String tel, int smsFlagLogin) {
        Observable<StringResponse> observable = new RetrofitHelper().sendSMS(tel, smsFlagLogin);
        Action1<StringResponse> action1 = new Action1<StringResponse>() {
            @Override
            public void call(StringResponse stringResponse) {
                onResult(stringResponse);
            }

            public void onResult(StringResponse stringResponse) {
                ToastUtil2.showCenter(stringResponse.getErrormessage());
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_START_COUNTDOWN));
            }
        };

        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable e) {
                handleError(e);
            }
        };

        compositeSubscription
                .add(observable
                        .compose(SchedulersUtil.<StringResponse>applySchedulers())
                        .retryWhen(new RetryWithDelay(0))
                        .subscribe(action1, action2));
    }

    /**
     * 密码登陆
     *
     * @param phone    号码
     * @param password 密码
     * @param deviceId 设备识别码
     */
    public void loginWithPassword(String phone, String password, String deviceId) {
        HudUtil.showHud("请稍候……");
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 15) deviceId = "000000000000000";
        String passwordHandle = null;

        try {
            AesCipher aes = AesCipher.getInstance();
            aes.setKey(deviceId.substring(0, 5) + phone);
            passwordHandle = aes.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(passwordHandle)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("登录失败,请输入正确的密码");
        } else {
            Observable<LoginResponse> observable = new RetrofitHelper().login(phone, passwordHandle, deviceId);
            Action1<LoginResponse> action1 = new Action1<LoginResponse>() {
                @Override
                public void call(LoginResponse loginResponse) {
                    onResult(loginResponse);
                }

                public void onResult(LoginResponse loginResponse) {
                    HudUtil.dismissHud();
                    ToastUtil2.showHint(2);
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_LOGIN_SUCCESS));
                    onLoginSuccess(loginResponse);
                }
            };

            Action1<Throwable> action2 = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    onError(throwable);
                }

                public void onError(Throwable e) {
                    HudUtil.dismissHud();
                    handleError(e);
                }
            };

            compositeSubscription
                    .add(observable
                            .compose(SchedulersUtil.<LoginResponse>applySchedulers())
                            .retryWhen(new RetryWithDelay(0))
                            .subscribe(action1, action2));
        }
    }

    /**
     * 登陆成功处理信息
     *
     * @param response
     */
    private void onLoginSuccess(LoginResponse response) {

        PreferenceUtil.putBoolean(App.appContext, "IS_IM_FIRST_INIT", false);
        //设置别名
        String alias = response.getResponse().getPhone();
        JPushInterface.setAlias(App.appContext, alias, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String aliases, Set<String> tags) {
                if (code == 0) {
                    LogUtil.debug("LoginPresenter", "别名设置成功");
                }
            }

        });

        MiPushClient.setAlias(App.appContext, alias, null);

        LoginResponse.ResponseBean data = response.getResponse();
        String imUserName = data.getEasemobUserName();
        String imPassword = data.getEasemobPassword();
        loginIm(imUserName, imPassword);

        LoginResponse.ResponseBean loginData = response.getResponse();
        User.getInstance().copyDataFromLoginResponse(loginData);
        // Signed in: the token is refreshed at two thirds of its lifetime from now on.
        App.appContext.startService(new Intent(App.appContext, RefreshTokenService.class));

        //结束当前登录页面
        Activity currentActivity = com.melrelor.android.wl.base.ActivityStack.getInstance().currentActivity();
        if (currentActivity instanceof LoginActivity) {
            currentActivity.setResult(Activity.RESULT_OK);
            currentActivity.finish();
        }

        if (User.getInstance().isPwdIsEmpty()) {
            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_SETPASSWORD));
        } else {
            //如果是第一次登陆,验证用户数据信息是否已获取
            boolean isFirst = PreferenceUtil.getBoolean(App.appContext, "IS_FIRST_LOGIN", true);
            if (isFirst) {
                //First Login
                PreferenceUtil.putBoolean(App.appContext, "IS_FIRST_LOGIN", false);
                if (!User.getInstance().isHasRole()) {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_LOGIN_SUCCESS_NO_IDENTITY, Constants.PATH_DATA));
                } else if (!User.getInstance().isHasShopStallInfo()) {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_LOGIN_SUCCESS_NO_IMPROVE_SHOP, 0));
                }
            } else {
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_LOGIN_SUCCESS_SELECT_HOME, 0));
            }
        }
    }

    /**
     * 登陆IM服务器
     *
     * @param name     用户在IM中的UserName
     * @param password 密码
     */
    private void loginIm(String name, String password) {
        String passwordHandle = null;

        try {
            AesCipher aes = AesCipher.getInstance();
            aes.resetToDefaults();
            passwordHandle = aes.decrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(passwordHandle)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("登录失败,请输入正确的密码");
        } else {
            //IM登陆
            EMClient.getInstance().login(name, passwordHandle, new EMCallBack() {//回调
                @Override
                public void onSuccess() {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    Log.d("main", "登录聊天服务器成功！");
                }

                @Override
                public void onProgress(int progress, String status) {

                }

                @Override
                public void onError(int code, String message) {
                    Log.d("main", "登录聊天服务器失败！" + message);
                }
            });
        }
    }

    /**
     * 短信登陆
     *
     * @param tel      号码
     * @param deviceId 识别码
     * @param smsCode  验证码
     */
    public void loginWithSms(String tel, String deviceId, String smsCode) {
        HudUtil.showHud("请稍后……");
        Observable<LoginResponse> observable = new RetrofitHelper().smsLogin(tel, deviceId, smsCode);
        Action1<LoginResponse> action1 = new Action1<LoginResponse>() {
            @Override
            public void call(LoginResponse loginResponse) {
                onResult(loginResponse);
            }

            public void onResult(LoginResponse loginResponse) {
                HudUtil.dismissHud();
                onLoginSuccess(loginResponse);
            }
        };

        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable e) {
                HudUtil.dismissHud();
                handleError(e);
            }
        };

        compositeSubscription
                .add(observable
                        .compose(SchedulersUtil.<LoginResponse>applySchedulers())
                        .retryWhen(new RetryWithDelay(0))
                        .subscribe(action1, action2));
    }

    /**
     * 上传终端版本号信息
     *
     * @param version 版本
     */
    public void uploadClientVersion(String version) {
        Observable<StringResponse> observable = new RetrofitHelper().uploadClientVersion(version, 1);
        Action1<StringResponse> action1 = new Action1<StringResponse>() {
            @Override
            public void call(StringResponse stringResponse) {
                onResult(stringResponse);
            }

            public void onResult(StringResponse stringResponse) {

            }
        };


        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable e) {
                LogUtil.error(TAG, e.getMessage());
            }
        };


        compositeSubscription
                .add(observable
                        .retryWhen(new RetryWithDelay(2))
                        .compose(SchedulersUtil.<StringResponse>applySchedulers())
                        .subscribe(action1, action2));
    }

    public void countUnreadMessages() {
        Map<String, EMConversation> maps = EMClient.getInstance().chatManager().getAllConversations();
        List<EMConversation> list = new ArrayList<EMConversation>();
        list.addAll(maps.values());
        //过滤掉messages size为0的conversation
        for (Iterator<EMConversation> iterator = list.iterator(); iterator.hasNext(); ) {
            EMConversation conversation = iterator.next();
            List<EMMessage> allMessages = conversation.getAllMessages();
            if (allMessages == null || allMessages.size() == 0) {
                iterator.remove();
                list.remove(conversation);
            }
        }
        /**
         * 根据最后一条消息的时间排序
         */
        Collections.sort(list, new Comparator<EMConversation>() {
            @Override
            public int compare(EMConversation con1, EMConversation con2) {
                if (con1.getLastMessage().getMsgTime() < con2.getLastMessage().getMsgTime()) {
                    return 1;
                } else if (con1.getLastMessage().getMsgTime() > con2.getLastMessage().getMsgTime()) {
                    return -1;
                } else {
                    return 0;
                }
            }

        });
        int unreadCount = 0;

        for (int i = 0; i < list.size(); i++) {
            unreadCount += list.get(i).getUnreadMsgCount();
        }
        EventBus.getDefault().post(new TaggedValue<>(Constants.MESSAGE_COUNT, unreadCount));
    }


    /**
     * 请求 READ_PHONE_STATE/WRITE_EXTERNAL_STORAGE 权限
     *
     * @param context Activity
     */
    public void requestPhoneStatePermission(final Activity context) {
        RxPermissions rxPermissions = new RxPermissions(context);
        Observable<Boolean> observable = rxPermissions.request(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Action1<Boolean> action1 = new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                onResult(aBoolean);
            }

            public void onResult(Boolean result) {
                if (result) {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.Permission.READ_PHONE_STATE));
                } else {
                    ToastUtil2.showCenter("您需要开启权限");
                }
            }
        };
        observable.subscribe(action1);//添加订阅者请求权限
    }
}
