/*
 * Shows the payment screen from its layout. The base activity's toolbar, presenter, empty view and
 * action bar config are all turned off, so the screen's only behaviour is a visible title in the
 * top bar and a back control that closes it.
 */
package com.melrelor.android.wl.ui.payment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityPaymentBinding;
import com.melrelor.android.wl.netstatus.NetworkStatus;

public class PayMentActivity extends BaseActivity2 implements View.OnClickListener {

    private ActivityPaymentBinding binding;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_ment);
    }

    @Override
    protected void readIntentData(Bundle extras) {

    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected ViewPresenter createPresenter() {
        return null;
    }

    @Override
    protected void setupListeners() {

    }

    @Override
    protected void onNetworkStateChanged(NetworkStatus.NetStatusListener netStatusListener) {

    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected BaseActivity2.ActionBarConfig createState() {
        return null;
    }

    /**
     * Wires the back area of the top bar to this activity's onClick; binding must already be set
     * by initBinding, otherwise these lines dereference null.
     */
    @Override
    protected void initViews() {
        binding.iosTop.tvTitle.setVisibility(View.VISIBLE);
        binding.iosTop.llBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back area is handled; clicks from any other view id fall through the switch and
        // do nothing.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }
}
