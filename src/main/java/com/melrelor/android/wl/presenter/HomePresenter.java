/*
 * Loads the home screen's waybills, notices, showcase list, banners and picture from Observables
 * built on a new RetrofitHelper, and reports each outcome by posting a TaggedValue on the default
 * EventBus instead of calling a view. Each load method wraps its success and failure handling in
 * two Action1 objects and adds the resulting subscription to the inherited compositeSubscription.
 * takeOverGoods first encrypts the pay password with AesCipher, using a key built from the device
 * id and phone, and keeps a progress HUD up until the request ends. The two permission methods ask
 * through RxPermissions and post an event only when access is granted.
 */
package com.melrelor.android.wl.presenter;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.BannerResponse;
import com.melrelor.android.wl.model.bean.response.HomePictureResponse;
import com.melrelor.android.wl.model.bean.response.ScrollInfoResponse;
import com.melrelor.android.wl.model.bean.response.ShowAllsResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.WaybillResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.AesCipher;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

public class HomePresenter extends BasePresenter {

    /**
     * Starts at the same value as statusTwo.
     */
    public int currentStatus = 2;

    public final int statusOne = 1;
    public final int statusTwo = 2;
    public final int statusZero = 0;

    /**
     * 获取货源信息
     */
    public void loadHomeOrders() {
        Observable<WaybillResponse> observable = new RetrofitHelper().getHomeOrderList(0, 0, 0, 0, 1, 3);
        Action1<WaybillResponse> action1 = new Action1<WaybillResponse>() {
            @Override
            public void call(WaybillResponse waybillResponse) {
                onResult(waybillResponse);
            }

            public void onResult(WaybillResponse waybillResponse) {
                // An error flag in the body posts the same failure event as a transport error in
                // action2, so a listener handles both alike.
                if (waybillResponse.isError()) {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_HOME_ORDER_FAUILD));
                } else {
                    // A null response and an empty data list both end in the EMPTY event.
                    // getData() is dereferenced whenever getResponse() is non-null, so it is
                    // expected to be non-null then.
                    if (waybillResponse.getResponse() != null && waybillResponse.getResponse().getData().size() > 0) {
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_HOME_ORDER_EVENT_SUCCESS, waybillResponse.getResponse().getData()));
                    } else {
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_HOME_ORDER_EMPTY));
                    }
                }
            }
        };
        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable e) {
                // The inherited handleError runs before the failure event is posted.
                HomePresenter.this.handleError(e);
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_HOME_ORDER_FAUILD));
            }
        };
        // Schedulers are applied before retryWhen here, while loadHomePicture uses the reverse
        // order.
        compositeSubscription.add(
                observable
                        .compose(SchedulersUtil.<WaybillResponse>applySchedulers())
                        .retryWhen(new RetryWithDelay(0))
                        .subscribe(action1, action2)
        );
    }

    public void takeOverGoods(String phone, String payPassword, String deviceId, String wayBillCode) {
        // The HUD is shown first, so every exit below has to dismiss it: the early return at the
        // empty-password check does, and so do both handlers.
        HudUtil.showHud("请稍后……");
        // An empty, null or shorter-than-15 deviceId is swapped for a fixed 15-character fallback,
        // so substring(0, 5) below cannot throw. The swapped value is also what gets sent in the
        // request.
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 15) deviceId = "000000000000000";
        // It stays empty if anything in the try block throws, and that leads to the early return
        // below.
        String encryptedPassword = "";
        try {
            AesCipher aes = AesCipher.getInstance();
            // The key is the first five characters of deviceId followed by phone. For example,
            // deviceId "ABCDE1234567890" gives the prefix "ABCDE". A null phone is concatenated as
            // the text "null".
            aes.setKey(deviceId.substring(0, 5) + phone);
            encryptedPassword = aes.encrypt(payPassword);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when encryption threw or produced an empty string. No request is made and only
        // the password toast is shown.
        if (TextUtils.isEmpty(encryptedPassword)) {
            HudUtil.dismissHud();
            ToastUtil2.showCenter("登录失败,请输入正确的密码");
            return;
        }

        Observable<StringResponse> observable = new RetrofitHelper().takeOverGoods(encryptedPassword, deviceId, wayBillCode);
        Action1<StringResponse> action1 = new Action1<StringResponse>() {

            @Override
            public void call(StringResponse stringResponse) {
                onResult(stringResponse);
            }

            // Any response that arrives is handled as success, whatever it contains: the server's
            // errormessage text is shown as a toast and the SUCCESS event is posted.
            public void onResult(StringResponse stringResponse) {
                HudUtil.dismissHud();
                ToastUtil2.showCenter(stringResponse.getErrormessage());
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TAKE_OVER_GOODS_SUCCESS));
            }
        };
        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            // On failure the HUD is closed and the ERROR event posted before handleError runs.
            public void onError(Throwable e) {
                HudUtil.dismissHud();
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TAKE_OVER_GOODS_ERROR));
                HomePresenter.this.handleError(e);
            }
        };
        // There is no retryWhen in this chain, so a failed take-over is sent once.
        compositeSubscription.add(
                observable.compose(SchedulersUtil.<StringResponse>applySchedulers()).subscribe(action1, action2));

    }

    /**
     * 获取首页公告信息
     */
    public void loadHomeScroll() {
        Observable<ScrollInfoResponse> observable = new RetrofitHelper().getHomeScroll(15);
        Action1<ScrollInfoResponse> action1 = new Action1<ScrollInfoResponse>() {
            @Override
            public void call(ScrollInfoResponse scrollInfoResponse) {
                onResult(scrollInfoResponse);
            }

            public void onResult(ScrollInfoResponse response) {
                // The whole response is posted without checking an error flag, so the listener has
                // to inspect it.
                EventBus.getDefault().post(new TaggedValue<>(Constants.HOME_SCROLL_SUCCESS, response));
            }
        };
        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable e) {
                // The throwable's message is shown as a toast before the shared handleError runs,
                // here and in the other load methods that do this.
                ToastUtil2.showCenter(e.getMessage());
                HomePresenter.this.handleError(e);
            }
        };
        compositeSubscription.add(
                observable
                        .compose(SchedulersUtil.<ScrollInfoResponse>applySchedulers())
                        .retryWhen(new RetryWithDelay(0))
                        .subscribe(action1, action2)
        );
    }

    public void loadShowAlls() {
        Observable<ShowAllsResponse> observable = new RetrofitHelper().getShowAllsList(1, 10, 0);
        Action1<ShowAllsResponse> action1 = new Action1<ShowAllsResponse>() {
            @Override
            public void call(ShowAllsResponse showAllsResponse) {
                onResult(showAllsResponse);
            }

            public void onResult(ShowAllsResponse showAllsResponse) {
                // getResponse() is dereferenced directly, so a response without a body fails
                // inside this handler.
                EventBus.getDefault().post(new TaggedValue<>(Constants.HOME_SHOWFOR_SUCCESS,
                        showAllsResponse.getResponse().getDatas()));
            }
        };
        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable e) {
                ToastUtil2.showCenter(e.getMessage());
                HomePresenter.this.handleError(e);
            }
        };
        compositeSubscription.add(
                observable
                        .compose(SchedulersUtil.<ShowAllsResponse>applySchedulers())
                        .retryWhen(new RetryWithDelay(0))
                        .subscribe(action1, action2)
        );
    }

    /**
     * 获取首页图片广告图
     *
     * @param bannerType 广告类型
     */
    public void loadHomeBanner(final int bannerType) {
        Observable<BannerResponse> observable = new RetrofitHelper().getHomeBanner(bannerType);
        Action1<BannerResponse> action1 = new Action1<BannerResponse>() {
            @Override
            public void call(BannerResponse bannerResponse) {
                onResult(bannerResponse);
            }

            public void onResult(BannerResponse bannerResponse) {
                // Only bannerType 1 (top) and 2 (bottom) post an event. Any other value finishes
                // the request silently. bannerType is final so this anonymous class can capture
                // it.
                switch (bannerType) {
                    case 2:
                        EventBus.getDefault().post(new TaggedValue<>(Constants.HOME_BOTTOMBANNER_SUCCESS,
                                bannerResponse.getResponse()));
                        break;
                    case 1:
                        EventBus.getDefault().post(new TaggedValue<>(Constants.HOME_TOPBANNER_SUCCESS,
                                bannerResponse.getResponse()));
                        break;
                }
            }
        };
        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable e) {
                ToastUtil2.showCenter(e.getMessage());
                HomePresenter.this.handleError(e);
            }
        };
        compositeSubscription.add(
                observable
                        .compose(SchedulersUtil.<BannerResponse>applySchedulers())
                        .retryWhen(new RetryWithDelay(0))
                        .subscribe(action1, action2)
        );
    }

    public void loadHomePicture() {
        Observable<HomePictureResponse> observable = new RetrofitHelper().getPicture(2);
        Action1<HomePictureResponse> action1 = new Action1<HomePictureResponse>() {
            @Override
            public void call(HomePictureResponse homePictureResponse) {
                onResult(homePictureResponse);
            }

            public void onResult(HomePictureResponse homePictureResponse) {
                // Success and failure use the raw codes 65 and 66 rather than Constants, so
                // listeners must match these literal numbers.
                EventBus.getDefault().post(new TaggedValue<>(65, homePictureResponse.getResponse()));
            }
        };
        Action1<Throwable> action2 = new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            // Unlike the other loaders, this failure path shows no toast and skips handleError; it
            // only posts the failure code.
            public void onError(Throwable e) {
                EventBus.getDefault().post(new TaggedValue<>(66));
            }
        };
        // RetryWithDelay(2) is placed before the scheduler transformer, so retries resubscribe to
        // the request upstream of that transformer.
        compositeSubscription.add(
                observable
                        .retryWhen(new RetryWithDelay(2))
                        .compose(SchedulersUtil.<HomePictureResponse>applySchedulers())
                        .subscribe(action1, action2)
        );
    }

    /**
     * 请求调用相机权限
     *
     * @param context Activity
     */
    public void requestCameraPermission(final Activity context) {
        // RxPermissions is created for the passed Activity on every call.
        RxPermissions rxPermissions = new RxPermissions(context);
        Observable<Boolean> observable = rxPermissions.request(Manifest.permission.CAMERA);
        Action1<Boolean> action1 = new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                onResult(aBoolean);
            }

            public void onResult(Boolean result) {
                // The Boolean is unboxed here. A granted permission posts the CAMERA event, and a
                // denial shows only a toast.
                if (result) {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.Permission.CAMERA));
                } else {
                    ToastUtil2.showCenter("您需要开启权限");
                }
            }
        };
        // This subscription is not added to compositeSubscription.
        observable.subscribe(action1);
    }

    /**
     * 请求拨打电话权限
     *
     * @param context Activity
     */
    public void requestCallPhonePermission(Activity context) {
        RxPermissions rxPermissions = new RxPermissions(context);
        Observable<Boolean> observable = rxPermissions.request(Manifest.permission.CALL_PHONE);
        Action1<Boolean> action1 = new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                onResult(aBoolean);
            }

            public void onResult(Boolean result) {
                if (result) {
                    // Mirrors the camera flow but posts the CALL_PHONE event. The subscription
                    // below is also left out of compositeSubscription.
                    EventBus.getDefault().post(new TaggedValue<>(Constants.Permission.CALL_PHONE));
                } else {
                    ToastUtil2.showCenter("您需要开启权限");
                }
            }
        };
        observable.subscribe(action1);
    }
}
