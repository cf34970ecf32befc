/*
 * Loads pages of messages for a list screen through RetrofitHelper, passing 3 as the first
 * getMessageList argument, and has no read-marking calls. The request is composed with
 * SchedulersUtil.applySchedulers() and wrapped in retryWhen with RetryWithDelay(0). Its
 * subscription is kept in the inherited holder.
 */
package com.melrelor.android.wl.message;

import com.melrelor.android.wl.model.bean.response.MineMessageResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;

import java.util.List;

import rx.functions.Action1;

public class MineMessagePresenter extends BasePresenter<MineMessageContract.View2>
        implements MineMessageContract.Presenter {

    public void loadMessageList(final int page, int pageSize) {
        subscription.add(new RetrofitHelper()
                .getMessageList(3, page, pageSize)
                .compose(SchedulersUtil.<MineMessageResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<MineMessageResponse>() {
                    @Override
                    public void call(MineMessageResponse response) {
                        List<MineMessageResponse.ResponseBean.DataBean> list = response
                                .getResponse()
                                .getData();
                        // An empty page 1 shows the empty state, and an empty later page signals
                        // the end. A non-empty page 1 replaces the list and later pages append, so
                        // page 2 with 5 items calls appendMessages.
                        if (list.size() <= 0) {
                            if (page == 1) {
                                view.showEmpty();
                            } else {
                                view.showNoMoreData();
                            }
                        } else {
                            if (page == 1) {
                                view.showMessages(list);
                            } else {
                                view.appendMessages(list);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Failures reach the view through showError with the throwable.
                        view.showError(e);
                    }
                })
        );
    }

}
