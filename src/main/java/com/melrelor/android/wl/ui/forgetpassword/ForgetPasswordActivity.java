/*
 * Collects a phone number and a four-character SMS code, asks the presenter to send and verify the
 * code, and reacts to the results that arrive on the event bus. The sendPasswordType read in
 * readIntentData drives everything after it: initViews uses it to pick the title and the SMS kind,
 * and onEventComming uses it to pick the next step. For type 1 that step is changePhone; for every
 * other type the verified bundle is forwarded to NewPasswordActivity. A start-countdown event
 * shows the security phone and runs a 60-second resend countdown on App.appHandler, which
 * onDestroy cancels.
 */
package com.melrelor.android.wl.ui.forgetpassword;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityForgerPasswordBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.AccountSecurityPresenter;
import com.melrelor.android.wl.util.PhoneUtils;
import com.melrelor.android.wl.model.FooterModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Type 1 (change phone) is handled in onEventComming through changePhone and never opens
     * NewPasswordActivity.
     */
    private ActivityForgerPasswordBinding binding;
    /**
     * Created in initPresenters and exposed through getBindingPresenter; every SMS, verify and
     * change-phone request from this screen goes through it.
     */
    private AccountSecurityPresenter presenter;
    private FooterModel model;
    //什么类型去发送短信  0找回密码 1修改手机号 2支付密码
    public int sendPasswordType;
    /**
     * Set only in initViews; if sendPasswordType is none of 0, 1 or 2 it keeps its default of 0.
     */
    private int verifyType;
    private String ticketKey;
    /**
     * Kept so onDestroy can remove the pending tick from the shared handler.
     */
    private CountdownTask countdownTask;
    /**
     * A value of 60 means no countdown is running: startCountdown starts only at 60, each tick
     * lowers it by one, and it is put back to 60 when it reaches 0, so a start event during a
     * running countdown is ignored.
     */
    private int countdownSeconds = 60;
    private String phone;
    private String code;

    @Override
    protected void initBinding() {
        binding = (ActivityForgerPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_forger_password);
    }

    @Override
    protected View getRootView() {
        return null;
    }

    @Override
    protected void readIntentData(Bundle intent) {
        // Falls back to -1 when the extra is missing; no branch in initViews then matches, and
        // onEventComming treats the type like 0.
        sendPasswordType = intent.getInt("SEND_PASSWORD_TYPE", -1);
        ticketKey = intent.getString("ticketkey");
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        switch (event.getId()) {
            case Constants.EVENT_START_COUNTDOWN:
                binding.tvBindPhone.setVisibility(View.VISIBLE);
                // Shows the User singleton's security phone, which need not be the number typed in
                // etPhone.
                binding.tvBindPhone.setText("短信验证码已经发送到绑定手机" + User.getInstance().getSecurityPhone());
                startCountdown();
                break;
            case 70://验证短信
                Bundle bundle = (Bundle) event.getValue();
                if (sendPasswordType==1) {//修改手机号
                    // Reads etPhone again when the event arrives, not the phone captured on the
                    // click, and takes the ticket key from the event's bundle.
                    presenter.changePhone(binding.etPhone.getText().toString(), bundle.getString("ticketkey"));
                } else if(sendPasswordType==2){//支付密码
                    bundle.putInt("SEND_PASSWORD_TYPE",2);
                    openActivity(NewPasswordActivity.class, bundle);
                }
                else {
                    // Every type other than 1 and 2, including the -1 default, reaches
                    // NewPasswordActivity as 0, the login-password path.
                    bundle.putInt("SEND_PASSWORD_TYPE",0);
                    openActivity(NewPasswordActivity.class, bundle);
                }
                break;
        }
    }

    private void startCountdown() {
        if (countdownSeconds == 60) {
            binding.tvNoteCount.setEnabled(false);
            binding.tvNoteCount.setText(countdownSeconds + "s后重新获取");
            // The first tick runs after one second, so the label reads 60 for the first second.
            scheduleCountdownTick();
        }
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener status) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected TitleBarConfig getTitleBarConfig() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.includedTop.ivBack.setOnClickListener(this);
        if (sendPasswordType==1){
            binding.includedTop.tvTitle.setText("更换手机号");
            verifyType = Constants.SmsType.change_phone;
        }
        if (sendPasswordType==2){
            binding.includedTop.tvTitle.setText("修改支付密码");
            // verifyType tells checkPhoneRegistered which kind of SMS to send: 2 for the payment
            // password, 5 for the login password reset (3 for the new phone, sent directly).
            verifyType = Constants.SmsType.change_password;
        }
        if (sendPasswordType==0) {
            binding.includedTop.tvTitle.setText("重置密码");
            verifyType = Constants.SmsType.forget_password;
        }

        binding.btnNote.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
        binding.etMsg.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables Next only at exactly four characters; typing a fifth disables it again.
                binding.btnNext.setEnabled(!TextUtils.isEmpty(s) && s.length() == 4);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so a logged-in user's phone is refilled and locked each time
        // the screen comes back, except when changing the phone, where the new number is typed.
        fillPhoneField();
    }

    private void fillPhoneField() {
        // A non-null refresh token is taken as a signed-in session; otherwise, or when changing
        // the phone, the field is re-enabled for typing.
        if(sendPasswordType != 1 && User.getInstance().getRefreshToken() != null) {
            binding.etPhone.setText(User.getInstance().getPhone());
            binding.etPhone.setEnabled(false);
        }else{
            binding.etPhone.setEnabled(true);
        }
    }

    @Override
    public BindingPresenter getBindingPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getPresenter() {
        return model;
    }

    @Override
    public void initPresenters() {
        presenter = new AccountSecurityPresenter();
        model = new FooterModel();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                phone = binding.etPhone.getText().toString();
                code = binding.etMsg.getText().toString();
                // Empty and format checks run before the network check; the code length is not
                // checked here and relies on btnNext only being enabled at four characters.
                if (TextUtils.isEmpty(phone)){
                    showToast("手机号不能为空");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(phone)) {
                    showToast("不是手机号码");
                    return;
                }
                if (NetworkStatus.isConnected(context) && NetworkStatus.isAvailable(context)) {
                    presenter.verifySmsCode(phone, code);
                }
                break;
            case R.id.btn_note:
                phone = binding.etPhone.getText().toString();
                if (TextUtils.isEmpty(phone)){
                    showToast("手机号不能为空");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(phone)) {
                    showToast("不是手机号码");
                    return;
                }
                // Focus moves to the code field even when the network check below fails.
                binding.etMsg.requestFocus();
                if (NetworkStatus.isConnected(context) && NetworkStatus.isAvailable(context)) {
                    if (sendPasswordType == 1) {//新手机号不能已注册
                        presenter.sendSmsCode(phone, verifyType);
                    } else {
                        // The typed number is stored on the User singleton before the registration
                        // check; the type 1 branch does not store it, since the new number is sent
                        // an SMS directly.
                        User.getInstance().setPhone(phone);
                        presenter.checkPhoneRegistered(phone, verifyType);
                    }
                } else {
                    showToast("无网络");
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void scheduleCountdownTick() {
        countdownTask = new CountdownTask();
        // One-second delay on the app-wide handler; the same task instance is reposted by each
        // tick.
        App.appHandler.postDelayed(countdownTask, 1000);
    }

    @Override
    protected void onDestroy() {
        if (countdownTask != null) {
            // Removes a pending tick so it cannot touch the binding after the activity is gone.
            App.appHandler.removeCallbacks(countdownTask);
        }
        super.onDestroy();
    }

    private class CountdownTask implements Runnable {
        @Override
        public void run() {
            // Pre-decrement, so the first tick shows 59 and the last shows 0.
            binding.tvNoteCount.setText(--countdownSeconds + "s后重新获取");
            if (countdownSeconds != 0
                    ) {
                // Reposts the field rather than a new instance, so the reference onDestroy removes
                // stays current.
                App.appHandler.postDelayed(countdownTask, 1000);
            } else {
                // Resetting to 60 lets the next start-countdown event run a fresh countdown.
                countdownSeconds = 60;
                binding.tvNoteCount.setEnabled(true);
                binding.tvNoteCount.setText("获取验证码");
            }
        }
    }
}
