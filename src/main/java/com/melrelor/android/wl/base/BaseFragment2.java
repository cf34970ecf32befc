/*
 * Base support-library fragment that ties a presenter, a placeholder loading view, network-state
 * callbacks, optional EventBus registration and lazy data loading into the fragment lifecycle.
 * onCreateView calls createView and initViews and attaches the presenter. onViewCreated then
 * builds the loading helper, reads screen metrics, registers a network listener and finally calls
 * initData. Data loading goes through tryLazyLoad, fed by onActivityCreated and the first visible
 * hint. Later visibility changes from the hint and from resume/pause reach onVisible and
 * onInvisible.
 */
package com.melrelor.android.wl.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.netstatus.NetStateListener;
import com.melrelor.android.wl.netstatus.NetStateReceiver;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.placeholder.PlaceholderManager;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

/**
 * 功能：Fragment基类
 */
public abstract class BaseFragment2 extends Fragment implements LoadingView {

    /**
     * Set in onCreate to the simple class name; being static, it holds the name of whichever
     * instance ran onCreate last.
     */
    protected static String TAG;

    /**
     * 屏幕相关参数
     */
    protected int screenWidth = 0;
    /**
     * The screen metric fields stay 0 until onViewCreated reads them from the activity's default
     * display.
     */
    protected int screenHeight = 0;
    protected float density = 0.0f;

    /**
     * 上下文
     */
    protected Context context = null;

    /**
     * 网络广播监听器
     */
    protected NetStateListener netStateListener = null;

    /**
     * 执行懒加载的引用
     */
    protected boolean lazyLoaded;
    /**
     * Each flag lets its callback treat the first event differently: the first resume does
     * nothing, the first visible hint goes to tryLazyLoad, and the first invisible hint goes to
     * the empty onFirstInvisible.
     */
    private boolean firstResume = true;
    private boolean firstVisible = true;
    private boolean firstInvisible = true;

    /**
     * Starts true, becomes false in onViewCreated and then follows onHiddenChanged.
     */
    protected boolean hidden = true;

    /**
     * Loading界面管理者
     */
    private PlaceholderManager loadingHelper = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TAG = getClass().getSimpleName();

        // useEventBus decides both registration here and unregistration in onDestroy, so it must
        // return the same value both times.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // initViews runs before onViewCreated builds the loading helper, so calling
        // setLoadingState from initViews throws. The presenter is attached to this fragment as its
        // LoadingView.
        View view = createView(inflater, container);
        initViews();

        if (getPresenter() != null) {
            getPresenter().attachView(this);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getLoadingTarget() != null) {
            loadingHelper = new PlaceholderManager(getLoadingTarget());
        }
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        density = dm.density;
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        //当该Fragment与其他Fragment发生切换时就会使该参数为true
        hidden = false;

        //网络广播监听器
        netStateListener = new NetStateListener() {
            @Override
            public void onConnected(NetworkStatus.NetType listener) {
                super.onConnected(listener);
                // The connected type is forwarded to onNetStateChanged, and a disconnect is
                // forwarded to onNetworkConnected.
                BaseFragment2.this.onNetStateChanged(listener);
            }

            @Override
            public void onDisconnected() {
                super.onDisconnected();
                BaseFragment2.this.onNetworkConnected();
            }
        };
        // Registered each time the view is created and removed again in onDestroyView.
        NetStateReceiver.addListener(netStateListener);

        // initData runs last, after the metrics, the loading helper and the network listener are
        // set up.
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        NetStateReceiver.removeListener(netStateListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is detached here rather than in onDestroyView, while onCreateView attaches
        // it again each time the view is recreated.
        if (getPresenter() != null) {
            getPresenter().detachView();
        }

        NetStateReceiver.removeListener(netStateListener);

        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Clears the support Fragment's private child fragment manager field by reflection; if
            // the field is missing or cannot be set, detaching fails with a RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //当该Fragment被添加到Activity后尝试懒加载数据
        tryLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Analytics page tracking is paired with onPageEnd in onPause, both keyed by the simple
        // class name.
        com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());

        // The first resume is skipped, leaving first display to the lazy-load path; later resumes
        // count as becoming visible only while the visible hint is true.
        if (firstResume) {
            firstResume = false;
        } else {
            if (getUserVisibleHint()) {
                onVisible();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());

        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: hints true, false, true give tryLazyLoad, then onFirstInvisible (which does
        // nothing), then onVisible.
        if (isVisibleToUser) {
            if (firstVisible) {
                firstVisible = false;
                tryLazyLoad();
            } else {
                onVisible();
            }
        } else {
            if (firstInvisible) {
                firstInvisible = false;
                onFirstInvisible();
            } else {
                onInvisible();
            }
        }
    }

    /**
     * 第一次调用只做标记，之后的调用才加载数据
     */
    private synchronized void tryLazyLoad() {
        // loadData runs from the second call on. Calls come only from onActivityCreated and the
        // first visible hint, so whichever of the two arrives later triggers the load; without any
        // visible hint, loadData waits for a second onActivityCreated.
        if (lazyLoaded) {
            loadData();
        } else {
            lazyLoaded = true;
        }
    }

    private void onFirstInvisible() {
    }

    /**
     * 当Fragment被添加到Activity时创建View并绑定布局
     */
    protected abstract View createView(LayoutInflater inflater, ViewGroup container);

    /**
     * 初始化View
     */
    protected abstract void initViews();

    /**
     * 网络状态变化回调
     */
    protected abstract void onNetStateChanged(NetworkStatus.NetStatusListener status);

    /**
     * 网络未连接回调
     */
    protected abstract void onNetworkConnected();

    /**
     * 当Fragment可见时请求数据，实现懒加载
     */
    protected abstract void loadData();

    /**
     * 当Fragment可见时回调
     */
    protected abstract void onVisible();

    /**
     * 当Fragment不可见时回调
     */
    protected abstract void onInvisible();

    /**
     * 初始化一些公用数据
     */
    protected abstract void initData();

    /**
     * 是否使用内置的EventBus
     */
    protected abstract boolean useEventBus();

    /**
     * 获取当前Fragment对应的Presenter
     */
    protected abstract ViewPresenter getPresenter();

    /**
     * 获取占位控件所在的View
     */
    protected abstract View getLoadingTarget();

    /**
     * 打开一个Activity
     */
    protected void openActivity(Class<?> pClass) {
        startActivity(new Intent(getActivity(), pClass));
    }

    /**
     * 带参数打开一个Activity
     */
    protected void openActivityWithBundle(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(getActivity(), pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    @Override
    public void setLoadingState(boolean isLoading, String message) {
        // The helper is null until onViewCreated, and stays null if getLoadingTarget returned
        // null.
        if (loadingHelper == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }

        if (isLoading) {
            loadingHelper.showLoading(message);
        } else {
            loadingHelper.restore();
        }
    }

    @Override
    public void setLoadingStateWithRetry(boolean isLoading, String message, View.OnClickListener listener) {
        if (loadingHelper == null) {
            throw new IllegalArgumentException("You must return a right target view for loading");
        }

        if (isLoading) {
            // true shows the error with a retry listener; false restores the target just like
            // setLoadingState(false, ...).
            loadingHelper.showError(message, listener);
        } else {
            loadingHelper.restore();
        }
    }
}
