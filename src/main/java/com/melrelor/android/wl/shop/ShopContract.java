/*
 * Pairs the shop-list presenter with its view: paged list results, an end-of-list signal, errors
 * as messages, deletion confirmation through showPageIndex, and onFirstInvisible for an empty
 * first page.
 */
package com.melrelor.android.wl.shop;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.MyShowAllsResponse;

import java.util.List;

public interface ShopContract {
    interface Presenter extends ViewPresenter<View2> {

    }

    interface View2 extends LoadingView {
        void showMessage(String message);

        void showShopList(List<MyShowAllsResponse.ResponseBean.DataBean> dataBeanList);

        void showMoreShopList(List<MyShowAllsResponse.ResponseBean.DataBean> dataBeans);

        void showNoMore();

        /**
         * Receives the type given to ShopPresenter.deletePost after the delete succeeds.
         */
        void showPageIndex(int type);

        /**
         * ShopPresenter calls this, not an empty-state method, when page 1 has no items.
         */
        void onFirstInvisible();
    }
}
