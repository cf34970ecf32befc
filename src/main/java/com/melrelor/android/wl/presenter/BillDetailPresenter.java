package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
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
    /**
     * Shows a blocking hud before the request. Both the success and error paths dismiss it, so any
     * new exit path must dismiss it too.
     */
    public void loadBillDetails(int id){
        HudUtil.showHud("请稍候......");
        compositeSubscription.add(new RetrofitHelper().getMyBillDetails(id)
                .compose(SchedulersUtil.applySchedulers())
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleBillDetail((MyBillDetailResponse) o);
                    }

                    public void handleBillDetail(MyBillDetailResponse myBillDetailResponse) {
                        // Assumes the response carries both an info block and a data block. Each
                        // value is read through the full getter chain and handed to a view setter
                        // in this order.
                        getView().setTitle(myBillDetailResponse.getResponse().getInfo().getState());
                        getView().setCode(myBillDetailResponse.getResponse().getInfo().getWayBillCode());
                        getView().setRate(myBillDetailResponse.getResponse().getInfo().getMoney());
                        getView().setTitle(myBillDetailResponse.getResponse().getInfo().getDate());
                        getView().setName(myBillDetailResponse.getResponse().getInfo().getSendDate());
                        getView().setEnabled(myBillDetailResponse.getResponse().getInfo().isIsOverdue());

                        getView().setDescription(myBillDetailResponse.getResponse().getData().getWayBill());
                        getView().setReference(myBillDetailResponse.getResponse().getData().getCustomerName());
                        getView().setReason(myBillDetailResponse.getResponse().getData().getCustomerCity());
                        getView().setLabel(myBillDetailResponse.getResponse().getData().getConsigneeName());
                        getView().setOwner(myBillDetailResponse.getResponse().getData().getConsigneeCity());
                        getView().setTotalFee(myBillDetailResponse.getResponse().getData().getPaymentGoods());

                        // The hud is dismissed only after every setter has run. The data block is
                        // then also posted with tag 185 for other listeners.
                        HudUtil.dismissHud();
                        EventBus.getDefault().post(new TaggedValue(185,myBillDetailResponse.getResponse().getData()));
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        handleBillDetailError((Throwable)o);
                    }

                    public void handleBillDetailError(Throwable throwable) {
                        HudUtil.dismissHud();
                        // Failure dismisses the hud and shows the exception message. No event is
                        // posted.
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                }));
    }
}
