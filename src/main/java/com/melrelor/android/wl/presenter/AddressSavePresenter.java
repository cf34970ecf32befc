/*
 * Saves a new or edited sending or receiving address read from a CustomerInfo view, and asks for
 * the location and contacts runtime permissions. saveAddress first reads region, detail and the
 * province, city and district names from the view. It looks up their codes with AddressDictManager
 * and writes them back into the view. Only then does it build the addAddress request from the
 * view's getters, so the codes are in place before the request reads them. On success it may raise
 * the user's per-type address count, stores the returned id and the combined region code in the
 * view, and posts events on EventBus. Each permission method posts a Constants.Permission event
 * when the permission is granted and shows a toast otherwise.
 */
package com.melrelor.android.wl.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.smarttop.library.db.manager.AddressDictManager;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.CustomerInfo;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 保存收发地址
 */

public class AddressSavePresenter extends BasePresenter<CustomerInfo> {
    /**
     * The view's address and detail as read by the last saveAddress call; joined together they
     * form the full address text sent to the server.
     */
    private String region, detail;
    /**
     * Must be set by the caller before a save. Only values 1 and 2 change a count; any other value
     * skips the count update.
     */
    public int addressType;//1 发货地址 2 收货地址
    /**
     * Holds the new count after the last successful add and is also the payload of the count
     * event.
     */
    private int addressCount;

    public void saveAddress(Context context, final boolean isAddOne) {
        HudUtil.showHud("请稍后……");
        region = getView().getAddress();
        detail = getView().getDetail();
        // The two parts are joined with no separator, so region "X City " and detail "No. 5 Road"
        // give "X City No. 5 Road". A null part is appended as the text "null".
        final StringBuffer addressBuf = new StringBuffer();
        addressBuf.append(region).append(detail);
        AddressDictManager addressPicker = new AddressDictManager(context);
        // Each lookup overwrites code and is written to the view right away, so one local serves
        // all three levels.
        String code = addressPicker.getProvince(getView().getProvince());
        getView().setProvinceCode(code);
        code = addressPicker.getCity(getView().getCity());
        getView().setCityCode(code);
        // The district is optional. With a null or empty name no county lookup happens, and the
        // view keeps whatever district code it already held.
        if (!TextUtils.isEmpty(getView().getDistrict())) {
            code = addressPicker.getCounty(getView().getDistrict());
            getView().setDistrictCode(code);
        }
        // getDetail is sent on its own and also as part of the combined address string built
        // above.
        Subscription s = new RetrofitHelper()
                .addAddress(getView().getId()
                        , getView().getName()
                        , getView().getPhone()
                        , getView().getDetail()
                        , addressBuf.toString()
                        , getView().getProvinceCode()
                        , getView().getProvince()
                        , getView().getCityCode()
                        , getView().getCity()
                        , getView().getDistrictCode()
                        , getView().getDistrict()
                        , getView().isDefault()
                        , getView().isSend()
                        , getView().getMarketId()
                        , getView().getMarketName()
                        , getView().getFloor()
                        , getView().getStallNo()
                )
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((StringResponse) o);
                    }

                    public void onSuccess(StringResponse baseResponse) {
                        HudUtil.dismissHud();
                        // The server message is shown as a toast for both success and error
                        // responses.
                        ToastUtil2.showCenter(baseResponse.getErrormessage());
                        if (!baseResponse.isError()) {
                            // Only a save with isAddOne true changes a count; with false, the
                            // counts on User are left as they are.
                            if (isAddOne) {
                                //添加地址成功，需要更新对应的计数
                                User user = User.getInstance();
                                switch (addressType) {
                                    case 1:
                                        int sendAddress = user.getSendAddress();
                                        // Example: with 4 send addresses stored, the count becomes
                                        // 5, is saved on the User singleton and is posted with
                                        // EXTRA_UPDATA_SEND_COUNT.
                                        addressCount = sendAddress + 1;
                                        User.getInstance().setSendAddress(addressCount);
                                        EventBus.getDefault().post(new TaggedValue(Constants.EXTRA_UPDATA_SEND_COUNT, addressCount));
                                        break;
                                    case 2:
                                        int recipientAddress = user.getRecipientAddress();
                                        addressCount = recipientAddress + 1;
                                        User.getInstance().setRecipientAddress(addressCount);
                                        EventBus.getDefault().post(new TaggedValue(Constants.EXTRA_UPDATA_RECIPIENTS_COUNT, addressCount));
                                        break;
                                    default:
                                        break;
                                }
                            }
                            // The response text is parsed as the saved address id. A non-numeric
                            // reply throws NumberFormatException here, after the toast and the
                            // count update have already happened.
                            getView().setId(Integer.parseInt(baseResponse.getResponse()));
                            // The region code is a plain string join of the three codes. For
                            // example, "33", "3301" and "330106" give "333301330106".
                            getView().setRegionCode(getView().getProvinceCode() + getView().getCityCode() + getView().getDistrictCode());
                            EventBus.getDefault().post(new TaggedValue(Constants.EVENT_ADD_NEW_ADDRESS_SUCCESS));
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * 申请定位权限
     */
    public void requestLocationPermission(Activity activity) {
        // RxPermissions runs the request through the given activity. The single Boolean result is
        // cast in call, and no error handler is passed to subscribe.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onResult((Boolean) o);
                    }

                    public void onResult(Boolean granted) {
                        // granted is unboxed here. A grant posts the permission constant as the
                        // event tag; a denial only shows a toast.
                        if (granted) {
                            EventBus.getDefault().post(new TaggedValue(Constants.Permission.ACCESS_FINE_LOCATION));
                        } else {
                            ToastUtil2.showCenter("您需要开启权限");
                        }
                    }
                });
    }

    /**
     * 申请通讯录权限
     */
    public void requestContactsPermission(Activity activity) {
        // Follows the same flow as requestLocationPermission, for READ_CONTACTS.
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.READ_CONTACTS)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onResult((Boolean) o);
                    }

                    public void onResult(Boolean granted) {
                        if (granted) {
                            EventBus.getDefault().post(new TaggedValue(Constants.Permission.READ_CONTACTS));
                        } else {
                            ToastUtil2.showCenter("您需要开启权限");
                        }
                    }
                });
    }
}
