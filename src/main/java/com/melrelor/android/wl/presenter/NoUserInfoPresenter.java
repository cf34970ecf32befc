package com.melrelor.android.wl.presenter;

/**
 * Presenter of the bind-phone screen (NoUserInfoActivity) that a WeChat sign-in without an account
 * leads to. The code it sends is the SMS-login code (type 6), so binding is the SMS login of
 * LoginPresenter: on success the user is signed in exactly as from the login screen. Like
 * LoginPresenter it reports through EventBus (TaggedValue 30 when the code was sent), not through
 * the view.
 */
public class NoUserInfoPresenter extends LoginPresenter {

    /**
     * 发送验证码
     *
     * @param phone 手机号
     * @param type  短信类型
     */
    public void sendVerifyCode(String phone, int type) {
        sendSmsCode(phone, type);
    }

    /**
     * 绑定手机：以手机号和验证码登录
     *
     * @param phone    手机号
     * @param clientId 设备识别码
     * @param code     验证码
     * @param unionId  微信 unionId; the API has no field for it, so it is not sent
     */
    public void bindPhone(String phone, String clientId, String code, String unionId) {
        // Same argument order as LoginActivity's SMS login: loginWithSms hands them on to
        // RetrofitHelper.smsLogin(phone, clientId, code).
        loginWithSms(phone, clientId, code);
    }
}
