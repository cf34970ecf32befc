/*
 * Shows the settings screen: the cache size with a clear option, the app version with a manual
 * update check, a link to the service protocol page, and a logout button that appears only when a
 * refresh token exists. Clicks from the layout and from the update dialogs all go to the single
 * onClick switch. A version check goes to the VersionPresenterImpl made in createPresenter. That
 * presenter answers through the VersionView callbacks, which build and show one of three
 * CustomDialogs on first use. Those dialogs' buttons come back to onClick, which dismisses them
 * and may start the download. An event-bus event with id 10 stores version info.
 */
package com.melrelor.android.wl.ui.setting;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivitySettingBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.VersionResponse;
import com.melrelor.android.wl.update.VersionContract;
import com.melrelor.android.wl.update.VersionPresenterImpl;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.mymessage.MessageSettingActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.util.CacheUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.CustomDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivityV2 extends BaseActivity2 implements View.OnClickListener, VersionContract.VersionView {

    private ActivitySettingBinding binding;


    private String versionName;
    /**
     * Filled in onEventComming when an event with id 10 arrives.
     */
    private VersionResponse.ResponseBean versionInfo;

    private String packageName;
    private String versionWithCode;

    /**
     * Typed handle on the same instance that createPresenter returns to the base class, kept so
     * onClick can call checkVersion and downloadUpdate.
     */
    private VersionPresenterImpl presenter;

    /**
     * Each of the three update dialogs is built on its first use and then reused; dismissDialogs
     * closes whichever of them exist.
     */
    CustomDialog newVersionDialog;
    private CustomDialog promptDialog;
    private CustomDialog forcedUpdateDialog;


    @Override
    protected void initContentView() {
        binding = (ActivitySettingBinding) DataBindingUtil.setContentView(this, R.layout.activity_setting);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void readBundleExtras(Bundle bundle) {

    }

    @Override
    protected void onNetworkConnected(NetworkStatus.NetStatusListener netStatusListener) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean isCustomTransition() {
        return false;
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    protected BaseActivity2.TransitionMode getTransitionMode() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue tv) {
        // Runs on the main thread. Only id 10 is handled, and its value must be a
        // VersionResponse.ResponseBean or the cast throws ClassCastException.
        switch (tv.getId()) {
            case 10:
                versionInfo = (VersionResponse.ResponseBean) tv.getValue();
                versionInfo.getClientVersion();
                break;
            default:
                break;
        }

    }

    @Override
    protected void initViews() {
        initTitleBar();

        binding.logoutButton.setOnClickListener(this);

        binding.versionLayout.setOnClickListener(this);
        binding.cleanLayout.setOnClickListener(this);
        binding.protocolLayout.setOnClickListener(this);

        binding.msgNotificationLayout.setOnClickListener(this);
        binding.msgNotificationLayout.setVisibility(View.GONE);

        // If measuring the cache throws, the error is printed and the size label keeps its layout
        // text.
        try {
            binding.loadText.setText(CacheUtil.getTotalCacheSize(context));

        } catch (Exception e) {
            e.printStackTrace();
        }

        versionName = AppInfoUtil.getVersionName(context);
        // For example, version name "1.2.0" is shown as "V1.2.0".
        binding.versionText.setText("V" + versionName);


        // A null refresh token counts as logged out, so there is nothing to log out of and the
        // button is hidden.
        if (User.getInstance().getRefreshToken() == null) {
            binding.logoutButton.setVisibility(View.GONE);
        } else {
            binding.logoutButton.setVisibility(View.VISIBLE);
        }

    }

    private void initTitleBar() {
        //设置标题栏
        binding.iosTop.tvTitle.setText("设置");
        binding.iosTop.llBack.setOnClickListener(this);
    }


    @Override
    protected ViewPresenter createPresenter() {
        // The field and the returned value are the same object, so onClick talks to the presenter
        // the base class holds.
        presenter = new VersionPresenterImpl();
        return presenter;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_logout:

                User.getInstance().clear();
                finish();
                break;

            case R.id.rl_version:   //版本更新
                // The check runs only when Wi-Fi is connected and the network is available;
                // otherwise the tap does nothing and shows no message.
                if (NetworkStatus.isWifiConnected(context) && NetworkStatus.isNetworkAvailable(context)) {
                    packageName = AppInfoUtil.getPackageName(context);
                    versionWithCode = AppInfoUtil.getVersionName(context) + "." + AppInfoUtil.getVersionCode(context);
                    presenter.checkVersion(packageName, versionWithCode);
                }
                break;
            case R.id.rl_clean:
                showCacheClearDialog();
                break;
            case R.id.rl_protocol:
                // isNetworkUnavailable shows its own toast, so this branch only has to skip the
                // navigation.
                if (!isNetworkUnavailable()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("webview_type", WebViewActivity.TYPE_SERVICE_PROTOCOL);
                    startActivityWithBundle(WebViewActivity.class, bundle);
                }
                break;
            case R.id.rl_msg_notification:
                startActivity(MessageSettingActivity.class);
                break;
            // These ids arrive from the update dialogs' buttons, registered through
            // setOnClickListener2. The cache dialog's buttons with the same ids have their own
            // listeners in showCacheClearDialog, so they do not reach this switch.
            case R.id.btn_submit:
            case R.id.btn_cancel:
                dismissDialogs();
                break;
            case R.id.btn_update:
                // Every open update dialog is dismissed before the download starts, whichever
                // dialog the update button belonged to.
                dismissDialogs();
                presenter.downloadUpdate();
                break;
            default:
                break;
        }
    }


    /**
     * Reports unavailable only when Wi-Fi is off and the general availability check also fails. In
     * that case it shows a centered toast and returns true.
     */
    private boolean isNetworkUnavailable() {
        if (!NetworkStatus.isWifiConnected(context) && !NetworkStatus.isNetworkAvailable(context)) {
            ToastUtil2.showCenter("当前网络不可用，请检查您的网络");
            return true;
        } else {
            return false;
        }
    }

    /**
     * The null checks cover dialogs that have never been built.
     */
    private void dismissDialogs() {
        if (newVersionDialog != null)
            newVersionDialog.dismiss();
        if (forcedUpdateDialog != null)
            forcedUpdateDialog.dismiss();
        if (promptDialog != null)
            promptDialog.dismiss();
    }

    private void showCacheClearDialog() {
        // A new plain Dialog is built each time this opens; it is not reused like the update
        // dialogs.
        final Dialog dialog = new Dialog(context);
        LinearLayout inflate = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_cache, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // features requested after content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button mSubmit = inflate.findViewById(R.id.btn_submit);
        Button mCancel = inflate.findViewById(R.id.btn_cancel);
        mSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // The dialog closes first, then the cache is cleared and the size label is
                // measured again. A measuring error is printed and the old text stays.
                dialog.dismiss();

                CacheUtil.clearCache(context);

                try {
                    binding.loadText.setText(CacheUtil.getTotalCacheSize(context));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        mCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 显示强制更新对话框
     */

    @Override
    public void showNewVersion(String currentVersion, String packageSize, String updateData, String updateContent) {
        // Built on the first call and shown again on later calls; only btn_update is wired, and it
        // goes to onClick.
        if (forcedUpdateDialog == null) {
            forcedUpdateDialog = new CustomDialog.Builder(context)
                    .setThemeResId(R.style.AlertDialogStyle)
                    .setWidth(R.dimen.dialog_common_width)
                    .setHeight(R.dimen.dialog_forced_height)
                    .setContentView2(R.layout.dialog_forced_update)
                    .setOnClickListener2(R.id.btn_update, this)
                    .build();
        }
        forcedUpdateDialog.show();
    }

    /**
     * 显示最新版本
     */

    @Override
    public void showLatestVersion(String currentVersion, String packageSize, String updateData, String updateContent) {

        // The four texts are set only when the dialog is first built, so a later call reshows the
        // first call's details. For example, if the first call passed "2.0", the label keeps
        // "版本：2.0".
        if (promptDialog == null) {
            promptDialog = new CustomDialog.Builder(context)
                    .setThemeResId(R.style.AlertDialogStyle)
                    .setWidth(R.dimen.dialog_prompt_width)
                    .setHeight(R.dimen.dialog_prompt_height)
                    .setContentView2(R.layout.dialog_prompt_update)
                    .setText2(R.id.tv_version, "版本：" + currentVersion)
                    .setText2(R.id.tv_pack_size, "包大小：" + packageSize)
                    .setText2(R.id.tv_update_time, "更新时间： " + updateData)
                    .setText2(R.id.tv_update_detail, updateContent)
                    .setOnClickListener2(R.id.btn_cancel, this)
                    .setOnClickListener2(R.id.btn_update, this)
                    .build();
        }
        promptDialog.show();
    }

    /**
     * 显示最新版本错误提示框
     */
    @Override
    public void showVersionError() {
        // Also built once; its submit button reaches onClick's btn_submit branch, which dismisses
        // it.
        if (newVersionDialog == null)
            newVersionDialog = new CustomDialog.Builder(context)
                    .setContentView2(R.layout.dialog_new_version)
                    .setThemeResId(R.style.UpdaDialog)
                    .setHeight(R.dimen.dialog_prompt_height)
                    .setWidth(R.dimen.dialog_prompt_width)
                    .setOnClickListener2(R.id.btn_submit, this)
                    .build();

        newVersionDialog.show();
    }
}
