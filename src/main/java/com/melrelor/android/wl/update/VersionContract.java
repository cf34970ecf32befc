/*
 * Defines the update-check contract: the view shows either a version error, or the version, size,
 * date and change log for a newer release or for the release that is already current.
 */
package com.melrelor.android.wl.update;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;

public interface VersionContract {

    interface VersionView extends LoadingView {

        void showVersionError();

        void showNewVersion(String Version, String size, String time, String ULog);

        void showLatestVersion(String Version, String size, String time, String ULog);
    }

    interface VersionPresenter extends ViewPresenter<VersionView> {

    }
}
