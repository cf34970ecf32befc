/*
 * Binds a loading-capable view to its presenter type; the view receives the full list of son
 * accounts and the list position of an account that was removed.
 */
package com.melrelor.android.wl.account;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.SonAccountResponse;

import java.util.List;

public interface SonAccountContract {

    interface SonAccountView extends LoadingView {
        void showSonAccounts(List<SonAccountResponse.ResponseBean> accounts);
        void onAccountRemoved(int position);
    }

    interface Presenter extends ViewPresenter<SonAccountView> {

    }
}
