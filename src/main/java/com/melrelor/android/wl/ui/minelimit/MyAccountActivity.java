/*
 * Shows the user's account summary and routes to the bank card, transaction record and limit
 * screens. onResume asks AccountPresenter for the account each time the screen comes back into
 * view. The result arrives as a TaggedValue event, handled on the main thread in onEventComming.
 * That event fills the bank card and safe-stock labels and copies the card count onto the shared
 * User instance.
 */
package com.melrelor.android.wl.ui.minelimit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityMyAccountBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.ProgressModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.MyAccountResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.AccountPresenter;
import com.melrelor.android.wl.ui.bankcard.BankcardActivity;
import com.melrelor.android.wl.ui.transactionrecord.TransactionRecordActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAccountActivity extends BaseActivity implements View.OnClickListener {
    private AccountPresenter presenter;
    private ActivityMyAccountBinding binding;
    /**
     * Latest account data; each success event replaces it.
     */
    private MyAccountResponse.ResponseBean account;
    private View popupView;
    private ViewGroup container;
    private ProgressModel model;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);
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
        return true;
    }

    /**
     * 在MainThread处理事件
     *
     * @param event 事件封装类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventComming(TaggedValue event) {
        switch (event.getId()) {
            case Constants.EVENT_MYACCOUNT_SUCCESS:
                account = (MyAccountResponse.ResponseBean) event.getValue();
                // A positive count shows as, for example, 2张, while zero or a negative count shows
                // 未绑定.
                binding.tvBankCardCount.setText(account.getBankCardCount() > 0 ? account.getBankCardCount() + "张" : "未绑定");
                // The card count is stored on the User singleton as well as shown in the label.
                User.getInstance().setBankCard(account.getBankCardCount());
                // Joining with an empty string turns the value into text for the label.
                binding.tvSafeStock.setText(account.getLimit() + "");
                break;
        }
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
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the labels refresh each time the screen becomes visible again.
        presenter.loadAccount();
    }

    @Override
    protected void initViews() {
        binding.rlBankcard.setOnClickListener(this);
        binding.rlPayRecord.setOnClickListener(this);
        binding.rlSafeStock.setOnClickListener(this);
        binding.commonPrimaryTop.rlBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("我的账户");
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
    public void initMvp() {
        model = new ProgressModel();
        presenter = new AccountPresenter();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_bankcard:
                openActivity(BankcardActivity.class);
                break;
            case R.id.rl_pay_record:
                openActivity(TransactionRecordActivity.class);
                break;
            case R.id.rl_safe_stock:
                openActivity(MineLimitActivity.class);
                break;
            case R.id.iv_bankcard:
                // The popup is removed only when one exists, before the bank card screen opens.
                if (popupView != null) {
                    container.removeView(popupView);
                }
                openActivity(BankcardActivity.class);
                break;
            case R.id.iv_know:
                if (popupView != null) {
                    container.removeView(popupView);
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
