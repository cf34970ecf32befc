// Stand-in for RxPermissions (com.tbruyelle.rxpermissions, the RxJava 1 flavour), which no registry
// serves: request(...) emits once, when subscribed, whether every given runtime permission is
// granted, as ContextCompat.checkSelfPermission reports it. It does not open the system permission
// dialog; a denied permission stays denied until granted elsewhere (device settings, or the test's
// shadow application).
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import rx.Observable;
import rx.functions.Func0;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Func0<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call() {
                return Observable.just(allGranted(permissions));
            }
        });
    }

    private boolean allGranted(String... permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request requires at least one permission");
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
