/*
 * Binds a loading-capable view, told when the stall description was updated, to its presenter
 * type.
 */
package com.melrelor.android.wl.stalldes;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;

public interface StallDesContract {

    interface StallDesView extends LoadingView {
        void onDesUpdated();
    }

    interface Presenter extends ViewPresenter<StallDesView> {

    }
}
