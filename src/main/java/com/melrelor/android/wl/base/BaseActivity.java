package com.melrelor.android.wl.base;

import static com.melrelor.android.wl.base.LoadingHelper.firstNonNull;

import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.netstatus.NetStateListener;
import com.melrelor.android.wl.netstatus.NetStateReceiver;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.netstatus.NetworkUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Activity基类（数据绑定 + BindingPresenter）
 * <p>
 * The screens were written against several versions of this class, so most hooks exist under
 * several names; the base calls every name of a hook at the same point. onCreate runs, in order:
 * <ol>
 * <li>window flags (isFullScreen/useFullScreen, isTranslucentStatus/isStatusBarTranslucent), then
 * the screen is pushed onto {@link ActivityStack};</li>
 * <li>the extras hooks (readArguments ...) with the intent extras, only when there are extras;</li>
 * <li>EventBus registration, when an event bus hook returns true or the screen declares a public
 * {@code @Subscribe} method;</li>
 * <li>the layout hooks (initBinding, bindLayout ...), which call DataBindingUtil.setContentView,
 * then setStatusBar and the title bar config;</li>
 * <li>the model hooks (initModels, initPresenters ...), then every presenter returned by a
 * presenter getter is attached: a {@link BindingPresenter} to the first model returned by a model
 * getter, a {@link ViewPresenter} to this activity; then initData, and presenters created there
 * are attached too;</li>
 * <li>the view hooks (initViews, initView, initListeners ...), then onDataReady, onFirstLoad and
 * onLoadData;</li>
 * <li>the network listener: every connectivity broadcast calls the status hooks (onNetStatusChanged
 * ...), then onNetworkConnected / onNetReconnected or onNetworkDisconnected.</li>
 * </ol>
 * onDestroy undoes them in reverse: network listener, presenters, EventBus, stack.
 */
public abstract class BaseActivity extends AppCompatActivity implements LoadingView {

    /**
     * 日志标签：子类的简单类名
     */
    protected final String TAG = getClass().getSimpleName();

    /**
     * 上下文（即本Activity）
     */
    protected Context context;

    /**
     * 屏幕宽度（像素），整屏滑动的距离
     */
    protected int slideDistance;

    /**
     * 网络状态监听
     */
    private NetStateListener netStateListener;
    private boolean networkLost;
    private boolean networkErrorShown;

    private boolean eventBusRegistered;

    /**
     * createPresenter is called once; its result is kept here.
     */
    private BindingPresenter createdPresenter;
    private final List<Object> attachedPresenters = new ArrayList<>();

    private LoadingHelper loadingHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        slideDistance = getResources().getDisplayMetrics().widthPixels;
        applyWindowFlags();
        ActivityStack.getInstance().push(this);

        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras != null) {
            readArguments(extras);
            readIntentData(extras);
            getIntentData(extras);
            readExtras(extras);
            getBundleExtras(extras);
            onBundleReady(extras);
            onReadExtras(extras);
            initExtras(extras);
            initState(extras);
            onPrepare(extras);
            readSavedState(extras);
            parseIntent(extras);
            initData(extras);
        }

        if (isEventBusEnabled() || isBindEventBus() || needEventBus() || useEventBus()
                || isEventRegistered() || EventBusHelper.hasSubscriberMethod(this, BaseActivity.class)) {
            EventBus.getDefault().register(this);
            eventBusRegistered = true;
        }

        initBinding();
        bindLayout();
        initContentView();
        bindView();
        inflateBinding();
        inflateLayout();
        initViewBinding();
        setStatusBar();
        applyTitleBar();

        createdPresenter = createPresenter();
        initModels();
        initModel();
        initViewModel();
        initMvp();
        initPresenters();
        initPresenter();
        createPresenters();
        initComponents();
        initRecycler();
        attachPresenters();
        initData();
        attachPresenters();

        initView();
        initViews();
        setupViews();
        initWidgets();
        initListener();
        initListeners();
        setListeners();
        setupListeners();
        bindClickListeners();
        initEvent();
        onDataReady();
        onFirstLoad();
        onLoadData();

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
    protected void onDestroy() {
        NetStateReceiver.removeListener(netStateListener);
        for (Object presenter : attachedPresenters) {
            if (presenter instanceof BindingPresenter) {
                ((BindingPresenter) presenter).detachView();
            } else {
                ((ViewPresenter) presenter).detachView();
            }
        }
        attachedPresenters.clear();
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this);
            eventBusRegistered = false;
        }
        ActivityStack.getInstance().remove(this);
        super.onDestroy();
    }

    private void applyWindowFlags() {
        if (isFullScreen() || useFullScreen()) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if ((isTranslucentStatus() || isStatusBarTranslucent())
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * With a title bar flag on and a config given, the config's title goes to the support action
     * bar.
     */
    private void applyTitleBar() {
        boolean enabled = hasTitleBar() || isTitleBarVisible() || isTitleBarEnabled()
                || isTitleBarShown() || hasToolbar() || isToolbarEnabled() || isToolbarVisible();
        TitleBarConfig config = firstNonNull(getTitleBarConfig(), getTitleConfig(), getToolbarConfig(),
                getActionBarConfig(), getTitleBar(), createToolbarConfig(), createState(),
                getLoadingConfig(), getStatusView(), getNetStatusView(), getEmptyConfig(),
                createStatusListener());
        ActionBar actionBar = getSupportActionBar();
        if (enabled && config != null && actionBar != null) {
            actionBar.setTitle(config.getTitle());
        }
    }

    /**
     * Attaches each presenter not attached yet: a BindingPresenter to the first model, a
     * ViewPresenter to this activity.
     */
    @SuppressWarnings("unchecked")
    private void attachPresenters() {
        BaseObservable model = firstNonNull(asObservable(getViewModel()), asObservable(getModel()),
                getDataPresenter(), getUserPresenter(), getAdapterModel(), getSearchPresenter(),
                getGoodsModel(), createLoader(), asObservable(getPresenter()));
        Object[] presenters = {getPresenter(), getModel(), getBindingPresenter(), getDataSource(),
                getUploadPresenter(), getRealmHelper(), createdPresenter};
        for (Object presenter : presenters) {
            if (presenter == null || containsInstance(attachedPresenters, presenter)) {
                continue;
            }
            if (presenter instanceof BindingPresenter) {
                ((BindingPresenter) presenter).attachView(model);
                attachedPresenters.add(presenter);
            } else if (presenter instanceof ViewPresenter) {
                ((ViewPresenter) presenter).attachView(this);
                attachedPresenters.add(presenter);
            }
        }
    }

    private void dispatchNetworkConnected(NetworkStatus.NetType type) {
        boolean reconnected = networkLost;
        networkLost = false;
        if (networkErrorShown) {
            toggleNetworkError(false, null);
        }
        dispatchNetworkStatus(type);
        onNetworkConnected(type);
        if (reconnected) {
            onNetReconnected();
        }
    }

    private void dispatchNetworkDisconnected() {
        networkLost = true;
        dispatchNetworkStatus(NetworkStatus.NetType.NONE);
        onNetworkDisconnected();
        if (isNetworkTipEnabled() || needsNetworkCheck() || needNetStatus() || isNetworkRequired()
                || isNetworkMonitored()) {
            toggleNetworkError(true, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNetworkRetry();
                    onRetry();
                    onNetRetry();
                    onReloadData();
                }
            });
        }
    }

    private void dispatchNetworkStatus(NetworkStatus.NetType type) {
        onNetStatusChanged(type);
        onNetworkStatusChanged(type);
        onNetworkStateChanged(type);
        onNetworkChanged(type);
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
     * Same as {@link #openActivity(Class, Bundle)}.
     */
    protected void startActivity(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * Same as {@link #openActivity(Class, Bundle)}.
     */
    protected void openActivityWithBundle(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * Same as {@link #openActivity(Class, Bundle)}.
     */
    protected void openActivityWithExtras(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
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
    protected void navigateTo(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * Same as {@link #openActivity(Class)}.
     */
    protected void readyGo(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * Same as {@link #openActivity(Class, Bundle)}.
     */
    protected void readyGo(Class<?> cls, Bundle bundle) {
        openActivity(cls, bundle);
    }

    /**
     * 打开一个Activity并等待结果
     */
    protected void startActivityForResult(Class<?> cls, int requestCode) {
        readyGoForResult(cls, requestCode, null);
    }

    /**
     * Same as {@link #startActivityForResult(Class, int)}.
     */
    protected void openActivityForResult(Class<?> cls, int requestCode) {
        readyGoForResult(cls, requestCode, null);
    }

    /**
     * Same as {@link #startActivityForResult(Class, int)}.
     */
    protected void readyGoForResult(Class<?> cls, int requestCode) {
        readyGoForResult(cls, requestCode, null);
    }

    /**
     * 带参数打开一个Activity并等待结果；bundle为null时不带参数
     */
    protected void readyGoForResult(Class<?> cls, int requestCode, Bundle bundle) {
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
     * Same as {@link #setLoadingState(boolean, String)}.
     */
    protected void showLoading(boolean isLoading, String message) {
        setLoadingState(isLoading, message);
    }

    /**
     * 显示或隐藏无网络提示；点击提示时调用listener
     */
    protected void toggleNetworkError(boolean show, View.OnClickListener listener) {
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
                    getTargetView(), getEmptyView(), getRootView(), getTopView(), getHeaderView(),
                    getBindingRoot(), getCustomTitleView(), getTitleBarView(), createTitleView());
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

    private static BaseObservable asObservable(Object value) {
        return value instanceof BaseObservable ? (BaseObservable) value : null;
    }

    private static boolean containsInstance(List<Object> list, Object value) {
        for (Object item : list) {
            if (item == value) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- 参数（intent extras）

    /** 读取intent参数；只在有参数时调用 */
    protected void readArguments(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void readIntentData(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void getIntentData(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void readExtras(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void getBundleExtras(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void onBundleReady(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void onReadExtras(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void initExtras(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void initState(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void onPrepare(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void readSavedState(Bundle extras) {
    }

    /** Same as {@link #readArguments(Bundle)}. */
    protected void parseIntent(Bundle extras) {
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
    protected void initContentView() {
    }

    /** Same as {@link #initBinding()}. */
    protected void bindView() {
    }

    /** Same as {@link #initBinding()}. */
    protected void inflateBinding() {
    }

    /** Same as {@link #initBinding()}. */
    protected void inflateLayout() {
    }

    /** Same as {@link #initBinding()}. */
    protected void initViewBinding() {
    }

    /** 布局设置之后调用，可设置状态栏 */
    protected void setStatusBar() {
    }

    // ---------------------------------------------------------------- Presenter与Model

    /** 创建Presenter；只调用一次 */
    protected BindingPresenter createPresenter() {
        return null;
    }

    /** 当前页面的Presenter，或（少数页面）其Model */
    public Object getPresenter() {
        return null;
    }

    /** 当前页面的Model，或（少数页面）其Presenter */
    public Object getModel() {
        return null;
    }

    /** Presenter getter; see {@link #getPresenter()}. */
    public BindingPresenter getBindingPresenter() {
        return null;
    }

    /** Presenter getter; see {@link #getPresenter()}. */
    public BindingPresenter getDataSource() {
        return null;
    }

    /** Presenter getter; see {@link #getPresenter()}. */
    public BindingPresenter getUploadPresenter() {
        return null;
    }

    /** Presenter getter; see {@link #getPresenter()}. */
    public BindingPresenter getRealmHelper() {
        return null;
    }

    /** 当前页面的ViewModel，BindingPresenter绑定到它 */
    public BaseObservable getViewModel() {
        return null;
    }

    /** Model getter; see {@link #getViewModel()}. */
    public BaseObservable getDataPresenter() {
        return null;
    }

    /** Model getter; see {@link #getViewModel()}. */
    public BaseObservable getUserPresenter() {
        return null;
    }

    /** Model getter; see {@link #getViewModel()}. */
    public BaseObservable getAdapterModel() {
        return null;
    }

    /** Model getter; see {@link #getViewModel()}. */
    public BaseObservable getSearchPresenter() {
        return null;
    }

    /** Model getter; see {@link #getViewModel()}. */
    public BaseObservable getGoodsModel() {
        return null;
    }

    /** Model getter; see {@link #getViewModel()}. */
    public BaseObservable createLoader() {
        return null;
    }

    /** 创建Presenter和Model；在布局之后、绑定Presenter之前调用 */
    public void initModels() {
    }

    /** Same as {@link #initModels()}. */
    public void initModel() {
    }

    /** Same as {@link #initModels()}. */
    public void initViewModel() {
    }

    /** Same as {@link #initModels()}. */
    public void initMvp() {
    }

    /** Same as {@link #initModels()}. */
    public void initPresenters() {
    }

    /** Same as {@link #initModels()}. */
    protected void initPresenter() {
    }

    /** Same as {@link #initModels()}. */
    public void createPresenters() {
    }

    /** Same as {@link #initModels()}. */
    public void initComponents() {
    }

    /** Same as {@link #initModels()}. */
    public void initRecycler() {
    }

    /** 初始化数据；在Presenter绑定之后调用，这里创建的Presenter随后也会绑定 */
    protected void initData() {
    }

    // ---------------------------------------------------------------- 视图

    /** 初始化视图；在initData之后调用 */
    protected void initViews() {
    }

    /** Same as {@link #initViews()}; runs first of the view hooks. */
    protected void initView() {
    }

    /** Same as {@link #initViews()}. */
    protected void setupViews() {
    }

    /** Same as {@link #initViews()}; runs after initView. */
    protected void initWidgets() {
    }

    /** 设置监听；在initViews之后调用 */
    protected void initListeners() {
    }

    /** Same as {@link #initListeners()}. */
    protected void initListener() {
    }

    /** Same as {@link #initListeners()}. */
    protected void setListeners() {
    }

    /** Same as {@link #initListeners()}. */
    protected void setupListeners() {
    }

    /** Same as {@link #initListeners()}. */
    protected void bindClickListeners() {
    }

    /** Same as {@link #initListeners()}. */
    protected void initEvent() {
    }

    /** 视图和监听就绪后调用，可开始加载数据 */
    protected void onDataReady() {
    }

    /** Same as {@link #onDataReady()}. */
    protected void onFirstLoad() {
    }

    /** Same as {@link #onDataReady()}. */
    protected void onLoadData() {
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
    protected View getTargetView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getEmptyView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getRootView() {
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
    protected View getBindingRoot() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getCustomTitleView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View getTitleBarView() {
        return null;
    }

    /** Same as {@link #getLoadingView()}. */
    protected View createTitleView() {
        return null;
    }

    // ---------------------------------------------------------------- 标题栏

    /** 是否使用标题栏配置 */
    protected boolean hasTitleBar() {
        return false;
    }

    /** Same as {@link #hasTitleBar()}. */
    protected boolean isTitleBarVisible() {
        return false;
    }

    /** Same as {@link #hasTitleBar()}. */
    protected boolean isTitleBarEnabled() {
        return false;
    }

    /** Same as {@link #hasTitleBar()}. */
    protected boolean isTitleBarShown() {
        return false;
    }

    /** Same as {@link #hasTitleBar()}. */
    protected boolean hasToolbar() {
        return false;
    }

    /** Same as {@link #hasTitleBar()}. */
    protected boolean isToolbarEnabled() {
        return false;
    }

    /** Same as {@link #hasTitleBar()}. */
    protected boolean isToolbarVisible() {
        return false;
    }

    /** 标题栏配置 */
    protected TitleBarConfig getTitleBarConfig() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig getTitleConfig() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig getToolbarConfig() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig getActionBarConfig() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig getTitleBar() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig createToolbarConfig() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig createState() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig getLoadingConfig() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig getStatusView() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig getNetStatusView() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig getEmptyConfig() {
        return null;
    }

    /** Same as {@link #getTitleBarConfig()}. */
    protected TitleBarConfig createStatusListener() {
        return null;
    }

    // ---------------------------------------------------------------- 窗口

    /** 是否全屏 */
    protected boolean isFullScreen() {
        return false;
    }

    /** Same as {@link #isFullScreen()}. */
    protected boolean useFullScreen() {
        return false;
    }

    /** 是否使用透明状态栏 */
    protected boolean isTranslucentStatus() {
        return false;
    }

    /** Same as {@link #isTranslucentStatus()}. */
    protected boolean isStatusBarTranslucent() {
        return false;
    }

    /** 是否启用状态栏着色；这里没有状态栏着色，返回值不起作用 */
    protected boolean isStatusBarEnabled() {
        return false;
    }

    /** 是否允许侧滑返回；这里没有侧滑返回，返回值不起作用 */
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    /** Same as {@link #isSwipeBackEnabled()}. */
    protected boolean isSwipeEnabled() {
        return false;
    }

    /** Same as {@link #isSwipeBackEnabled()}. */
    protected boolean enableEdgeSwipe() {
        return false;
    }

    /** 是否延迟加载；Activity不做延迟加载，返回值不起作用 */
    protected boolean isLazyLoad() {
        return false;
    }

    /** 是否启用加载提示；返回值不起作用，加载提示总是可用 */
    protected boolean isLoadingEnabled() {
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

    /** Same as {@link #isEventBusEnabled()}. */
    protected boolean needEventBus() {
        return false;
    }

    /** Same as {@link #isEventBusEnabled()}. */
    protected boolean useEventBus() {
        return false;
    }

    /** Same as {@link #isEventBusEnabled()}. */
    protected boolean isEventRegistered() {
        return false;
    }

    /**
     * EventBus事件；子类重写时加上public和@Subscribe才能收到事件
     */
    protected void onEventComming(TaggedValue event) {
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
    protected void onNetworkChanged(NetworkUtils.NetworkStatusEvent status) {
    }

    /** 网络已连接 */
    protected void onNetworkConnected(NetworkStatus.NetStatusListener type) {
    }

    /** 断网之后又连接上 */
    protected void onNetReconnected() {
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
    protected boolean isNetworkMonitored() {
        return false;
    }

    /** 点击无网络提示时调用 */
    protected void onNetworkRetry() {
    }

    /** Same as {@link #onNetworkRetry()}. */
    protected void onRetry() {
    }

    /** Same as {@link #onNetworkRetry()}. */
    protected void onNetRetry() {
    }

    /** Same as {@link #onNetworkRetry()}. */
    protected void onReloadData() {
    }

    /**
     * 标题栏配置
     */
    public static class TitleBarConfig {

        private final CharSequence title;

        public TitleBarConfig(CharSequence title) {
            this.title = title;
        }

        public CharSequence getTitle() {
            return title;
        }
    }
}
