/*
 * Checks for and installs app updates. checkVersion asks the server for the latest client version,
 * compares it with the installed version name through compareVersions, and tells the view whether
 * an update exists. It also stores the download URL in the downloadUrl field that downloadUpdate
 * reads, so a download only works after a check has returned a response body. The finished file is
 * handed to the system installer through the app's file provider, and HTTP failures are mapped to
 * toasts by the overridden handleError.
 */
package com.melrelor.android.wl.update;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.melrelor.android.wl.model.bean.response.VersionResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.presenter2.BasePresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.util.FileDownloader;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import retrofit2.adapter.rxjava.HttpException;
import rx.functions.Action1;

public class VersionPresenterImpl extends BasePresenter<VersionContract.VersionView>
    implements VersionContract.VersionPresenter {

    /**
     * Written by checkVersion's success callback and read by downloadUpdate; it stays null until a
     * check returns a body and is overwritten by each later check.
     */
    private String downloadUrl;

    public void checkVersion(String packageName, final String versionName) {
        subscription.add(new RetrofitHelper().getVersion(1, packageName, versionName)
            .compose(SchedulersUtil.applySchedulers())
            .retryWhen(new RetryWithDelay(0))
            .subscribe(new Action1<VersionResponse>() {
                @Override
                public void call(VersionResponse response) {
                    // The error flag only triggers a toast; processing continues, so a body
                    // returned alongside the error is still used.
                    if(response.isError()){
                        ToastUtil2.showCustomToast(response.getErrormessage());
                    }
                    // Without a body there is no version to compare, so the view shows the error
                    // state.
                    if (response.getResponse() == null) {
                        view.showVersionError();
                        return;
                    }

                    VersionResponse.ResponseBean result = response.getResponse();

                    String version = result.getClientVersion();
                    // The URL is stored before the version is validated, so it is kept even when
                    // the view ends up showing the version error.
                    downloadUrl = result.getDownloadUrl();
                    if (!TextUtils.isEmpty(version)) {
                        // Only a strictly greater server version counts as new; an equal version,
                        // or one older than the installed one, is shown as latest.
                        if (compareVersions(version, versionName) > 0) {
                            view.showNewVersion(result.getClientVersion(),
                                result.getClientMB(),
                                result.getCreateDate(),
                                result.getUpdateLog());

                        } else {
                            view.showLatestVersion(result.getClientVersion(),
                                result.getClientMB(),
                                result.getCreateDate(),
                                result.getUpdateLog());
                        }

                    } else {
                        view.showVersionError();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable e) {
                    // Errors are only toasted; the view is not told, so it keeps whatever state it
                    // had.
                    handleError(e);
                }
            }));
    }

    /**
     * Compares dot-separated versions part by part and returns a negative, zero or positive int.
     * Missing trailing parts count as "0", so "1.2" equals "1.2.0".
     */
    public static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            String sa = i < pa.length ? pa[i].trim() : "0";
            String sb = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                // Parts compare as numbers when both parse as long, so "1.2.10" beats "1.2.9"
                // because 10 > 9, although text order would put it first.
                c = Long.valueOf(sa).compareTo(Long.valueOf(sb));
            } catch (NumberFormatException ex) {
                // If either part is not a number, such as "2a" against "2b" or the empty part in
                // "1..2", the parts compare as text, which can return any int rather than just -1
                // or 1.
                c = sa.compareTo(sb);
            }
            // The first unequal part decides the result, and later parts are never examined.
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    /**
     * Maps errors the same way as PayPwdPresenterImpl.handleError, apart from the client toast
     * text: 401 shows nothing, other 4xx codes the client toast, 500 and up the server toast,
     * codes below 400 nothing, and non-HTTP errors their own message.
     */
    @Override
    protected void handleError(Throwable e){
        if(e instanceof HttpException){
            int code = ((HttpException) e).code();
            if (code < 500 && code > 399){
                if (code == 401){

                }else{
                    ToastUtil2.showCenter("糟糕，客户端出小差！！！");
                }
            }else if (code > 499){

                ToastUtil2.showCenter("糟糕，服务器出小差！！！");
            }
        }else{
            ToastUtil2.showCenter(e.getMessage());
        }
    }

    public void downloadUpdate() {
        // An empty URL means no earlier checkVersion stored one.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil2.showCenter("获取下载地址失败");
        } else {
            FileDownloader.getInstance().download(context, downloadUrl, new FileDownloader.DownloadListener(){

                @Override
                public void onProgress(long totalBytes, long readBytes, boolean isReadDown,
                    String outFile) {
                    // Progress calls before completion are ignored. On completion, outFile goes to
                    // the installer with an authority made of this package name plus
                    // ".fileProvider", which has to match the FileProvider the app declares.
                    if(isReadDown){
                        AppUtils.installApp(outFile,AppUtils.getAppPackageName() + ".fileProvider");
                    }
                }

                @Override
                public void onError(Exception e) {
                    // The exception detail is dropped, and the user sees only a generic failure
                    // toast.
                    ToastUtil2.showCenter("下载更新失败");
                }
            });
        }


    }
}
