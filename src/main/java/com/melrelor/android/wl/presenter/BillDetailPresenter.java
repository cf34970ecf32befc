/*
 * Loads one bill by id behind a HUD and copies its info and waybill fields onto the ShipmentModel
 * view. It then posts the data part on the EventBus tagged EVENT_MYBILL_DETAIL_SUCCESS. The HUD is
 * shown before the request and dismissed on both the success and the error path, and on error a
 * centered toast shows the throwable's message. Each call starts a new request, and nothing is
 * kept between calls.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.ShipmentModel;
import com.melrelor.android.wl.model.bean.response.MyBillDetailResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 *账单详情
 */

public class BillDetailPresenter extends BasePresenter<ShipmentModel> {
    public void loadBillDetails(int id){
        // This HUD must be matched by a dismissHud in both handlers below, so any new exit path
        // from either handler has to dismiss it too.
        HudUtil.showHud("请稍候......");
        compositeSubscription.add(new RetrofitHelper().getMyBillDetails(id)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleBillDetail((MyBillDetailResponse) o);
                    }

                    // Fields come from two parts of the response: getInfo() supplies the bill's
                    // own state, code, money, dates and overdue flag, and getData() supplies the
                    // waybill and party details. If either part is null, the first setter that
                    // reads it throws, and RxJava hands that exception to the error action, which
                    // dismisses the HUD and shows a toast.
                    public void handleBillDetail(MyBillDetailResponse myBillDetailResponse) {
                        getView().setDate(myBillDetailResponse.getResponse().getInfo().getState());
                        getView().setWayBillCode(myBillDetailResponse.getResponse().getInfo().getWayBillCode());
                        getView().setMoney(myBillDetailResponse.getResponse().getInfo().getMoney());
                        getView().setDate(myBillDetailResponse.getResponse().getInfo().getDate());
                        getView().setSendDate(myBillDetailResponse.getResponse().getInfo().getSendDate());
                        getView().setOverdue(myBillDetailResponse.getResponse().getInfo().isIsOverdue());

                        getView().setWayBill(myBillDetailResponse.getResponse().getData().getWayBill());
                        getView().setCustomerName(myBillDetailResponse.getResponse().getData().getCustomerName());
                        getView().setCustomerCity(myBillDetailResponse.getResponse().getData().getCustomerCity());
                        getView().setConsigneeName(myBillDetailResponse.getResponse().getData().getConsigneeName());
                        getView().setConsigneeCity(myBillDetailResponse.getResponse().getData().getConsigneeCity());
                        getView().setPaymentGoods(myBillDetailResponse.getResponse().getData().getPaymentGoods());

                        // The HUD is dismissed only after every view setter has run, and the event
                        // is posted last, so subscribers receive the data after the view has been
                        // filled.
                        HudUtil.dismissHud();
                        EventBus.getDefault().post(new TaggedValue(Constants.EVENT_MYBILL_DETAIL_SUCCESS,myBillDetailResponse.getResponse().getData()));
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleBillDetailError((Throwable)o);
                    }

                    public void handleBillDetailError(Throwable throwable) {
                        HudUtil.dismissHud();
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                }));
    }
}
