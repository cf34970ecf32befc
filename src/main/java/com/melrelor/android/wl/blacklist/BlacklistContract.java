/*
 * Declares the one callback BlacklistPresenter calls on its view, which delivers the blacklist
 * entries, on top of inherited loading behaviour; the presenter side only binds to that view.
 */
package com.melrelor.android.wl.blacklist;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.VisibilityCityResponse;

import java.util.List;

public interface BlacklistContract {

    interface View extends LoadingView {
        void showBlacklist(List<VisibilityCityResponse.ResponseBean.BlackListBean> blacklist);
    }

    interface Presenter extends ViewPresenter<View> {}
}
