/*
 * Contract for a paged message list that only displays messages: it has the paging callbacks of
 * MessageListContract.View2 but none for marking messages read.
 */
package com.melrelor.android.wl.message;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;

import java.util.List;

public interface MineMessageContract {

    interface View2 extends LoadingView {
        void showEmpty();

        void showError(Throwable throwable);

        void showMessages(List<MineMessageResponse.ResponseBean.DataBean> beanList);

        void appendMessages(List<MineMessageResponse.ResponseBean.DataBean> beanList);

        /**
         * Used when a page after the first comes back empty.
         */
        void showNoMoreData();
    }

    interface Presenter extends ViewPresenter<View2> {

    }

}
