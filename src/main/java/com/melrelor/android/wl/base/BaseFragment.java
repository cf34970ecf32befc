package com.melrelor.android.wl.base;

import static com.melrelor.android.wl.base.LoadingHelper.firstNonNull;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Fragment基类（数据绑定 + BindingPresenter）
 * <p>
 * Most hooks exist under several names; the base calls every name of a hook at the same point.
 * <ol>
 * <li>onCreate: EventBus registration, when an event bus hook returns true or the fragment
 * declares a public {@code @Subscribe} method;</li>
 * <li>onCreateView: the first view returned by createView, onCreateContentView or
 * onCreateView(inflater, container);</li>
 * <li>onViewCreated: the model hooks (initModels, initPresenters ...), then every presenter
 * returned by a presenter getter is attached to the first model returned by a model getter; then
 * the view hooks (initViews, initViewsAndEvents ...); then loadData and loadInitialData, unless the
 * fragment loads lazily (isLazyLoad / isLazyLoadEnabled), in which case they run when it first
 * becomes visible;</li>
 * <li>visibility (resumed, user-visible hint and not hidden): onFirstVisible / onFirstUserVisible
 * the first time, onVisible / onUserVisible later, onInvisible / onUserInvisible when it goes;</li>
 * <li>onDestroyView detaches the presenters, onDestroy unregisters EventBus.</li>
 * </ol>
 */
public abstract class BaseFragment extends Fragment implements LoadingView {

    /**
     * 日志标签：子类的简单类名
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * 上下文（所在的Activity）
     */
    protected Context context;

    private boolean eventBusRegistered;

    /**
     * createPresenter is called once per view; its result is kept here.
     */
    private BindingPresenter createdPresenter;
    private final List<BindingPresenter> attachedPresenters = new ArrayList<>();

    private boolean viewReady;
    private boolean resumed;
    private boolean visible;
    private boolean visibleBefore;
    private boolean lazyLoadPending;

    private LoadingHelper loadingHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (useEventBus() || isBindEventBusHere() || isRegisterEventBus()
                || EventBusHelper.hasSubscriberMethod(this, BaseFragment.class)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container);
        if (view == null) {
            view = onCreateContentView(inflater, container);
        }
        if (view == null) {
            view = onCreateView(inflater, container);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingHelper = null;

        createdPresenter = createPresenter();
        initModels();
        initPresenters();
        initPresenter();
        createModels();
        initAdapters();
        initComponents();
        initBinding();
        initView();
        refreshPublishButton();
        onReload();
        attachPresenters();

        initViews();
        initViewsAndEvents();
        initEvents();
        initData();
        initViewState();
        initViewBinding();
        initStatusBar();
        initToolbar();
        initOther();
        initListener();
        initListeners();
        onViewReady();

        if (isLazyLoad() || isLazyLoadEnabled()) {
            lazyLoadPending = true;
        } else {
            loadData();
            loadInitialData();
        }
        viewReady = true;
        updateVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
        updateVisibility();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisibility();
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        updateVisibility();
        for (BindingPresenter presenter : attachedPresenters) {
            presenter.detachView();
        }
        attachedPresenters.clear();
        createdPresenter = null;
        loadingHelper = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * Dispatches the visibility hooks when the fragment starts or stops being visible to the user.
     */
    private void updateVisibility() {
        boolean nowVisible = viewReady && resumed && getUserVisibleHint() && !isHidden();
        if (nowVisible == visible) {
            return;
        }
        visible = nowVisible;
        if (!nowVisible) {
            onInvisible();
            onUserInvisible();
        } else if (!visibleBefore) {
            visibleBefore = true;
            onFirstVisible();
            onFirstUserVisible();
            if (lazyLoadPending) {
                lazyLoadPending = false;
                loadData();
                loadInitialData();
            }
        } else {
            onVisible();
            onUserVisible();
            if (lazyLoadPending) {
                lazyLoadPending = false;
                loadData();
                loadInitialData();
            }
        }
    }

    /**
     * Attaches each presenter returned by a presenter getter to the first model.
     */
    @SuppressWarnings("unchecked")
    private void attachPresenters() {
        BaseObservable model = firstNonNull(getViewModel(), getAdapterModel(), getDataPresenter(),
                getServicePresenter(), getStatusLayout(), createPresenterChild());
        BindingPresenter[] presenters = {getPresenter(), getDataSource(), getRealmHelper(),
                getActionBarConfig(), createdPresenter};
        for (BindingPresenter presenter : presenters) {
            if (presenter != null && !containsInstance(attachedPresenters, presenter)) {
                presenter.attachView(model);
                attachedPresenters.add(presenter);
            }
        }
    }

    // ---------------------------------------------------------------- 页面跳转

    /**
     * 打开一个Activity
     */
    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * 带参数打开一个Activity；bundle为null时不带参数
     */
    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Same as {@link #openActivity(Class)}.
     */
    protected void optional(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * Same as {@link #openActivity(Class, Bundle)}.
     */
    protected void optional(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * Same as {@link #openActivity(Class, Bundle)}.
     */
    protected void startActivity(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * 子Fragment的管理器
     */
    protected FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    /**
     * 所在Activity的Fragment管理器
     */
    protected FragmentManager getHostFragmentManager() {
        return getFragmentManager();
    }

    /**
     * Same as {@link #getHostFragmentManager()}.
     */
    protected FragmentManager getFragmentManagerCompat() {
        return getFragmentManager();
    }

    /**
     * 打开一个Activity并把结果交给本Fragment
     */
    protected void openActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getActivity(), cls), requestCode);
    }

    // ---------------------------------------------------------------- 加载视图

    @Override
    public void setLoadingState(boolean isLoading, String message) {
        LoadingHelper helper = getLoadingHelper();
        if (helper == null) {
            return;
        }
        if (isLoading) {
            helper.showLoading(message);
        } else {
            helper.restore();
        }
    }

    @Override
    public void setLoadingStateWithRetry(boolean isLoading, String message, View.OnClickListener onRetryClickListener) {
        toggleShowEmpty(isLoading, message, onRetryClickListener);
    }

    /**
     * 显示或隐藏空数据提示；点击提示时调用listener
     */
    protected void toggleShowEmpty(boolean show, String message, View.OnClickListener listener) {
        LoadingHelper helper = getLoadingHelper();
        if (helper == null) {
            return;
        }
        if (show) {
            helper.showMessage(message, listener);
        } else {
            helper.restore();
        }
    }

    /**
     * 显示或隐藏错误提示；点击提示时调用listener
     */
    protected void showAlert(boolean show, String message, View.OnClickListener listener) {
        toggleShowEmpty(show, message, listener);
    }

    /**
     * The loading target is the first view a target hook returns, read on first use, or else the
     * fragment's root view.
     */
    private LoadingHelper getLoadingHelper() {
        if (loadingHelper == null) {
            View target = firstNonNull(getLoadingView(), getLoadingTargetView(), getLoadingTarget(),
                    getContentView(), getEmptyView(), createHeaderView(), createTitleView(),
                    getCustomTitleView(), getView());
            if (target != null) {
                loadingHelper = new LoadingHelper(target);
            }
        }
        return loadingHelper;
    }

    private static boolean containsInstance(List<BindingPresenter> list, Object value) {
        for (Object item : list) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- 布局

    /** 创建Fragment的视图，通常调用DataBindingUtil.inflate */
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Same as {@link #createView(LayoutInflater, ViewGroup)}. */
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Same as {@link #createView(LayoutInflater, ViewGroup)}. */
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    // ---------------------------------------------------------------- Presenter与Model

    /** 创建Presenter；每次创建视图时调用一次 */
    public BindingPresenter createPresenter() {
        return null;
    }

    /** 当前页面的Presenter，绑定到getViewModel返回的Model */
    public BindingPresenter getPresenter() {
        return null;
    }

    /** Same as {@link #getPresenter()}. */
    public BindingPresenter getDataSource() {
        return null;
    }

    /** Same as {@link #getPresenter()}. */
    public BindingPresenter getRealmHelper() {
        return null;
    }

    /** Same as {@link #getPresenter()}. */
    public BindingPresenter getActionBarConfig() {
        return null;
    }

    /** 当前页面的ViewModel */
    public BaseObservable getViewModel() {
        return null;
    }

    /** Same as {@link #getViewModel()}. */
    public BaseObservable getAdapterModel() {
        return null;
    }

    /** Same as {@link #getViewModel()}. */
    public BaseObservable getDataPresenter() {
        return null;
    }

    /** Same as {@link #getViewModel()}. */
    public BaseObservable getServicePresenter() {
        return null;
    }

    /** Same as {@link #getViewModel()}. */
    public BaseObservable getStatusLayout() {
        return null;
    }

    /** Same as {@link #getViewModel()}. */
    public BaseObservable createPresenterChild() {
        return null;
    }

    /** 创建Presenter、Model和Adapter；在视图创建之后、绑定Presenter之前调用 */
    public void initModels() {
    }

    /** Same as {@link #initModels()}. */
    public void initPresenters() {
    }

    /** Same as {@link #initModels()}. */
    public void initPresenter() {
    }

    /** Same as {@link #initModels()}. */
    public void createModels() {
    }

    /** Same as {@link #initModels()}. */
    public void initAdapters() {
    }

    /** Same as {@link #initModels()}. */
    public void initComponents() {
    }

    /** Same as {@link #initModels()}. */
    public void initBinding() {
    }

    /** Same as {@link #initModels()}. */
    protected void initView() {
    }

    /** Same as {@link #initModels()}. */
    public void refreshPublishButton() {
    }

    /** Same as {@link #initModels()}. */
    public void onReload() {
    }

    // ---------------------------------------------------------------- 视图与数据

    /** 初始化视图；在Presenter绑定之后调用 */
    protected void initViews() {
    }

    /** Same as {@link #initViews()}. */
    protected void initViewsAndEvents() {
    }

    /** Same as {@link #initViews()}. */
    protected void initEvents() {
    }

    /** Same as {@link #initViews()}. */
    protected void initData() {
    }

    /** Same as {@link #initViews()}. */
    protected void initViewState() {
    }

    /** Same as {@link #initViews()}. */
    protected void initViewBinding() {
    }

    /** Same as {@link #initViews()}. */
    protected void initStatusBar() {
    }

    /** Same as {@link #initViews()}. */
    protected void initToolbar() {
    }

    /** Same as {@link #initViews()}. */
    protected void initOther() {
    }

    /** Same as {@link #initViews()}; runs after the other view hooks. */
    protected void initListeners() {
    }

    /** Same as {@link #initListeners()}. */
    protected void initListener() {
    }

    /** Same as {@link #initViews()}; runs last of the view hooks. */
    protected void onViewReady() {
    }

    /** 加载数据；延迟加载时在第一次可见时调用，否则在视图初始化之后调用 */
    protected void loadData() {
    }

    /** Same as {@link #loadData()}. */
    protected void loadInitialData() {
    }

    /** 是否延迟到第一次可见时再加载数据 */
    protected boolean isLazyLoad() {
        return false;
    }

    /** Same as {@link #isLazyLoad()}. */
    protected boolean isLazyLoadEnabled() {
        return false;
    }

    // ---------------------------------------------------------------- 可见性

    /** 第一次对用户可见 */
    protected void onFirstVisible() {
    }

    /** Same as {@link #onFirstVisible()}. */
    protected void onFirstUserVisible() {
    }

    /** 再次对用户可见 */
    protected void onVisible() {
    }

    /** Same as {@link #onVisible()}. */
    protected void onUserVisible() {
    }

    /** 对用户不可见 */
    protected void onInvisible() {
    }

    /** Same as {@link #onInvisible()}. */
    protected void onUserInvisible() {
    }

    // ---------------------------------------------------------------- 加载视图目标

    /** 加载/空数据提示所覆盖的视图；都为null时使用整个Fragment视图 */
    protected View getLoadingView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getLoadingTargetView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getLoadingTarget() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getContentView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getEmptyView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View createHeaderView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View createTitleView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getCustomTitleView() {
        return null;
    }

    // ---------------------------------------------------------------- 其他开关

    /** 是否注册EventBus；声明了public的@Subscribe方法的Fragment总会注册 */
    protected boolean useEventBus() {
        return false;
    }

    /** Same as {@link #useEventBus()}. */
    protected boolean isBindEventBusHere() {
        return false;
    }

    /** Same as {@link #useEventBus()}. */
    protected boolean isRegisterEventBus() {
        return false;
    }

    /** 是否允许侧滑；返回值不起作用 */
    protected boolean isSwipeEnabled() {
        return false;
    }

    /** 是否有标题栏；Fragment没有ActionBar，返回值不起作用 */
    protected boolean hasTitleBar() {
        return false;
    }
}
