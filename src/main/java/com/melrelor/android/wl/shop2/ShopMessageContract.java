/*
 * Declares the callbacks for a paged shop screen: the shop header body, error text, and replace or
 * append calls for two goods lists.
 */
package com.melrelor.android.wl.shop2;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.ShopMessageResponse;

import java.util.List;

public interface ShopMessageContract {

    interface ShopMessageView extends LoadingView {

        void showShopMessage(ShopMessageResponse.ResponseBean response);
        void showError(String error);
        void showShowGoods(List<ShopMessageResponse.ResponseBean.ShowGoodsBean> goodsList);
        /**
         * showEmpty and showNoMore differ. The presenter uses showEmpty for an empty first page
         * and showNoMore for an empty later page.
         */
        void showEmpty();
        void appendShowGoods(List<ShopMessageResponse.ResponseBean.ShowGoodsBean> goodsList);
        void showSeekingGoods(List<ShopMessageResponse.ResponseBean.SeekingGoods> goodsList);
        void appendSeekingGoods(List<ShopMessageResponse.ResponseBean.SeekingGoods> goodsList);
        void showNoMore();
    }

    interface Presenter extends ViewPresenter<ShopMessageView> {

    }
}
