/*
 * Shows the withdrawal details passed in by the caller and submits the withdrawal for the given
 * waybill codes and year through PickUpPresenter. readArguments stores the extras. initModel
 * copies the response fields into an AddressInfo bound to the layout and creates the presenter,
 * and onClick calls pickUp with the stored codes and year. The submit button is enabled and
 * disabled as the protocol checkbox is checked and unchecked.
 */
package com.melrelor.android.wl.ui.drawings;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.WithdrawalConfirmBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.AddressInfo;
import com.melrelor.android.wl.model.bean.response.SurePickUpResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.PickUpPresenter;
import com.melrelor.android.wl.ui.webview.WebViewActivity;

import java.util.ArrayList;

public class WithdrawalConfirmActivity extends BaseActivity implements View.OnClickListener {

    private WithdrawalConfirmBinding binding;
    private PickUpPresenter presenter;
    private AddressInfo viewModel;
    private SurePickUpResponse.ResponseBean withdrawalInfo;
    private ArrayList<String> waybillCodes;
    private String year;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_confirm);

    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle args) {
        // Each of these may be absent. Without surePickResponse the view model stays blank, while
        // waybillCodes and year go to pickUp as they are.
        withdrawalInfo = args.getParcelable("surePickResponse");
        waybillCodes = args.getStringArrayList("waybillCodes");
        year = args.getString("year");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void onEventComming(TaggedValue eventCenter) {

    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected boolean needNetStatus() {
        return false;
    }

    @Override
    protected TitleBarConfig getTitleConfig() {
        return null;
    }

    @Override
    protected void initView() {
        bindConfirmView();
        binding.btnApplyWithdrawal.setOnClickListener(this);
        // The button follows the checkbox from its first change on; its state before any change
        // comes from the layout.
        binding.cbProtocol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    binding.btnApplyWithdrawal.setEnabled(true);
                } else {
                    binding.btnApplyWithdrawal.setEnabled(false);
                }
            }
        });
    }

    private void bindConfirmView() {
        binding.includedTopBar.tvTitle.setText("提款确认");
        binding.includedTopBar.rlBack.setOnClickListener(this);
        // The back control and the agreement link both go through this activity's onClick.
        binding.tvWithdrawalAgreement.setOnClickListener(this);
    }
    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initModel() {
        // An AddressInfo is built even when no response was passed, so the binding gets a non-null
        // model either way.
        viewModel = new AddressInfo();
        if(withdrawalInfo != null){
            viewModel.setRealName(withdrawalInfo.getRealName());
            viewModel.setBankNo(withdrawalInfo.getBankNo());
            // The amount is stored as text, converted to its default string form with
            // String.valueOf.
            viewModel.setActualAmount(String.valueOf(withdrawalInfo.getActualAmount()));
            viewModel.setBankIcon(withdrawalInfo.getBankIcon());
            viewModel.setBankName(withdrawalInfo.getBankName());
        }
        // onClick relies on the presenter created here when the apply button is pressed.
        presenter = new PickUpPresenter();
        binding.setWithdrawalInfo(viewModel);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_withdrawal_agreement:
                Bundle bundle = new Bundle();
                bundle.putInt("webview_type", WebViewActivity.TYPE_WITHDRAWALS_PROTOCOL);
                openActivity(WebViewActivity.class,bundle);
                break;
            case R.id.btn_apply_withdrawal:
                // The codes and year go to the presenter exactly as they arrived in the arguments.
                presenter.pickUp(waybillCodes,year);
                break;
        }
    }
}
