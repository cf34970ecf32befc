/*
 * Activity whose data-bound layout gets a fixed title and closes when the back icon is tapped.
 * Only initView and initWidgets do work; every other base-class hook is empty or returns false or
 * null.
 */
package com.melrelor.android.wl.ui.behalf_pay;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityBehalfPayGoodsBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.netstatus.NetworkStatus;

public class BehalfPayGoodsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in initView; setupTitleBar dereferences it, so initView has to run before
     * initWidgets.
     */
    private ActivityBehalfPayGoodsBinding binding;

    @Override
    protected void onPrepare(Bundle savedInstanceState) {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView() {
        // DataBindingUtil.setContentView sets the layout and also returns the generated binding,
        // so no separate inflate step is needed.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_behalf_pay_goods);
    }

    @Override
    public void initData() {

    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }

    @Override
    protected void onEventComming(TaggedValue tagged) {

    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected TitleBarConfig getTitleBar() {
        return null;
    }

    @Override
    protected void initWidgets() {
        setupTitleBar();
    }

    private void setupTitleBar() {
        binding.commonPrimaryTop.tvTitle.setText("垫付货款");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
    }

    @Override
    public BindingPresenter getPresenter() {
        return null;
    }

    @Override
    public BaseObservable createLoader() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled; any other id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
        }
    }

    @Override
    protected View getLoadingView() {
        return null;
    }
}
