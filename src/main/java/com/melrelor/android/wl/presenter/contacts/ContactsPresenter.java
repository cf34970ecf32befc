package com.melrelor.android.wl.presenter.contacts;

import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.response.BusinessContactsResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.SchedulersUtil;

import java.util.List;

import rx.functions.Action1;

/**
 * 生产商联系人 2 接口实现类
 */
public class ContactsPresenter extends BasePresenter<ContactsContract2.View2> implements ContactsContract2.Presenter {
    /**
     * pageIndex == 1 replaces the list, and any other value appends a page. pageIndex and pageSize
     * go to the server as given.
     */
    public void loadContacts(int topicId, String toUser, final int topicType, final int pageIndex, int pageSize) {
        subscription.add(new RetrofitHelper().getBusinessContacts(topicId, toUser, topicType, pageIndex, pageSize)
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1<BusinessContactsResponse>() {
                    @Override
                    public void call(BusinessContactsResponse response) {
                        List<BusinessContactsResponse.ResponseBean> results = response.getResponse();
                        if (results != null) {
                            // An empty result shows the empty state only on page 1. On a later
                            // page it goes to showFailure.
                            if (results.size() <= 0) {
                                if (pageIndex == 1) {
                                    view.showEmpty();
                                }else {
                                    view.showFailure();
                                }
                                return;
                            }
                            if (pageIndex == 1) {
                                view.showContacts(results);
                            }else {
                                view.appendContacts(results);
                            }
                            return;
                        }
                        // A null list is a failure whatever the value of pageIndex.
                        view.showFailure();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        // Errors go to the view rather than to handleError, so HTTP codes get no
                        // toast here.
                        view.showError(e);
                    }
                }));
    }
}
