/*
 * Hosts the app's main screen: a bottom bar of five tabs whose fragments are created on first use
 * and then shown or hidden, one transaction per switch, plus overlay views and dialogs driven by
 * EventBus events. On load it selects the first tab, reports the client version and checks for
 * updates when the network is up, may send the user to login, restores the user from the Realm
 * database, and registers chat connection and message listeners on EMClient. Chat messages that
 * arrive while the chat screen is not on top start a profile lookup for the sender that ends in a
 * system notification. An update event opens a dialog whose confirm path asks for storage
 * permission, downloads the APK and installs it.
 */
package com.melrelor.android.wl.ui.home;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.request.RequestOptions;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.EMVideoMessageBody;
import com.hyphenate.util.DateUtils;
import com.hyphenate.util.NetUtils;
import com.mabeijianxi.smallvideorecord2.Log;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.databinding.HomeBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.listener.ViewClickListener;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.db.DBUser;
import com.melrelor.android.wl.model.bean.response.HomePictureResponse;
import com.melrelor.android.wl.model.bean.response.UserInfoResponse;
import com.melrelor.android.wl.model.bean.response.VersionResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.notification.NotificationHelper;
import com.melrelor.android.wl.presenter.LoginPresenter;
import com.melrelor.android.wl.retry.RetryWithDelay;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.ui.chooseidentity.ChooseIdentityActivity;
import com.melrelor.android.wl.ui.chooseidentity.supplierdetail.SupplierDetailActivity;
import com.melrelor.android.wl.ui.discover.DiscoverFragment;
import com.melrelor.android.wl.ui.discover.DiscoverWholesaleFragment;
import com.melrelor.android.wl.ui.forgetpassword.SetPasswordActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.message.MessageFragment;
import com.melrelor.android.wl.ui.mine.MineFragment;
import com.melrelor.android.wl.ui.minelimit.MyAccountActivity;
import com.melrelor.android.wl.ui.scanner.ScannerActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.ui.waybill.WaybillTabFragment;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.update.VersionPresenterImpl;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.util.FileDownloader;
import com.melrelor.android.wl.util.LogUtil;
import com.melrelor.android.wl.util.PreferenceUtil;
import com.melrelor.android.wl.util.RoundedCornersTransformation;
import com.melrelor.android.wl.util.ScreenReceiverUtil;
import com.melrelor.android.wl.util.SchedulersUtil;
import com.melrelor.android.wl.util.SinglePixelManager;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.MessageModel;
import com.melrelor.android.wl.widget.CustomDialog;

import io.realm.Realm;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Data-binding root set in initBinding. Its bottomHome include holds every tab icon and label
     * and the unread badge used below, so nothing here may run before initBinding.
     */
    private HomeBinding binding;
    /**
     * Created in initModels and handed to the base class through getViewModel.
     */
    private MessageModel homeModel;
    /**
     * Created in initModels and returned by getPresenter. initHomeView calls its upload,
     * version-check and unread-count methods straight away, so it must exist before onLoadData.
     */
    private LoginPresenter homePresenter;
    /**
     * Replaced by a fresh transaction at the start of each selectTab. hideAllFragments writes into
     * whichever transaction is current, so it may only run after beginTransaction.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Each tab fragment is created the first time its tab is selected and then kept for reuse.
     * onAttachFragment can also fill these fields from fragments the manager attaches on its own.
     */
    private HomeFragment homeFragment;
    private WaybillTabFragment waybillFragment;
    private MessageFragment messageFragment;
    private MineFragment mineFragment;
    /**
     * Tab 4 uses discoverFragment when a refresh token exists and discoverGuestFragment otherwise.
     * The two share the tag "tab_discover_normal".
     */
    private DiscoverFragment discoverFragment;
    private DiscoverWholesaleFragment discoverGuestFragment;
    /**
     * Opened and closed inside initHomeView. onDestroy closes it again only if it is still open.
     */
    private Realm realm;
    /**
     * Set to 3 by the EVENT_GO_MINE event and to 0 by a tap on the mine tab. selectTab(3) posts
     * EVENT_GO_MINE_SHARED only while this is 3, so a plain tap never triggers that follow-up.
     */
    private int pendingTab;
    /**
     * Kept so that MESSAGE_CLEAN and onDestroy can unregister this same instance from the chat
     * manager.
     */
    private EMMessageListener messageListener;
    /**
     * Kept so that onDestroy can remove this same instance from EMClient.
     */
    private HomeConnectionListener connectionListener;
    /**
     * Fetched in initHomeView before the message listener is registered. getTopTask needs it when
     * a message arrives.
     */
    protected ActivityManager activityManager;
    /**
     * Popup overlay inflated on event 60 and added to rootView. pictureBean supplies its image and
     * the link opened from it, and several onClick cases remove the overlay again.
     */
    private View dialogView;
    private HomePictureResponse.ResponseBean pictureBean;
    private ImageView dialogImage;
    private Button detailButton;
    private ImageView closeButton;

    /**
     * Set from a version response only when that version is newer. downloadAndInstall shows a
     * toast instead of downloading when it is empty.
     */
    private String downloadUrl;
    /**
     * Version name and version code joined with a dot. For example, name "2.1" and code 15 give
     * "2.1.15". It is uploaded and compared against the server's clientVersion.
     */
    private String appVersion;
    /**
     * downloadAndInstall sets both dialog fields to null after any attempt. A later btn_update
     * click then reaches only its null check and returns.
     */
    private CustomDialog updateDialog;
    private CustomDialog forceUpdateDialog;
    /**
     * Holds the package name, which is sent together with appVersion to checkVersion.
     */
    private String deviceInfo;

    /**
     * Created in initHomeView. It delivers screen on and off events to screenStateListener.
     */
    private ScreenReceiverUtil screenReceiver;
    private SinglePixelManager screenController;
    /**
     * Screen off starts a single-pixel activity through screenController, and screen on finishes
     * it. The user-present callback does nothing.
     */
    private ScreenReceiverUtil.ScreenStateListener screenStateListener = new ScreenReceiverUtil.ScreenStateListener() {
        @Override
        public void onScreenOn() {
            screenController.finishActivity();
        }

        @Override
        public void onScreenOff() {
            screenController.startSinglePixelActivity();
        }

        @Override
        public void onUserPresent() {
        }
    };

    /**
     * Second waybill guide overlay built by showWaybillGuide. Clicks on iv_account, iv_know,
     * iv_waybill_one or iv_waybill_two remove it.
     */
    private ImageView waybillGuideImage;
    private View waybillGuideView;

    /**
     * Root of the window's decor view, captured in initHomeView. Overlays are added to and removed
     * from it, so it must be set before event 60 or a guide click arrives.
     */
    ViewGroup rootView;


    @Override
    protected void initBinding() {
        // Inflates activity_home as the content view and keeps the generated binding for view
        // access.
        binding = (HomeBinding) DataBindingUtil.setContentView(this, R.layout.activity_home);
    }

    @Override
    protected boolean isTitleBarVisible() {
        return true;
    }

    @Override
    protected View getCustomTitleView() {
        return null;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue taggedValue) {
        switch (taggedValue.getId()) {
            case Constants.EVENT_CHECK_NEW_VERSION:
                // A version counts as newer when compareVersions against appVersion is positive.
                // An empty clientVersion skips the update entirely.
                VersionResponse.ResponseBean response = (VersionResponse.ResponseBean) taggedValue.getValue();
                String clientVersion = response.getClientVersion();
                if (!TextUtils.isEmpty(clientVersion) && VersionPresenterImpl.compareVersions(clientVersion, appVersion) > 0) {
                    downloadUrl = response.getDownloadUrl();
                    // isUpdateInstall chooses type 1, a forced update that cannot be cancelled,
                    // over type 2, an optional update with a cancel button.
                    if (response.isUpdateInstall()) {
                        showUpdateDialog(1, response);
                    } else {
                        showUpdateDialog(2, response);
                    }
                }
                break;
            case 240:
                // Event 240 finishes every activity tracked by the ActivityStack.
                ActivityStack.getInstance().finishAll();
                break;
            case Constants.MESSAGE_CLEAN:
                // Hides the badge and stops the message listener. No chat notifications follow
                // until registerMessageListener runs again.
                binding.bottomHome.tvUnreadCount.setVisibility(View.GONE);
                EMClient.getInstance().chatManager().removeMessageListener(messageListener);
                break;
            case 60:
                // Event 60 carries the popup picture. The branch inflates home_dialog and lays it
                // over the whole window.
                pictureBean = (HomePictureResponse.ResponseBean) taggedValue.getValue();
                dialogView = LayoutInflater.from(context).inflate(R.layout.home_dialog, null);
                // Consuming every touch keeps taps from reaching the tabs and fragments
                // underneath.
                dialogView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // 不让事件穿透
                        return true;
                    }
                });
                // Added to the decor root, so it also covers the title bar and the bottom tabs.
                rootView.addView(dialogView);
                dialogImage = dialogView.findViewById(R.id.iv_home_dialog);
                detailButton = dialogView.findViewById(R.id.btn_detail);
                closeButton = dialogView.findViewById(R.id.iv_close);
                // The image, detail button and close icon all route to this activity's onClick,
                // which opens the link or removes the overlay.
                dialogImage.setOnClickListener(this);
                detailButton.setOnClickListener(this);
                closeButton.setOnClickListener(this);
                // Glide centre-crops without animation and rounds the corners through
                // RoundedCornersTransformation with the value 7.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .dontAnimate()
                        .transform(new RoundedCornersTransformation(context, 7));
                com.bumptech.glide.Glide.with(this)
                        .load(pictureBean.getImage())
                        .apply(options)
                        .into(dialogImage);
                break;
            case Constants.MESSAGE_COUNT:
                // The value is unboxed to int, so it must be an Integer. For example, 3 shows "3"
                // on the badge, while 0 or less hides it.
                int unread = (int) taggedValue.getValue();
                if (unread > 0) {
                    binding.bottomHome.tvUnreadCount.setVisibility(View.VISIBLE);
                    binding.bottomHome.tvUnreadCount.setText(unread + "");
                } else {
                    binding.bottomHome.tvUnreadCount.setVisibility(View.GONE);
                }
                break;
            case Constants.EVENT_LOGIN_SUCCESS:
                // After a login the version string is rebuilt and uploaded again, because the
                // upload in initHomeView may have run before a user existed.
                appVersion = AppInfoUtil.getVersionName(context) + "."
                        + AppInfoUtil.getVersionCode(context);
                homePresenter.uploadClientVersion(appVersion);
                break;
            case Constants.EVENT_LOGIN_SUCCESS_NO_IDENTITY:
                openActivity(ChooseIdentityActivity.class);
                break;
            case Constants.EVENT_LOGIN_SUCCESS_NO_IMPROVE_SHOP:
                openActivity(SupplierDetailActivity.class);
                break;
            case Constants.EVENT_LOGIN_SUCCESS_SELECT_HOME:
                // The value must be an Integer tab position from 0 to 4. Any other number only
                // hides every tab and resets its colours.
                selectTab((Integer) taggedValue.getValue());
                break;
            case Constants.EVENT_SETPASSWORD:
                openActivity(SetPasswordActivity.class);
                break;
            case Constants.EVENT_GO_MINE:
                // pendingTab is set before selectTab so that the mine tab also posts
                // EVENT_GO_MINE_SHARED.
                pendingTab = 3;
                selectTab(3);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a fresh Dialog on each call. Type 1 hides the cancel button and blocks the back key
     * and outside taps. Any other type can be dismissed.
     */
    public void showUpdateDialog(int type, VersionResponse.ResponseBean responseBean) {
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.update_dialog, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Android needs requestWindowFeature before content is added, so it comes ahead of
        // setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(type != 1);
        dialog.show();

        // The buttons and text field are looked up through the dialog window because the layout
        // lives there, not in the activity's content.
        Button btn_cancel = window.findViewById(R.id.btn_cancel);
        Button btn_confirm = window.findViewById(R.id.btn_update);
        EditText et_info = window.findViewById(R.id.et_updateinfo);
        // The server's update title is shown in the et_updateinfo field.
        et_info.setText(responseBean.getUpdateTitle());

        if (type == 1) {   //强制更新
            btn_cancel.setVisibility(View.GONE);
        } else {
            btn_cancel.setVisibility(View.VISIBLE);
        }

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Confirm dismisses the dialog, then asks for WRITE_EXTERNAL_STORAGE. If granted, the
        // dialog is passed on only so downloadAndInstall gets past its null check; if denied, a
        // toast asks the user to allow it and restart.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                new com.tbruyelle.rxpermissions.RxPermissions((Activity) context)
                        .request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .subscribe(new rx.functions.Action1() {
                            @Override
                            public void call(Object o) {
                                // The raw Action1 receives an Object, which RxPermissions fills
                                // with a Boolean grant result.
                                Boolean granted = (Boolean) o;
                                if (granted) {
                                    downloadAndInstall(dialog);

                                } else {
                                    ToastUtil2.showCenter("您需要开启权限,并重启应用");
                                }
                            }
                        });

            }
        });
    }

    @Override
    protected boolean isNetworkRequired() {
        return false;
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onBundleReady(Bundle savedInstanceState) {

    }

    @Override
    protected TitleBarConfig getLoadingConfig() {
        // null for hide title bar.
        return null;
    }

    @Override
    public BasePresenter getPresenter() {
        return homePresenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return homeModel;
    }

    @Override
    public void initModels() {
        // Presenter and view model are created here, and the base class reaches them through
        // getPresenter and getViewModel.
        homePresenter = new LoginPresenter();
        homeModel = new MessageModel();
    }

    @Override
    protected void onLoadData() {
        // A null refresh token means no one is logged in, so the badge is hidden. Otherwise the
        // unread count is requested, and initHomeView requests it once more anyway.
        if (User.getInstance().getRefreshToken() == null) {
            binding.bottomHome.tvUnreadCount.setVisibility(View.GONE);
        } else {
            homePresenter.countUnreadMessages();
        }
        initHomeView();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {

        // A field is filled only while it is still null, so a fragment the manager restores after
        // recreation is reused and selectTab does not add a duplicate.
        if (null == homeFragment && fragment instanceof HomeFragment) {
            homeFragment = (HomeFragment) fragment;
        }
        if (null == waybillFragment && fragment instanceof WaybillTabFragment) {
            waybillFragment = (WaybillTabFragment) fragment;
        }
        if (null == messageFragment && fragment instanceof MessageFragment) {
            messageFragment = (MessageFragment) fragment;
        }
        if (null == discoverFragment && fragment instanceof DiscoverFragment) {
            discoverFragment = (DiscoverFragment) fragment;
        }

        if (null == mineFragment && fragment instanceof MineFragment) {
            mineFragment = (MineFragment) fragment;
        }
    }

    private void initHomeView() {
        // The first tab is shown before the rest of setup, so the screen has content even if a
        // login screen is opened afterwards.
        selectTab(0);
        activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        screenReceiver = new ScreenReceiverUtil(this);
        // The screen listener is attached only after screenController exists, because its
        // callbacks use screenController directly.
        screenController = SinglePixelManager.getInstance(HomeActivity.this);
        screenReceiver.setScreenReceiverListener(screenStateListener);
        rootView = (ViewGroup) getWindow().getDecorView().getRootView();

        // With no connection, or networking disabled, only a toast appears. Otherwise the version
        // is uploaded and an update check is requested with the package name and version.
        if (!NetworkStatus.isConnected(context) || !NetworkStatus.isEnabled(context)) {
            ToastUtil2.showCenter("糟糕，客户端出小差");
        } else {
            deviceInfo = AppInfoUtil.getPackageName(context);
            appVersion = AppInfoUtil.getVersionName(context) + "."
                    + AppInfoUtil.getVersionCode(context);
            homePresenter.uploadClientVersion(appVersion);
            homePresenter.checkVersion(deviceInfo, appVersion);
        }
        homePresenter.countUnreadMessages();

        // Both flags default to true when they are missing, so a fresh install clears the user and
        // opens LoginActivity. Each flag is checked on its own, so each true flag opens
        // LoginActivity once.
        boolean isFirst = PreferenceUtil.getBoolean(context, "IS_FIRST_LOGIN", true);
        if (isFirst) {
            User.getInstance().clear();
            openActivity(LoginActivity.class);
        }

        boolean isFirstInit = PreferenceUtil.getBoolean(context, "IS_IM_FIRST_INIT", true);
        if (isFirstInit) {
            User.getInstance().clear();
            openActivity(LoginActivity.class);
        }

        // With no token in memory, the first stored DBUser row, if any, is copied into the User
        // singleton. The Realm is closed right away because nothing later reads from it.
        realm = Realm.getDefaultInstance();
        String userId = User.getInstance().getToken();
        if (TextUtils.isEmpty(userId)) {
            DBUser dbUser = realm.where(DBUser.class).findFirst();
            if (dbUser != null) {
                User.getInstance().copyDataFromDB(dbUser);
            }
        }

        realm.close();

        // Maps each bottom-bar view to a position: home 0, order 1, service 2, discover 4 and mine
        // 3. Tapping mine clears pendingTab so the extra mine event is not posted.
        binding.bottomHome.setOnTabClickListener(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                resetTabColors();

                switch (v.getId()) {
                    case R.id.rl_home:
                        selectTab(0);
                        break;
                    case R.id.rl_order:
                        selectTab(1);
                        break;
                    case R.id.rl_service:
                        selectTab(2);
                        break;
                    case R.id.rl_discover:
                        selectTab(4);
                        break;
                    case R.id.rl_mine:
                        pendingTab = 0;
                        selectTab(3);
                        break;
                    default:
                        break;
                }
            }
        });

        // Chat listeners are registered last, after activityManager is set, which getTopTask needs
        // on each incoming message.
        connectionListener = new HomeConnectionListener();
        EMClient.getInstance().addConnectionListener(connectionListener);
        registerMessageListener();
    }

    /**
     * Reacts only to disconnects. onDisconnected hops to the UI thread because it opens activities
     * and touches the User singleton.
     */
    private class HomeConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(int error) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A removed account is only logged. Login on another device clears the user
                    // and opens LoginActivity. Any other error is logged as either server
                    // unreachable or no network, using NetUtils.
                    if (error == EMError.USER_REMOVED) {
                        // 显示帐号已经被移除
                        LogUtil.error(TAG, "显示帐号已经被移除");
                    } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                        //显示帐号在其他设备登陆
                        User.getInstance().clear();
                        // TYPE 1 tells LoginActivity why it was opened here.
                        Bundle bundle = new Bundle();
                        bundle.putInt("TYPE", 1);
                        openActivityWithBundle(LoginActivity.class, bundle);
                    } else {
                        if (NetUtils.hasNetwork(context)) {
                            //连接不到聊天服务器
                            LogUtil.error(TAG, "连接不到聊天服务器");
                        } else {
                            //当前网络不可用，请检查网络设置
                            LogUtil.error(TAG, "当前网络不可用，请检查网络设置");
                        }
                    }
                }
            });
        }
    }

    /**
     * Asks for at most one task, the most recent, and returns null when the list is null or empty.
     * Since Android 5.0, getRunningTasks reports only the caller's own tasks.
     */
    public ActivityManager.RunningTaskInfo getTopTask() {
        List<ActivityManager.RunningTaskInfo> list = activityManager.getRunningTasks(1);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /**
     * True only when the top activity's package and class name both match exactly. A null task
     * gives false.
     */
    public boolean isTopActivity(ActivityManager.RunningTaskInfo topTask, String packageName, String activityName) {
        boolean isTopActivity = false;

        if (topTask != null) {
            ComponentName topActivity = topTask.topActivity;
            if (topActivity.getPackageName().equals(packageName)
                    && topActivity.getClassName().equals(activityName)) {
                isTopActivity = true;
            }
        }

        return isTopActivity;
    }

    /**
     * Only onMessageReceived acts; the read, delivered, recalled, changed and command callbacks
     * are left empty.
     */
    private void registerMessageListener() {
        messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                // 发送通知
                if (!isTopActivity(getTopTask(), getPackageName(), ChatActivity.class.getName())) {
                    // 聊天界面不在前台时才发通知
                    for (EMMessage message : messages) {
                        // Each message, when ChatActivity is not on top, gets its own profile
                        // request and its own notification.
                        fetchSenderInfoAndNotify(message);
                    }
                }
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                // 接收到透传的命令消息
            }

            @Override
            public void onMessageRead(List<EMMessage> messages) {
                // 接收到消息被读的回执消息
            }

            @Override
            public void onMessageDelivered(List<EMMessage> message) {
                // 接收到消息送达回执
            }

            @Override
            public void onMessageRecalled(List<EMMessage> messages) {
                // 消息已经被撤回
            }

            @Override
            public void onMessageChanged(EMMessage message, Object change) {
                // 消息状态已经发生改变
            }
        };
        // The same instance is stored in messageListener so that MESSAGE_CLEAN and onDestroy can
        // remove it.
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    /**
     * Looks up the sender's account by the message's from id, runs it on the schedulers from
     * SchedulersUtil, retries through RetryWithDelay(0), and notifies with the nickname and avatar
     * on success.
     */
    private void fetchSenderInfoAndNotify(final EMMessage message) {
        rx.subscriptions.CompositeSubscription compositeSubscription = new rx.subscriptions.CompositeSubscription();

        RetrofitHelper helper = new RetrofitHelper();
        compositeSubscription.add(helper.getChatAccountInfo(message.getFrom())
                .compose(SchedulersUtil.applySchedulers())
                .retryWhen(new RetryWithDelay(0))
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onUserInfoLoaded((UserInfoResponse) o);
                    }

                    // The nickname becomes the notification title and the avatar URL becomes its
                    // image.
                    private void onUserInfoLoaded(UserInfoResponse userInfoResponse) {
                        UserInfoResponse.ResponseBean bean = userInfoResponse.getResponse();
                        String title = bean.getNickName();
                        String imageUrl = bean.getAvatar();
                        sendChatNotification(message, title, imageUrl);
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        onUserInfoError((Throwable) o);
                    }

                    // An empty error callback still counts as handled, so RxJava does not throw on
                    // a failure. That message simply gets no notification.
                    private void onUserInfoError(Throwable throwable) {

                    }
                }));
    }

    /**
     * Builds an intent that opens ChatActivity with the sender's id as "userId".
     * FLAG_ACTIVITY_SINGLE_TOP reuses ChatActivity when it is already on top of the task.
     */
    public void sendChatNotification(EMMessage message, String title, String imageUrl) {

        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", message.getFrom());
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // The notification id comes from Integer.parseInt of the current user id, so that id must
        // be a decimal int string or a NumberFormatException is thrown.
        NotificationHelper.Builder builder = new NotificationHelper.Builder(context)
                .setTitle(title)
                .setContent(getMessagePreview(message))
                .setTime(DateUtils.getTimestampString(new Date(message.getMsgTime())))
                .setImageUrl(imageUrl)
                .setIntent(intent)
                .setNotificationId(Integer.parseInt(User.getInstance().getUserId()));

        builder.build().show();
    }

    /**
     * 获取消息内容，用于通知栏预览
     */
    private String getMessagePreview(EMMessage msg) {
        // Text messages show their own text, image and video messages show a bracketed label, and
        // any other body type shows a fixed fallback string.
        String message;
        EMMessageBody body = msg.getBody();
        if (body instanceof EMTextMessageBody) {
            message = ((EMTextMessageBody) body).getMessage();
        } else if (body instanceof EMImageMessageBody) {
            message = "[图片]";
        } else if (body instanceof EMVideoMessageBody) {
            message = "[视频]";
        } else {
            message = "无法识别的消息类型";
        }

        return message;
    }

    /**
     * Returns true when it redirected to LoginActivity because no refresh token exists. Callers
     * continue only when it returns false.
     */
    private boolean checkLogin() {
        if (User.getInstance().getRefreshToken() == null) {
            openActivity(LoginActivity.class);
            return true;
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // The Realm is closed only if initHomeView left it open, and both chat listeners are
        // detached so EMClient keeps no reference to this activity.
        super.onDestroy();

        if (null != realm && !realm.isClosed()) {
            realm.close();
        }
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
    }

    /**
     * Every switch starts a new transaction, resets all tab colours, hides every existing
     * fragment, then adds the requested fragment if needed, highlights its tab and shows it. For
     * example, the first selectTab(1) hides home, adds the waybill fragment with tag "waybill" and
     * shows it.
     */
    public void selectTab(int position) {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        resetTabColors();
        hideAllFragments();

        switch (position) {
            case 0:
                if (null == homeFragment) {
                    homeFragment = new HomeFragment();
                    fragmentTransaction.add(R.id.fl_home_container, homeFragment, "home");
                }
                binding.bottomHome.ivHome.setBackgroundResource(R.drawable.tab_home_highlight);
                binding.bottomHome.tvHome.setTextColor(
                        getResources().getColor(R.color.home_bottom_tab_highlight));

                fragmentTransaction.show(homeFragment);
                break;
            case 1:
                if (null == waybillFragment) {
                    waybillFragment = new WaybillTabFragment();
                    fragmentTransaction.add(R.id.fl_home_container, waybillFragment, "waybill");
                }
                binding.bottomHome.ivOrder.setBackgroundResource(R.drawable.tab_order_highlight);
                binding.bottomHome.tvOrder.setTextColor(
                        getResources().getColor(R.color.home_bottom_tab_highlight));

                fragmentTransaction.show(waybillFragment);
                break;
            case 2:
                if (null == messageFragment) {
                    messageFragment = new MessageFragment();
                    fragmentTransaction.add(R.id.fl_home_container, messageFragment, "service");
                }
                binding.bottomHome.ivMessage.setBackgroundResource(R.drawable.tab_message_highlight);
                binding.bottomHome.tvMessage.setTextColor(
                        getResources().getColor(R.color.home_bottom_tab_highlight));

                fragmentTransaction.show(messageFragment);
                // Hiding and showing fragments does not rerun their onResume, so it is called here
                // by hand to let the message tab refresh each time it appears.
                messageFragment.onResume();
                break;
            case 3:
                if (null == mineFragment) {
                    mineFragment = new MineFragment();
                    fragmentTransaction.add(R.id.fl_home_container, mineFragment, "mine");
                }
                binding.bottomHome.ivMine.setBackgroundResource(R.drawable.tab_mine_highlight);
                binding.bottomHome.tvMine.setTextColor(
                        getResources().getColor(R.color.home_bottom_tab_highlight));

                fragmentTransaction.show(mineFragment);
                // Only a switch made by EVENT_GO_MINE, with pendingTab 3, posts
                // EVENT_GO_MINE_SHARED.
                if (pendingTab == 3) {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_GO_MINE_SHARED));
                }
                break;
            case 4:
                // A refresh token chooses the full discover fragment and posts
                // EVENT_DISCOVER_IS_SUPPLIER. Without one, the wholesale fragment is shown as the
                // guest view.
                if (User.getInstance().getRefreshToken() != null) {
                    if (null == discoverFragment) {
                        discoverFragment = new DiscoverFragment();
                        fragmentTransaction.add(R.id.fl_home_container, discoverFragment, "tab_discover_normal");
                    }
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_DISCOVER_IS_SUPPLIER));
                    binding.bottomHome.ivDiscover.setBackgroundResource(R.drawable.tab_discover_highlight);
                    binding.bottomHome.tvDiscover.setTextColor(
                            getResources().getColor(R.color.home_bottom_tab_highlight));

                    fragmentTransaction.show(discoverFragment);
                } else {
                    if (null == discoverGuestFragment) {
                        discoverGuestFragment = new DiscoverWholesaleFragment();
                        fragmentTransaction.add(R.id.fl_home_container, discoverGuestFragment, "tab_discover_normal");
                    }
                    binding.bottomHome.ivDiscover.setBackgroundResource(R.drawable.tab_discover_highlight);
                    binding.bottomHome.tvDiscover.setTextColor(
                            getResources().getColor(R.color.home_bottom_tab_highlight));

                    fragmentTransaction.show(discoverGuestFragment);
                }

                // A logged-in user who has no role is sent to ChooseIdentityActivity with
                // selectType 4, while the discover tab stays selected underneath.
                if (User.getInstance().getRefreshToken() != null && discoverFragment != null) {
                    if (!User.getInstance().isHasRole()) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("selectType", 4);
                        openActivityWithBundle(ChooseIdentityActivity.class, bundle);
                    }
                }
                break;
        }

        // commitAllowingStateLoss lets a switch made from events or results after
        // onSaveInstanceState go through without an IllegalStateException.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Sets all five tab icons and labels to their normal look so that only the tab selectTab
     * highlights stands out.
     */
    private void resetTabColors() {
        binding.bottomHome.ivMine.setBackgroundResource(R.drawable.tab_mine_normal);
        binding.bottomHome.tvMine.setTextColor(getResources().getColor(R.color.home_bottom_tab_normal));
        binding.bottomHome.ivHome.setBackgroundResource(R.drawable.tab_home_normal);
        binding.bottomHome.tvHome.setTextColor(getResources().getColor(R.color.home_bottom_tab_normal));
        binding.bottomHome.ivMessage.setBackgroundResource(R.drawable.tab_message_normal);
        binding.bottomHome.tvMessage.setTextColor(getResources().getColor(R.color.home_bottom_tab_normal));
        binding.bottomHome.ivOrder.setBackgroundResource(R.drawable.tab_order_normal);
        binding.bottomHome.tvOrder.setTextColor(getResources().getColor(R.color.home_bottom_tab_normal));
        binding.bottomHome.ivDiscover.setBackgroundResource(R.drawable.tab_discover_normal);
        binding.bottomHome.tvDiscover.setTextColor(getResources().getColor(R.color.home_bottom_tab_normal));
    }

    /**
     * Hides each fragment that exists so far, including both discover variants. It uses the
     * transaction begun in selectTab.
     */
    private void hideAllFragments() {
        if (null != waybillFragment) {
            fragmentTransaction.hide(waybillFragment);
        }
        if (null != mineFragment) {
            fragmentTransaction.hide(mineFragment);
        }
        if (null != messageFragment) {
            fragmentTransaction.hide(messageFragment);
        }
        if (null != discoverFragment) {
            fragmentTransaction.hide(discoverFragment);
        }

        if (null != discoverGuestFragment) {
            fragmentTransaction.hide(discoverGuestFragment);
        }

        if (null != homeFragment) {
            fragmentTransaction.hide(homeFragment);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case Constants.REQUEST_SCANNER:
                    String waybillNo = (String) data.getStringExtra("EXTRA_SCANNER_CODE"); // 扫描到的数据
                    if (!TextUtils.isEmpty(waybillNo)) {
                        openWaybillDetail(waybillNo);
                    } else {
                        ToastUtil2.showCenter("没有扫描到数据");
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Opens WaybillDetailActivity with the number under EXTRA_WAYBILL.
     */
    public void openWaybillDetail(String waybillNo) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_WAYBILL", waybillNo);
        openActivityWithBundle(WaybillDetailActivity.class, bundle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_account:
                // The guide is removed first. Then checkLogin either opens login or lets
                // MyAccountActivity open.
                if (waybillGuideView != null) {
                    rootView.removeView(waybillGuideView);
                }
                if (!checkLogin()) {
                    openActivity(MyAccountActivity.class);
                }
                break;
            case R.id.iv_scan:
                if (dialogView != null) {
                    rootView.removeView(dialogView);
                }
                // The result comes back through onActivityResult under REQUEST_SCANNER.
                openActivityForResult(ScannerActivity.class, Constants.REQUEST_SCANNER);
                break;
            case R.id.iv_mine:
                if (dialogView != null) {
                    rootView.removeView(dialogView);
                }
                selectTab(3);
                break;
            case R.id.iv_discover:
                if (dialogView != null) {
                    rootView.removeView(dialogView);
                }
                break;
            case R.id.iv_know:
                if (dialogView != null) {
                    rootView.removeView(dialogView);
                }
                if (waybillGuideView != null) {
                    rootView.removeView(waybillGuideView);
                }
                break;
            case R.id.btn_update:
                // Both fields are tried. downloadAndInstall returns at once for a null dialog, so
                // only a set field starts the download.
                downloadAndInstall(forceUpdateDialog);
                downloadAndInstall(updateDialog);
                break;
            case R.id.btn_cancel:
                if (updateDialog != null) {
                    updateDialog.dismiss();
                }
                break;
            case R.id.iv_home_dialog:
            case R.id.btn_detail:
                // The popup's link opens in WebViewActivity as a home popup under "topBanner". The
                // overlay itself stays until it is closed.
                if (dialogView != null && !TextUtils.isEmpty(pictureBean.getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("webview_type", WebViewActivity.TYPE_HOME_POPUP);
                    bundle.putString("topBanner", pictureBean.getUrl());
                    openActivityWithBundle(WebViewActivity.class, bundle);
                }
                break;
            // Swaps the first guide for the second one built by showWaybillGuide.
            case R.id.iv_waybill_one:
                if (waybillGuideView != null) {
                    rootView.removeView(waybillGuideView);
                    showWaybillGuide();
                }
                break;
            case R.id.iv_waybill_two:
                if (waybillGuideView != null) {
                    rootView.removeView(waybillGuideView);
                }
                break;
            case R.id.iv_close:
                if (dialogView != null) {
                    rootView.removeView(dialogView);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the second guide over the whole window, swallowing touches like the popup does. Its
     * image click returns to onClick as iv_waybill_two, which removes it.
     */
    private void showWaybillGuide() {
        waybillGuideView = LayoutInflater.from(context).inflate(R.layout.guide_waybill_two, null);
        waybillGuideView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 不让事件穿透
                return true;
            }
        });
        rootView.addView(waybillGuideView);
        waybillGuideImage = waybillGuideView.findViewById(R.id.iv_waybill_two);
        waybillGuideImage.setOnClickListener(this);
    }


    /**
     * A null dialog ends the call with no download. Otherwise the dialog is dismissed, the APK is
     * downloaded when downloadUrl is set, and both dialog fields are cleared.
     */
    private void downloadAndInstall(Dialog dialog) {
        if (null != dialog) {
            dialog.dismiss();
        } else {
            return;
        }

        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtil2.showCenter("下载地址获取异常为空");
        } else {
            downloadApk(downloadUrl);
        }

        forceUpdateDialog = null;
        updateDialog = null;
    }

    private void downloadApk(String url) {
        // Installs when the download reports done, using the app package name plus ".fileProvider"
        // as the content authority. That authority must match a FileProvider declared for the app.
        // Errors are logged and shown as a toast.
        FileDownloader.getInstance().download(context, url, new FileDownloader.DownloadListener() {
            @Override
            public void onProgress(long progress, long total, boolean done, String filePath) {
                if (done) {
                    com.blankj.utilcode.util.AppUtils.installApp(filePath, com.blankj.utilcode.util.AppUtils.getAppPackageName() + ".fileProvider");
                }
            }

            @Override
            public void onError(Exception e) {
                Log.d("HomeActivity", e.getMessage());
                ToastUtil2.showCenter("下载更新失败");
            }
        });
    }
}
