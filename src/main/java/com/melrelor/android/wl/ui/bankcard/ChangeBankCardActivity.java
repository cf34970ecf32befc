/*
 * Lets the user replace the bound bank card with a new number confirmed by an SMS code, working
 * through BankcardPresenter and the BankcardContract.View2 callbacks. As in the add flow, leaving
 * the card number field with 12 or more characters triggers a bank lookup whose result fills the
 * card type; here the result returns through showBankcard instead of an event. Tapping send
 * requests an SMS, and showSuccess starts a one-minute countdown that disables the send button.
 * The countdown is a Runnable reposted on App.appHandler and removed in onDestroy.
 */
package com.melrelor.android.wl.ui.bankcard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityChangeBankCardBinding;
import com.melrelor.android.wl.presenter.bankcard.BankcardContract;
import com.melrelor.android.wl.presenter.bankcard.BankcardPresenter;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.QuerryBankcardResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.BankcardValidator;
import com.melrelor.android.wl.app.Constants;

public class ChangeBankCardActivity extends BaseActivity2 implements View.OnClickListener, BankcardContract.View2 {

    /**
     * Masked holder name passed in by the card screen and shown read-only.
     */
    private String realName;
    private ActivityChangeBankCardBinding binding;
    private BankcardPresenter presenter;
    /**
     * Seconds left; 60 means no countdown is running, which startCountdown uses as its guard.
     */
    private int countdownSeconds = 60;
    /**
     * Last scheduled tick, kept so onDestroy can remove it from the shared handler.
     */
    private CountdownRunnable countdownTask;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_bank_card);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new BankcardPresenter();
        return presenter;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void onReadExtras(Bundle extras) {
        realName = extras.getString("realName");
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected boolean needsNetworkCheck() {
        return false;
    }

    @Override
    protected ActionBarConfig getStatusView() {
        return null;
    }

    @Override
    protected void initView() {
        binding.commonPrimaryTop.titleText.setText("修改银行卡");
        binding.commonPrimaryTop.backButton.setOnClickListener(this);
        binding.tvSnedVerifyCode.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);

        binding.tvName.setText(realName);
        binding.tvPhone.setText(User.getInstance().getSecurityPhone());

        binding.etCardNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String cardNo = binding.etCardNo.getText().toString();
                if(!hasFocus && !TextUtils.isEmpty(cardNo) && cardNo.length()>=12){
                    presenter.queryBankcard(cardNo);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sned_verify_code:
                // Sends to User.getPhone(), while the screen displays the security phone.
                presenter.sendSms(User.getInstance().getPhone(),Constants.SmsType.other);
                break;
            case R.id.btn_next:
                if(!validateInput()){
                    //修改银行卡
                    presenter.changeBankcard("",binding.etCardNo.getText().toString(),
                            "","",binding.etMsg.getText().toString());
                }
                break;
        }
    }

    @Override
    public void showBankcard(QuerryBankcardResponse.ResponseBean bean) {
        String cardType = bean.getBankCardType() == 1 ? "储蓄卡" : "信用卡";
        binding.etCardType.setText(bean.getBankName() + cardType);
    }

    @Override
    public void showSuccess() {
        // A second call while a countdown is running has no effect because of the guard in
        // startCountdown.
        startCountdown();
    }

    @Override
    protected void onDestroy() {
        if(countdownTask != null){
            // Without this, a pending tick would run after destruction and write to the destroyed
            // screen's views.
            App.appHandler.removeCallbacks(countdownTask);
        }
        super.onDestroy();
    }

    /**
     * Like the add screen, true means a check failed, and a toast is shown for the first failure
     * only.
     */
    private boolean validateInput() {
        boolean result = true;
        if(TextUtils.isEmpty(binding.tvName.getText().toString())){
            ToastUtil2.showCenter("持卡人姓名不能为空");
        }else if(TextUtils.isEmpty(binding.etCardNo.getText().toString())){
            ToastUtil2.showCenter("银行卡号不能为空");
        }else if(TextUtils.isEmpty(binding.etCardType.getText().toString())){
            ToastUtil2.showCustomToast("卡类型不能为空");
        }else if(!BankcardValidator.isValid(binding.etCardNo.getText().toString())){
            ToastUtil2.showCustomToast("请输入正确的银行卡号");
        }else if(TextUtils.isEmpty(binding.tvPhone.getText().toString())){
            ToastUtil2.showCenter("手机号不能为空");
        }else {
            result = false;
        }
        return result;
    }

    /**
     * 开启验证码点击倒计时
     */
    private void startCountdown() {
        // Ignores calls while a countdown is running, so repeated success callbacks never schedule
        // parallel ticks.
        if(countdownSeconds == 60){
            binding.tvSnedVerifyCode.setEnabled(false);
            binding.tvSnedVerifyCode.setText(countdownSeconds + "s后重新获取");
            scheduleCountdownTick();
        }
    }

    /**
     * 定时,不阻塞主线程
     */
    private void scheduleCountdownTick() {
        countdownTask = new CountdownRunnable();
        App.appHandler.postDelayed(countdownTask,1000L);
    }

    private class CountdownRunnable implements Runnable{

        @Override
        public void run() {
            // Each tick lowers the count by one: from 60 the text runs 59s down to 1s, and at 0
            // the count resets to 60, the button is re-enabled and no further tick is posted.
            countdownSeconds--;
            binding.tvSnedVerifyCode.setText(countdownSeconds+"s后重新获取");
            if(countdownSeconds == 0){
                countdownSeconds = 60;
                binding.tvSnedVerifyCode.setEnabled(true);
                binding.tvSnedVerifyCode.setText("获取验证码");
            }else{
                App.appHandler.postDelayed(countdownTask,1000L);
            }
        }
    }
}
