/*
 * Shows a header bound to a GeoPositionModel and a list of bills, with links to the particulars
 * screen, the full bill list and each bill's detail. Every onResume resets the presenter's page
 * number to 1 and calls loadMineLimit and loadMyBill on MinePresenter2. The results come back as
 * TaggedValue events, handled on the main thread in onEventComming and chosen by event id. The
 * bills field holds the list carried by the latest event, while the adapter holds the rows on
 * screen.
 */
package com.melrelor.android.wl.ui.minelimit;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityMineLimitBinding;
import com.melrelor.android.wl.model.GeoPositionModel;
import com.melrelor.android.wl.model.bean.response.MyBillResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.MinePresenter2;
import com.melrelor.android.wl.ui.minelimit.mybill.MyBillActivity;
import com.melrelor.android.wl.ui.minelimit.mybill.MyBillAdapter;
import com.melrelor.android.wl.ui.minelimit.mybill.MyBillDetailActivity;
import com.melrelor.android.wl.ui.minelimit.particulars.ParticularsActivity;
import com.melrelor.android.wl.widget.DividerItemDecoration2;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineLimitActivity extends BaseActivity implements View.OnClickListener {
    private MinePresenter2 presenter;
    private GeoPositionModel model;
    private ActivityMineLimitBinding binding;
    private MyBillAdapter adapter;
    /**
     * Id of the last tapped bill, passed to the detail screen as EXTRA_ID.
     */
    private int selectedId;
    /**
     * List carried by the most recent bill event; each new event overwrites it.
     */
    private List<MyBillResponse.ResponseBean.DataBean> bills;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_limit);
    }

    @Override
    protected View getTopView() {
        return binding.topBar;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventComming(TaggedValue event) {
        switch (event.getId()) {
            // Both ids end the loading state that initToolbar turned on.
            case 10:
            case 100:
                setLoadingState(false, null);
                break;
            case Constants.EVENT_MYBILL_SUCCESS:
                bills = (List<MyBillResponse.ResponseBean.DataBean>) event.getValue();
                // The count covers only the list this event delivered, so 3 bills make the label
                // read 您有3个运单.
                binding.tvBillCount.setText("您有" + bills.size() + "个运单");
                adapter.setNewData(bills);
                // Load-more is switched back on because a fresh first list replaces any end state
                // an earlier list reached.
                adapter.setEnableLoadMore(true);
                break;
            case Constants.EVENT_MYBILL_NEW_DATA_SUCCESS:
                bills = (List<MyBillResponse.ResponseBean.DataBean>) event.getValue();
                // An empty further page calls loadMoreEnd() instead of adding nothing.
                if (bills.size()<=0){
                    adapter.loadMoreEnd();
                }else {
                    adapter.addData(bills);
                    adapter.loadMoreComplete();
                }
                break;
            case Constants.EVENT_MYBILL_NO_MORE:
                adapter.loadMoreEnd();
                break;
            case Constants.EVENT_MYBILL_EMPTY:
                // An empty result clears the rows on screen.
                adapter.setNewData(new ArrayList<MyBillResponse.ResponseBean.DataBean>());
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
        // Reset before loading, so coming back to this screen reloads the bills from the first
        // page instead of carrying on from a later one.
        presenter.pageNumber = 1;
        presenter.loadMineLimit();
        presenter.loadMyBill();
    }

    @Override
    protected void initViews() {
        initToolbar();
        initRecyclerView();
    }

    private void initToolbar() {
        // The loading state stays on until an event with id 10 or 100 arrives.
        setLoadingState(true, "请稍后");
        binding.titleBar.tvTitle.setText("无忧进货");
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.titleBar.tvRight.setOnClickListener(this);
        binding.rlDetail.setOnClickListener(this);
        binding.btnDetail.setOnClickListener(this);
        binding.rlMyBill.setOnClickListener(this);
    }


    private void initRecyclerView() {
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyBillAdapter(new ArrayList<MyBillResponse.ResponseBean.DataBean>());
        binding.setAdapter(adapter);
        // Keeps the list out of a parent's nested-scroll handling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2(context));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter hides the field of the same name, so the
                // outer class reference is used to read the tapped bill.
                selectedId = MineLimitActivity.this.adapter.getData().get(position).getId();
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_ID", selectedId);
                openActivity(MyBillDetailActivity.class, bundle);
            }
        });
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
        model = new GeoPositionModel();
        presenter = new MinePresenter2();
        // binding must already exist when this runs; the model is set on it so the layout can read
        // from it.
        binding.setModel(model);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_detail:
            // Three different views all lead to the particulars screen.
            case R.id.btn_detail:
            case R.id.tv_right:
                openActivity(ParticularsActivity.class);
                break;
            case R.id.rl_my_bill:
                openActivity(MyBillActivity.class);
                break;
        }
    }
}
