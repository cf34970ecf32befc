package com.melrelor.android.wl.base;

/**
 * 功能：Presenter标准协议
 */
public interface ViewPresenter<T extends LoadingView> {

    /**
     * 绑定View
     *
     * @param view
     */
    void attachView(T view);

    /**
     * 分离View
     */
    void detachView();

}
