/*
 * Defines a view with one callback, showUpdated, which follows a successful save of either a stall
 * address or a shop address.
 */
package com.melrelor.android.wl.presenter.stall;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;

/**
 * 档口 与 店铺 契约
 */

public interface StallContract {
    interface View2 extends LoadingView {

        // 更新成功
        void showUpdated();
    }

    interface Presenter extends ViewPresenter<View2> {

    }
}
