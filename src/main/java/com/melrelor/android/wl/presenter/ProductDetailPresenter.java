/*
 * Loads product details for an id, ten items per page, and reports each page on the EventBus with
 * numeric event codes. pageNumber starts at 1 and moves forward only after a non-empty page, so
 * successive calls page through the list. lastPage is kept alongside for callers and is not
 * changed here.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.ShopDetailResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.model.ProductDetailView;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {

    public int pageNumber = 1;
    public int lastPage = 0;

    /**
     * 根据请求页数加载商品详情列表
     */
    public void loadProductDetail(String id) {

        // The page size is fixed at 10, and pageNumber is read when the call is built, so a change
        // made after this line affects only the next call.
        compositeSubscription.add(new RetrofitHelper().getProductDetail(id, pageNumber, 10)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<ShopDetailResponse>() {
                    @Override
                    public void call(ShopDetailResponse shopDetailResponse) {
                        // 得到返回结果
                        ShopDetailResponse.ResponseBean responseBean = shopDetailResponse.getResponse();
                        // An empty list posts code 148 with no payload and keeps pageNumber, so
                        // the same page is requested next time.
                        if (responseBean.getProductDetailList().size() <= 0) {
                            EventBus.getDefault().post(new TaggedValue<>(148));
                        } else {
                            // Page 1 posts 149 and later pages post 150, both carrying the whole
                            // response bean.
                            if (pageNumber == 1) {
                                EventBus.getDefault().post(new TaggedValue<>(149, responseBean));
                            } else {
                                EventBus.getDefault().post(new TaggedValue<>(150, responseBean));
                            }
                            // After pages 1 and 2 succeed, pageNumber is 3.
                            pageNumber++;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures post 151 without a payload and leave pageNumber unchanged.
                        EventBus.getDefault().post(new TaggedValue<>(151));
                    }
                }));
    }
}
