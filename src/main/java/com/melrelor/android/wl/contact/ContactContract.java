/*
 * Contract between the contact-details screen and ContactPresenter: the view receives loaded
 * details and a signal after an update.
 */
package com.melrelor.android.wl.contact;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.ContactInformationResponse;

public interface ContactContract {

    interface View2 extends LoadingView {
        void showInformation(ContactInformationResponse bean);

        /**
         * Called only after an update request succeeds.
         */
        void onUpdateSuccess();
    }

    interface Presenter extends ViewPresenter<View2> {

    }

}
