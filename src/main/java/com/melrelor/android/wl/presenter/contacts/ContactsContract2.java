/*
 * Defines the callbacks a paged contacts list needs, and ContactsPresenter picks between them. A
 * first page replaces the list and later pages append to it. Empty results, null results and
 * thrown errors each have their own callback.
 */
package com.melrelor.android.wl.presenter.contacts;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.BusinessContactsResponse;

import java.util.List;

/**
 * 生产商联系人 2 契约
 */

public interface ContactsContract2 {
    interface View2 extends LoadingView {
        // 联系人请求失败
        void showError(Throwable throwable);

        // 联系人为空
        void showEmpty();

        // 显示联系人
        void showContacts(List<BusinessContactsResponse.ResponseBean> contacts);

        // 追加联系人
        void appendContacts(List<BusinessContactsResponse.ResponseBean> contacts);

        // 失败
        void showFailure();
    }

    interface Presenter extends ViewPresenter<View2> {

    }
}
