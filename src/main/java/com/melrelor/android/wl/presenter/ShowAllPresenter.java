/*
 * Loads a category's show list ten items per page and records page views for single shows. Event
 * codes are computed by adding a fixed offset to categoryId, which gives each category its own set
 * of codes on the shared bus. pageNumber is one counter for the whole presenter and advances only
 * after a non-empty page. Both methods create compositeSubscription if it is null before adding to
 * it.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.ShowAllsResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.model.ShowAllView;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class ShowAllPresenter extends BasePresenter<ShowAllView> {

    public int pageNumber = 1;   // 当前页

    /**
     * categoryId is final because the callbacks below use it to build their event codes.
     */
    public void loadShowAll(final int categoryId) {
        // 判断是否为空
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }

        // pageNumber is shared across categories, so calling with a new categoryId without first
        // resetting it to 1 requests a later page of the new category.
        compositeSubscription.add(new RetrofitHelper().getShowAllsList(pageNumber, 10, categoryId)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<ShowAllsResponse>() {
                    @Override
                    public void call(ShowAllsResponse showAllResponse) {
                        // 得到返回结果
                        ShowAllsResponse.ResponseBean responseBean = showAllResponse.getResponse();

                        // Emptiness is judged by the total count the server reports, not by the
                        // length of getDatas().
                        if (responseBean.getTotalCount() <= 0) {
                            if (pageNumber == 1) {// 最新内容
                                // For an empty result, the first page posts categoryId + 1350 and
                                // later pages post categoryId + 1300, with no payload and
                                // pageNumber unchanged: category 3 gives 1353 or 1303.
                                EventBus.getDefault().post(new TaggedValue<>(categoryId + 1350));
                            } else {//更多内容
                                EventBus.getDefault().post(new TaggedValue<>(categoryId + 1300));
                            }
                        } else {
                            // For a non-empty result, the first page posts categoryId + 1200 and
                            // later pages post categoryId + 1250, each with getDatas(): for
                            // category 3 that is 1203, then 1253.
                            if (pageNumber == 1) {// 最新内容
                                EventBus.getDefault().post(new TaggedValue<>(categoryId + 1200, responseBean.getDatas()));
                            } else {//更多内容
                                EventBus.getDefault().post(new TaggedValue<>(categoryId + 1250, responseBean.getDatas()));
                            }
                            pageNumber++;
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors post categoryId + 1400 before handleError, so category 3 gives
                        // 1403, and pageNumber stays put.
                        EventBus.getDefault().post(new TaggedValue<>(categoryId + 1400));
                        handleError(throwable);
                    }
                }));
    }

    /**
     * 记录轮播项浏览量
     */
    public void recordShowPageView(final int showId) {
        // 判断是否为空
        if (compositeSubscription == null) {
            compositeSubscription = new CompositeSubscription();
        }

        // The result is only logged: nothing is posted on the bus, no hud is shown and the caller
        // gets nothing back.
        compositeSubscription.add(new RetrofitHelper().upShowPageView(showId)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse stringResponse) {
                        // Only the showId is logged, and the failure branch writes the same text,
                        // so the log cannot tell the two outcomes apart.
                        com.mabeijianxi.smallvideorecord2.Log.d("浏览量上传成功", showId + "");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // 该接口不管执行结果如何，都使用该方法进行结果提示
                        com.mabeijianxi.smallvideorecord2.Log.d("浏览量上传成功", showId + "");
                    }
                }));
    }
}
