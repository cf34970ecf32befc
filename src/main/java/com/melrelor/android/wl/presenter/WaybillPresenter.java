package com.melrelor.android.wl.presenter;

import android.text.TextUtils;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.SignResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.AesCipher;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.PayPresenter;

import org.greenrobot.eventbus.c_2;

import rx.b.b_2;

public class WaybillPresenter extends BasePresenter<PayPresenter> {
    public int page = 1;
    public int state = 0;
    public final int typeOne = 0x01;
    public final int typeTwo = 0x02;
    public int status = typeOne;

    public void loadWaybillList(int state, int status, int customerType, String token) {
        SubscriptionHelper.add(new RetrofitHelper()
                .getWaybillList(2, state, status, customerType, page, 10, token)
                .a(SchedulersUtil.applySchedulers())
                .e(new RetryWithDelay(0))
                .a(new b_2<SignResponse>() {
                    @Override
                    public void call(SignResponse signedResponse) {
                        SignResponse.ResponseBean body = signedResponse.getResponse();
                        if (body.getTotal() <= 0) {//没有数据
                            if (page == 1) {
                                c_2.a().c(new TaggedValue<>(1103));
                            } else {
                                c_2.a().c(new TaggedValue<>(1102));
                            }
                            return;
                        }
                        if (page == 1) {
                            c_2.a().c(new TaggedValue<>(1100, body));
                        } else {
                            c_2.a().c(new TaggedValue<>(1101, body));
                        }
                        page++;
                    }
                }, new b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil2.showCenter(throwable.getMessage());
                        c_2.a().c(new TaggedValue<>(1104));
                    }
                })
        );
    }

    /**
     * 接货
     */
    public void takeOverGoods3(String userName, String password, String idCard, String orderId) {
        HudUtil.showHud("请稍后……");
        String pass = null;
        if (TextUtils.isEmpty(idCard) || idCard.length() < 15) {
            idCard = "000000000000000";
        }
        try {
            AesCipher cipher = AesCipher.getInstance();
            cipher.setKey(idCard.substring(0, 5) + userName);
            pass = cipher.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(pass)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("登录失败,请输入正确的密码");
            return;
        }

        SubscriptionHelper.add(new RetrofitHelper()
                .takeOverGoods(pass, idCard, orderId)
                .a(SchedulersUtil.applySchedulers())
                .a(new b_2<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        ToastUtil2.showCenter(response.getErrormessage());
                        c_2.a().c(new TaggedValue<>(230));
                    }
                }, new b_2<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        c_2.a().c(new TaggedValue<>(231));
                        handleError(throwable);
                    }
                }));
    }
}
