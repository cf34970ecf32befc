package com.melrelor.android.wl.base;

/**
 * 功能：双向绑定表示器接口
 */
public interface BindingPresenter<V extends android.databinding.BaseObservable> {

    /**
     * 双向绑定视图开始
     */
    void attachView(V target);

    /**
     * 双向绑定视图结束
     */
    void detachView();

}
