/*
 * Uploads a local image file as multipart form data, deletes a stored image by key, and sends a
 * key through uploadStallImg. Each is a RetrofitHelper request run through the shared scheduler
 * transformer. None of the three applies a retry, so the first failure reaches the error handler.
 * Every error handler dismisses the HUD before delegating to the inherited handleError. Only
 * uploadImage and deleteImage report to the view, and each subscription is added to the inherited
 * subscription field.
 */
package com.melrelor.android.wl.image;

import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.UploadImageResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscription;
import rx.functions.Action1;

public class ImagePresenter extends BasePresenter<ImageContract.ImageView> implements ImageContract.Presenter  {

    public void uploadImage(File image) {
        // The map is sent empty, so no extra form fields go with the file.
        HashMap<String, RequestBody> params = new HashMap<>();
        // The MIME type is fixed to image/jpeg whatever the file holds. OkHttp reads the file
        // contents when the request body is written, not at this point.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/jpeg"), image);
        // The form field is named "File" and carries the file's own name as its filename.
        MultipartBody.Part body =  MultipartBody.Part.createFormData("File", image.getName(), imageBody);

        Subscription subscription = new RetrofitHelper().postImgNormals(params, body)
                .compose(SchedulersUtil.<UploadImageResponse>applySchedulers())
                .subscribe(new Action1<UploadImageResponse>() {
                    @Override
                    public void call(UploadImageResponse response) {
                        handleUploadResponse(response);
                    }

                    public void handleUploadResponse(UploadImageResponse response) {
                        HudUtil.dismissHud();

                        // The whole upload response object is passed to the view unchanged.
                        view.onImageUploaded(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleUploadError(throwable);
                    }

                    public void handleUploadError(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                });
        // this. reaches the inherited field, because the local variable of the same name shadows
        // it.
        this.subscription.add(subscription);
    }

    /**
     * Only imageKey goes to the server; position is never sent and is only handed back to
     * onImageDeleted.
     */
    public void deleteImage(String imageKey, final int position) {
        Subscription subscription = new RetrofitHelper().deleteImage(imageKey)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        handleDeleteResponse(response);
                    }

                    public void handleDeleteResponse(StringResponse response) {
                        // A success toasts a fixed message before the view is told which position
                        // to drop.
                        ToastUtil2.showCenter("删除成功");

                        view.onImageDeleted(position);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleDeleteError(throwable);
                    }

                    public void handleDeleteError(Throwable throwable) {
                        // handleError resolves to the enclosing presenter's method, because this
                        // anonymous class declares none of that name.
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                });
        this.subscription.add(subscription);
    }

    /**
     * Sends only the imageKey string; no file is read or uploaded by this method. Success shows a
     * toast and makes no view call.
     */
    public void uploadStallImg(String imageKey) {
        Subscription subscription = new RetrofitHelper().uploadStallImg(imageKey)
                .compose(SchedulersUtil.<StringResponse>applySchedulers())
                .subscribe(new Action1<StringResponse>() {
                    @Override
                    public void call(StringResponse response) {
                        handleStallResponse(response);
                    }

                    public void handleStallResponse(StringResponse response) {
                        ToastUtil2.showCenter("上传成功");
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleStallError(throwable);
                    }

                    public void handleStallError(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                });
        this.subscription.add(subscription);
    }
}
