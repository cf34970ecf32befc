/*
 * Pages through the transferred-payment records for a given year, ten per request, starting at
 * page 1 and keeping the next page number in pageIndex. Each response becomes one of four EventBus
 * events, chosen by whether the page is empty and whether it is the first page, and an error shows
 * a toast and then posts EVENT_HAVETRANSFER_FAUILD. pageIndex advances only after a non-empty
 * page, so its state carries over between calls on the same presenter.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.GoodPayResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.ListModel;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class GoodPayListPresenter extends BasePresenter<ListModel> {
    public static int totalInstances = 0;
    /**
     * Next page to request; while it is 1, the next response is handled as the first page, so
     * setting it back to 1 restarts the list.
     */
    public int pageIndex = 1;


    public void loadGoodPayList(String year) {
        compositeSubscription.add(new RetrofitHelper().getHaveTransfer(pageIndex, 10, year)
                .compose(SchedulersUtil.<GoodPayResponse>applySchedulers())
                .subscribe(new Action1<GoodPayResponse>() {
                    @Override
                    public void call(GoodPayResponse goodPayResponse) {

                        GoodPayResponse.ResponseBean responseBean = goodPayResponse.getResponse();

                        // Example: page 1 returns 10 items, which posts SUCCESS and moves
                        // pageIndex to 2; page 2 then returns none, which posts NO_MORE and leaves
                        // pageIndex at 2, so a further call asks for page 2 again.
                        if (responseBean.getDatas()
                                .size() <= 0) {
                            if (pageIndex == 1) {
                                EventBus.getDefault()
                                        .post(new TaggedValue<>(Constants.EVENT_HAVETRANSFER_EMPTY));
                            } else {
                                EventBus.getDefault()
                                        .post(new TaggedValue<>(Constants.EVENT_HAVETRANSFER_NO_MORE));
                            }
                        } else {
                            if (pageIndex == 1) {
                                EventBus.getDefault()
                                        .post(new TaggedValue<>(Constants.EVENT_HAVETRANSFER_SUCCESS,
                                                responseBean.getDatas()));
                            } else {
                                EventBus.getDefault()
                                        .post(new TaggedValue<>(Constants.EVENT_HAVETRANSFER_LOAD_MORE_SUCCESS,
                                                responseBean.getDatas()));
                            }
                            pageIndex++;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // pageIndex is left unchanged on failure, so the next call requests the
                        // same page again.
                        ToastUtil2.showCenter(throwable.getMessage());
                        EventBus.getDefault()
                                .post(new TaggedValue<>(Constants.EVENT_HAVETRANSFER_FAUILD));
                    }
                }));
    }
}
