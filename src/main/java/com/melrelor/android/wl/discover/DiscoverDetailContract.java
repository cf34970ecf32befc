/*
 * Contract between the discover detail screen and DiscoverDetailPresenter; the view gets only the
 * inner ResponseBean, never the whole response.
 */
package com.melrelor.android.wl.discover;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.DiscoverDetailResponse;

public interface DiscoverDetailContract {

    interface View2 extends LoadingView {

        void showDetail(DiscoverDetailResponse.ResponseBean bean);

    }

    interface Presenter extends ViewPresenter<View2> {

    }

}
