/*
 * Drives a paged message list: it loads pages, marks every message of a type read, and marks one
 * message read by id. Each call builds a RetrofitHelper request, composes it with
 * SchedulersUtil.applySchedulers(), applies retryWhen with RetryWithDelay(0), and adds the
 * subscription to the inherited holder. The code matches MessageReadPresenter with two
 * differences: list requests pass 2 as the first getMessageList argument, and it binds to
 * MessageListViewContract.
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

public class MessageListPresenter extends BasePresenter<MessageListViewContract.View2>
        implements MessageListViewContract.Presenter {

    /**
     * page is 1-based: page 1 replaces the list and any later page extends it, so callers must
     * start at 1 and count up. pageSize is only forwarded.
     */
    public void loadMessageList(final int page, int pageSize) {
        subscription.add(new RetrofitHelper()
                .getMessageList(2, page, pageSize)
                .compose(SchedulersUtil.<MineMessageResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<MineMessageResponse>() {
                    @Override
                    public void call(MineMessageResponse response) {
                        List<MineMessageResponse.ResponseBean.DataBean> list = response
                                .getResponse()
                                .getData();
                        // There are four outcomes. Page 1 with no items calls showEmpty, and page
                        // 3 with no items calls showNoMoreData. Page 1 with 10 items calls
                        // showMessages, and page 2 with 10 items calls appendMessages.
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
                        // A list failure goes to the view's showError rather than a toast, so the
                        // view decides how to present it.
                        view.showError(e);
                    }
                })
        );
    }

    /**
     * Same as MessageReadPresenter.readAll: on success it toasts the server's errormessage text,
     * then calls onReadAll.
     */
    public void readAll(int messageType) {
        subscription.add(new RetrofitHelper()
                        .readAll(messageType)
                        .compose(SchedulersUtil.<StringResponse>applySchedulers())
                        .retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<StringResponse>() {
                            @Override
                            public void call(StringResponse stringResponse) {
                                ToastUtil.showToast(stringResponse.getErrormessage());
                                // onReadAll runs after the toast; the success path does not touch
                                // the HUD.
                                view.onReadAll();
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

    public void markRead(int id, final int position) {
        subscription.add(new RetrofitHelper()
                .upView(id)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        // position is captured as final so the callback can report which row to
                        // refresh; id only selects the server record.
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
