/*
 * Shows the paged list of unpaid freight for one year, with a statistics row above it. Refresh and
 * load-more ask TransferListPresenter for data, and refresh first resets its pageIndex to 1.
 * Results return as EventBus events with numeric ids, handled on the main thread, that replace or
 * append rows, end paging, or show an empty or error view. The year comes first from the tag
 * PayActivity gave the fragment, then from year events, each of which reloads. The statistics row
 * is visible only after a first page arrives, and a row's drawing button opens that waybill's
 * detail screen.
 */
package com.melrelor.android.wl.ui.pay.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.FreightFragmentBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.CargoStatsModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.FreightResponse;
import com.melrelor.android.wl.presenter.TransferListPresenter;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 运输未付款
 */

public class UnpaidFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    private FreightFragmentBinding binding;

    private TransferListPresenter presenter;

    /**
     * Bound into the layout as the freight summary and also handed out as the adapter model.
     */
    private CargoStatsModel freightSummary;

    private FreightAdapter adapter;

    private View messageView;

    private View emptyView;

    /**
     * Holds only the page from the latest event. onResume checks it for null to know that no page
     * has arrived yet.
     */
    List<FreightResponse.ResponseBean.DatasBean> freightList;
    /**
     * Sent with each load request; set before the first onRefresh.
     */
    private String year;

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FreightFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected void loadInitialData() {

        // The first fixed year is kept, and any other tag falls back to the second one.
        year = getTag().equals("2017") ? "2017":"2018";
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Picks up the drawing-button child clicks that FreightAdapter registers for each row.
        binding.recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_drawing:
                        // Uses the adapter field through the outer instance, because the
                        // callback's parameter shadows it, and opens that row's waybill code.
                        openWaybillDetail(UnpaidFragment.this.adapter.getData().get(position).getWayBillCode());
                        break;
                }
            }
        });
        // Adds a divider decoration between rows.
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2(context));
        // Requests the first page; the results arrive through onEventMainThread.
        onRefresh();
    }

    /**
     * 显示运单详情
     *
     * @param waybillNo
     */
    public void openWaybillDetail(String waybillNo) {
        Bundle args = new Bundle();
        args.putString("EXTRA_WAYBILL", waybillNo);
        startActivity(WaybillDetailActivity.class, args);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The statistics row stays hidden until a first page has arrived.
        if (freightList == null) {
            binding.rlStatistics.setVisibility(View.GONE);
        }
    }

    private boolean isLoggedOut() {
        return User.getInstance().getRefreshToken() == null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue event) {
        switch (event.getId()) {
            // A year change stores the new year and reloads from page 1.
            case Constants.EVENT_PAY_YEAR_FREIGHT:
                year = (String) event.getValue();
                onRefresh();
                break;
            // Replaces the rows with the received page, stops the spinner, shows the statistics
            // row and turns load-more back on.
            case 80:
                freightList = (List<FreightResponse.ResponseBean.DatasBean>) event.getValue();
                binding.refreshLayout.setRefreshing(false);
                binding.rlStatistics.setVisibility(View.VISIBLE);
                adapter.setNewData(freightList);
                adapter.setEnableLoadMore(true);
                break;
            // Appends a non-empty page and readies the footer; an empty page ends paging.
            case 81:
                freightList = (List<FreightResponse.ResponseBean.DatasBean>) event.getValue();
                if (freightList.size() > 0) {
                    adapter.addData(freightList);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
            // Stops the spinner and marks that no further pages exist.
            case 82:
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreEnd();
                break;
            // Ends paging, swaps the rows for the empty view and hides the statistics row.
            case 83:
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreEnd();
                showEmptyView();
                binding.rlStatistics.setVisibility(View.GONE);
                break;
            // Keeps the existing rows, sets the error view and marks the footer as failed. The
            // statistics row keeps its current visibility.
            case 84:
                binding.refreshLayout.setRefreshing(false);
                showMessageView();
                adapter.loadMoreFail();
                break;
        }
    }


    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getAdapterModel() {
        return freightSummary;
    }

    /**
     * Creates the summary model and presenter, then the adapter over an empty list. It uses
     * binding, so createView must already have run.
     */
    @Override
    public void initModels() {
        //初始化表示数据的实体类
        freightSummary = new CargoStatsModel();
        //初始化处理数据的实体类
        presenter = new TransferListPresenter();
        //初始化RecyclerView
        binding.setLayoutManager(new LinearLayoutManager(context));
        List<FreightResponse.ResponseBean.DatasBean> TransferList = new ArrayList<>();
        adapter = new FreightAdapter(TransferList);
        binding.setAdapter(adapter);
        // Feeds the summary model to the layout's statistics bindings.
        binding.setFreightSummary(freightSummary);

        adapter.setEnableLoadMore(true);
        // Load-more calls onLoadMoreRequested when the list nears its end.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    @Override
    public void onRefresh() {
        // When logged out, no request is made: the empty view shows and the statistics row hides.
        if (isLoggedOut()) {
            binding.refreshLayout.setRefreshing(false);
            showEmptyView();
            binding.rlStatistics.setVisibility(View.GONE);
        } else {
            // A refresh always restarts from page 1.
            presenter.pageIndex = 1;
            presenter.loadTransfers(year);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // No page is set here; paging depends on the pageIndex the presenter keeps.
        presenter.loadTransfers(year);
    }

    /**
     * Inflated once and reused. Clearing the data makes the adapter display it.
     */
    private void showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        TextView tv_not_order = emptyView.findViewById(R.id.tv_not_order);
        tv_not_order.setText("暂无待转账记录~");
        adapter.setNewData(new ArrayList<FreightResponse.ResponseBean.DatasBean>());
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

    /**
     * Unlike showEmptyView, this leaves any existing rows in the adapter.
     */
    private void showMessageView() {
        if (messageView == null) {
            messageView = LayoutInflater.from(context).inflate(R.layout.message,
                    (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(messageView);
        adapter.notifyDataSetChanged();
    }
}
