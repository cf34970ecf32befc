/*
 * First step of changing the bound phone: shows the current security phone and, on the button,
 * asks AccountSecurityPresenter to send a change_phone SMS code to the user's phone. The next
 * screen does not open on the click itself but when the EVENT_START_COUNTDOWN event arrives on the
 * main thread, which opens VerifyOldPhoneActivity with SMS type 0. Type 0 makes that screen show
 * the security phone and check the code with verifySmsCode.
 */
package com.melrelor.android.wl.ui.security;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityShowSecurityPhoneBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.FooterModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.AccountSecurityPresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShowSecurityPhoneActivity extends BaseActivity implements View.OnClickListener {

    private ActivityShowSecurityPhoneBinding binding;
    private AccountSecurityPresenter presenter;
    private FooterModel viewModel;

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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_security_phone);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isBindEventBus() {
        // Needed so the EVENT_START_COUNTDOWN event reaches onEventComming.
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        switch (event.getId()) {
            case Constants.EVENT_START_COUNTDOWN:
                Bundle args = new Bundle();
                // Type 0 is the non-bank-card branch in VerifyOldPhoneActivity, which shows the
                // security phone and sends change_phone codes on resend.
                args.putInt("EXTRA_VERIFY_SMS_TYPE", 0);
                startActivityWithBundle(VerifyOldPhoneActivity.class, args);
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
    protected BaseActivity.TitleBarConfig getTitleBarConfig() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.topBar.tvTitle.setText("修改手机");
        binding.topBar.rlBack.setOnClickListener(this);
        binding.changePhoneButton.setOnClickListener(this);

        // The line break puts the number on a line of its own below the label.
        binding.securityPhoneText.setText("当前绑定的手机号为\n" + User.getInstance().getSecurityPhone());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_change_phone:
                // The code is sent to getPhone while the text above shows getSecurityPhone; the
                // result comes back only through the event handled in onEventComming.
                presenter.sendSmsCode(User.getInstance().getPhone(), Constants.SmsType.change_phone);
                break;
            default:
                break;
        }

    }
}
