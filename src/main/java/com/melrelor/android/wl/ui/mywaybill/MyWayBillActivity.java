/*
 * Hosts a waybill screen with two tabs that swap fragments inside R.id.fl_waybill_container, plus
 * a filter dialog opened from the title bar. initViews wires the back button, the screen area and
 * both tab labels to onClick, then shows tab 0. Each tab switch runs showTab, which stores a fresh
 * FragmentTransaction in the shared transaction field, hides whichever fragments exist, adds the
 * chosen one on first use and shows it, so each fragment is created at most once and stays alive
 * while hidden. The dialog is built anew on each tap and closed by either of its two buttons.
 */
package com.melrelor.android.wl.ui.mywaybill;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityMyWayBillBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.waybill.list.WaybillListFragment;
import com.melrelor.android.wl.ui.waybill.list.WaybillStatusFragment;
import com.melrelor.android.wl.util.ToastUtil2;

public class MyWayBillActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created lazily by showTab on the first visit to its tab and reused after that; it stays null
     * until then, which hideFragments checks before hiding.
     */
    private WaybillListFragment shippingFragment;
    private WaybillStatusFragment signedFragment;
    /**
     * Assigned by showTab before hideFragments runs; hideFragments reads this field instead of
     * taking a parameter, so it may only be called after beginTransaction has been stored here.
     */
    private FragmentTransaction transaction;
    private ActivityMyWayBillBinding binding;

    @Override
    protected void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_way_bill);
    }

    @Override
    protected View getTargetView() {
        return null;
    }

    @Override
    protected void readExtras(Bundle bundle) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onEventComming(TaggedValue event) {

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
        binding.commonPrimaryTop.rlScreen.setVisibility(View.VISIBLE);
        binding.commonPrimaryTop.tvTitle.setText("运单");
        binding.commonPrimaryTop.rlScreen.setOnClickListener(this);
        binding.tvShiping.setOnClickListener(this);
        binding.tvSign.setOnClickListener(this);
        // Opening on tab 0 creates and adds the list fragment during this first pass.
        showTab(0);
    }

    /**
     * Tab 0 selects the list fragment and tab 1 the status fragment, toggling the labels' selected
     * state so one label looks active; any other value hides both existing fragments and commits
     * with nothing shown.
     */
    private void showTab(int tab) {
        transaction = getSupportFragmentManager().beginTransaction();
        hideFragments();
        switch (tab) {
            case 0:
                binding.tvShiping.setSelected(true);
                binding.tvSign.setSelected(false);
                // Added only on creation, because adding a fragment already in the manager throws;
                // later visits just show the kept instance.
                if (shippingFragment == null) {
                    shippingFragment = new WaybillListFragment();
                    transaction.add(R.id.fl_waybill_container, shippingFragment);
                }
                transaction.show(shippingFragment);
                break;
            case 1:
                binding.tvSign.setSelected(true);
                binding.tvShiping.setSelected(false);
                if (signedFragment == null) {
                    signedFragment = new WaybillStatusFragment();
                    transaction.add(R.id.fl_waybill_container, signedFragment);
                }
                transaction.show(signedFragment);
                break;
        }
        // The hide, add and show steps queued above take effect together when the manager runs
        // this commit; the next showTab call replaces the transaction field.
        transaction.commit();

    }

    private void hideFragments() {
        if (shippingFragment != null) {
            this.transaction.hide(shippingFragment);
        }
        if (signedFragment != null) {
            this.transaction.hide(signedFragment);
        }
    }

    @Override
    public BindingPresenter getBindingPresenter() {
        return null;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return null;
    }

    @Override
    public void initViewModel() {

    }

    @Override
    public void onClick(View v) {
        // Each registered view id maps to one action: back closes the screen, the two tab labels
        // switch tabs, and the screen area opens the dialog.
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.tv_shiping:
                showTab(0);
                break;
            case R.id.tv_sign:
                showTab(1);
                break;
            case R.id.rl_screen:
                showScreenDialog();
                break;
        }
    }

    /**
     * A new Dialog is inflated from dialog_screen_transport on every call; requestWindowFeature
     * runs before setContentView, which Dialog requires, and a touch outside the dialog cancels
     * it.
     */
    public void showScreenDialog() {
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_screen_transport, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        window.setBackgroundDrawableResource(R.drawable.dialog_screen_shape);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The buttons are found after show; both dismiss the dialog, and btn_bb first shows a
        // toast.
        Button btnaa = layout.findViewById(R.id.btn_aa);
        Button btnbb = layout.findViewById(R.id.btn_bb);

        btnaa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btnbb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil2.showCustomToast("确定");
                dialog.dismiss();
            }
        });

    }
}
