/*
 * Pages through the waybill list for a status, payment type, payment state and year, and lets the
 * user take over goods with a password encrypted under a key built from the device id and phone.
 * List results leave only through EventBus events tagged with Constants values and carry the whole
 * response body; the page field is the cursor that a reply with a positive total advances.
 * Take-over validates and encrypts locally, then sends the request and posts a success or error
 * event.
 */
package com.melrelor.android.wl.presenter;

import android.text.TextUtils;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.SignResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.AesCipher;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.PayPresenter;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class WaybillPresenter extends BasePresenter<PayPresenter> {
    /**
     * Next page to request, starting at 1; it advances only when the server reports a positive
     * total.
     */
    public int page = 1;
    public int state = 0;
    public final int typeOne = 0x01;
    public final int typeTwo = 0x02;
    /**
     * The status parameter of loadWaybillList shadows this field, so the request never reads it.
     */
    public int status = typeOne;

    public void loadWaybillList(int status, int payType, int payState, String year) {
        // The first argument 2 and the page size 10 are fixed in every request; only page comes
        // from the field.
        SubscriptionHelper.add(new RetrofitHelper()
                .getWaybillList(2, status, payType, payState, page, 10, year)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<SignResponse>() {
                    @Override
                    public void call(SignResponse signedResponse) {
                        SignResponse.ResponseBean body = signedResponse.getResponse();
                        // A total of 0 or less posts empty on page 1 and no-more on later pages,
                        // then returns without changing page.
                        if (body.getTotal() <= 0) {//没有数据
                            if (page == 1) {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSPORT_EMPTY));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSPORT_NO_MORE));
                            }
                            return;
                        }
                        if (page == 1) {
                            // The whole body is attached to the event, not a list taken from it.
                            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSPORT_NEW_DATA_SUCCESS, body));
                        } else {
                            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSPORT_SUCCESS, body));
                        }
                        // Example: a non-empty page 1 moves page to 2, so the next call asks for
                        // page 2 with size 10.
                        page++;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors show the throwable's message as a toast instead of going through
                        // handleError, then post the failed event; page is unchanged.
                        ToastUtil2.showCenter(throwable.getMessage());
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSPORT_FAUILD));
                    }
                })
        );
    }

    /**
     * 接货
     */
    public void takeOverGoods(String phone, String password, String deviceId, String waybillCode) {
        HudUtil.showHud("请稍后……");
        String pass = null;
        // Device ids that are null, empty or under 15 characters are replaced by a fixed
        // 15-character value, so the five-character prefix taken for the key always exists.
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 15) {
            deviceId = "000000000000000";
        }
        try {
            AesCipher cipher = AesCipher.getInstance();
            // Key text is the first five characters of the device id followed by the phone number.
            cipher.setKey(deviceId.substring(0, 5) + phone);
            pass = cipher.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty pass, including one left by a caught exception, aborts before any
        // request is made.
        if (TextUtils.isEmpty(pass)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("登录失败,请输入正确的密码");
            return;
        }

        SubscriptionHelper.add(new RetrofitHelper()
                .takeOverGoods(pass, deviceId, waybillCode)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        HudUtil.dismissHud();
                        ToastUtil2.showCenter(response.getErrormessage());
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TAKE_OVER_GOODS_SUCCESS));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        // The error event goes out before handleError; no retry is attached to
                        // this request.
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TAKE_OVER_GOODS_ERROR));
                        handleError(throwable);
                    }
                }));
    }
}
