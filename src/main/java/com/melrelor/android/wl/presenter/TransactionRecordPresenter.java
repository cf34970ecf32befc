/*
 * Loads one page of fund transaction records for a year and reports the result only through
 * EventBus events tagged with Constants values, never through the view. The page field is the
 * shared cursor: a non-empty reply advances it, so repeated calls fetch successive pages, and a
 * caller sets it back to 1 to reload from the start. A null body and a total of zero or less are
 * handled the same way: an empty event on page 1, a no-more event after it.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.TransactionRecordResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.model.TransactionRecordView;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class TransactionRecordPresenter extends BasePresenter<TransactionRecordView> {
    /**
     * Next page to request; starts at 1 and is incremented only after a reply with a positive
     * total.
     */
    public int page = 1;
    public int pageSize = 10;
    public static int defaultState = 0;

    /**
     * 查询交易记录
     */
    public void loadTransactionRecords(String year) {
        SubscriptionHelper.add(new RetrofitHelper().
                fundNotes(page, pageSize, year)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<TransactionRecordResponse>() {
                    @Override
                    public void call(TransactionRecordResponse response) {
                        TransactionRecordResponse.ResponseBean body = response.getResponse();
                        if (body == null) {
                            if (page == 1) {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSACTION_RECORDL_EMPTY));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSACTION_RECORDL_NO_MORE));
                            }
                        } else {
                            // A body with a total of 0 or less takes the same path as a missing
                            // body.
                            if (body.getTotal() <= 0) {//没有数据
                                if (page == 1) {
                                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSACTION_RECORDL_EMPTY));
                                } else {
                                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSACTION_RECORDL_NO_MORE));
                                }
                            } else {
                                // The first page posts the new-data event and later pages the
                                // plain success event, so subscribers can tell a fresh load from a
                                // continuation; both carry body.getDatas().
                                if (page == 1) {
                                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSACTION_RECORDL_NEW_DATA_SUCCESS, body.getDatas()));
                                } else {
                                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSACTION_RECORDL_SUCCESS, body.getDatas()));
                                }
                                // Example: a page 1 reply with records moves page to 2; a later
                                // reply with total 0 posts no-more and leaves page at 2.
                                page++;
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HudUtil.dismissHud();
                        // After handleError the failed event is posted; page is left unchanged, so
                        // calling again requests the same page.
                        handleError(throwable);
                        EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_TRANSACTION_RECORDL_FAUILD));
                    }
                }));
    }

}
