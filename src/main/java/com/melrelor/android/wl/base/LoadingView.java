package com.melrelor.android.wl.base;

import android.view.View;

/**
 * 功能：加载视图协议
 */
public interface LoadingView {

    /**
     * 设置加载状态
     * @param isLoading 是否正在加载
     * @param message 界面上显示的消息
     * */
    void setLoadingState(boolean isLoading, String message);

    /** 在当前页面发生错误时显示重试 */
    void setLoadingStateWithRetry(boolean isLoading, String message, View.OnClickListener onRetryClickListener);

}
