/*
 * Defines the waybill screen's contract: the view is told to show a first page, append a later
 * page, handle an empty first page, mark the end of the list or show an error, and the presenter
 * drives it through these calls.
 */
package com.melrelor.android.wl.sign;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.SignResponse;

import java.util.List;

public interface SignContract {

    interface SignView extends LoadingView{
        void showError(Throwable e);

        void showData(List<SignResponse.ResponseBean.DataBean> result);

        void appendData(List<SignResponse.ResponseBean.DataBean> result);

        void onFirstInvisible();

        void showNoMoreData();
    }

    interface SignPresenter extends ViewPresenter<SignView>{
    }
}
