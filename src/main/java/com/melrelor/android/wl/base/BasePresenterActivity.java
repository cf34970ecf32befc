package com.melrelor.android.wl.base;

/**
 * 功能：ViewPresenter页面基类
 * <p>
 * The same lifecycle and hooks as {@link BaseActivity2}: createPresenter is attached to this
 * activity after the layout hooks and detached in onDestroy.
 */
public abstract class BasePresenterActivity extends BaseActivity2 {
}
