/*
 * Loads the user's business card in a single request and passes the whole response to the view's
 * showCard; a failure only shows a centred toast with the error message.
 */
package com.melrelor.android.wl.card;

import com.melrelor.android.wl.model.bean.response.MyCardResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter.RxPresenter;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import rx.Observable;
import rx.functions.Action1;

/**
 * 我的名片
 */

public class CardPresenter extends RxPresenter<CardContract.View2> implements CardContract.Presenter {


    public void loadCard() {
        Observable<MyCardResponse> observable = new RetrofitHelper().getMyCard();
        // No RetryWithDelay is chained here, so a failure is not resubscribed at this level.
        subscription.add(
                observable.compose(SchedulersUtil.<MyCardResponse>applySchedulers())
                        .subscribe(new Action1<MyCardResponse>() {
                            @Override
                            public void call(MyCardResponse response) {
                                // view is used without a null check here, so it must still be
                                // attached when the response arrives.
                                view.showCard(response);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                ToastUtil2.showCenter(e.getMessage());
                            }
                        }));
    }
}
