/*
 * Handles the first registration step: the user enters a phone number, requests an SMS code, types
 * a four-character code, accepts the user agreement and asks the presenter to verify the code.
 * Events from the bus drive the rest. EVENT_START_COUNTDOWN shows where the code was sent and
 * starts a 60-second resend countdown run on App.appHandler, and id 120 opens a dialog that can
 * lead to login. The countdown lives in countdown and countdownTask, and onDestroy removes any
 * pending tick from the handler.
 */
package com.melrelor.android.wl.ui.register;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityRegisterBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.RegisterPresenter2;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.util.PhoneUtils;
import com.melrelor.android.wl.util.ResUtil;
import com.melrelor.android.wl.model.VerifyCodeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRegisterBinding binding;
    private String phone;
    private String code;
    /**
     * countdown holds 60 when no countdown is running. startCountdown only begins at 60, and the
     * task sets it back to 60 when it reaches zero.
     */
    private CountdownTask countdownTask;
    // 获取验证码倒计时
    private int countdown = 60;

    //MVVM框架
    private RegisterPresenter2 presenter;
    private VerifyCodeView viewModel;

    @Override
    protected void initBinding() {
        binding = (ActivityRegisterBinding) DataBindingUtil.setContentView(this, R.layout.activity_register);

    }

    @Override
    protected View getCustomTitleView() {
        return null;
    }

    @Override
    protected void onBundleReady(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isTitleBarVisible() {
        return true;
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener mNetStatusListener) {

    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue tv) {
        // The two checks are separate ifs, so an event only triggers the branch whose id it
        // carries; other ids are ignored.
        if (tv.getId() == Constants.EVENT_START_COUNTDOWN) {
            binding.tvBindPhone.setText("短信验证码已经发送到绑定手机" + maskPhone(binding.etPhone.getText().toString()));
            startCountdown();
        }
        if(tv.getId() == 120){
            showRegisterDialog();
        }
    }

    // 遮盖的是最近一次请求验证码时保存的手机号，参数未使用
    private String maskPhone(String text) {
        // Needs phone to be set and at least 11 characters long, otherwise substring throws; for
        // 13812345678 the result is 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(7, 11);
    }

    /**
     * Shows a centered, untitled dialog that closes on an outside touch. Its login button
     * dismisses it, calls popToRoot on the activity stack, then opens LoginActivity only if the
     * current activity is a HomeActivity.
     */
    private void showRegisterDialog() {
        final Dialog dialog = new Dialog(context);
        LinearLayout root = (LinearLayout) getLayoutInflater()
                .inflate(R.layout.dialog_register, null);
        //设置Dialog的内容页面和属性
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Android requires window features to be requested before content is set, so this comes
        // before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        root.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.findViewById(R.id.btn_go_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ActivityStack.getInstance().popToRoot();
                Activity activity = ActivityStack.getInstance().currentActivity();
                if(activity instanceof HomeActivity) {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean isNetworkRequired() {
        return false;
    }

    @Override
    protected TitleBarConfig getLoadingConfig() {
        return null;
    }

    @Override
    protected void onLoadData() {
        binding.tvLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        binding.tvLogin.getPaint().setAntiAlias(true); // 抗锯齿
        binding.topBar.tvTitle.setText("注册");
        binding.topBar.ivBack.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.llNote.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.etMsg.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only while the code field holds exactly four characters; any
                // other length, including empty, disables it.
                if (TextUtils.isEmpty(s) || s.length() != 4) {
                    binding.btnNext.setEnabled(false);
                } else {
                    binding.btnNext.setEnabled(true);
                }
            }
        });

        //创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sp = new SpannableStringBuilder("《示例网用户协议》");
        // LinkMovementMethod is required for the ClickableSpan to receive taps.
        binding.tvRegisterProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        // Both spans cover indices 1 to 8 of the nine-character text, which is the agreement name
        // between the two bracket characters. Only the name is tappable and colored.
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openAgreement();
            }
        }, 1, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(ResUtil
                .getColor(R.color.actionsheet_blue)), 1, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvRegisterProtocol.setText(sp);
    }

    /**
     * 打开注册协议
     */
    private void openAgreement() {
        // Opens the web view in the user-agreement mode chosen by the webview_type extra.
        Bundle bundle = new Bundle();
        bundle.putInt("webview_type", WebViewActivity.TYPE_USER_PROTOCOL);
        openActivity(WebViewActivity.class, bundle);
    }

    //MVVM框架-----------
    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initModels() {
        // Create the presenter
        presenter = new RegisterPresenter2();
        viewModel = new VerifyCodeView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_note:
                // Stores the trimmed number in phone, which maskPhone later reads. With a network
                // it saves the number on the User singleton and requests a register-type SMS code;
                // without one it only shows a toast.
                phone = binding.etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(phone)) {
                    showToast("不是手机号码");
                    return;
                }
                binding.etMsg.requestFocus(); // 输入位置锁定
                if (NetworkStatus.isNetworkAvailable(context)
                        && NetworkStatus.isNetworkConnected(context)) {
                    User.getInstance().setPhone(phone);
                    presenter.sendVerifyCode(phone, Constants.SmsType.register);
                } else {
                    showToast("无网络");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                // Unlike the code request, this branch re-reads phone and checks the agreement
                // box, but not the network, before asking the presenter to verify.
                phone = binding.etPhone.getText().toString().trim();
                code = binding.etMsg.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    showToast("手机号不能为空");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(phone)) {
                    showToast("不是手机号码");
                    return;
                }
                if (!binding.cbProtocol.isChecked()) {
                    showToast("请勾选同意协议");
                    return;
                }
                presenter.verifySmsCode(phone, code);
                break;
            case R.id.tv_login:
                openActivity(LoginActivity.class);
                break;
        }
    }

    /**
     * Shows 60s at once and schedules the first tick a second later. Calls made while a countdown
     * is running are ignored because countdown is then below 60.
     */
    private void startCountdown() {
        if (countdown == 60) {
            binding.tvNoteCount.setText(countdown + "s后重新获取");
            scheduleTick();
        }
    }

    /**
     * Each new task is stored in countdownTask so onDestroy can remove it from the shared handler.
     */
    private void scheduleTick() {
        countdownTask = new CountdownTask();
        App.appHandler.postDelayed(countdownTask, 1000);
    }

    @Override
    protected void onDestroy() {
        // App.appHandler is a static handler not tied to this activity, so a pending tick is
        // removed here. Otherwise it would keep writing to this activity's binding.
        if (countdownTask != null) {
            App.appHandler.removeCallbacks(countdownTask);
        }
        super.onDestroy();
    }

    /**
     * Each run decrements first, then reposts itself after a second while the value is nonzero,
     * keeping the request controls disabled. Starting from 60, runs 1 to 59 show 59s down to 1s.
     * Run 60 reaches 0, replaces the text with the request label, resets countdown to 60 and
     * re-enables the controls.
     */
    private class CountdownTask implements Runnable {
        @Override
        public void run() {
            binding.tvNoteCount.setText((--countdown) + "s后重新获取");
            if (countdown != 0) {
                binding.llNote.setEnabled(false);
                binding.tvNoteCount.setEnabled(false);
                App.appHandler.postDelayed(countdownTask, 1000);
            } else {
                binding.llNote.setEnabled(true);
                countdown = 60;
                binding.tvNoteCount.setEnabled(true);
                binding.tvNoteCount.setText("获取验证码");
            }
        }
    }
}
