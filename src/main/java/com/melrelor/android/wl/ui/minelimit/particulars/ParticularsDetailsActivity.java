/*
 * Shows one detail record and arranges its rows by record type. It reads the id from "EXTRA_ID",
 * shows a loading indicator and asks ParticularsDetailPresenter to load that id. On
 * EVENT_PARTICULARS_DETAILS_SUCCESS it stores the response bean and passes its type to showState.
 * showState sets the amount text from the bean and shows or hides the date, voucher and overdue
 * rows. A type outside 1 to 5 leaves every row as it was. The waybill row opens
 * WaybillDetailActivity for the ArticleModel's waybill code.
 */
package com.melrelor.android.wl.ui.minelimit.particulars;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityParticularsDetailsBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.ParticularsDetailsResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.ParticularsDetailPresenter;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.util.HudUtil;
import com.melrelor.android.wl.model.ArticleModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParticularsDetailsActivity extends BaseActivity implements View.OnClickListener {


    private ActivityParticularsDetailsBinding binding;
    private ParticularsDetailPresenter presenter;
    private ArticleModel model;
    private int itemId;
    /**
     * Set only by the success event; showState and showAmountView read it, so they must not run
     * before it arrives.
     */
    private ParticularsDetailsResponse.ResponseBean detail;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_particulars_details);

    }

    @Override
    protected void readArguments(Bundle arguments) {
        // Bundle.getInt gives 0 when the key is missing.
        itemId = arguments.getInt("EXTRA_ID");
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
    public void initModels() {
        presenter = new ParticularsDetailPresenter();
        model = new ArticleModel();
        binding.setViewModel(model);
    }

    @Override
    protected void setupViews() {
        showLoading(true, "请稍后");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.checkWaybillLayout.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("明细详情");
        presenter.loadParticularsDetails(itemId);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        switch (event.getId()){
            case Constants.EVENT_PARTICULARS_DETAILS_SUCCESS:
                showLoading(false, null);
                // The cast expects the response bean itself for this event id, not a list.
                detail = (ParticularsDetailsResponse.ResponseBean) event.getValue();
                showState(detail.getType());
                break;
        }
    }

    //按明细类型显示对应布局
    private void showState(int state) {
        // Dismisses the HudUtil indicator as well as the one cleared through showLoading just
        // before.
        HudUtil.dismissHud();
        switch (state){
            // Type 1 hides the refund row and the four rows in hideAllViews, and sets no amount
            // text.
            case 1:
                binding.refundDateLayout.setVisibility(View.GONE);
                hideAllViews();
                break;
            case 2:
                // The amount is "+￥" followed by getMoney(); for example, a money value of "20"
                // shows as "+￥20".
                binding.paymentAmountText.setText("+￥" + detail.getMoney());
                binding.cancelDateLayout.setVisibility(View.GONE);
                binding.refundDateLayout.setVisibility(View.GONE);
                binding.repaymentDateLayout.setVisibility(View.VISIBLE);
                binding.voucherNoLayout.setVisibility(View.VISIBLE);
                // The overdue row is shown only when the model's sort order is positive: 0 or -1
                // hides it, and 3 shows it.
                if (model.getSortOrder() <= 0){
                    binding.overdueDataLayout.setVisibility(View.GONE);
                } else {
                    binding.overdueDataLayout.setVisibility(View.VISIBLE);
                }
                break;
            // Types 3 and 5 share one layout through showAmountView.
            case 3:
                showAmountView();
                break;

            // Type 4 is type 1's layout plus the amount text and the refund row.
            case 4:
                binding.paymentAmountText.setText("+￥" + detail.getMoney());
                binding.refundDateLayout.setVisibility(View.VISIBLE);
                hideAllViews();
                break;
            case 5:
                showAmountView();
                break;
        }
    }

    /**
     * Leaves refundDateLayout alone, so each caller sets that row itself: type 1 hides it and type
     * 4 shows it.
     */
    private void hideAllViews() {
        binding.cancelDateLayout.setVisibility(View.GONE);
        binding.repaymentDateLayout.setVisibility(View.GONE);
        binding.voucherNoLayout.setVisibility(View.GONE);
        binding.overdueDataLayout.setVisibility(View.GONE);
    }

    /**
     * Of the optional rows, only the cancel-date row stays visible; it also sets the amount text
     * from detail, which must already be set.
     */
    private void showAmountView() {
        binding.paymentAmountText.setText("+￥" + detail.getMoney());
        binding.cancelDateLayout.setVisibility(View.VISIBLE);
        binding.refundDateLayout.setVisibility(View.GONE);
        binding.repaymentDateLayout.setVisibility(View.GONE);
        binding.voucherNoLayout.setVisibility(View.GONE);
        binding.overdueDataLayout.setVisibility(View.GONE);
    }

    @Override
    protected View getContentView() {
        // Hands the base class the hudContainer view, where the list screens return null.
        return binding.hudContainer;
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;

            //查看运单详情
            case R.id.rl_check_waybill:
                // The waybill number is taken from the model's wayBillCode and passed under
                // EXTRA_WAYBILL.
                String waybillNo = model.getWayBillCode();
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_WAYBILL", waybillNo);
                openActivity(WaybillDetailActivity.class, bundle);
                break;
        }
    }
}
