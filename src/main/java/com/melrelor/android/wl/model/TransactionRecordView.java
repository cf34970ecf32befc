/*
 * Empty bindable model with no data and no change notifications.
 */
package com.melrelor.android.wl.model;

import android.databinding.BaseObservable;

public class TransactionRecordView extends BaseObservable {
    public TransactionRecordView() {
    }
}
