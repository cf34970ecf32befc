/*
 * Loads withdrawal records for a year, 10 per page, and reports through EventBus events tagged
 * with Constants values. The request takes both page and pageNumber, but the response handling
 * reads and advances only pageNumber, so pageNumber is the cursor a caller sets back to 1 for a
 * fresh load. An empty data list means an empty event on the first page and a no-more event
 * afterwards.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.model.PaidWithdrawalsViewModel;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class WithdrawalsListPresenter extends BasePresenter<PaidWithdrawalsViewModel> {
    public int page = 1;
    /**
     * Advanced after each non-empty reply; the first-page checks compare against this field, not
     * page.
     */
    public int pageNumber = 1;




    /**
     * 加载提现数据
     */
    public void loadWithdrawalsList(String year) {
        SubscriptionHelper.add(new RetrofitHelper().
                getWithdrawals(page, pageNumber, 10, year)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<WithdrawalsResponse>() {
                    @Override
                    public void call(WithdrawalsResponse withdrawalsRecodeResponse) {
                        WithdrawalsResponse.ResponseBean body = withdrawalsRecodeResponse.getResponse();
                        // Emptiness is judged by the size of the data list rather than a total,
                        // and the body must be present for this check.
                        if (body.getDatas().size() <= 0) {
                            if (pageNumber == 1) {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_YEPDRAWING_EMPTY));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_YEPDRAWING_NO_MORE));
                            }

                        } else {
                            if (pageNumber == 1) {
                                // The first page posts the new-data event and later pages the
                                // load-more event, each carrying the data list.
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_YEPDRAWING_NEW_DATA_SUCCESS, body.getDatas()));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_YEPDRAWING_LOAD_MORE_SUCCESS, body.getDatas()));
                            }
                            // Example: two non-empty replies in a row move pageNumber from 1 to 3.
                            pageNumber++;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // handleError runs first, then the failed event; pageNumber stays, so
                        // calling again asks for the same page.
                        handleError(throwable);
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_YEPDRAWING_FAUILD));
                    }
                }));
    }
}
