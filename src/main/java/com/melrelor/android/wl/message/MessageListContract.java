/*
 * Contract used by MessageReadPresenter for a paged message list that can mark one message read or
 * mark all read.
 */
package com.melrelor.android.wl.message;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;

import java.util.List;

public interface MessageListContract {

    interface View2 extends LoadingView {

        void showEmpty();

        void showError(Throwable throwable);

        void showMessages(List<MineMessageResponse.ResponseBean.DataBean> beanList);

        void appendMessages(List<MineMessageResponse.ResponseBean.DataBean> beanList);

        void showNoMoreData();

        void onReadAll();

        /**
         * position is the list index passed to markRead, handed back once the server call
         * succeeds.
         */
        void showViewUpdated(int position);

    }

    interface Presenter extends ViewPresenter<View2> {

    }

}
