/*
 * Loads a shop's product list five items per page. On the first non-empty page it also copies the
 * shop's header fields into the ProductInfo view before announcing the page. Pages are announced
 * on the EventBus with codes 148 to 151, and pageNumber advances only after a non-empty page.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.ShopResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.model.ProductInfo;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ShopDetailPresenter extends BasePresenter<ProductInfo> {

    public int pageNumber = 1;
    public int lastPage = 0;

    /**
     * 根据请求页数加载商铺详情列表
     */
    public void loadShopDetail(String id) {

        // Five items per page; pageNumber is read when the call is built.
        compositeSubscription.add(new RetrofitHelper().getShopDetail(id, pageNumber, 5)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<ShopResponse>() {
                    @Override
                    public void call(ShopResponse shopResponse) {
                        // 得到返回结果
                        ShopResponse.ResponseBean responseBean = shopResponse.getResponse();
                        // An empty product list posts 148 and leaves the view untouched even on
                        // the first page, so the shop header stays unfilled when no products come
                        // back.
                        if (responseBean.getProducts().size() <= 0) {
                            EventBus.getDefault().post(new TaggedValue<>(148));
                        } else {
                            // The view setters run before event 149 is posted, so a subscriber
                            // handling 149 already finds the shop's icon, name, level, contact
                            // name and address on the view.
                            if (pageNumber == 1) {
                                getView().setIcon(responseBean.getShopInfo().getIcon());
                                getView().setName(responseBean.getShopInfo().getName());
                                getView().setLevel(responseBean.getShopInfo().getLevel());
                                getView().setWeChatName(responseBean.getShopInfo().getWeChatName());
                                getView().setAddress(responseBean.getShopInfo().getAddress());
                                EventBus.getDefault().post(new TaggedValue<>(149, responseBean));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(150, responseBean));
                            }
                            // Advanced only after a non-empty page: two successful calls leave
                            // pageNumber at 3.
                            pageNumber++;
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures post 151 with no payload and leave pageNumber unchanged.
                        EventBus.getDefault().post(new TaggedValue<>(151));
                    }
                }));
    }
}
