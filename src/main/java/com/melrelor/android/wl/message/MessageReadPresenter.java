/*
 * Drives the paged message list bound to MessageListContract: it loads pages, marks every message
 * of a type read, and marks a single message read. Each method builds a RetrofitHelper request and
 * composes it with SchedulersUtil.applySchedulers(). It then applies retryWhen with
 * RetryWithDelay(0) and adds the subscription to the inherited holder. List requests pass 1 as the
 * first getMessageList argument.
 */
package com.melrelor.android.wl.message;

import com.melrelor.android.wl.model.bean.response.MineMessageResponse;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil;

import java.util.List;

import rx.functions.Action1;

public class MessageReadPresenter extends BasePresenter<MessageListContract.View2>
        implements MessageListContract.Presenter {

    /**
     * page 1 resets the list and higher pages extend it, so paging must start at 1; pageSize goes
     * straight into the request.
     */
    public void loadMessageList(final int page, int pageSize) {
        subscription.add(new RetrofitHelper()
                .getMessageList(1, page, pageSize)
                .compose(SchedulersUtil.<MineMessageResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<MineMessageResponse>() {
                    @Override
                    public void call(MineMessageResponse response) {
                        List<MineMessageResponse.ResponseBean.DataBean> list = response
                                .getResponse()
                                .getData();
                        // For example, page 1 with 0 items calls showEmpty, and page 4 with 0
                        // items calls showNoMoreData. Page 1 with 20 items calls showMessages, and
                        // page 2 with 20 items calls appendMessages.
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
                        // The view receives the Throwable itself; nothing is toasted here.
                        view.showError(e);
                    }
                })
        );
    }

    public void readAll(int messageType) {
        subscription.add(new RetrofitHelper()
                        .readAll(messageType)
                        .compose(SchedulersUtil.<StringResponse>applySchedulers())
                        .retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<StringResponse>() {
                            @Override
                            public void call(StringResponse stringResponse) {
                                // The toast text comes from the response's errormessage field even
                                // on success, so whatever the server puts there is shown.
                                ToastUtil.showToast(stringResponse.getErrormessage());
                                view.onReadAll();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                // On failure the HUD is dismissed and the throwable goes to the
                                // inherited handleError; onReadAll is not called.
                                HudUtil.dismissHud();
                                handleError(e);
                            }
                        })
        );
    }

    public void markRead(int id, final int position) {
        subscription.add(new RetrofitHelper()
                        .upView(id)
                        .compose(SchedulersUtil.<StringResponse>applySchedulers())
                        .retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<StringResponse>() {
                            @Override
                            public void call(StringResponse response) {
                                // Only the captured row position reaches the view; the response
                                // body is not read.
                                view.showViewUpdated(position);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                HudUtil.dismissHud();
                                handleError(e);
                            }
                        })
        );
    }

}
