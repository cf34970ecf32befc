/*
 * Sets a login password on a screen whose back arrow is hidden, with the same checks as the login
 * reset: non-empty, matching confirmation, then the letters-and-digits pattern. A valid entry goes
 * to PasswordPresenter.setPassword with the device id. Both the success event and the hardware
 * back key end in finishAndNotify, which closes the screen and may post an event based on the
 * user's role and shop info. Leaving with back therefore triggers the same follow-up as a
 * successful set.
 */
package com.melrelor.android.wl.ui.forgetpassword;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivitySetPasswordBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.PasswordPresenter;
import com.melrelor.android.wl.model.PasswordView;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.util.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 密码设置
 */
public class SetPasswordActivity extends BaseActivity implements View.OnClickListener {
    private ActivitySetPasswordBinding binding;
    private PasswordPresenter presenter;
    private PasswordView model;

    @Override
    protected void initBinding() {
        binding = (ActivitySetPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_set_password);
    }

    @Override
    protected View getRootView() {
        return null;
    }

    @Override
    protected void readIntentData(Bundle intent) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        // Needed so the success event reaches onEventComming on the main thread.
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        switch (event.getId()) {
            case Constants.EVENT_SETPASSWORD_SUCCESS:
               // Success takes the same exit as the back key, so the follow-up events are posted
               // either way.
               finishAndNotify();
                break;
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
    protected void initViews() {setupPasswordViews();
    }

    private void setupPasswordViews() {
        binding.commonPrimaryTop.tvTitle.setText("设置登录密码");
        binding.btnCommit.setOnClickListener(this);
        // With the arrow hidden, the exits left are the success event and the hardware back key
        // handled in onKeyDown.
        binding.commonPrimaryTop.rlBack.setVisibility(View.GONE);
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
        presenter = new PasswordPresenter();
        model = new PasswordView();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                String password = binding.etPassword.getText().toString();
                String affirmPassword = binding.etAffirmPassword.getText().toString();
                if (TextUtils.isEmpty(password)){
                    showToast("密码不能为空");
                    return;
                }
                if (!TextUtils.equals(password, affirmPassword)){//验证两次密码是否相同
                    showToast("输入的两次密码不同");
                    return;
                }
                // Same rule as the login reset: "a1b2c3" passes, "111111" and "abcdef" fail, and
                // so does any symbol.
                if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$")) {
                    showToast("密码长度为6-20位，由字母和数字组成");
                    return;
                }
                if (NetworkStatus.isConnected(context) && NetworkStatus.isAvailable(context)) {
                    // When the network check fails nothing is sent and no message is shown.
                    presenter.setPassword(password, AppInfoUtil.getDeviceId(context));//设置密码的方法
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through finishAndNotify instead of the default handling; other keys reach
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAndNotify();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return false;
    }

    private void finishAndNotify() {
        // finish only schedules closing, so the checks and posts below still run.
        finish();
        // No role: the event is posted only while IS_FIRST_LOGIN is still true, then the flag is
        // cleared, so later exits post nothing. Role but no shop stall info: posted on every exit.
        // Both present: nothing is posted.
        if (!User.getInstance().isHasRole()) {

            if (PreferenceUtil.getBoolean(App.appContext, "IS_FIRST_LOGIN", true)) {
                // The flag is cleared before posting, so a second exit cannot post the no-identity
                // event again.
                PreferenceUtil.putBoolean(App.appContext, "IS_FIRST_LOGIN", false);
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_LOGIN_SUCCESS_NO_IDENTITY));
            }
        } else if (!User.getInstance().isHasShopStallInfo()) {
            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_LOGIN_SUCCESS_NO_IMPROVE_SHOP));
        }
    }
}
