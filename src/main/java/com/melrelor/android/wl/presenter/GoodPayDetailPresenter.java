/*
 * Loads the details of one payment by voucher number and sends the result out two ways: the eight
 * fields of the info block go straight into the view through its setters, and the response's datas
 * list is posted as EVENT_GOODPAY_DETAIL_SUCCESS on the default EventBus. Errors only show the
 * throwable's message as a toast. The subscription is held in compositeSubscription from
 * BasePresenter.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.ConsignmentModel;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class GoodPayDetailPresenter extends BasePresenter<ConsignmentModel> {
    public void loadGoodPayDetail(String voucherNo) {
        compositeSubscription.add(new RetrofitHelper().getGoodPayDetail(voucherNo)
                .compose(SchedulersUtil.<GoodPayDetailResponse>applySchedulers())
                .subscribe(new Action1<GoodPayDetailResponse>() {
                    @Override
                    public void call(GoodPayDetailResponse responseBean) {

                        // All the header setters are called before the datas event is posted, so
                        // the view's fields are filled by the time the event goes out.
                        GoodPayDetailResponse.ResponseBean.InfoBean info = responseBean.getResponse()
                                .getInfo();
                        getView().setStateStr(info.getStateStr());
                        getView().setWayBillCodeCount(info.getWayBillCodeCount());
                        getView().setActualAmountTotal(info.getActualAmountTotal());
                        getView().setRealName(info.getRealName());
                        getView().setBankName(info.getBankName());
                        getView().setBankCard(info.getBankCard());
                        getView().setVoucherNo(info.getVoucherNo());
                        getView().setTransDate(info.getTransDate());
                        EventBus.getDefault()
                                .post(new TaggedValue<>(Constants.EVENT_GOODPAY_DETAIL_SUCCESS, responseBean.getResponse()
                                        .getDatas()));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors go to neither handleError nor the EventBus; the toast is the only
                        // signal that the load failed.
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                }));
    }
}
