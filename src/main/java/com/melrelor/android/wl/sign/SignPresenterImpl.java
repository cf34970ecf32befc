/*
 * Loads pages of waybills and confirms receipt of goods with a password. loadWaybillList requests
 * ten items per page and routes the result to a view method chosen by the page number and by
 * whether the list is null or empty. takeOverGoods encrypts the password with the same
 * client-id-and-phone key scheme as the pay-password presenter and shows a HUD during the request.
 * It announces the outcome on the default EventBus as a tagged success or error event.
 */
package com.melrelor.android.wl.sign;

import android.text.TextUtils;

import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.SignResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.AesCipher;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 * 运货工作台签收
 */
public class SignPresenterImpl extends BasePresenter<SignContract.SignView> implements SignContract.SignPresenter {


    /**
     * pageNum starts at 1: page 1 replaces what the view shows, while higher pages add to it.
     */
    public void loadWaybillList(final int status, int payType, int payState, final int pageNum, String year) {
        subscription.add(new RetrofitHelper()
            .getWaybillList(1, status, payType,
                payState, pageNum, 10, year)
            .compose(SchedulersUtil.applySchedulers())
            .retryWhen(new RetryWithDelay(0))
            .subscribe(new Action1<SignResponse>() {
                @Override
                public void call(SignResponse response) {
                    List<SignResponse.ResponseBean.DataBean> result = response.getResponse().getData();

                    if (result != null) {
                        // A non-empty page 1 goes to showData and a non-empty later page to
                        // appendData; an empty page 1 calls onFirstInvisible and an empty later
                        // page calls showNoMoreData.
                        if (result.size() > 0) {
                            if (pageNum == 1) {//第一次加载数据
                                view.showData(result);
                            }else {
                                view.appendData(result);
                            }
                        } else {
                            if (pageNum == 1) {
                                view.onFirstInvisible();
                            } else {
                                view.showNoMoreData();
                            }
                        }
                    }else {
                        // A null data list ends paging through showNoMoreData even on page 1,
                        // unlike an empty list.
                        view.showNoMoreData();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                    // Errors are handed to the view unchanged; list loading uses no HUD.
                    view.showError(e);
                }
            }));
    }

    public void takeOverGoods(String phone, String password, String deviceId, String waybillCode) {
        HudUtil.showHud("请稍后……");


        String clientId;
        // Device ids that are empty or shorter than 15 characters fall back to a fixed
        // 15-character id, which keeps substring(0,5) in range.
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 15){
            clientId = "000000000000000";
        }else{
            clientId = deviceId;
        }

        String aesPwd = null;
        try {
            AesCipher aesCipher = AesCipher.getInstance();
            // As in PayPwdPresenterImpl.setPayPwd, id "123456789012345" with phone P gives the key
            // "12345" followed by P.
            aesCipher.setKey(clientId.substring(0,5) + phone);
            aesPwd = aesCipher.encrypt(password);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null result from a thrown exception and an empty cipher text both land here; the HUD
        // is dismissed because no request follows.
        if (TextUtils.isEmpty(aesPwd)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("登录失败,请输入正确的密码");
        } else {
            // Unlike loadWaybillList, no retryWhen stage is applied, so the first error goes
            // straight to the error handler.
            subscription.add(
                new RetrofitHelper().takeOverGoods(aesPwd, clientId, waybillCode)
                    .compose(SchedulersUtil.applySchedulers())
                    .subscribe(new Action1<StringResponse>() {
                        @Override
                        public void call(StringResponse response) {
                            HudUtil.dismissHud();
                            // The server's message text is shown to the user even on success.
                            ToastUtil2.showCenter(response.getErrormessage());
                            //签收成功
                            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TAKE_OVER_GOODS_SUCCESS));
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable e) {
                            HudUtil.dismissHud();
                            // Listeners receive the error event before the inherited handleError
                            // reacts to the failure.
                            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TAKE_OVER_GOODS_ERROR));
                            handleError(e);
                        }
                    })
            );
        }

    }
}
