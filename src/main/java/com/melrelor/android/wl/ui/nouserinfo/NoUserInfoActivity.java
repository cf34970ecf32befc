/*
 * Binds a phone number to an account identified by the unionId passed in the extras. The send-code
 * button checks the phone number and network, then asks the presenter to send an SMS. A
 * TaggedValue with id EVENT_START_COUNTDOWN, received on the main thread, starts a 60-second
 * countdown that disables that button. The Next button is enabled only for a 4-character code; it
 * checks the phone number and network, asks for READ_PHONE_STATE, and passes the phone, the device
 * id or an empty string, the code and the unionId to the presenter's bindPhone.
 */
package com.melrelor.android.wl.ui.nouserinfo;

import android.Manifest;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.databinding.ActivityNoUserInfoBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.presenter.NoUserInfoPresenter;
import com.melrelor.android.wl.model.NoUserInfoView;
import com.melrelor.android.wl.netstatus.NetworkUtils;
import com.melrelor.android.wl.util.DeviceUtils;
import com.melrelor.android.wl.util.PhoneUtils;
import com.melrelor.android.wl.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoUserInfoActivity extends BaseActivity implements View.OnClickListener,NoUserInfoView {
    private ActivityNoUserInfoBinding binding;
    private NoUserInfoPresenter presenter;

    private String phone;
    private String code;
    private String unionId;

    /**
     * A value of 60 means idle; any other value means a countdown is running. The runnable resets
     * it to 60 when it ends.
     */
    private int countdownSeconds = 60;
    /**
     * Kept in a field so that onDestroy can remove the pending callback from the shared handler.
     */
    private CountdownRunnable countdownTask;


    private class CountdownRunnable implements Runnable {

        @Override
        public void run() {
            // Pre-decrement, so the first tick one second after the start shows 59s. The sixtieth
            // tick reaches 0, and its text is replaced at once by the reset branch below.
            binding.tvGetCode.setText(--countdownSeconds + "s后重新获取");
            if (countdownSeconds != 0) {
                // Reposts the field, which startCountdown set to this same runnable, so the chain
                // continues once per second.
                App.appHandler.postDelayed(countdownTask, 1000);
            } else {
                countdownSeconds = 60;
                binding.tvGetCode.setEnabled(true);
                binding.tvGetCode.setText("获取验证码");
            }
        }
    }

    private void bindListeners() {
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.titleBar.tvTitle.setText("绑定手机");
        binding.btnNote.setOnClickListener(this);
        binding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The length check alone decides: for example "123" or "12345" leave Next
                // disabled, and only exactly 4 characters enable it.
                binding.btnNext.setEnabled(!TextUtils.isEmpty(charSequence) && charSequence.length() == 4);
            }
        });
        binding.btnNext.setOnClickListener(NoUserInfoActivity.this);
    }

    private void startCountdown() {
        // A new runnable replaces the field on each call. Only tryStartCountdown calls this, and
        // its guard allows one chain at a time.
        countdownTask = new CountdownRunnable();
        App.appHandler.postDelayed(countdownTask, 1000);
    }

    @Override
    protected void onDestroy() {
        // App.appHandler lives longer than this activity, so a pending tick must be removed or it
        // would write to the binding after destroy.
        if (countdownTask != null) {
            App.appHandler.removeCallbacks(countdownTask);
        }
        super.onDestroy();
    }

    private void tryStartCountdown() {
        // Ignores repeat start events while a countdown is running, so the ticks do not speed up.
        if (countdownSeconds != 60) {
            return;
        }
        binding.tvGetCode.setEnabled(false);
        // Shows "60s" at once; the first tick follows 1000 ms later.
        binding.tvGetCode.setText(countdownSeconds + "s后重新获取");
        startCountdown();
    }

    @Override
    protected BasePresenter createPresenter() {
        presenter = new NoUserInfoPresenter();
        return presenter;
    }

    @Override
    protected void initView() {
        bindListeners();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    /**
     * Bind proceeds whether or not the permission is granted; only the device-id argument differs,
     * empty when denied. phone and code are the fields captured by the click that led here.
     */
    public void requestPermissionAndBind(Activity activity) {
        new RxPermissions(activity)
                .request(new String[]{Manifest.permission.READ_PHONE_STATE})
                .subscribe(new rx.functions.Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            presenter.bindPhone(phone, DeviceUtils.getDeviceId(context), code,unionId);
                        } else {
                            presenter.bindPhone(phone,"", code,unionId);
                        }
                    }
                });
    }

    @Override
    protected void getIntentData(Bundle bundle) {
        // Assumes the launcher always supplies a bundle; a missing key leaves unionId null.
        unionId = bundle.getString("unionId");
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkStatusEvent event) {

    }

    @Override
    protected TitleBarConfig getTitleConfig() {
        return null;
    }

    @Override
    protected void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_user_info);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                phone = binding.etPhone.getText().toString();
                code = binding.etCode.getText().toString();
                // Checks the number in order: empty first, then the mobile-number format, each
                // stopping with its own toast.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showError("手机号不能为空");
                    return;
                }
                if (!PhoneUtils.isMobileNumber(phone)) {
                    ToastUtils.showError("不是手机号码");
                    return;
                }
                // If the network check fails, this branch shows no toast and does nothing.
                if (NetworkUtils.isNetworkAvailable(context) && NetworkUtils.isNetworkConnected(context)) {
                    requestPermissionAndBind(NoUserInfoActivity.this);
                }
                break;
            case R.id.btn_note:
                phone = binding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showError("手机号不能为空");
                    return;
                }
                if (!PhoneUtils.isMobileNumber(phone)) {
                    ToastUtils.showError("不是手机号码");
                    return;
                }
                // Moves focus to the code field as soon as the number passes validation, even if
                // the send is then blocked for lack of network.
                binding.etCode.requestFocus();
                if (NetworkUtils.isNetworkAvailable(context) && NetworkUtils.isNetworkConnected(context)) {
                    presenter.sendVerifyCode(phone, Constants.SmsType.other);
                } else {
                    ToastUtils.showError("无网络");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        // Events with any other id are ignored.
        if (event.getId() == Constants.EVENT_START_COUNTDOWN) {
            tryStartCountdown();
        }
    }
}
