/*
 * Bindable model with no state of its own, only a no-argument constructor.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class CameraPermissionView extends BaseObservable {
    public CameraPermissionView() {
    }
}
