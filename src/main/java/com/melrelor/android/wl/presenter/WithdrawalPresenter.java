/*
 * Handles two pick-up flows: loadTransfer pages through the transfer list for a year, and
 * submitPickUp confirms the chosen waybills and opens WithdrawalConfirmActivity with the server's
 * reply. loadTransfer reports through numeric EventBus codes and advances pageNumber only after a
 * non-empty page. submitPickUp navigates directly, shows the server's message for a rejected
 * response, and turns API status 100001 into EVENT_DRAWINGS_FAUILD carrying the error text.
 */
package com.melrelor.android.wl.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.SurePickUpResponse;
import com.melrelor.android.wl.model.bean.response.TotransferResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.apierror.ApiException;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.ui.drawings.WithdrawalConfirmActivity;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.LocationInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import rx.functions.Action1;

public class WithdrawalPresenter extends BasePresenter<LocationInfo> {

    /**
     * 声明成员变量
     */
    public int pageNumber = 1;   // 当前页

    public int startPage = 1;

    public static int sharedCount = 0;

    /**
     * 调用转运接口获取列表
     */
    public void loadTransfer(String year) {
        // year is sent with every page, so when the caller switches year, pageNumber should be
        // reset to 1; otherwise the new year starts at whatever page was reached.
        compositeSubscription.add(new RetrofitHelper().transfer(pageNumber, year)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<TotransferResponse>() {
                    @Override
                    public void call(TotransferResponse response) {
                        // 得到返回结果
                        TotransferResponse.ResponseBean responseBean = response.getResponse();

                        // Emptiness is taken from getTotal(): a zero total posts 83 with no
                        // payload and keeps pageNumber.
                        if (responseBean.getTotal() <= 0) {
                            EventBus.getDefault().post(new TaggedValue<>(83));
                        } else {
                            // The first page posts 80 and later pages post 81, each carrying
                            // getDatas(); after pages 1 and 2 succeed, pageNumber is 3.
                            if (pageNumber == 1) {
                                EventBus.getDefault().post(new TaggedValue<>(80, responseBean.getDatas()));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(81, responseBean.getDatas()));
                            }
                            pageNumber++;
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error posts 1104 with no payload and does not call handleError,
                        // leaving pageNumber unchanged.
                        EventBus.getDefault().post(new TaggedValue<>(1104));
                    }
                }));
    }

    /**
     * 确认取货
     *
     * @param waybillCodes 选择的运单号
     */
    public void submitPickUp(final ArrayList<String> waybillCodes, final String year) {
        // The hud is dismissed in both callbacks below.
        HudUtil.showHud("请稍后……");
        // waybillCodes and year are final because the success callback forwards these same values
        // to the confirm screen.
        compositeSubscription.add(new RetrofitHelper().surePickUp(waybillCodes, year)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<SurePickUpResponse>() {
                    @Override
                    public void call(SurePickUpResponse response) {
                        HudUtil.dismissHud();
                        // A response flagged isError shows its message and stays on the current
                        // screen.
                        if (response.isError()) {
                            ToastUtil2.showCenter(response.getErrormessage());
                        } else {
                            // The confirm screen is opened from the top activity without finishing
                            // it, so going back returns to the current screen.
                            Activity topActivity = ActivityStack.getInstance().getTopActivity();
                            Intent intent = new Intent(topActivity, WithdrawalConfirmActivity.class);
                            // 创建Bundle对象
                            Bundle bundle = new Bundle();
                            // The keys "surePickResponse", "waybillCodes" and "year" must match
                            // what WithdrawalConfirmActivity reads, and because the body is stored
                            // with putParcelable, its type must implement Parcelable.
                            bundle.putParcelable("surePickResponse", response.getResponse());
                            bundle.putStringArrayList("waybillCodes", waybillCodes);
                            bundle.putString("year", year);
                            intent.putExtras(bundle);

                            topActivity.startActivity(intent);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();

                        // Only an ApiException with status 100001 is posted as
                        // EVENT_DRAWINGS_FAUILD with its message; any other ApiException, and any
                        // other throwable, goes to handleError.
                        if (throwable instanceof ApiException) {
                            if (((ApiException) throwable).getStatusCode() == 100001) {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_DRAWINGS_FAUILD, throwable.getMessage()));
                            } else {
                                handleError(throwable);
                            }
                        } else {
                            handleError(throwable);
                        }
                    }
                }));
    }

}
