/*
 * Pairs the invite-code presenter with a view that receives the code as a string; Presenter uses
 * the raw ViewPresenter type.
 */
package com.melrelor.android.wl.recommend;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;

/**
 * 邀请码中心
 */

public interface RecommendContract {

    interface Presenter extends ViewPresenter {

    }

    interface View2 extends LoadingView {

        void showRecommendCode(String code);

    }

}
