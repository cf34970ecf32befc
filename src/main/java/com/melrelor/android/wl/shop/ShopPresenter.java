/*
 * Loads the user's shops page by page and deletes posts, reporting to ShopContract.View2. Every
 * list reply, empty or not, is also posted to the default EventBus as a TaggedValue with tag 23
 * carrying the response bean, before the view is called. pageIndex, shared by successive
 * loadShopList calls, selects the page requested and chooses between the first-page and later-page
 * view methods.
 */
package com.melrelor.android.wl.shop;

import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.MyShowAllsResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter.RxPresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.functions.Action1;

public class ShopPresenter extends RxPresenter<ShopContract.View2> implements ShopContract.Presenter {

    /**
     * Next page to request, starting at 1. It only grows after a non-empty page, so a reload from
     * the top needs the caller to set it back to 1.
     */
    public int pageIndex = 1;

    /**
     * Asks for 10 items of page pageIndex for controlType. With pageIndex 1 and 4 items back, the
     * event is posted, showShopList gets the 4 items and pageIndex becomes 2; a following empty
     * page posts the event, calls showNoMore and leaves it at 2.
     */
    public void loadShopList(final int controlType) {
        Observable<MyShowAllsResponse> observable = new RetrofitHelper().getMyShowAllsList(controlType, pageIndex, 10);
        subscription.add(
                observable.compose(SchedulersUtil.<MyShowAllsResponse>applySchedulers()).retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<MyShowAllsResponse>() {
                            @Override
                            public void call(MyShowAllsResponse response) {
                                MyShowAllsResponse.ResponseBean responseBean = response.getResponse();
                                if (responseBean.getData().size() <= 0) {
                                    if (pageIndex == 1) {
                                        // 当没有数据的时候，通知其它人更新列表
                                        EventBus.getDefault().post(new TaggedValue<>(23, responseBean));
                                        view.onFirstInvisible();
                                    } else {
                                        // 当没有数据的时候，通知其它人更新列表
                                        EventBus.getDefault().post(new TaggedValue<>(23, responseBean));
                                        view.showNoMore();
                                    }
                                } else {
                                    if (pageIndex == 1) {
                                        // The event is posted before the view call, so EventBus
                                        // subscribers running on the posting thread see the bean
                                        // before the view updates.
                                        EventBus.getDefault().post(new TaggedValue<>(23, responseBean));
                                        view.showShopList(responseBean.getData());
                                    } else {
                                        EventBus.getDefault().post(new TaggedValue<>(23, responseBean));
                                        view.showMoreShopList(responseBean.getData());
                                    }
                                    pageIndex++;
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                // Errors go to the view's showMessage and neither post an event
                                // nor change pageIndex.
                                view.showMessage(e.getMessage());
                            }
                        }));
    }


    /**
     * The type parameter (the post's show type) is sent to deleteShop as its second argument.
     * On success, the same value returns through showPageIndex.
     */
    public void deletePost(int postId, final int type) {
        HudUtil.showHud("请稍候...");
        Observable<StringResponse> observable = new RetrofitHelper().deleteShop(postId, type);
        subscription.add(
                observable.compose(SchedulersUtil.<StringResponse>applySchedulers()).retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<StringResponse>() {
                            @Override
                            public void call(StringResponse response) {
                                // The hud is cleared before the view or toast call in both
                                // handlers.
                                HudUtil.dismissHud();
                                view.showPageIndex(type);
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
