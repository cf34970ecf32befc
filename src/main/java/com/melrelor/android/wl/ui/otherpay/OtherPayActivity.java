/*
 * Shows a static screen for payment by another person with a title and two buttons. btn_go_home
 * finishes the activity that ActivityStack reports as current, then inspects the new current one:
 * if it is a PayActivity, that activity starts HomeActivity; otherwise control falls through to
 * the cancel branch and this activity finishes itself. btn_cancel only finishes this screen.
 */
package com.melrelor.android.wl.ui.otherpay;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityOtherPayBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.home.HomeActivity;
import com.melrelor.android.wl.ui.pay.PayActivity;

/**
 * 他人代付
 */
public class OtherPayActivity extends BaseActivity implements View.OnClickListener {

    private ActivityOtherPayBinding binding;

    @Override
    protected void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_pay);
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
    protected void onEventComming(TaggedValue event) {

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
    protected TitleBarConfig getTitleBarConfig() {
        return null;
    }

    @Override
    protected void initViews() {
        // Only the two buttons are registered with this activity's click listener here.
        binding.commonPrimaryTop.tvTitle.setText("他人代付");
        binding.btnGoHome.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }

    @Override
    public BindingPresenter getBindingPresenter() {
        return null;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return null;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.btn_go_home:
                ActivityStack.getInstance().finishCurrentActivity();
                // Read after finishCurrentActivity, so this is whatever ActivityStack treats as
                // current once that call has run.
                Activity activity = ActivityStack.getInstance().currentActivity();
                if (activity instanceof PayActivity) {
                    // HomeActivity is launched from the PayActivity instance, and the break that
                    // follows skips this.finish() in this branch.
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    break;
                }
                // otherwise falls through and closes this screen
            case R.id.btn_cancel:
                this.finish();
                break;

        }
    }


}
