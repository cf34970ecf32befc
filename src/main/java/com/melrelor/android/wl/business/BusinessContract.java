/*
 * Declares how the business-center presenter and its view talk: a summary, a paged shop list with
 * first-page, later-page, empty and end states, delete confirmation and plain messages.
 */
package com.melrelor.android.wl.business;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.MyBusinessResponse;
import com.melrelor.android.wl.model.bean.response.MyShowAllsResponse;

import java.util.List;

public interface BusinessContract {
    interface Presenter extends ViewPresenter<View2> {


    }

    interface View2 extends LoadingView {

        void showBusinessInfo(MyBusinessResponse response);

        void showMessage(String message);

        void showShopList(List<MyShowAllsResponse.ResponseBean.DataBean> dataBeanList);

        void showEmpty();

        /**
         * BusinessPresenter calls this for any page after the first, and showShopList for page 1.
         */
        void showMoreShopList(List<MyShowAllsResponse.ResponseBean.DataBean> dataBeanList);

        void showNoMore();

        void showDeleteSuccess();
    }
}
