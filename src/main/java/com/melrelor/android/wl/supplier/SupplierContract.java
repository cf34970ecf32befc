/*
 * Declares the callbacks SupplierPresenter calls on its view, which cover goods types, the market
 * list or its failure, and confirmation after a save, plus inherited loading behaviour. The
 * presenter interface only binds to that view.
 */
package com.melrelor.android.wl.supplier;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;
import com.melrelor.android.wl.model.bean.response.ShopMarketResponse;

public interface SupplierContract {


    interface View extends LoadingView {
        void showShopMarketError();
        void showGoodsType(SelGoodsTypeResponse response);
        void showShopMarket(ShopMarketResponse response);
        void onInfoSaved();
    }

    interface Presenter extends ViewPresenter<View> {}
}
