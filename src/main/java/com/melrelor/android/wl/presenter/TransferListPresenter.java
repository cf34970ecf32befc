/*
 * Pages through transfer records for a year, ten per request, using bare integer event tags 80 to
 * 84 and testing getTotalCount() instead of the size of the datas list. On the first non-empty
 * page it also writes the overall count and total money from the response's all block into the
 * view before posting the data. pageIndex advances only after a non-empty response, so its state
 * carries over between calls.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.FreightResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.CargoStatsModel;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class TransferListPresenter extends BasePresenter<CargoStatsModel> {
    public static int totalInstances = 0;
    public int pageIndex = 1;
    public int pageStep = 1;

    public void loadTransfers(String year) {
        compositeSubscription.add(new RetrofitHelper().toTransfer(pageIndex, 10, year)
                .compose(SchedulersUtil.<FreightResponse>applySchedulers())
                .subscribe(new Action1<FreightResponse>() {
                    @Override
                    public void call(FreightResponse freightResponse) {

                        FreightResponse.ResponseBean responseBean = freightResponse.getResponse();
                        // Tags by branch: a total count of zero posts 83 on page 1 and 82 on later
                        // pages; data posts 80 on page 1 and 81 on later pages; an error posts 84.
                        if (responseBean.getTotalCount() <= 0) {
                            if (pageIndex == 1) {
                                EventBus.getDefault()
                                        .post(new TaggedValue<>(83));
                            } else {
                                EventBus.getDefault()
                                        .post(new TaggedValue<>(82));
                            }
                        } else {
                            if (pageIndex == 1) {
                                // The summary totals are set only for page 1, so loading more
                                // pages leaves them as they were.
                                getView().setCount(freightResponse.getResponse().getAll().getDataCount());
                                getView().setTotalMoney(freightResponse.getResponse().getAll().getDataTotalMoney());
                                EventBus.getDefault()
                                        .post(new TaggedValue<>(80,
                                                responseBean.getDatas()));
                            } else {
                                EventBus.getDefault()
                                        .post(new TaggedValue<>(81,
                                                responseBean.getDatas()));
                            }
                            pageIndex++;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil2.showCenter(throwable.getMessage());
                        // pageIndex is left unchanged on failure, so the next call requests the
                        // same page again.
                        EventBus.getDefault()
                                .post(new TaggedValue<>(84));
                    }
                }));
    }
}
