/*
 * Pages through one category's item list and records page views for a DetailModel screen.
 * loadShowAlls requests pageNumber with a page size of 10 and posts the result on EventBus.
 * pageNumber is public shared state that moves on only when a reply reports a positive total
 * count, and nothing here resets it. Both methods create the inherited compositeSubscription when
 * it is null before adding their subscription, so they work even if the base presenter has not
 * created one. recordPageView ignores both the reply and any error.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.ShowAllsResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.model.DetailModel;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Paged list per category; every event code it posts is a base plus categoryId.
 */
public class ShowAllsPresenter extends BasePresenter<DetailModel> {
    /**
     * The page to request next, counting from 1; a value of 1 selects the first-page event codes.
     */
    public int pageNumber = 1;

    /**
     * categoryId is final so the callbacks can use it to build their event codes.
     */
    public void loadShowAlls(final int categoryId) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        Subscription s = new RetrofitHelper()
                .getForAllsList(pageNumber, 10, categoryId)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((ShowAllsResponse) o);
                    }

                    public void onSuccess(ShowAllsResponse response) {
                        ShowAllsResponse.ResponseBean responseBean = response.getResponse();
                        // Each event code is a base plus categoryId; for categoryId 2 these are
                        // 1452 (first page), 1502 (later page), 1602 (empty first page), 1552
                        // (empty later page) and 1652 (error). The bases are 50 apart, so a
                        // categoryId of 50 or more would overlap the next base.
                        if (responseBean.getTotalCount() <= 0) {
                            if (pageNumber == 1) {
                                EventBus.getDefault().post(new TaggedValue(1600 + categoryId));
                            } else {
                                EventBus.getDefault().post(new TaggedValue(1550 + categoryId));
                            }
                        } else {
                            if (pageNumber == 1) {
                                //请求的是第一页数据
                                EventBus.getDefault().post(new TaggedValue(1450 + categoryId, responseBean.getDatas()));
                            } else {
                                EventBus.getDefault().post(new TaggedValue(1500 + categoryId, responseBean.getDatas()));
                            }
                            // Example: after the first and second pages succeed for category 2,
                            // pageNumber is 3, and an empty reply for that page posts 1552.
                            pageNumber += 1;
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        // The error event goes out before handleError runs, and pageNumber is
                        // unchanged, so the next call asks for the same page.
                        EventBus.getDefault().post(new TaggedValue(1650 + categoryId));
                        handleError(throwable);
                    }
                });
        compositeSubscription.add(s);
    }

    /**
     * 记录浏览量
     */
    public void recordPageView(int id) {
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }
        // The page view is sent once per call, with no HUD and no event.
        Subscription s = new RetrofitHelper()
                .upForPageView(id)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((StringResponse) o);
                    }

                    // Both the reply and any error are dropped, so a failed page-view record
                    // leaves the screen unaffected.
                    public void onSuccess(StringResponse baseResponse) {
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                    }
                });
        compositeSubscription.add(s);
    }
}
