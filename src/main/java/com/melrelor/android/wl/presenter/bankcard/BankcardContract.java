/*
 * Defines the callbacks a bank card screen receives, the card details from a query and a signal
 * that an SMS code was sent, plus a presenter bound to that view.
 */
package com.melrelor.android.wl.presenter.bankcard;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.QuerryBankcardResponse;

/**
 * 银行卡契约
 */

public interface BankcardContract {
    interface View2 extends LoadingView{
        // 显示银行卡信息
        void showBankcard(QuerryBankcardResponse.ResponseBean responseBean);

        // 验证码下发成功
        void showSuccess();
    }

    interface Presenter extends ViewPresenter<View2> {

    }
}
