/*
 * Runs the network calls behind the supplier and wholesaler info flow: loading goods types,
 * loading markets for a city, and saving either profile. Each call builds a fresh RetrofitHelper
 * request, passes it through the shared scheduler transformer, adds its Subscription to the
 * inherited subscription field, and reports success to the inherited view. Every failure shows a
 * toast with the throwable's message, and only the market load also tells the view. Every call
 * except loadGoodsType retries through RetryWithDelay(0).
 */
package com.melrelor.android.wl.supplier;

import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;
import com.melrelor.android.wl.model.bean.response.ShopMarketResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.functions.Action1;

public class SupplierPresenter extends BasePresenter<SupplierContract.View> implements SupplierContract.Presenter {
    /**
     * Unlike the other calls here this has no retryWhen, so the first failure goes straight to the
     * toast.
     */
    public void loadGoodsType(int type) {
        subscription.add(new RetrofitHelper().getSelGoodsType(type).compose(SchedulersUtil.<SelGoodsTypeResponse>applySchedulers()).subscribe(new Action1<SelGoodsTypeResponse>() {
            @Override
            public void call(SelGoodsTypeResponse response) {
                view.showGoodsType(response);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil2.showCenter(throwable.getMessage());
            }
        }));
    }

    public void loadShopMarket(String cityId) {
        // The view receives the whole response, not an extracted list.
        subscription.add(new RetrofitHelper().getShopMarket(cityId).compose(SchedulersUtil.<ShopMarketResponse>applySchedulers()).retryWhen(new RetryWithDelay(0)).subscribe(new Action1<ShopMarketResponse>() {
            @Override
            public void call(ShopMarketResponse response) {
                view.showShopMarket(response);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil2.showCenter(throwable.getMessage());
                // Only this load tells the view about a failure, after the toast has been shown.
                view.showShopMarketError();
            }
        }));
    }

    /**
     * Passes the fields to completeSupplierInfo in the same order. The reply body is ignored, and
     * success only calls onInfoSaved.
     */
    public void saveSupplierInfo(String stallName, String cityName, String cityId, String areaId,
                                 String areaName, String provinceId, String provinceName, String goodsCategoryId,
                                 boolean isInMarket, boolean isOther, String longitude, String latitude,
                                 String marketAddress, String address, String marketName, String marketId) {
        subscription.add(new RetrofitHelper().completeSupplierInfo(stallName, cityName, cityId, areaId,
                areaName, provinceId, provinceName, goodsCategoryId, isInMarket, isOther, longitude,
                latitude, marketAddress, address, marketName, marketId)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        view.onInfoSaved();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The view is not told of a failed save, so onInfoSaved is called only
                        // after the server accepts the data.
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                }));
    }

    /**
     * This matches saveSupplierInfo with hasRealShop added, except that marketId comes before
     * marketName. hasRealShop is final because the success callback reads it after this method
     * returns.
     */
    public void saveWholesalerInfo(String shopName, String cityName, String cityId, String areaId,
                                   String areaName, String provinceId, String provinceName, String goodsCategoryId,
                                   boolean isInMarket, boolean isOther, String longitude,
                                   String latitude, String marketAddress, String address, String marketId,
                                   String marketName, final boolean hasRealShop) {
        subscription.add(new RetrofitHelper().completeWholesalerInfo(shopName, cityName, cityId, areaId,
                areaName, provinceId, provinceName, goodsCategoryId, isInMarket, isOther,
                longitude, latitude, marketAddress, address, marketId, marketName, hasRealShop)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        // The cached User flag changes only after the server accepts the save, so
                        // a failed request leaves it as it was. It is set before onInfoSaved, so a
                        // view that reads User in that callback sees the new value.
                        User.getInstance().setHasRealShop(hasRealShop);
                        view.onInfoSaved();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // As with the supplier save, failure only shows a toast, and neither User
                        // nor the view is touched.
                        ToastUtil2.showCenter(throwable.getMessage());
                    }
                }));
    }
}
