/*
 * Lists what the publish presenter reports back: publish success, keys from image and video
 * uploads, granted camera or audio permission, and showPermissionRequest, which the presenter
 * calls when publishing fails.
 */
package com.melrelor.android.wl.publish;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;

import java.util.List;

public interface PublishContract {
    interface Presenter extends ViewPresenter<View2> {

    }

    interface View2 extends LoadingView {

        void showPublishSuccess(int publishType, int goodsTypeId, String goodsTypeName);

        void showVideoUrl(String videoUrl);

        void showPermissionRequest();

        void showImageKeys(List<String> imageKeys);

        void showCameraPermission();

        void showAudioPermission();
    }

}
