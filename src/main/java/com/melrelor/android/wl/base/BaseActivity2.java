package com.melrelor.android.wl.base;

import static com.melrelor.android.wl.base.LoadingHelper.firstNonNull;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.netstatus.NetStateListener;
import com.melrelor.android.wl.netstatus.NetStateReceiver;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.netstatus.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：Activity基类（ViewPresenter）
 * <p>
 * Most hooks exist under several names; the base calls every name of a hook at the same point.
 * onCreate runs, in order:
 * <ol>
 * <li>the enter transition (isCustomTransition / getTransitionMode) and window flags, then the
 * screen is pushed onto {@link ActivityStack};</li>
 * <li>the extras hooks (readArguments ...) with the intent extras, only when there are extras;</li>
 * <li>EventBus registration, when an event bus hook returns true or the screen declares a public
 * {@code @Subscribe} method;</li>
 * <li>the layout hooks (initBinding, bindLayout ...), which call DataBindingUtil.setContentView;
 * onBindFailed when none of them set a content view; then the action bar config;</li>
 * <li>createPresenter, once; the presenter is attached to this activity;</li>
 * <li>the view hooks (initView, initViews, initData ...), then onDataReady, onPageReady,
 * onViewCreated and onFirstLoad;</li>
 * <li>the network listener: every connectivity broadcast calls the status hooks (onNetStatusChanged
 * ...), then onNetworkConnected / onNetworkRestored or onNetworkDisconnected.</li>
 * </ol>
 * onDestroy undoes them in reverse; finish plays the exit transition.
 */
public abstract class BaseActivity2 extends AppCompatActivity implements LoadingView {

    /**
     * 日志标签：子类的简单类名
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * 上下文（即本Activity）
     */
    protected Context context;

    private NetStateListener netStateListener;
    private boolean networkLost;
    private boolean networkErrorShown;

    private boolean eventBusRegistered;

    private ViewPresenter presenter;

    private LoadingHelper loadingHelper;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        applyTransition(true);
        super.onCreate(savedInstanceState);
        context = this;
        applyWindowFlags();
        ActivityStack.getInstance().push(this);

        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras != null) {
            readArguments(extras);
            readIntentData(extras);
            readBundleExtras(extras);
            readExtras(extras);
            getBundleExtras(extras);
            readSavedState(extras);
            onBundleReady(extras);
            readSelectType(extras);
            onReadExtras(extras);
            initData(extras);
        }

        if (isEventBusEnabled() || isBindEventBus()
                || EventBusHelper.hasSubscriberMethod(this, BaseActivity2.class)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }

        initBinding();
        bindLayout();
        bindContentView();
        initContentView();
        initViewBinding();
        ViewGroup content = findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            onBindFailed();
        }
        applyActionBar();

        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }

        initView();
        initViews();
        initViewsAndEvents();
        initData();
        setupListeners();
        initListeners();
        onDataReady();
        onPageReady();
        onViewCreated();
        onFirstLoad();
        onLoadData();
        loadSplash();

        netStateListener = new NetStateListener() {
            @Override
            public void onConnected(NetworkStatus.NetType type) {
                dispatchNetworkConnected(type);
            }

            @Override
            public void onDisconnected() {
                dispatchNetworkDisconnected();
            }
        };
        NetworkUtils.registerNetStateReceiver(this);
        NetStateReceiver.addListener(netStateListener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        onResumeExtra();
    }

    @Override
    protected void onDestroy() {
        NetStateReceiver.removeListener(netStateListener);
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        applyTransition(false);
    }

    private void applyTransition(boolean enter) {
        TransitionMode mode = isCustomTransition() ? getTransitionMode() : null;
        if (mode == TransitionMode.SLIDE) {
            overridePendingTransition(enter ? android.R.anim.slide_in_left : 0,
                    enter ? 0 : android.R.anim.slide_out_right);
        } else if (mode == TransitionMode.FADE) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void applyWindowFlags() {
        if (useFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (isTranslucentStatus() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * With a toolbar flag on and a config given, the config's title goes to the support action
     * bar.
     */
    private void applyActionBar() {
        boolean enabled = hasToolbar() || hasTitleBar() || usesToolbar() || useTitleBar()
                || isTitleBarVisible() || isTitleBarShown() || isToolbarEnabled() || isHeaderVisible()
                || useActionBarConfig() || hasBackButton();
        ActionBarConfig config = firstNonNull(getActionBarConfig(), getToolbarConfig(), createState(),
                getNetStatusConfig(), getNetStatusView(), getStatusView(), createStatusListener(),
                createConfig(), createErrorView(), getLoadingConfig(), createActionListener(),
                createNetListener());
        ActionBar actionBar = getSupportActionBar();
        if (enabled && config != null && actionBar != null) {
            actionBar.setTitle(config.getTitle());
        }
    }

    private void dispatchNetworkConnected(NetworkStatus.NetType type) {
        boolean restored = networkLost;
        networkLost = false;
        if (networkErrorShown) {
            toggleNetworkError(false, null);
        }
        dispatchNetworkStatus(type);
        onNetworkConnected(type);
        if (restored) {
            onNetworkRestored();
            onNetworkReconnected();
        }
    }

    private void dispatchNetworkDisconnected() {
        networkLost = true;
        dispatchNetworkStatus(NetworkStatus.NetType.NONE);
        onNetworkDisconnected();
        if (isNetworkTipEnabled() || needsNetworkCheck() || needNetStatus() || isNetworkRequired()
                || isNetAware() || isNetworkWatchEnabled()) {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNetworkRetry();
                    onRetry();
                }
            });
        }
    }

    private void dispatchNetworkStatus(NetworkStatus.NetType type) {
        onNetStatusChanged(type);
        onNetworkStatusChanged(type);
        onNetworkStateChanged(type);
        onNetworkChanged(type);
        setNetStatusListener(type);
    }

    // ---------------------------------------------------------------- 页面跳转与提示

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
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Same as {@link #openActivity(Class)}.
     */
    protected void startActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * Same as {@link #openActivity(Class)}.
     */
    protected void openPage(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * Same as {@link #openActivity(Class, Bundle)}.
     */
    protected void openPage(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * Same as {@link #openActivity(Class)}.
     */
    protected void navigateTo(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * Same as {@link #openActivity(Class, Bundle)}.
     */
    protected void startActivityWithBundle(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * Same as {@link #openActivity(Class, Bundle)}.
     */
    protected void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * 带参数打开一个Activity并等待结果；bundle为null时不带参数
     */
    protected void startForResult(Class<?> cls, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * 显示一个短Toast
     */
    protected void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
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
        LoadingHelper helper = getLoadingHelper();
        if (helper == null) {
            return;
        }
        if (isLoading) {
            helper.showMessage(message != null ? message : getString(R.string.common_error_msg),
                    onRetryClickListener);
        } else {
            helper.restore();
        }
    }

    /**
     * 显示或隐藏无网络提示；点击提示时调用listener
     */
    private void toggleNetworkError(boolean show, View.OnClickListener listener) {
        networkErrorShown = show;
        setLoadingStateWithRetry(show, getString(R.string.common_no_network_msg), listener);
    }

    /**
     * The loading target is the first view a target hook returns, read on first use, or else the
     * root of the content view.
     */
    private LoadingHelper getLoadingHelper() {
        if (loadingHelper == null) {
            View target = firstNonNull(getLoadingView(), getLoadingTargetView(), getContentView(),
                    getEmptyView(), getTargetView(), getTopView(), getHeaderView(), createLoadingView(),
                    createContentView(), createToolbar(), getCustomTitleView(), getTitleView());
            if (target == null) {
                ViewGroup content = findViewById(android.R.id.content);
                target = content == null ? null : content.getChildAt(0);
            }
            if (target != null) {
                loadingHelper = new LoadingHelper(target);
            }
        }
        return loadingHelper;
    }

    // ---------------------------------------------------------------- 参数（intent extras）

    /** 读取intent参数；只在有参数时调用 */
    protected void readArguments(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void readIntentData(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void readBundleExtras(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void readExtras(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void getBundleExtras(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void readSavedState(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void onBundleReady(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void readSelectType(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void onReadExtras(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void initData(Bundle extras) {
    }

    // ---------------------------------------------------------------- 布局

    /** 设置布局，通常调用DataBindingUtil.setContentView */
    protected void initBinding() {
    }

    /** Same as {@link #initBinding()}. */
    protected void bindLayout() {
    }

    /** Same as {@link #initBinding()}. */
    protected void bindContentView() {
    }

    /** Same as {@link #initBinding()}. */
    protected void initContentView() {
    }

    /** Same as {@link #initBinding()}. */
    protected void initViewBinding() {
    }

    /** 布局钩子都没有设置内容视图时调用 */
    protected void onBindFailed() {
    }

    // ---------------------------------------------------------------- Presenter

    /** 创建Presenter；只调用一次，随后绑定到本Activity，onDestroy时解绑 */
    protected ViewPresenter createPresenter() {
        return null;
    }

    // ---------------------------------------------------------------- 视图

    /** 初始化视图；在Presenter绑定之后调用 */
    protected void initViews() {
    }

    /** Same as {@link #initViews()}; runs first of the view hooks. */
    protected void initView() {
    }

    /** Same as {@link #initViews()}. */
    protected void initViewsAndEvents() {
    }

    /** Same as {@link #initViews()}; runs after initViews. */
    protected void initData() {
    }

    /** 设置监听；在initViews之后调用 */
    protected void setupListeners() {
    }

    /** Same as {@link #setupListeners()}. */
    protected void initListeners() {
    }

    /** 视图和监听就绪后调用，可开始加载数据 */
    protected void onDataReady() {
    }

    /** Same as {@link #onDataReady()}. */
    protected void onPageReady() {
    }

    /** Same as {@link #onDataReady()}. */
    protected void onViewCreated() {
    }

    /** Same as {@link #onDataReady()}. */
    protected void onFirstLoad() {
    }

    /** Same as {@link #onDataReady()}. */
    protected void onLoadData() {
    }

    /** Same as {@link #onDataReady()}. */
    protected void loadSplash() {
    }

    /** 每次onResume时调用 */
    protected void onResumeExtra() {
    }

    // ---------------------------------------------------------------- 加载视图目标

    /** 加载/错误提示所覆盖的视图；都为null时使用整个内容视图 */
    protected View getLoadingView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getLoadingTargetView() {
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
    protected View getTargetView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getTopView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getHeaderView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View createLoadingView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View createContentView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View createToolbar() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getCustomTitleView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getTitleView() {
        return null;
    }

    // ---------------------------------------------------------------- 标题栏

    /** 是否使用ActionBar配置 */
    protected boolean hasToolbar() {
        return false;
    }

    /** Same as {@link #hasToolbar()}. */
    protected boolean hasTitleBar() {
        return false;
    }

    /** Same as {@link #hasToolbar()}. */
    protected boolean usesToolbar() {
        return false;
    }

    /** Same as {@link #hasToolbar()}. */
    protected boolean useTitleBar() {
        return false;
    }

    /** Same as {@link #hasToolbar()}. */
    protected boolean isTitleBarVisible() {
        return false;
    }

    /** Same as {@link #hasToolbar()}. */
    protected boolean isTitleBarShown() {
        return false;
    }

    /** Same as {@link #hasToolbar()}. */
    protected boolean isToolbarEnabled() {
        return false;
    }

    /** Same as {@link #hasToolbar()}. */
    protected boolean isHeaderVisible() {
        return false;
    }

    /** Same as {@link #hasToolbar()}. */
    protected boolean useActionBarConfig() {
        return false;
    }

    /** Same as {@link #hasToolbar()}. */
    protected boolean hasBackButton() {
        return false;
    }

    /** 是否有菜单；这里没有菜单，返回值不起作用 */
    protected boolean hasMenu() {
        return false;
    }

    /** ActionBar配置 */
    protected ActionBarConfig getActionBarConfig() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig getToolbarConfig() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig createState() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig getNetStatusConfig() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig getNetStatusView() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig getStatusView() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig createStatusListener() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig createConfig() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig createErrorView() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig getLoadingConfig() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig createActionListener() {
        return null;
    }

    /** Same as {@link #getActionBarConfig()}. */
    protected ActionBarConfig createNetListener() {
        return null;
    }

    // ---------------------------------------------------------------- 窗口与转场

    /** 是否使用自定义转场 */
    protected boolean isCustomTransition() {
        return false;
    }

    /** 自定义转场方式；isCustomTransition为true时使用，null为默认转场 */
    protected TransitionMode getTransitionMode() {
        return null;
    }

    /** 是否全屏 */
    protected boolean useFullScreen() {
        return false;
    }

    /** 是否使用透明状态栏 */
    protected boolean isTranslucentStatus() {
        return false;
    }

    /** 是否启用状态栏着色；这里没有状态栏着色，返回值不起作用 */
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /** 是否允许侧滑返回；这里没有侧滑返回，返回值不起作用 */
    protected boolean isSwipeEnabled() {
        return false;
    }

    /** 是否启用加载提示；返回值不起作用，加载提示总是可用 */
    protected boolean isLoadingEnabled() {
        return false;
    }

    /** 是否需要刷新；返回值不起作用 */
    protected boolean needsRefresh() {
        return false;
    }

    // ---------------------------------------------------------------- EventBus

    /** 是否注册EventBus；声明了public的@Subscribe方法的页面总会注册 */
    protected boolean isEventBusEnabled() {
        return false;
    }

    /** Same as {@link #isEventBusEnabled()}. */
    protected boolean isBindEventBus() {
        return false;
    }

    // ---------------------------------------------------------------- 网络

    /** 网络状态变化，断网时为 {@link NetworkStatus.NetType#NONE} */
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener status) {
    }

    /** Same as {@link #onNetStatusChanged}. */
    protected void onNetworkStatusChanged(NetworkStatus.NetStatusListener status) {
    }

    /** Same as {@link #onNetStatusChanged}. */
    protected void onNetworkStateChanged(NetworkStatus.NetStatusListener status) {
    }

    /** Same as {@link #onNetStatusChanged}. */
    protected void onNetworkChanged(NetworkStatus.NetStatusListener status) {
    }

    /** Same as {@link #onNetStatusChanged}. */
    protected void setNetStatusListener(NetworkStatus.NetStatusListener status) {
    }

    /** 网络已连接 */
    protected void onNetworkConnected(NetworkStatus.NetStatusListener type) {
    }

    /** 断网之后又连接上 */
    protected void onNetworkRestored() {
    }

    /** Same as {@link #onNetworkRestored()}. */
    protected void onNetworkReconnected() {
    }

    /** 网络已断开 */
    protected void onNetworkDisconnected() {
    }

    /** 断网时是否显示无网络提示 */
    protected boolean isNetworkTipEnabled() {
        return false;
    }

    /** Same as {@link #isNetworkTipEnabled()}. */
    protected boolean needsNetworkCheck() {
        return false;
    }

    /** Same as {@link #isNetworkTipEnabled()}. */
    protected boolean needNetStatus() {
        return false;
    }

    /** Same as {@link #isNetworkTipEnabled()}. */
    protected boolean isNetworkRequired() {
        return false;
    }

    /** Same as {@link #isNetworkTipEnabled()}. */
    protected boolean isNetAware() {
        return false;
    }

    /** Same as {@link #isNetworkTipEnabled()}. */
    protected boolean isNetworkWatchEnabled() {
        return false;
    }

    /** 点击无网络提示时调用 */
    protected void onNetworkRetry() {
    }

    /** Same as {@link #onNetworkRetry()}. */
    protected void onRetry() {
    }

    /**
     * ActionBar配置
     */
    public static class ActionBarConfig {

        private final CharSequence title;

        public ActionBarConfig(CharSequence title) {
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }

    /**
     * 转场方式
     */
    public enum TransitionMode {
        /** 从左滑入，向右滑出 */
        SLIDE,
        /** 淡入淡出 */
        FADE
    }
}
