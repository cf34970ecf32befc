/*
 * Last step of the reset flow: takes a new password and its confirmation, checks them by
 * sendPasswordType, and hands them to AccountSecurityPresenter. Type 0 needs 6 to 20 letters and
 * digits, containing both, and calls resetPassword with the phone and ticket key from the intent
 * plus the device id. Type 2 needs exactly six digits and calls changePayPassword with the User
 * singleton's phone. Any other type passes the empty and match checks but sends nothing. The event
 * bus is off, so no result is delivered to this screen.
 */
package com.melrelor.android.wl.ui.forgetpassword;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityNewPasswordBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.AccountSecurityPresenter;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.model.FooterModel;

/**
 * 设置新密码
 */
public class NewPasswordActivity extends BaseActivity implements View.OnClickListener{
    private ActivityNewPasswordBinding binding;
    private AccountSecurityPresenter presenter;
    private FooterModel model;
    private String phone;
    private String ticketKey;
    //设置密码类型
    public int sendPasswordType;
    @Override
    protected void initBinding() {
        binding = (ActivityNewPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_new_password);
    }

    @Override
    protected View getRootView() {
        return null;
    }

    @Override
    protected void readIntentData(Bundle intent) {
        // When opened from ForgetPasswordActivity these come from the bundle it forwards; phone is
        // used only on the type 0 path.
        phone = intent.getString("phone");
        ticketKey = intent.getString("ticketkey");
        // A missing extra gives -1, which shows the login hint and matches no case in onClick.
        sendPasswordType = intent.getInt("SEND_PASSWORD_TYPE", -1);
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Disabled, so the empty onEventComming below is never called through the bus.
        return false;
    }

    @Override
    protected void onEventComming(TaggedValue event) {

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
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        // Both branches set the same title; only the hint text differs.
        if (sendPasswordType==2){
            binding.commonPrimaryTop.tvTitle.setText("找回密码");
            binding.tvHint.setText("支付密码由6位数字组成");
        }else {
            binding.commonPrimaryTop.tvTitle.setText("找回密码");
            binding.tvHint.setText("登录密码长度为6-20位，由字母和数字组合");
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
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                String password = binding.etPassword.getText().toString();
                String affirmPassword = binding.etAffirmPassword.getText().toString();
                if (TextUtils.isEmpty(password)){
                    showToast("密码不能为空");
                    return;
                }
                // Checked before the format, so a mismatch is reported even when both entries are
                // also badly formed.
                if (!TextUtils.equals(password, affirmPassword)) {//验证两次密码是否相同
                    showToast("输入的两次密码不同");
                    return;
                }
                switch (sendPasswordType) {
                    case 0:

                        // The two lookaheads reject all-digit and all-letter input, then 6 to 20
                        // ASCII letters or digits are required: "abc123" passes, "123456" and
                        // "abcdef" fail, and "ab12" is too short.
                        if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$")) {//验证密码格式
                            showToast("密码长度为6-20位，由字母和数字组成");
                            return;
                        }
                        //设置密码（手机号，新密码，设备号，ticketKey）
                        if (NetworkStatus.isConnected(context) && NetworkStatus.isAvailable(context)) {
                            presenter.resetPassword(phone, password, AppInfoUtil.getDeviceId(context), ticketKey);
                        }
                        break;
                    case 2:
                        // Exactly six digits: "123456" passes, "12345a" and "1234567" fail.
                        if (!password.matches("^\\d{6}$")) {//验证密码格式
                            showToast("支付密码由6位数字组成");
                            return;
                        }
                        if (NetworkStatus.isConnected(context) && NetworkStatus.isAvailable(context)) {//修改支付密码
                            // affirmPassword is passed as its own argument, though it equals
                            // password by this point.
                            presenter.changePayPassword(User.getInstance().getPhone(), password, AppInfoUtil.getDeviceId(context), affirmPassword, ticketKey);
                        }

                        break;
                }
                break;
        }
    }
}
