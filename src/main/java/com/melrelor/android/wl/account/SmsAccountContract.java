/*
 * Pairs a loading-capable view with its presenter type; the view is told when an SMS went out,
 * when an account was added, or when a request failed.
 */
package com.melrelor.android.wl.account;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;

public interface SmsAccountContract {

    interface AddSonAccountView extends LoadingView {
        void onSmsSent();
        void showError(Throwable throwable);
        void onAccountAdded();
    }

    interface Presenter extends ViewPresenter<AddSonAccountView> {

    }
}
