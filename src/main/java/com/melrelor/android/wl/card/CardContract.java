/*
 * Pairs the business-card presenter with a view that needs one call, showCard, to receive the
 * fetched card.
 */
package com.melrelor.android.wl.card;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.MyCardResponse;

public interface CardContract {
    interface Presenter extends ViewPresenter<View2> {


    }

    interface View2 extends LoadingView {

        void showCard(MyCardResponse myCardResponse);

    }
}
