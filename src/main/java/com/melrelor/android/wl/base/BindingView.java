package com.melrelor.android.wl.base;

/**
 * 功能：双向绑定视图接口
 */
public interface BindingView {

    /**
     * 刷新布局
     */
    void refreshBinding();

    /**
     * 获取Binding类型的Presenter
     */
    BindingPresenter getPresenter();

    /**
     * 获取Binding类型的View
     */
    android.databinding.BaseObservable getBinding();

}
