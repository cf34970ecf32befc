/*
 * Asks the user for the camera permission through RxPermissions bound to the given Activity. A
 * grant is announced on the EventBus as Constants.Permission.SEARCH_CAMERA for whichever screen is
 * listening. A refusal only shows a centred toast and posts nothing, so listeners get no denial
 * event.
 */
package com.melrelor.android.wl.presenter;

import android.Manifest;
import android.app.Activity;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.CameraPermissionView;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class CameraPermissionPresenter extends BasePresenter<CameraPermissionView>{

    public void requestCameraPermission(Activity activity) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            EventBus.getDefault().post(new TaggedValue<>(Constants.Permission.SEARCH_CAMERA));
                        } else {
                            ToastUtil2.showCenter("您需要开启权限");
                        }
                    }
                });
    }
}
