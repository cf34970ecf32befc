/*
 * Binds a loading-capable splash view, told once the startup work has finished, to its presenter
 * type.
 */
package com.melrelor.android.wl.startup;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;

public interface StartupContract {

    interface SplashView extends LoadingView {
        void onStartupDone();
    }

    interface Presenter extends ViewPresenter<SplashView> {

    }
}
