/*
 * Loads one transaction detail by id behind a HUD and copies its state, waybill code, amount,
 * dates and voucher number onto the ArticleModel view. It then posts the response body on the
 * EventBus tagged EVENT_PARTICULARS_DETAILS_SUCCESS. On error the HUD is dismissed and a centered
 * toast shows the throwable's message.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.ArticleModel;
import com.melrelor.android.wl.model.bean.response.ParticularsDetailsResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

/**
 *明细详情
 */

public class ParticularsDetailPresenter extends BasePresenter<ArticleModel> {

    public void loadParticularsDetails(int id){
            HudUtil.showHud("请稍候......");
            compositeSubscription.add(new RetrofitHelper().getParticularsDetails(id)
                    .compose(SchedulersUtil.applySchedulers())
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            handleParticularsDetails((ParticularsDetailsResponse)o);
                        }

                        // Every field is read from the same getResponse() object, once per setter.
                        // A null response throws on the first setter, and RxJava sends that
                        // exception to the error action, which dismisses the HUD and shows the
                        // message.
                        public void handleParticularsDetails(ParticularsDetailsResponse particularsDetailsResponse) {
                            getView().setState(particularsDetailsResponse.getResponse().getState());
                            getView().setWayBillCode(particularsDetailsResponse.getResponse().getWayBillCode());
                            getView().setMoney(particularsDetailsResponse.getResponse().getMoney());
                            getView().setSendDate(particularsDetailsResponse.getResponse().getSendDate());
                            getView().setCancelDate(particularsDetailsResponse.getResponse().getCancelDate());
                            getView().setRefundDate(particularsDetailsResponse.getResponse().getRefundDate());

                            // The dates are passed to the view unchanged, and nothing here checks
                            // them against the transaction's state.
                            getView().setOverdueDate(particularsDetailsResponse.getResponse().getOverdueDate());

                            getView().setRepayDate(particularsDetailsResponse.getResponse().getRepayDate());
                            getView().setVoucherNo(particularsDetailsResponse.getResponse().getVoucherNo());
                            // The event is posted after all setters have run and carries the same
                            // response object the view was filled from.
                            EventBus.getDefault().post(new TaggedValue(Constants.EVENT_PARTICULARS_DETAILS_SUCCESS,particularsDetailsResponse.getResponse()));

                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            handleParticularsDetailsError((Throwable)o);
                        }

                        public void handleParticularsDetailsError(Throwable throwable) {
                            HudUtil.dismissHud();
                            ToastUtil2.showCenter(throwable.getMessage());
                        }
                    }));
    }
}
