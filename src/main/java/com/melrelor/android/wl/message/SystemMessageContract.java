/*
 * Contract for a screen that shows a server system message summary and local chat conversations
 * from the Hyphenate SDK.
 */
package com.melrelor.android.wl.message;

import com.hyphenate.chat.EMConversation;
import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.SystemMessageResponse;

import java.util.List;

public interface SystemMessageContract {

    interface View2 extends LoadingView {

        /**
         * Called when the system message request fails.
         */
        void tryLazyLoad();

        void showSystemMessage(SystemMessageResponse.ResponseBean bean);

        void showConversations(List<EMConversation> list);

    }

    interface Presenter extends ViewPresenter<View2> {

    }

}
