/*
 * Backs the online-order screen: it reads order fields from the OrderInfo view and fetches the
 * recipient, default address, advance fee and carrier companies the screen needs. Each network
 * call runs through compositeSubscription and SchedulersUtil, and results go out as TaggedValue
 * events on the EventBus instead of view callbacks, so the screen must be registered with the bus
 * to see them. Only submitOrder reads the view and closes a screen; the other loaders post their
 * payload and leave the rest to subscribers. A call-phone permission request sits alongside.
 */
package com.melrelor.android.wl.presenter;

import android.Manifest;
import android.app.Activity;
import android.util.Log;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.AdvancePoundageResponse;
import com.melrelor.android.wl.model.bean.response.CompanyResponse;
import com.melrelor.android.wl.model.bean.response.DefaultAddressResponse;
import com.melrelor.android.wl.model.bean.response.RecipientsInfoResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.OrderInfo;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class OrderPresenter extends BasePresenter<OrderInfo> {

    /**
     * 调用接口在线下单
     */
    public void submitOrder(String companyId) {
        // The hud is dismissed in both the success and the error callback, so it stays up for
        // exactly this one request.
        HudUtil.showHud("请稍后……");
        // Every order field is read from getView() while the call is built, so the view must be
        // attached and filled in before submitOrder runs; companyId is the only value passed in.
        compositeSubscription.add(new RetrofitHelper().onlineOrder(
                    getView().getCustomerAddressId(), getView().getConsignAddressId(), getView().getType(), getView().getCount(),
                    getView().getAmount(), getView().getPayMode(), getView().getPackageName(), companyId)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse stringResponse) {
                        // The response is not branched on: whatever errormessage holds is toasted,
                        // event 200 is posted, and then the top activity is finished.
                        HudUtil.dismissHud();
                        String errormessage = stringResponse.getErrormessage();
                        ToastUtil2.showCenter(errormessage);
                        // Event 200 is posted on both outcomes, so a subscriber learns that the
                        // submission ended, not whether it succeeded.
                        EventBus.getDefault().post(new TaggedValue<>(200));

                        // This finishes whatever activity is on top of ActivityStack when the
                        // response arrives, which is the order screen only if nothing was pushed
                        // above it meanwhile.
                        Activity topActivity = ActivityStack.getInstance().getTopActivity();
                        topActivity.finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        // The error path posts the same event 200 before handleError, matching the
                        // success path, but the screen stays open.
                        EventBus.getDefault().post(new TaggedValue<>(200));
                        handleError(throwable);
                    }
                }));
    }

    /**
     * 调用接口获取收件人信息
     */
    public void loadRecipientsInfo(String recipientPhone) {

        HudUtil.showHud("请稍等......");
        // Unlike submitOrder, this request has no retryWhen, so a single failure goes straight to
        // the error handler.
        compositeSubscription.add(new RetrofitHelper().getRecipientsInfo(recipientPhone)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1<RecipientsInfoResponse>() {
                    @Override
                    public void call(RecipientsInfoResponse response) {
                        HudUtil.dismissHud();
                        // 判断获取到结果
                        if (response.getResponse() != null){
                            // Posted only when the response body is non-null; a null body produces
                            // no event at all.
                            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_RECIPIENTS_INFO, response.getResponse()));
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        // Failures are only logged, so the screen receives no signal that the
                        // lookup failed.
                        Log.d(TAG, throwable.getMessage());
                    }
                }));
    }


    /**
     * 调用接口获取默认地址
     */
    public void loadDefaultAddress() {

        // Runs without a hud and without retry; the body is posted as
        // EVENT_DEFAULT_ADDRESS_SUCCESS as returned, so subscribers must cope with whatever
        // getResponse() holds, including null.
        compositeSubscription.add(new RetrofitHelper().getDefaultAddress()
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1<DefaultAddressResponse>() {
                    @Override
                    public void call(DefaultAddressResponse response) {
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_DEFAULT_ADDRESS_SUCCESS, response.getResponse()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This method never shows a hud, so this call only closes one left up by
                        // another request.
                        HudUtil.dismissHud();
                        Log.d(TAG, throwable.getMessage());
                    }
                }));
    }

    /**
     * 请求拨号权限
     */
    public void requestCallPermission(Activity activity) {
        // Same pattern as the camera request: a grant posts Constants.Permission.CALL_PHONE, a
        // refusal only toasts and posts nothing.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            EventBus.getDefault().post(new TaggedValue<>(Constants.Permission.CALL_PHONE));
                        } else {
                            ToastUtil2.showCenter("您需要开启权限");
                        }
                    }
                });
    }

    /**
     * 获取预付手续费
     */
    public void loadAdvancePoundage(String amount) {
        // The amount goes to the server as a string, and the fee comes back in the response body,
        // posted as EVENT_ADVANCE_POUNDAGE_SUCCESS with no hud and no retry.
        compositeSubscription.add(new RetrofitHelper().getAdvancePoundage(amount)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1<AdvancePoundageResponse>() {
                    @Override
                    public void call(AdvancePoundageResponse response) {
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_ADVANCE_POUNDAGE_SUCCESS, response.getResponse()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        Log.d(TAG, throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取公司信息
     */
    public void loadCompany(String startCityId, String endCityId) {
        // Looks up companies for the route from startCityId to endCityId and posts the body as
        // EVENT_COMPANY_SUCCESS.
        compositeSubscription.add(new RetrofitHelper().getCompany(startCityId, endCityId)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1<CompanyResponse>() {
                    @Override
                    public void call(CompanyResponse response) {
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_COMPANY_SUCCESS, response.getResponse()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The only loader here that reports failure on the bus:
                        // EVENT_COMPANY_ERROR carries the exception message, which may be null.
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_COMPANY_ERROR, throwable.getMessage()));
                        Log.d(TAG, throwable.getMessage());
                    }
                }));
    }
}
