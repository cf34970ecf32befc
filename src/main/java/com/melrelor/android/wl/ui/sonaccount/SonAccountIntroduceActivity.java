/*
 * Static introduction screen for sub-accounts, with no presenter and no loading view. initView
 * sets the title and wires the back icon and the add button to this activity. onClick closes the
 * screen on back and opens AddSonAccountActivity from the add button.
 */
package com.melrelor.android.wl.ui.sonaccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivitySonAccountIntroduceBinding;
import com.melrelor.android.wl.netstatus.NetworkStatus;

public class SonAccountIntroduceActivity extends BaseActivity2 implements View.OnClickListener {
    private ActivitySonAccountIntroduceBinding binding;
    @Override
    protected void initBinding() {
        binding=DataBindingUtil.setContentView(this,R.layout.activity_son_account_introduce);
    }

    @Override
    protected ViewPresenter createPresenter() {
        return null;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle args) {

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
    protected void initView() {
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.btnAddSonAccount.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("\u5b50\u8d26\u53f7\u7b80\u4ecb");
        binding.btnAddSonAccount.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back icon and the add button are given this listener, so no other ids reach
        // this switch.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add_son_account:
                openActivity(AddSonAccountActivity.class);
                break;
        }
    }
}
