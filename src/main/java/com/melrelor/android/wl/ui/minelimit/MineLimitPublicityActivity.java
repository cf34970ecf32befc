/*
 * Shows a static screen titled 无忧进货 with no presenter, model or event handling. initViews only
 * sets the title and makes this activity the click listener for the back row and the logo.
 * getPresenter and getModel both return null, and every lifecycle hook is empty.
 */
package com.melrelor.android.wl.ui.minelimit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityMineLimitPublicityBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.netstatus.NetworkStatus;

public class MineLimitPublicityActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMineLimitPublicityBinding binding;
    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_limit_publicity);
    }

    @Override
    protected View getTopView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void onEventComming(TaggedValue event) {

    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkRetry() {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected TitleBarConfig getNetStatusView() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.commonPrimaryTop.rlBack.setOnClickListener(this);
        binding.ivLogo.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("无忧进货");
    }

    @Override
    public BindingPresenter getPresenter() {
        // No presenter exists for this screen, so null is returned.
        return null;
    }

    @Override
    public android.databinding.BaseObservable getModel() {
        return null;
    }

    @Override
    public void initMvp() {

    }

    @Override
    public void onClick(View v) {
        // Only a view with id iv_back finishes the activity; a click from any other id falls
        // through the switch and does nothing.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
