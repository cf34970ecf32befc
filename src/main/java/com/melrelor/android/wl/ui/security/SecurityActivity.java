/*
 * Shows the logged-in account's name and security phone, read once from the User singleton into an
 * AccountInfo model that the layout binds as securityInfo. Taps on the rows lead to
 * ForgetPasswordActivity for a password change or ShowSecurityPhoneActivity for a phone change.
 * The screen keeps no event bus subscription and ignores network changes, and its presenter is a
 * PlaceholderPresenter.
 */
package com.melrelor.android.wl.ui.security;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivitySecurityBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.AccountInfo;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.PlaceholderPresenter;
import com.melrelor.android.wl.ui.forgetpassword.ForgetPasswordActivity;

public class SecurityActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySecurityBinding binding;
    private PlaceholderPresenter presenter;
    private AccountInfo viewModel;

    @Override
    protected void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_security);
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
        // Not registered with the event bus, so onEventComming is never delivered here.
        return false;
    }

    @Override
    protected void onEventComming(TaggedValue event) {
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
        // The layout's own top bar is used because hasTitleBar returns false and no TitleBarConfig
        // is given.
        binding.commonPrimaryTop.tvTitle.setText("账号安全");
        binding.commonPrimaryTop.rlBack.setOnClickListener(this);
        binding.rlChangePassword.setOnClickListener(this);
        binding.rlBindPhone.setOnClickListener(this);
    }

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
        viewModel = new AccountInfo();
        presenter = new PlaceholderPresenter();

        // The model is bound before its fields are filled in from User.
        binding.setSecurityInfo(viewModel);

        User user = User.getInstance();
        viewModel.setAccountName(user.getUserName());
        // The account number shown here is the security phone, not the login phone.
        viewModel.setAccountNumber(user.getSecurityPhone());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_change_password:
                startActivity(ForgetPasswordActivity.class);
                break;
            case R.id.rl_bind_phone:
                startActivity(ShowSecurityPhoneActivity.class);
                break;
            default:
                break;
        }
    }
}
