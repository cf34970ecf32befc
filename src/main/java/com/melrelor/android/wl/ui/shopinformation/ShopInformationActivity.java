/*
 * Inflates the shop information layout through data binding and does nothing else: it has no
 * presenter, no event-bus binding, no bundle extras, no network handling, and an empty initViews.
 */
package com.melrelor.android.wl.ui.shopinformation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityShopInformationBinding;
import com.melrelor.android.wl.netstatus.NetworkStatus;

public class ShopInformationActivity extends BaseActivity2 {

    private ActivityShopInformationBinding binding;
    @Override
    protected void initContentView() {
        binding = (ActivityShopInformationBinding) DataBindingUtil.setContentView(this, R.layout.activity_shop_information);
    }

    @Override
    protected ViewPresenter createPresenter() {
        // Returns null, so the base class gets no presenter for this screen.
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void readBundleExtras(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isBindEventBus() {
        // Returns false, so this screen does not take part in event-bus delivery.
        return false;
    }

    @Override
    protected void onNetworkConnected(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean isCustomTransition() {
        return false;
    }

    @Override
    protected BaseActivity2.TransitionMode getTransitionMode() {
        return null;
    }

    @Override
    protected void initViews() {

    }
}
