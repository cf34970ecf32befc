/*
 * Drives the business-center screen through the View2 contract: one request for the summary, a
 * paged list of the user's shops and deletion of a post. Each request is built from a new
 * RetrofitHelper and passes through the shared scheduler transformer and RetryWithDelay before its
 * result reaches view, so the view must be attached while a request is in flight. The list calls
 * share pageIndex, which decides both the page requested and which view method receives the
 * result.
 */
package com.melrelor.android.wl.business;

import com.melrelor.android.wl.model.bean.response.MyBusinessResponse;
import com.melrelor.android.wl.model.bean.response.MyShowAllsResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter.RxPresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.Observable;
import rx.functions.Action1;

/**
 * 业务中心
 */

public class BusinessPresenter extends RxPresenter<BusinessContract.View2> implements BusinessContract.Presenter {

    /**
     * Next page to request, starting at 1. Only a non-empty page advances it and nothing here sets
     * it back, so a caller that reloads from the top must reset it to 1 first.
     */
    public int pageIndex = 1;

    public void loadBusinessInfo() {
        Observable<MyBusinessResponse> observable = new RetrofitHelper().getMyBusinessData();
        subscription.add(
                observable.compose(SchedulersUtil.<MyBusinessResponse>applySchedulers()).retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<MyBusinessResponse>() {
                            @Override
                            public void call(MyBusinessResponse response) {
                                view.showBusinessInfo(response);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                ToastUtil2.showCenter(e.getMessage());
                            }
                        }));
    }

    /**
     * Requests page pageIndex with 10 items for controlType. For example, starting at 1, a page of
     * 10 items goes to showShopList and pageIndex becomes 2; a later empty page then calls
     * showNoMore and leaves pageIndex at 2.
     */
    public void loadShopList(int controlType) {
        Observable<MyShowAllsResponse> observable = new RetrofitHelper().getMyShowAllsList(controlType, pageIndex, 10);
        subscription.add(
                observable.compose(SchedulersUtil.<MyShowAllsResponse>applySchedulers()).retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<MyShowAllsResponse>() {
                            @Override
                            public void call(MyShowAllsResponse response) {
                                MyShowAllsResponse.ResponseBean responseBean = response.getResponse();
                                // An empty result means an empty list on page 1 and the end of the
                                // list on any later page.
                                if (responseBean.getData().size() <= 0) {
                                    if (pageIndex == 1) {
                                        view.showEmpty();
                                    } else {
                                        view.showNoMore();
                                    }
                                } else {
                                    if (pageIndex == 1) {
                                        view.showShopList(responseBean.getData());
                                    } else {
                                        view.showMoreShopList(responseBean.getData());
                                    }
                                    // Advancing only after data arrives keeps a failed or empty
                                    // request from skipping a page. A short page still advances,
                                    // and the next empty reply ends the list.
                                    pageIndex++;
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                // Unlike loadBusinessInfo, list errors go to the view's
                                // showMessage instead of a toast.
                                view.showMessage(e.getMessage());
                            }
                        }));
    }

    /**
     * Deletes a post, passing type to deleteShop unchanged. The hud is dismissed on both outcomes.
     * The view is only told that the delete succeeded, and it decides what to refresh.
     */
    public void deletePost(int postId, int type) {
        HudUtil.showHud("请稍候...");
        Observable<StringResponse> observable = new RetrofitHelper().deleteShop(postId, type);
        subscription.add(
                observable.compose(SchedulersUtil.<StringResponse>applySchedulers()).retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<StringResponse>() {
                            @Override
                            public void call(StringResponse response) {
                                HudUtil.dismissHud();
                                view.showDeleteSuccess();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                HudUtil.dismissHud();
                                ToastUtil2.showCenter(e.getMessage());
                            }
                        }));
    }
}
