package com.melrelor.android.wl.presenter.identity;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.ChooseIdentityResponse;

/**
 * 角色身份接口
 */

public interface IdentityContract {
    /**
     * showSuccess comes after bindRole has updated the local User role. showRoles gets the whole
     * response.
     */
    interface View2 extends LoadingView{
        // 显示角色
        void showRoles(ChooseIdentityResponse response);

        // 绑定角色成功
        void showSuccess();
    }

    interface Presenter extends ViewPresenter<View2> {

    }
}
