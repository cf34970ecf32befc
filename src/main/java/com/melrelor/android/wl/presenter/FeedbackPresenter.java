/*
 * Uploads feedback images and submits the feedback form for a StringListState view. Each image
 * upload sends a multipart part named File, appends every key the server returns to the view's
 * getItems list, and posts event 40 with the uploaded file. submitFeedback joins those keys with
 * "-" into the view's primary text and then sends the primary, secondary and tertiary texts.
 * Uploads must therefore finish before submitting for their keys to be included.
 * compressAndUploadImages shrinks the first image with Luban before sending it, while uploadImages
 * sends the files unchanged.
 */
package com.melrelor.android.wl.presenter;

import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.FeedbackItem;
import com.melrelor.android.wl.model.bean.response.StringResponse;
import com.melrelor.android.wl.model.bean.response.UploadImageResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.StringListState;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscription;
import rx.functions.Action1;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class FeedbackPresenter extends BasePresenter<StringListState> {
    public void uploadImages(List<FeedbackItem> items) {
        // The map is passed empty to every postImgNormals call; only the file part carries data.
        HashMap<String, RequestBody> requestBodyMap = new HashMap<>();
        // Each item with a file gets its own independent request, so keys are added in the order
        // the replies arrive.
        for (int i = 0; i < items.size(); i++) {
            File f = items.get(i).getFile();
            HudUtil.dismissHud();
            // Items without a file are skipped, so a list with no files sends nothing.
            if (f == null) {
                continue;
            }
            // Every file is sent as image/jpeg, whatever its actual format.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), f);
            Subscription s = new RetrofitHelper()
                    .postImgNormals(requestBodyMap, MultipartBody.Part.createFormData("File", f.getName(), requestBody))
                    .compose(SchedulersUtil.applySchedulers())
                    .retryWhen(new RetryWithDelay(0))
                    .subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onSuccess((UploadImageResponse) o);
                        }

                        public void onSuccess(UploadImageResponse responseBody) {
                            List<UploadImageResponse.ResponseBean> responseLists = responseBody.getResponse();
                            for (UploadImageResponse.ResponseBean uploadFileResponses : responseLists) {
                                // getItems is the shared list that submitFeedback later joins;
                                // each returned key is appended with no duplicate check.
                                getView().getItems().add(uploadFileResponses.getKey());
                            }
                            EventBus.getDefault().post(new TaggedValue(40, f));
                        }
                    }, new Action1() {
                        @Override
                        public void call(Object o) {
                            onError((Throwable) o);
                        }

                        public void onError(Throwable throwable) {
                            // An upload failure only shows a toast with the exception message. No
                            // event is posted and handleError is not called.
                            ToastUtil2.showCenter("上传失败" + throwable.getMessage());
                        }
                    });
            compositeSubscription.add(s);
        }
    }

    public void compressAndUploadImages(List<FeedbackItem> items) {
        final Map<String, RequestBody> requestBodyMap = new HashMap<>();
        // Only the first item's file is compressed and uploaded; an empty list does nothing at
        // all.
        if (items.size() > 0) {
            File file = items.get(0).getFile();
            Luban.with(App.appContext).load(file).setCompressListener(new OnCompressListener() {
                @Override
                public void onStart() {
                    // This HUD closes as soon as compression succeeds, before the upload starts,
                    // so the upload itself runs without one.
                    HudUtil.showHud("图片上传请稍后……");
                }

                @Override
                public void onSuccess(File file) {
                    HudUtil.dismissHud();
                    RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                    Subscription subscription = new RetrofitHelper()
                            .postImgNormals(requestBodyMap, MultipartBody.Part.createFormData("File", file.getName(), requestBody))
                            .compose(SchedulersUtil.applySchedulers())
                            .retryWhen(new RetryWithDelay(0))
                            .subscribe(new Action1() {
                                @Override
                                public void call(Object o) {
                                    onSuccess((UploadImageResponse) o);
                                }

                                public void onSuccess(UploadImageResponse responseBody) {
                                    List<UploadImageResponse.ResponseBean> responseLists = responseBody.getResponse();
                                    for (UploadImageResponse.ResponseBean uploadFileResponses : responseLists) {
                                        getView().getItems().add(uploadFileResponses.getKey());
                                    }
                                    // file here is the compressed output from Luban, not the
                                    // item's original file.
                                    EventBus.getDefault().post(new TaggedValue(40, file));
                                }
                            }, new Action1() {
                                @Override
                                public void call(Object o) {
                                    onError((Throwable) o);
                                }

                                public void onError(Throwable throwable) {
                                    ToastUtil2.showCenter("上传失败" + throwable.getMessage());
                                }
                            });
                    compositeSubscription.add(subscription);
                }

                @Override
                public void onError(Throwable throwable) {
                    // A compression failure goes to handleError, while an upload failure in the
                    // inner callback only shows a toast.
                    handleError(throwable);
                }
            }).launch();
        }
    }

    /**
     * 提交反馈信息
     */
    public void submitFeedback() {
        HudUtil.showHud("请稍候……");
        // With no uploaded keys the primary text keeps whatever the view already holds. Example:
        // keys a, b and c become "a-b-c".
        List<String> urls = getView().getItems();
        if (urls.size() > 0) {
            StringBuilder allUrls = new StringBuilder();
            for (int j = 0; j < urls.size(); j++) {
                if (j != 0) {
                    allUrls.append("-");
                }
                allUrls.append(urls.get(j));
            }
            getView().setPrimaryText(allUrls.toString());
        }
        Subscription s = new RetrofitHelper()
                .feedBack(getView().getPrimaryText(), getView().getSecondaryText(), getView().getTertiaryText())
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onSuccess((StringResponse) o);
                    }

                    public void onSuccess(StringResponse responseBody) {
                        HudUtil.dismissHud();
                        // Only a non-error response posts event 10; an error response just closes
                        // the HUD.
                        if (!responseBody.isError()) {
                            EventBus.getDefault().post(new TaggedValue(10));
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        onError((Throwable) o);
                    }

                    public void onError(Throwable throwable) {
                        HudUtil.dismissHud();
                        handleError(throwable);
                    }
                });
        compositeSubscription.add(s);
    }
}
