/*
 * Callback interface that receives the view that was clicked.
 */
package com.melrelor.android.wl.listener;

import android.view.View;

/**
 * 获取点击控件View
 */
public interface ViewClickListener {

    void onClick(View view);

}
