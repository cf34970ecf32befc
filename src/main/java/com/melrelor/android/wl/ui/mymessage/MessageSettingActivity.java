/*
 * Shows the message settings screen, which sets its title and offers a way back. It has no
 * presenter or model, no event bus subscription and no network tips.
 */
package com.melrelor.android.wl.ui.mymessage;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityMessageSettingBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.netstatus.NetworkStatus;

public class MessageSettingActivity extends BaseActivity implements View.OnClickListener {

	private ActivityMessageSettingBinding binding;

	@Override
	protected void bindLayout() {
		// The binding is kept so initViews can reach the common top bar.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_message_setting);
	}

	@Override
	protected View getContentView() {
		return null;
	}

	@Override
	protected void readArguments(Bundle bundle) {

	}

	@Override
	protected boolean isEventBusEnabled() {
		return false;
	}

	@Override
	protected void onEventComming(TaggedValue event) {

	}

	@Override
	protected void onNetStatusChanged(NetworkStatus.NetStatusListener statusListener) {

	}

	@Override
	protected void onNetworkRetry() {

	}

	@Override
	protected boolean isNetworkTipEnabled() {
		return false;
	}

	@Override
	protected TitleBarConfig getTitleBarConfig() {
		return null;
	}

	@Override
	protected void initViews() {
		// The title and the back listener are the only setup this screen does.
		binding.commonPrimaryTop.tvTitle.setText("消息");
		binding.commonPrimaryTop.rlBack.setOnClickListener(this);
	}

	@Override
	public BindingPresenter getPresenter() {
		// Returns null here and for the model, and initMvp does nothing, because this screen loads
		// no data.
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
		switch (v.getId()) {
			// ll_back or the top bar's back control (iv_back) closes the screen. Any other view id is
			// ignored.
			case R.id.ll_back:
			case R.id.iv_back:
				// Closing the screen is the only action onClick takes.
				finish();
				break;
		}
	}
}
