/*
 * Final registration step: the user enters and confirms a password, which is checked locally and
 * then sent to the presenter with the phone, the SMS code and the device id. phone and code come
 * from the bundle passed to onBundleReady. The commit button stays disabled from submission until
 * an EVENT_REGISTER_ERROR event arrives.
 */
package com.melrelor.android.wl.ui.register;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityRegisteSetPswBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.RegisterPresenter;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.model.RegisterView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RegisteSetPSWActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRegisteSetPswBinding binding;
    private String phone;
    private String code;

    //MVVM框架
    private RegisterPresenter presenter;
    /**
     * presenter and viewModel stay null until initModels runs; getPresenter and getViewModel
     * return whatever is stored at that moment.
     */
    private RegisterView viewModel;

    @Override
    protected void initBinding() {
        binding = (ActivityRegisteSetPswBinding) DataBindingUtil.setContentView(this, R.layout.activity_registe_set_psw);

    }

    @Override
    protected View getCustomTitleView() {
        return null;
    }

    @Override
    protected void onBundleReady(Bundle savedInstanceState) {
        // phone and code come from the bundle passed here and are later sent to register. A null
        // bundle would throw at this line.
        phone = savedInstanceState.getString("phone");
        code = savedInstanceState.getString("code");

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
        // Runs on the main thread, as the Subscribe annotation asks, so it can touch the button
        // directly; other event ids are ignored.
        switch (tv.getId()) {
            // This event is the only place that re-enables the commit button disabled before
            // register.
            case Constants.EVENT_REGISTER_ERROR:
                binding.btnCommit.setEnabled(true);
                break;
            default:
                break;
        }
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
        binding.topBar.ivBack.setOnClickListener(this);
        binding.topBar.tvTitle.setText("设置密码");
        binding.btnCommit.setOnClickListener(this);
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
        presenter = new RegisterPresenter();
        viewModel = new RegisterView();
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
                // The checks run in order (empty, mismatch, then format), and the first failure
                // shows its toast and stops.
                if (TextUtils.isEmpty(password)) {
                    showToast("密码不能为空");
                    return;
                }
                if (!TextUtils.equals(password, affirmPassword)) {
                    showToast("输入的两次密码不同");
                    return;
                }
                // Allows 6 to 20 ASCII letters and digits, and the two lookaheads reject all-digit
                // and all-letter strings. abc123 passes, while 123456, abcdef, abc12 (too short)
                // and abc_123 (underscore) all fail.
                if (!password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$")) {
                    showToast("密码长度为6-20位，由字母和数字组成");
                    return;
                }
                // When either network check fails nothing happens: no toast is shown and the
                // button stays enabled.
                if (NetworkStatus.isNetworkAvailable(context)
                        && NetworkStatus.isNetworkConnected(context)) {
                    // Disabled before the call so repeated taps cannot send a second registration
                    // while one is pending.
                    binding.btnCommit.setEnabled(false);
                    presenter.register(phone, password, AppInfoUtil.getDeviceId(context), code);

                }
                break;
        }
    }
}
