/*
 * Fetches one page of a shop's goods and routes it to the view by list type and page number. On
 * page 1, a non-empty result replaces the view's content with the shop header and the list. On
 * later pages the list is appended. An empty result becomes showEmpty on page 1 and showNoMore
 * afterwards. The request runs through the shared scheduler transformer and RetryWithDelay, and
 * its subscription is added to the inherited subscription field.
 */
package com.melrelor.android.wl.shop2;

import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.response.ShopMessageResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;

import rx.Subscription;
import rx.functions.Action1;

public class ShopMessagePresenter extends BasePresenter<ShopMessageContract.ShopMessageView> implements ShopMessageContract.Presenter {

    /**
     * type picks the list: 1 reads showGoods, 2 reads seekingGoods, and any other value makes no
     * view call. type and page are final because the anonymous handlers capture them; userId and
     * pagesize are passed through unchanged.
     */
    public void loadShopMessages(final int type, int userId, final int page, int pagesize) {
        Subscription subscription = new RetrofitHelper().getShopMessage(type, userId, page, pagesize)
                .compose(SchedulersUtil.<ShopMessageResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<ShopMessageResponse>() {
                    @Override
                    public void call(ShopMessageResponse response) {
                        handleResponse(response);
                    }

                    public void handleResponse(ShopMessageResponse response) {
                        // Both lists are read from the same body; which one is used depends only
                        // on type.
                        ShopMessageResponse.ResponseBean body = response.getResponse();
                        switch (type) {
                            case 1:
                                // Example with type 1: page 1 with 8 showGoods items shows the
                                // header and those 8, page 3 with 8 items appends them, and page 3
                                // with 0 items calls showNoMore.
                                if (body.getShowGoods().size() > 0) {
                                    // Any page other than 1, including 0 or a negative value, is
                                    // treated as a later page.
                                    if (page == 1) {
                                        view.showShopMessage(body);
                                        view.showShowGoods(body.getShowGoods());
                                    } else {
                                        view.appendShowGoods(body.getShowGoods());
                                    }
                                } else {
                                    // An empty first page shows the empty state without the shop
                                    // header.
                                    if (page == 1) {
                                        view.showEmpty();
                                    } else {
                                        view.showNoMore();
                                    }
                                }
                                break;

                            case 2:
                                if (body.getSeekingGoods().size() > 0) {
                                    if (page == 1) {
                                        view.showShopMessage(body);
                                        view.showSeekingGoods(body.getSeekingGoods());
                                    } else {
                                        view.appendSeekingGoods(body.getSeekingGoods());
                                    }
                                } else {
                                    if (page == 1) {
                                        view.showEmpty();
                                    } else {
                                        view.showNoMore();
                                    }
                                }
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This call resolves to the handleError declared just below in this
                        // anonymous class, not to any handleError of the presenter. Errors
                        // therefore reach showError as message text.
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        view.showError(throwable.getMessage());
                    }
                });
        this.subscription.add(subscription);
    }

}
