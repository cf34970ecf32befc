/*
 * Screen where the user enters a 4-digit SMS code, opened either from the phone-change flow with
 * type 0 or with type 1 and a bank card model. initViews starts a 60-second resend countdown at
 * once, and the resend button uses that countdown to stay disabled between sends. Depending on the
 * type, the entered code goes to verifySmsCode or checkBankcardSmsCode on
 * AccountSecurityPresenter, and event id 70 then leads on to ForgetPasswordActivity with the
 * bundle carried by the event. The countdown runs on the shared App.appHandler, so onDestroy
 * removes the pending tick.
 */
package com.melrelor.android.wl.ui.security;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityVerifyOldPhoneBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.model.BankCardModel;
import com.melrelor.android.wl.model.FooterModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.AccountSecurityPresenter;
import com.melrelor.android.wl.ui.forgetpassword.ForgetPasswordActivity;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyOldPhoneActivity extends BaseActivity implements View.OnClickListener {

    private AccountSecurityPresenter presenter;
    private ActivityVerifyOldPhoneBinding binding;
    private FooterModel viewModel;
    /**
     * 60 means no countdown is running; startCountdown uses this to avoid starting a second tick
     * chain.
     */
    private int countdownSeconds = 60;
    private CountdownRunnable countdownRunnable;

    private int smsType;
    private BankCardModel bankCard;

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel = new FooterModel();
        presenter = new AccountSecurityPresenter();
    }

    @Override
    protected void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_old_phone);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle savedInstanceState) {
        // The bundle holds the starting intent's extras; a missing type reads as 0, and bankCard
        // is only read when the type is 1.
        smsType = savedInstanceState.getInt("EXTRA_VERIFY_SMS_TYPE");
        bankCard = savedInstanceState.getParcelable("EXTRA_BANKCARD_MODEL");
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        switch (event.getId()) {
            case 70:
                Bundle args = (Bundle) event.getValue();
                args.putInt("SEND_PASSWORD_TYPE", 1);
                startActivityWithBundle(ForgetPasswordActivity.class, args);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener netState) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected TitleBarConfig getTitleBarConfig() {
        return null;
    }

    @Override
    protected void initViews() {
        // The countdown starts with the screen because the previous screen has already sent the
        // first code.
        startCountdown();

        binding.tvSendVerifyCode.setOnClickListener(this);

        binding.btnNext.setOnClickListener(this);

        binding.commonPrimaryTop.tvTitle.setText("填写验证码");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.tvSendVerifyCode.setOnClickListener(this);

        binding.etMsg.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only when exactly 4 characters are entered, so 3 or 5 characters
                // keep it disabled.
                binding.btnNext.setEnabled(!TextUtils.isEmpty(s) && s.length() == 4);
            }
        });

        // Type 1 shows the masked number from the bank card model
        String phone;
        if (smsType == 1) {
            // Needs a bank card phone of at least 11 characters; for example 12345678901 shows as
            // 123****8901.
            phone = bankCard.getPhone().substring(0, 3)
                    + "****"
                    + bankCard.getPhone().substring(7, 11);
        } else {
            phone = User.getInstance().getSecurityPhone();
        }
        binding.tvPhone.setText("我们已经发送了短信验证码到您的手机\n" + phone);
    }

    private void startCountdown() {
        // The button is disabled during a countdown, so the resend click that calls this normally
        // finds 60 again.
        if (countdownSeconds == 60) {
            binding.tvSendVerifyCode.setEnabled(false);
            binding.tvSendVerifyCode.setText(countdownSeconds + "s后重新获取");
            postCountdown();
        }
    }

    private void postCountdown() {
        countdownRunnable = new CountdownRunnable();
        // Each tick is delayed one second; the field holds the runnable so onDestroy can remove
        // it.
        App.appHandler.postDelayed(countdownRunnable, 1000L);
    }

    @Override
    protected void onDestroy() {
        // Removes the pending tick so it cannot update the views after the screen is gone.
        App.appHandler.removeCallbacks(countdownRunnable);
        super.onDestroy();
    }

    private class CountdownRunnable implements Runnable {

        @Override
        public void run() {
            // Decrements before showing, so the first tick shows 59 and the 60th reaches 0, about
            // 60 seconds after the start.
            binding.tvSendVerifyCode.setText(--countdownSeconds + "s后重新获取");
            if (countdownSeconds != 0) {
                // Reposts the same stored runnable, so removeCallbacks in onDestroy matches it.
                App.appHandler.postDelayed(countdownRunnable, 1000L);
            } else {
                // Resetting to 60 marks the countdown as finished, so the next resend can start a
                // new one.
                countdownSeconds = 60;
                binding.tvSendVerifyCode.setEnabled(true);
                binding.tvSendVerifyCode.setText("获取验证码");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                String msgCode = binding.etMsg.getText().toString();
                // The empty check covers a call while Next is still enabled; the type selects
                // which presenter check is used.
                if (TextUtils.isEmpty(msgCode)) {
                    ToastUtil2.showCenter("请输入验证码");
                } else {
                    if (smsType == 1) {
                        presenter.checkBankcardSmsCode(msgCode);
                    } else {
                        presenter.verifySmsCode(User.getInstance().getPhone(), msgCode);
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sned_verify_code:
                // Type 1 resends with SmsType.other and any other type with change_phone, both to
                // the user's login phone, and the countdown restarts after the request.
                if (smsType == 1) {
                    presenter.sendSmsCode(User.getInstance().getPhone(), Constants.SmsType.other);
                } else {
                    presenter.sendSmsCode(User.getInstance().getPhone(), Constants.SmsType.change_phone);
                }
                startCountdown();
                break;

            default:
                break;
        }
    }
}
