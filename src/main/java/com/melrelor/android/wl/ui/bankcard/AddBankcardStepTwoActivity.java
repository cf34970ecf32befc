/*
 * Second step of adding a card: takes a phone number, checks it, stores it on the BankCardModel
 * handed over from the previous screen and asks SmsPresenter to send a verification SMS. The model
 * arrives as a Parcelable extra. No events are handled, and the screen sets up its own included
 * title layout.
 */
package com.melrelor.android.wl.ui.bankcard;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityAddBankcardBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.BankCardModel;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.SmsPresenter;
import com.melrelor.android.wl.util.PhoneUtils;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加银行卡,第二步 填写银行信息
 */
public class AddBankcardStepTwoActivity extends BaseActivity implements View.OnClickListener {

    private ActivityAddBankcardBinding binding;
    /**
     * Model carried over from the first step through the extras; it may be null until initData
     * runs.
     */
    private BankCardModel bankcardInfo;
    private SmsPresenter presenter;

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public BaseObservable getViewModel() {
        return bankcardInfo;
    }

    @Override
    public void initData() {
        // Keeps a model already read from the extras and creates an empty one only when none is
        // present, e.g. when the extra was missing and getParcelable returned null.
        if(bankcardInfo == null){
            bankcardInfo = new BankCardModel();
        }
        presenter = new SmsPresenter();
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_add_bankcard);
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void onReadExtras(Bundle extras) {
        // Replaces whatever model is set; if the key is absent the field becomes null, which the
        // null check in initData covers when it runs afterwards.
        bankcardInfo = extras.getParcelable("EXTRA_BANKCARD_MODEL");
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue tv) {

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
    protected TitleBarConfig getStatusView() {
        return null;
    }

    @Override
    protected void initView() {
        setupTitleBar();
        binding.nextButton.setOnClickListener(this);
    }

    private void setupTitleBar() {
        binding.includedLayout.tvTitle.setText("添写银行信息");
        binding.includedLayout.rlBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_next:
                // Reads the phone straight from the view rather than the model and checks
                // emptiness before format, so an empty entry gets its own message.
                String phone = binding.phoneEditText.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtil2.showCenter("手机号不能为空");
                }else if(!PhoneUtils.isValidPhone(phone)){
                    ToastUtil2.showCenter("请填写正确的手机号");
                }else{
                    // The phone is stored on the model only after both checks pass and before the
                    // SMS request, which is sent with type other.
                    bankcardInfo.setPhone(phone);
                    presenter.sendSms(phone,Constants.SmsType.other);
                }

                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
