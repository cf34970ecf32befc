/*
 * Backs the publish screen: it uploads media, then submits a post that takes image keys and a
 * video value, matching what the two uploads return. Images are compressed with Luban on an io
 * thread and sent as one multipart request, and their keys go to showImageKeys. A video is sent
 * uncompressed and its key goes to showVideoUrl. publish reports to showPublishSuccess. Camera and
 * audio permission checks go through RxPermissions and call back into the view only when granted.
 */
package com.melrelor.android.wl.publish;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.UploadImageResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter.RxPresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.LogUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;

import top.zibin.luban.Luban;

/**
 * 发布
 */

public class PublishPresenter extends RxPresenter<PublishContract.View2> implements PublishContract.Presenter {


    /**
     * goodsTypeName is not part of the request and only travels back to showPublishSuccess.
     * publishType goes into the request and comes back as the type argument. A failure is logged
     * and then reported through showPermissionRequest.
     */
    public void publish(final String content, final String goodsTypeName, final int goodsTypeId,
                         final List<String> imageKeys, final String videoUrl, final int publishType, final boolean isPublic, List<String> permissionIds) {
        // The hud shown here is dismissed in both the success and the error handler.
        HudUtil.showHud("请稍候...");
        Observable<StringResponse> observable = new RetrofitHelper().publish(content, goodsTypeId, imageKeys, videoUrl, publishType, isPublic, permissionIds);
        subscription.add(
                observable.compose(SchedulersUtil.<StringResponse>applySchedulers()).retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<StringResponse>() {
                            @Override
                            public void call(StringResponse response) {
                                HudUtil.dismissHud();
                                // publishType, goodsTypeId and goodsTypeName are final so the
                                // anonymous handler can still read them after publish has
                                // returned.
                                view.showPublishSuccess(publishType, goodsTypeId, goodsTypeName);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                HudUtil.dismissHud();
                                LogUtil.error("PublishPresenter", e.getMessage());
                                view.showPermissionRequest();
                            }
                        }));

    }

    /**
     * Shows a hud, compresses the given files and uploads the results in one request; the hud is
     * dismissed on upload success, upload failure or compression failure.
     */
    public void uploadImages(List<File> files) {
        HudUtil.showHud("请稍后……");

        // Luban is loaded with paths, so the files are first reduced to absolute paths.
        List<String> list = new ArrayList<>();
        for (File file : files) {
            list.add(file.getAbsolutePath());
        }
        // 先压缩图片，再在主线程上传
        Flowable.just(list).observeOn(Schedulers.io()).map(new Function<List<String>, List<File>>() {
            @Override
            public List<File> apply(List<String> list) throws Exception {
                // get() compresses synchronously and returns the compressed files; anything it
                // throws reaches the Throwable consumer below.
                return Luban.with(context).load(list).get();
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<File>>() {
            @Override
            public void accept(List<File> fs) throws Exception {
                // imgs and parts are both filled for each file and passed together to
                // postImgNormals.
                Map<String, RequestBody> imgs = new HashMap<>();
                MultipartBody.Part[] parts = new MultipartBody.Part[fs.size()];
                for (int i = 0; i < fs.size(); i++) {
                    File file = fs.get(i);
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    // Keyed by file name, so two compressed files with the same name leave one map
                    // entry while parts still holds both.
                    imgs.put(file.getName(), requestBody);
                    // Every part uses the form field name File, so the request carries the images
                    // as repeated File fields.
                    MultipartBody.Part filePart = MultipartBody.Part.createFormData("File", file.getName(), requestBody);
                    parts[i] = filePart;
                }
                Observable<UploadImageResponse> observable1 = new RetrofitHelper().postImgNormals(imgs, parts);
                // The upload subscription is nested inside the compression consumer and is added
                // to subscription only once compression has finished.
                subscription.add(
                        observable1.compose(SchedulersUtil.<UploadImageResponse>applySchedulers()).retryWhen(new RetryWithDelay(0))
                                .subscribe(new Action1<UploadImageResponse>() {
                                    @Override
                                    public void call(UploadImageResponse uploadImageResponse) {
                                        HudUtil.dismissHud();
                                        // Keys are collected in the order the response lists them;
                                        // nothing here matches them back to individual files.
                                        List<UploadImageResponse.ResponseBean> images = uploadImageResponse.getResponse();
                                        List<String> imageKeys = new ArrayList<>();
                                        for (UploadImageResponse.ResponseBean image : images) {
                                            imageKeys.add(image.getKey());
                                        }
                                        view.showImageKeys(imageKeys);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable e) {
                                        HudUtil.dismissHud();
                                        LogUtil.error("PublishPresenter", e.getMessage());
                                        ToastUtil2.showCenter("上传失败");
                                    }
                                }));
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                HudUtil.dismissHud();
                LogUtil.error("PublishPresenter", e.getMessage());
                // Compression failures land here and show the same toast as upload failures; only
                // the logged message differs.
                ToastUtil2.showCenter("上传失败");
            }
        });


    }

    public void uploadVideo(File file) {
        uploadVideo2(file);
    }

    /**
     * Sends the file as one video/mp4 part without compression, using the same map-plus-part shape
     * as the image upload.
     */
    private void uploadVideo2(File file) {
        Map<String, RequestBody> videoes = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("video/mp4"), file);
        videoes.put(file.getName(), requestBody);
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("File", file.getName(), requestBody);
        Observable<UploadImageResponse> observable = new RetrofitHelper().postVideo(videoes, filePart);
        subscription.add(
                observable.compose(SchedulersUtil.<UploadImageResponse>applySchedulers()).retryWhen(new RetryWithDelay(0))
                        .subscribe(new Action1<UploadImageResponse>() {
                            @Override
                            public void call(UploadImageResponse uploadImageResponse) {
                                // Only the first entry's key is used; an empty response list makes
                                // get(0) throw.
                                String key = uploadImageResponse.getResponse().get(0).getKey();
                                view.showVideoUrl(key);
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                HudUtil.dismissHud();
                                LogUtil.error("PublishPresenter", e.getMessage());
                                ToastUtil2.showCenter("上传失败");
                            }
                        }));
    }

    public void requestCameraPermission(Activity mActivity) {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        // request emits true only when both storage write and camera are granted; denying either
        // shows the toast and skips showCameraPermission.
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            view.showCameraPermission();
                        } else {
                            ToastUtil2.showCenter("您需要开启权限");
                        }
                    }
                });
    }

    public void requestAudioPermission(Activity mActivity) {
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        // The emitted Boolean reflects RECORD_AUDIO alone; a denial shows the same toast as the
        // camera request.
        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            view.showAudioPermission();
                        } else {
                            ToastUtil2.showCenter("您需要开启权限");
                        }
                    }
                });
    }
}
