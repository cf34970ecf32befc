package com.melrelor.android.wl.image;

import com.melrelor.android.wl.base.LoadingView;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.model.bean.response.UploadImageResponse;

public interface ImageContract {

    interface ImageView extends LoadingView {
        /**
         * position is handed back from deleteImage so the view can drop that item.
         */
        void onImageDeleted(int position);
        /**
         * Receives the full upload response as it came back.
         */
        void onImageUploaded(UploadImageResponse response);
    }

    interface Presenter extends ViewPresenter<ImageView> {

    }
}
