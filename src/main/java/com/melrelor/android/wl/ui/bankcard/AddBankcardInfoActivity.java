/*
 * Collects the holder name, ID number, card number and phone for a new bank card and submits them
 * through BankCardPresenter. The layout is bound to a BankCardModel, and the focus listener and
 * the validation read their values from that model. When focus leaves the card number field with
 * at least 12 characters entered, the presenter is asked to look up the bank. The answer arrives
 * as an EventBus event that fills the card type field. The Next button runs the checks and calls
 * addBankCard only when every check passes.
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
import com.melrelor.android.wl.databinding.ActivityAddBankcardInfoBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.BankCardModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.QuerryBankcardResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.BankCardPresenter;
import com.melrelor.android.wl.util.PhoneUtils;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.BankcardValidator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加银行卡,第一步 获取银行卡基本信息
 */
public class AddBankcardInfoActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAddBankcardInfoBinding binding;
    private BankCardPresenter presenter;
    /**
     * View model bound to the layout; card number, holder name, ID and phone are read from it
     * rather than from the views.
     */
    private BankCardModel bankcardInfo;

    private boolean initialized = false;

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
        presenter = new BankCardPresenter();
        bankcardInfo = new BankCardModel();
        // binding is dereferenced here, so initBinding must already have run before initData.
        binding.setViewModel(bankcardInfo);
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_bankcard_info);
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void onReadExtras(Bundle extras) {

    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue tv) {
        // Only the bank lookup result is handled; other event ids are ignored.
        switch (tv.getId()){
            case Constants.EVENT_QUERRY_BANKCARD_SUCCESS: {
                QuerryBankcardResponse.ResponseBean bankBean = (QuerryBankcardResponse.ResponseBean) tv.getValue();
                // Type 1 is labelled as a savings card, and every other value, 2 included, as a
                // credit card; the label is appended to the bank name.
                String cardType = bankBean.getBankCardType() == 1 ? "储蓄卡" : "信用卡";

                // Filling this field is what lets the card type check in validateInput pass.
                binding.etCardType.setText(bankBean.getBankName()+cardType);
                break;
            }
        }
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

        binding.btnNext.setOnClickListener(this);

        setupCardNoFocusListener();

        // Pre-fills the phone with the account's security phone, so the phone check normally
        // passes without typing.
        bankcardInfo.setPhone(User.getInstance().getSecurityPhone());
    }

    private void setupCardNoFocusListener() {
        binding.etCardNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                String cardNo = bankcardInfo.getCardNo();
                // Queries only when focus leaves the field with at least 12 characters, e.g. an
                // 11-digit entry triggers no lookup and the card type stays empty.
                if(!hasFocus && !TextUtils.isEmpty(cardNo) && cardNo.length()>=12){
                    presenter.queryBank(cardNo);
                }
            }
        });
    }

    private void setupTitleBar() {
        binding.includedTopBar.titleText.setText("添加银行卡");
        binding.includedTopBar.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_next:
                // validateInput returns true when a check failed, so the negation means all checks
                // passed.
                if(!validateInput()){
                    presenter.addBankCard(bankcardInfo.getHolderName(),bankcardInfo.getCardNo(),
                            bankcardInfo.getPhone(),bankcardInfo.getIdCard());
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Checks fields in a fixed order and shows a toast for the first failure only; returns true if
     * any check failed and false when all pass. The card type is read from the view because only
     * the lookup event writes it.
     */
    private boolean validateInput(){
        boolean validated = true;
        if(TextUtils.isEmpty(bankcardInfo.getHolderName())){
            ToastUtil2.showCenter("持卡人姓名不能为空");
        }else if(TextUtils.isEmpty(bankcardInfo.getIdCard())){
            ToastUtil2.showCenter("身份证号不能为空");
        }else if(PhoneUtils.isInvalidIdCard(bankcardInfo.getIdCard())){
            ToastUtil2.showCenter("请输入正确的身份证号");
        }else if(TextUtils.isEmpty(bankcardInfo.getCardNo())){
            ToastUtil2.showCenter("银行卡号不能为空");
        }else if(!BankcardValidator.isValid(bankcardInfo.getCardNo())){
            ToastUtil2.showCustomToast("请输入正确的银行卡号");
        }else if(TextUtils.isEmpty(binding.etCardType.getText().toString())){
            ToastUtil2.showCustomToast("卡类型不能为空");
        }else if(TextUtils.isEmpty(bankcardInfo.getPhone())){
            ToastUtil2.showCenter("手机号不能为空");
        }else{
            validated = false;
        }
        return validated;
    }
}
