/*
 * Shows a login error screen and sends the user back to login. During setup it clears the User
 * singleton and hides the back control. For type 10 or 11, read from the arguments, it shows a cut
 * prefix of errorInfo with a hint specific to that type. Both the relogin click and the back key
 * finish this screen and open LoginActivity.
 */
package com.melrelor.android.wl.ui.sonaccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityLoginExceptionBinding;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.login.LoginActivity;

/**
 * 登录异常界面
 */
public class LoginExceptionActivity extends BaseActivity2 implements View.OnClickListener {
    private ActivityLoginExceptionBinding binding;
    private String errorInfo;
    private int type;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_exception);
    }

    @Override
    protected ViewPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        // Clears the shared User state before anything else, so screens opened afterwards see an
        // emptied User.
        User.getInstance().clear();
        binding.includedLayout.rlBack.setVisibility(View.GONE);
        binding.includedLayout.tvTitle.setText("\u767b\u5f55\u5f02\u5e38");
        binding.reloginButton.setOnClickListener(this);
        // type and errorInfo come from readArguments. Any type other than 10 or 11 leaves both
        // texts as the layout defines them.
        switch (type) {
            case 10:
                // Keeps characters 0 to 8, so errorInfo must be non-null and at least 9 characters
                // long or substring throws; type 11 below needs at least 6 characters.
                binding.errorInfoText.setText(errorInfo.substring(0, 9));
                binding.hintText.setText("\u6ce8:\u6210\u4e3a\u5b50\u8d26\u53f7\u540e\u7684\u8fd0\u5355\u90fd\u5f52\u4e3b\u8d26\u6237\u6240\u6709");
                break;
            case 11:
                binding.errorInfoText.setText(errorInfo.substring(0, 6));
                binding.hintText.setText("\u6ce8:\u5b50\u8d26\u53f7\u4e0b\u6240\u6709\u8fd0\u5355\u90fd\u5f52\u4e3b\u8d26\u6237\u6240\u6709");
                break;
        }
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle args) {
        errorInfo = args.getString("errorInfo");
        // getInt returns 0 when the key is missing, and 0 matches neither case in initView.
        type = args.getInt("type");
    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected void setNetStatusListener(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkRestored() {

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected ActionBarConfig getNetStatusConfig() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_again_login:
                finish();
                openActivity(LoginActivity.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back behaves like the relogin button and returns true, so the default back handling does
        // not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            openActivity(LoginActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
