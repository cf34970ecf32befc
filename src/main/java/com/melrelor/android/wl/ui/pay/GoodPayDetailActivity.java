/*
 * Shows the waybill rows behind one goods-payment voucher and lets the user open a waybill's
 * detail. readExtras takes the voucher number from EXTRA_VOUCHERNO, initViewModel creates the
 * presenter and binds the view model and layout manager, and initViews asks the presenter to load
 * the voucher, so initViewModel must have run before initViews or presenter is still null. The
 * result comes back as an EventBus TaggedValue handled on the main thread; on
 * EVENT_GOODPAY_DETAIL_SUCCESS a new GoodPayDetailAdapter is bound to the list. Tapping
 * btn_drawing in a row opens WaybillDetailActivity with that row's waybill code.
 */
package com.melrelor.android.wl.ui.pay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.GoodPayDetailAdapter;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityGoodPayDetailBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.GoodPayDetailResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.GoodPayDetailPresenter;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.model.ConsignmentModel;
import com.melrelor.android.wl.widget.DividerItemDecoration2;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货款支付详情
 */
public class GoodPayDetailActivity extends BaseActivity implements View.OnClickListener {

    private String voucherNo;
    private ActivityGoodPayDetailBinding binding;
    private GoodPayDetailPresenter presenter;
    private ConsignmentModel viewModel;
    private GoodPayDetailAdapter adapter;
    private List<GoodPayDetailResponse.ResponseBean.DatasBean> datas;

    @Override
    protected void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_pay_detail);
    }

    @Override
    protected View getTargetView() {
        return null;
    }

    @Override
    protected void readExtras(Bundle bundle) {
        // A missing extra leaves voucherNo null, and that null is what the presenter receives.
        voucherNo = bundle.getString("EXTRA_VOUCHERNO");
    }

    @Override
    protected boolean isBindEventBus() {
        // Returning true makes this activity an EventBus subscriber so onEventComming can receive
        // TaggedValue events.
        return true;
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
        binding.includedTop.ivBack.setOnClickListener(this);
        binding.includedTop.tvTitle.setText("已转账");
        // The load starts before the divider and touch listener are attached; the rows arrive
        // later through onEventComming.
        presenter.loadGoodPayDetail(voucherNo);

        binding.rvList.addItemDecoration(new DividerItemDecoration2(context));
        binding.rvList.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter holder, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_drawing:
                        // Only taps on btn_drawing inside a row are handled. The waybill code
                        // comes from the row at that position in adapter.getData().
                        jumpToWaybillDetail(adapter.getData().get(position).getWayBillCode());
                        break;
                }
            }
        });
    }

    /**
     * The code travels under EXTRA_WAYBILL, the key the detail screen is opened with here; a null
     * code is still sent.
     */
    public void jumpToWaybillDetail(String waybillCode) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_WAYBILL", waybillCode);
        openActivity(WaybillDetailActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventComming(TaggedValue event) {
        // datas is replaced on every incoming event, whatever its id; only the success id goes on
        // to rebuild the adapter.
        datas = (List<GoodPayDetailResponse.ResponseBean.DatasBean>) event.getValue();
        switch (event.getId()) {
            case Constants.EVENT_GOODPAY_DETAIL_SUCCESS:
                // A fresh adapter is built per success event instead of updating the old one, so a
                // repeated load replaces the whole list.
                adapter = new GoodPayDetailAdapter(datas);
                binding.setAdapter(adapter);
                break;

        }

    }

    @Override
    public BindingPresenter getBindingPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initViewModel() {
        // presenter exists only after this runs; getBindingPresenter returns null before that.
        presenter = new GoodPayDetailPresenter();
        viewModel = new ConsignmentModel();
        binding.setViewModel(viewModel);
        binding.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;

        }
    }


}
