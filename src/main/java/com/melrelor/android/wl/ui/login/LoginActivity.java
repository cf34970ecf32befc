/*
 * Login screen with two modes on a tab layout: phone number with SMS code on tab 0, and account
 * with password on the other tab. Each mode slides into view with an animation. initData creates
 * the view model and LoginPresenter; initListener then sets up the title bar, selects tab 0 and
 * wires the clicks. setupLoginView calls the presenter, so initData must run first. Pressing login
 * asks the presenter for the phone-state permission, and the result comes back through
 * onEventComming, which runs doLogin to check the fields and call the SMS or password login; the
 * same method starts the resend countdown.
 */
package com.melrelor.android.wl.ui.login;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityLoginBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.LoginPresenter;
import com.melrelor.android.wl.ui.forgetpassword.ForgetPasswordActivity;
import com.melrelor.android.wl.ui.register.RegisterActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.util.PhoneUtils;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.MessageModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    private ActivityLoginBinding binding;
    private String phone, password, verifyCode;
    private MessageModel viewModel;
    private LoginPresenter presenter;
    private TabLayout.Tab selectedTab;
    /**
     * Seconds left on the resend countdown. The value 60 means no countdown is running, and
     * startCountdown uses that as its guard.
     */
    private int countdownSeconds = 60;
    /**
     * Cleared after the initial selectTab(0), so only later switches to the phone tab animate.
     */
    public boolean firstTabSelect = true;
    private int loginType;//登录类型，1代表被踢下线被迫登录

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    protected View getTitleBarView() {
        return null;
    }

    @Override
    protected void initExtras(Bundle extras) {
        // Read as an int, so a missing TYPE key gives 0 and the offline dialog is not shown.
        loginType = extras.getInt("TYPE");
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventComming(TaggedValue taggedValue) {
        // The permission case logs in only when the view model's message is non-empty. Case 40
        // repeats the password login using the phone and password fields as they were last stored.
        switch (taggedValue.getId()) {
            case Constants.Permission.READ_PHONE_STATE:
                if (!TextUtils.isEmpty(viewModel.getMessage()))
                    doLogin();
                break;
            case Constants.EVENT_START_COUNTDOWN:
                startCountdown();
                break;
            case 40:
                presenter.loginWithPassword(phone, password, AppInfoUtil.getDeviceId(context));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetworkStatus.NetStatusListener netType) {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BaseActivity.TitleBarConfig getTitleBarConfig() {
        return null;
    }

    @Override
    protected void initListener() {
        setupLoginView();
        // selectTab runs before the tab listener is registered on the next line, which is why it
        // calls onTabSelected itself to set the login button and the first-selection flag.
        selectTab(0);
        binding.tabLayout.addOnTabSelectedListener(this);
        binding.loginButton.setOnClickListener(this);
        binding.forgetPasswordText.setOnClickListener(this);
        binding.sendVerifyCodeText.setOnClickListener(this);
        binding.notLoginText.setOnClickListener(this);
        binding.userProtocolText.setOnClickListener(this);
        binding.smsCodeEditText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // On the phone tab the login button stays disabled until the SMS code is exactly
                // four characters long.
                binding.loginButton.setEnabled(!TextUtils.isEmpty(s) && s.length() == 4);
            }
        });
    }

    private void selectTab(int pos) {
        selectedTab = binding.tabLayout.getTabAt(pos);
        // select alone would not reach onTabSelected here, because the activity is not yet a tab
        // listener when initListener calls this.
        selectedTab.select();
        onTabSelected(selectedTab);
    }

    private void setupLoginView() {
        // Uses presenter, so initData must already have created it.
        presenter.requestPhoneStatePermission(this);
        binding.includedLayout.tvTitle.setText("登录");
        binding.includedLayout.rlBack.setOnClickListener(this);
        binding.includedLayout.tvRight.setText("注册");
        binding.includedLayout.tvRight.setVisibility(View.VISIBLE);
        binding.includedLayout.tvRight.setOnClickListener(this);
        binding.includedLayout.rlBack.setVisibility(View.GONE);
        if (loginType == 1) {
            showOfflineDialog();
        }
    }

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getDataPresenter() {
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel = new MessageModel();
        presenter = new LoginPresenter();
        binding.setViewModel(viewModel);
    }

    @Override
    public void onClick(View v) {
        // Back and not-login both clear the User singleton and close the screen. The login button
        // does not log in directly: it requests the phone-state permission, and doLogin runs later
        // from onEventComming.
        switch (v.getId()) {
            case R.id.iv_back:
                User.getInstance().clear();
                LoginActivity.this.finish();
                break;
            case R.id.tv_sned_verify_code:
                phone = binding.phoneEditText.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                } else if (!PhoneUtils.isMobile(phone)) {
                    showToast("不是手机号码");
                    return;
                }
                // The phone is checked with the same rules as doLogin before the code is
                // requested. The countdown does not start here; it starts only when
                // EVENT_START_COUNTDOWN arrives.
                binding.smsCodeEditText.requestFocus();
                presenter.sendSmsCode(phone, Constants.SmsType.other);
                break;
            case R.id.tv_forget_password:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.tv_user_protocol:
                openUserProtocol();
                break;
            case R.id.btn_login:
                presenter.requestPhoneStatePermission(this);
                break;
            case R.id.tv_not_login:
                User.getInstance().clear();
                LoginActivity.this.finish();
                break;
            case R.id.tv_right:
                startActivity(RegisterActivity.class);
                break;

            default:
                break;
        }
    }

    private void doLogin() {
        // Login goes ahead when Wi-Fi or mobile data is connected.
        // Otherwise only the toast is shown.
        if (NetworkStatus.isWifiConnected(context) || NetworkStatus.isMobileConnected(context)) {
             // Each branch stops at the first failed check with a toast. The checks run in order:
             // phone empty, phone not a mobile number, then code or password empty.
             if (binding.tabLayout.getTabAt(0).isSelected()) {//选中手机动态登录
            phone = binding.phoneEditText.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
                return;
            } else if (!PhoneUtils.isMobile(phone)) {
                showToast("不是手机号码");
                return;
            }
            verifyCode = binding.smsCodeEditText.getText().toString();
            if (TextUtils.isEmpty(verifyCode)) {
                showToast("请输入验证码");
                return;
            }
            presenter.loginWithSms(phone, AppInfoUtil.getDeviceId(context), verifyCode);
        } else {//选中账户密码登录
            phone = binding.accountEditText.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                showToast("手机号不能为空");
                return;
            } else if (!PhoneUtils.isMobile(phone)) {
                showToast("不是手机号码");
                return;
            }
            password = binding.passwordEditText.getText().toString();
            if (TextUtils.isEmpty(password)) {
                showToast("密码不能为空");
                return;
            }
            presenter.loginWithPassword(phone, password, AppInfoUtil.getDeviceId(context));
        }
        } else {
            ToastUtil2.showCenter("糟糕，客户端出小差");
        }
       
    }

    private void openUserProtocol() {
        Bundle bundle = new Bundle();
        bundle.putInt("webview_type", WebViewActivity.TYPE_USER_PROTOCOL);
        startActivity(WebViewActivity.class, bundle);
    }


    private void startCountdown() {
        // Guards against restarting while a countdown runs. The first tick one second later shows
        // 59, and each later tick shows one less. The sixtieth tick reaches 0, resets the count to
        // 60, re-enables the button and restores 获取验证码.
        if (countdownSeconds == 60) {
            binding.sendVerifyCodeText.setEnabled(false);
            binding.sendVerifyCodeText.setText(countdownSeconds + "s后重新获取");
            scheduleCountdown();
        }
    }

    private CountdownTask countdownTask;

    private class CountdownTask implements Runnable {
        @Override
        public void run() {
            binding.sendVerifyCodeText.setText(--countdownSeconds + "s后重新获取");
            if (countdownSeconds != 0) {
                // Reposts the same countdownTask through App.appHandler, so the whole countdown is
                // a chain of one-second posts.
                App.appHandler.postDelayed(countdownTask, 1000);
            } else {
                countdownSeconds = 60;
                binding.sendVerifyCodeText.setEnabled(true);
                binding.sendVerifyCodeText.setText("获取验证码");
            }
        }
    }

    private void scheduleCountdown() {
        countdownTask = new CountdownTask();
        App.appHandler.postDelayed(countdownTask, 1000);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick so the chain stops and no longer touches the binding after
        // destruction.
        App.appHandler.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Dispatches on the tab's label, so 手机 and 账户 must match the tab texts; any other label
        // does nothing.
        switch (tab.getText().toString()) {
            case "手机":
                binding.loginButton.setEnabled(false);
                // 首次选中手机页时不播放切换动画
                if (!firstTabSelect) {
                    slideToPhone();
                } else
                    firstTabSelect = false;
                break;
            case "账户":
                // The account tab enables login at once; its fields are checked later in doLogin.
                binding.loginButton.setEnabled(true);
                slideToAccount();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    private void slideToAccount() {
        // smsLayout is reset to 0 before it slides out. Both layouts then move in opposite
        // directions by slideDistance over 800 ms, overshooting at the ends.
        binding.smsLayout.setTranslationX(0);
        ObjectAnimator hideSms = ObjectAnimator.ofFloat(binding.smsLayout, "translationX", 0, -slideDistance);
        ObjectAnimator showPwd = ObjectAnimator.ofFloat(binding.pwdLoginLayout, "translationX", slideDistance, 0);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(800);
        set.playTogether(hideSms, showPwd);
        set.setInterpolator(new AnticipateOvershootInterpolator());
        set.start();
    }

    private void slideToPhone() {
        // The reverse of slideToAccount: smsLayout returns from -slideDistance while the password
        // layout moves out to slideDistance.
        ObjectAnimator showSms = ObjectAnimator.ofFloat(binding.smsLayout, "translationX", -slideDistance, 0);
        ObjectAnimator hidePwd = ObjectAnimator.ofFloat(binding.pwdLoginLayout, "translationX", 0, slideDistance);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(800);
        set.playTogether(hidePwd, showSms);
        set.setInterpolator(new AnticipateOvershootInterpolator());
        set.start();
    }

    private void showOfflineDialog() {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.offline_dialog, null);
        //设置dialog弹出位置
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        // requestWindowFeature has to be called before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setBackgroundDrawableResource(R.drawable.button_color_oll);
        //设置弹出的布局
        dialog.setContentView(root);

        // Outside touches do not dismiss the dialog; the submit button's listener dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button btnSubmit = root.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
