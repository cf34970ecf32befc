/*
 * Collects a payment password twice and sends it through PayPwdPresenterImpl when both entries
 * match. The text on btnNext doubles as the step marker: before it reads 完成 the screen is in the
 * first step, afterwards in the confirmation step, and both the finish listener and onClick branch
 * on it. btnNext is enabled only while the field holds at least six characters. On a mismatch the
 * activity opens a new copy of itself and finishes, so the flow restarts from step one with fresh
 * fields. createPresenter builds the presenter and also keeps it in a field for onClick.
 */
package com.melrelor.android.wl.ui.pawpwd;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivitySetPayPwdBinding;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.paypwd.PayPwdPresenterImpl;
import com.melrelor.android.wl.paypwd.PayPwdView;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.PayPwdEditText;

/**
 * 设置密码
 */
public class SetPayPwdActivity extends BaseActivity2 implements View.OnClickListener, PayPwdView {


    private ActivitySetPayPwdBinding binding;
    /**
     * Both stay null until the matching onFinish call fills them.
     */
    private String firstPwd;
    private String secondPwd;
    private PayPwdPresenterImpl presenter;

    @Override
    protected void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_pay_pwd);
    }

    @Override
    protected View getTargetView() {
        return null;
    }

    @Override
    protected void readExtras(Bundle bundle) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean isTranslucentStatus() {
        return false;
    }

    @Override
    protected ActionBarConfig getActionBarConfig() {
        return null;
    }

    @Override
    protected void initViews() {
        initTitle();
        binding.petPay.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.gray_9, R.color.gray_9, 20);

        binding.petPay.setOnTextFinishListener(new PayPwdEditText.OnPayPwdFinishListener() {
            @Override
            public void onFinish(String password) {
                // Entries completed before the confirmation step overwrite firstPwd, and later ones
                // overwrite secondPwd. firstPwd is assigned nowhere else in this class.
                if (!binding.btnNext.getText().toString().equals("完成")) {
                    firstPwd = password;
                } else {
                    secondPwd = password;
                }
            }
        });

        binding.petPay.setOnTextChangedListener(new PayPwdEditText.OnPayPwdChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: with 5 characters the button is disabled; the sixth enables it, and
                // deleting one disables it again.
                if (s.length() < 6) {
                    binding.btnNext.setEnabled(false);
                } else {
                    binding.btnNext.setEnabled(true);
                }
            }
        });

        binding.btnNext.setOnClickListener(this);
    }

    private void initTitle() {
        // rlBack is registered here, while onClick handles the ids btn_next and iv_back.
        binding.commonPrimaryTop.rlBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("设置支付密码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                if (binding.btnNext.getText().toString().equals("完成")) {
                    // TextUtils.equals treats two nulls as equal and returns false when only one
                    // side is null.
                    if (TextUtils.equals(firstPwd, secondPwd)) {
                        // Passes the user's phone, the first entry, the device id and the
                        // confirmation entry to the presenter.
                        presenter.setPayPwd(User.getInstance().getPhone(), firstPwd, AppInfoUtil.getDeviceId(context), secondPwd);
                    } else {
                        ToastUtil2.showCenter("两次输入密码不一致");
                        // Restarting through a new instance discards both stored entries and the
                        // 完成 label, returning the user to the first step.
                        openActivity(SetPayPwdActivity.class);
                        finish();
                    }

                } else {
                    // Moving to the confirmation step: clear the field, change the prompt and
                    // relabel the button, which flips the step checks in onFinish and in the next
                    // onClick.
                    binding.petPay.clearText();
                    binding.tvPromptMsg.setText("请再次填写确认");
                    binding.btnNext.setText("完成");
                }
                break;
            case R.id.iv_back:
                this.finish();
                break;

        }
    }

    @Override
    protected ViewPresenter createPresenter() {
        // Kept in the field as well as returned, because onClick calls setPayPwd on it.
        presenter = new PayPwdPresenterImpl();
        return presenter;
    }
}
