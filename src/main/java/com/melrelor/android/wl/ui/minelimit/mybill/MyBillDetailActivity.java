/*
 * Shows one bill's details. It reads the bill id from "EXTRA_ID", shows a loading indicator, and
 * asks BillDetailPresenter to load that id. When EVENT_MYBILL_DETAIL_SUCCESS arrives, the
 * indicator is cleared and the overdue section is hidden unless the bound ShipmentModel reports
 * overdue. This class writes nothing into the model; it only reads isOverdue and getWayBillCode.
 * The button opens WaybillDetailActivity for the model's waybill code.
 */
package com.melrelor.android.wl.ui.minelimit.mybill;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityMybillDetailBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.BillDetailPresenter;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.model.ShipmentModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBillDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityMybillDetailBinding binding;
    private ShipmentModel model;
    /**
     * The bill id passed by MyBillActivity under "EXTRA_ID".
     */
    private int orderId;
    private BillDetailPresenter presenter;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mybill_detail);
    }

    @Override
    protected void readArguments(Bundle arguments) {
        // Bundle.getInt yields 0 when the key is absent, so a launch without the extra requests
        // bill 0.
        orderId = arguments.getInt("EXTRA_ID");
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        switch (event.getId()){
            //加载账单详情成功
            case Constants.EVENT_MYBILL_DETAIL_SUCCESS:
                showLoading(false, null);
                // This line only ever hides the overdue section and nothing here shows it again,
                // so a later success with an overdue model keeps it hidden.
                if (!model.isOverdue()){
                    binding.overdueLayout.setVisibility(View.GONE);
                }
                break;
        }

    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetReconnected() {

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
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getModel() {
        return model;
    }

    @Override
    protected void setupViews() {
        showLoading(true, "请稍后");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("账单详情");
        // Relies on initModels having created presenter, and on readArguments having set orderId,
        // before this runs.
        presenter.loadBillDetails(orderId);
    }

    @Override
    public void initModels() {
        model = new ShipmentModel();
        presenter = new BillDetailPresenter();
        binding.setViewModel(model);
    }

    @Override
    protected View getContentView() {
        return binding.flHud;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            //回退
            case R.id.iv_back:
                finish();
                break;

            //查看运单详情
            case R.id.btn_drawing:
                // The code is read from the model at click time, so it reflects whatever the model
                // holds at that moment.
                String waybillNo = model.getWayBillCode();
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_WAYBILL", waybillNo);
                openActivity(WaybillDetailActivity.class, bundle);
                break;
        }
    }
}
