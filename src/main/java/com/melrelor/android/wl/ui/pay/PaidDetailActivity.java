/*
 * Shows one withdrawal or fund-record voucher together with its waybill rows. readExtras reads the
 * voucher number plus paidType and paymentType, initViewModel creates the presenter and the
 * VehicleInfoModel bound to the layout, and initViews asks the presenter for the details. The
 * result arrives as an EventBus TaggedValue handled on the main thread; on success onEventComming
 * copies summary fields into the view model and maps paidType, and for fund records the response's
 * loan type, to one of four status codes. showStatus then sets the title, fills the
 * status-specific view-model fields, toggles which detail rows are visible and binds a new
 * PaidDetailAdapter. response and datas are shared between these steps and the row click handler.
 */
package com.melrelor.android.wl.ui.pay;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.PaidDetailAdapter;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityPaidDetailBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.PaidDetailResopnse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.PaidDetailPresenter;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.model.VehicleInfoModel;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已提款、资金记录详情
 */
public class PaidDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityPaidDetailBinding binding;
    private PaidDetailPresenter presenter;
    private VehicleInfoModel viewModel;
    private PaidDetailAdapter adapter;
    private String voucherNo;
    private List<PaidDetailResopnse.ResponseBean.DatasBean> datas;
    /**
     * Last response received; showStatus reads it, so it has to be set before showStatus runs.
     */
    private PaidDetailResopnse.ResponseBean response;
    /**
     * paidType picks the screen variant in onEventComming; paymentType is only forwarded to the
     * presenter. Bundle.getInt returns 0 for a missing key, so an absent paidType selects the
     * withdrawn variant.
     */
    private int paidType;
    private int paymentType;

    @Override
    protected void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paid_detail);
    }

    @Override
    protected View getTargetView() {
        return null;
    }

    @Override
    protected void readExtras(Bundle bundle) {
        // A missing voucher extra leaves voucherNo null, and that null is passed to the presenter.
        voucherNo = bundle.getString("EXTRA_VOUCHERNO");
        paidType = bundle.getInt("paidType");
        paymentType = bundle.getInt("paymentType");
    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        // response is replaced for every event id before the id is checked.
        response = (PaidDetailResopnse.ResponseBean) event.getValue();
        switch (event.getId()) {
            case Constants.EVENT_PAID_DETAIL_SUCCESS:
                // datas is kept so the row click handler can look up a waybill code by position.
                datas = response.getDatas();
                // These three summary fields are filled for every paidType, before the
                // status-specific fields in showStatus.
                viewModel.setStateStr(response.getInfo().getStateStr());
                viewModel.setWayBillCodeCount(response.getInfo().getWayBillCodeCount());
                viewModel.setActualAmountTotal(response.getInfo().getActualAmountTotal());
                // Mapping: paidType 0 gives status 2, 1 gives status 1, and 2 gives status 3 or 4
                // by loan type. Example: paidType 2 with loan type 2 gives status 4. Any other
                // paidType, or paidType 2 with a loan type other than 1 or 2, leaves the title,
                // visibility and adapter as they were.
                switch (paidType) {
                    //已提款详情
                    case 0:
                        showStatus(2);
                        break;
                    //提款受理详情
                    case 1:
                        showStatus(1);
                        break;
                    //资金记录详情
                    case 2:
                        switch (response.getInfo().getLoanType()) {
                            case 1:
                                showStatus(3);
                                break;
                            case 2:
                                showStatus(4);
                                break;
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Every case hides rlPaidDetail and binds a fresh PaidDetailAdapter built from datas and the
     * response's state string; the cases differ in title, which info fields reach the view model
     * and which rows are shown.
     */
    private void showStatus(int status) {
        switch (status) {
            //提款受理详情
            case 1:
                binding.commonPrimaryTop.tvTitle.setText("提款受理");
                viewModel.setVoucherNo(response.getInfo().getVoucherNo());
                viewModel.setRealName(response.getInfo().getRealName());
                viewModel.setBankName(response.getInfo().getBankName());
                viewModel.setBankCard(response.getInfo().getBankCard());
                viewModel.setCreateDate(response.getInfo().getCreateDate());
                // Status 1 shows the apply time and the drawing data and leaves rlBankDetail as
                // the layout declares it. Status 1 alone sets createDate.
                binding.rlPaidDetail.setVisibility(View.GONE);
                binding.rlApplyTime.setVisibility(View.VISIBLE);
                binding.llDrawingData.setVisibility(View.VISIBLE);
                binding.rlBankNumber.setVisibility(View.GONE);
                adapter = new PaidDetailAdapter(datas, response.getInfo().getStateStr());
                binding.setAdapter(adapter);
                break;
            //已提款详情
            case 2:
                // Status 2 shows bank details with the transaction date and bank serial taken from
                // the response.
                binding.commonPrimaryTop.tvTitle.setText("已提款");
                binding.tvArriveData.setText("到账时间：");
                viewModel.setVoucherNo(response.getInfo().getVoucherNo());
                viewModel.setRealName(response.getInfo().getRealName());
                viewModel.setBankName(response.getInfo().getBankName());
                viewModel.setBankCard(response.getInfo().getBankCard());
                viewModel.setTransDate(response.getInfo().getTransDate());
                viewModel.setBankSerial(response.getInfo().getBankSerial());
                binding.rlPaidDetail.setVisibility(View.GONE);
                binding.rlBankDetail.setVisibility(View.VISIBLE);
                binding.rlApplyTime.setVisibility(View.GONE);
                binding.rlBankNumber.setVisibility(View.GONE);
                adapter = new PaidDetailAdapter(datas, response.getInfo().getStateStr());
                binding.setAdapter(adapter);
                break;
            // Status 3 differs from status 4 only in showing rlBankNumber while hiding
            // tvTransferSerial; both fill the view model's transDate from the response's create
            // date.
            case 3:
                binding.commonPrimaryTop.tvTitle.setText("资金记录详情");
                binding.tvArriveData.setText("到账时间：");
                viewModel.setVoucherNo(response.getInfo().getVoucherNo());
                viewModel.setRealName(response.getInfo().getRealName());
                viewModel.setBankName(response.getInfo().getBankName());
                viewModel.setBankCard(response.getInfo().getBankCard());
                viewModel.setTransDate(response.getInfo().getCreateDate());
                viewModel.setBankSerial(response.getInfo().getBankSerial());
                binding.rlBankNumber.setVisibility(View.VISIBLE);
                binding.tvTransferSerial.setVisibility(View.GONE);
                binding.rlPaidDetail.setVisibility(View.GONE);
                binding.rlBankDetail.setVisibility(View.VISIBLE);
                binding.rlApplyTime.setVisibility(View.GONE);
                adapter = new PaidDetailAdapter(datas, response.getInfo().getStateStr());
                binding.setAdapter(adapter);
                break;
            case 4:
                binding.commonPrimaryTop.tvTitle.setText("资金记录详情");
                binding.tvArriveData.setText("到账时间：");
                viewModel.setVoucherNo(response.getInfo().getVoucherNo());
                viewModel.setRealName(response.getInfo().getRealName());
                viewModel.setBankName(response.getInfo().getBankName());
                viewModel.setBankCard(response.getInfo().getBankCard());
                viewModel.setTransDate(response.getInfo().getCreateDate());
                viewModel.setBankSerial(response.getInfo().getBankSerial());
                binding.rlPaidDetail.setVisibility(View.GONE);
                binding.rlBankDetail.setVisibility(View.VISIBLE);
                binding.rlApplyTime.setVisibility(View.GONE);
                binding.rlBankNumber.setVisibility(View.GONE);
                adapter = new PaidDetailAdapter(datas, response.getInfo().getStateStr());
                binding.setAdapter(adapter);
                break;
        }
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
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        // Relies on paidType, paymentType and voucherNo from readExtras and on presenter from
        // initViewModel, so both must have run first.
        presenter.loadPaidDetails(paidType, paymentType, voucherNo);
        binding.rvPaidDetails.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter holder, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_drawing:
                        // position indexes datas, the list the current adapter was built from, so
                        // it points at the row that was tapped.
                        jumpToWaybillDetail(datas.get(position).getWayBillCode());
                        break;
                }
            }
        });
    }

    /**
     * Same hand-off as the goods-payment screen: the waybill code goes under EXTRA_WAYBILL to
     * WaybillDetailActivity.
     */
    public void jumpToWaybillDetail(String waybillCode) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_WAYBILL", waybillCode);
        openActivity(WaybillDetailActivity.class, bundle);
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
        // viewModel must exist before the first success event, since onEventComming writes to it
        // directly.
        viewModel = new VehicleInfoModel();
        presenter = new PaidDetailPresenter();
        binding.setViewModel(viewModel);
        // The list's layout manager is supplied through the binding rather than set on the
        // RecyclerView here.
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
