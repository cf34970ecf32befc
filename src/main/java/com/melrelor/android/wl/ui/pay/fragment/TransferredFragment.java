/*
 * Shows the paged list of transferred payments for one year, loaded by GoodPayListPresenter.
 * Requests go out to the presenter: refresh first resets its pageIndex to 1, and load-more leaves
 * it alone. Results come back as EventBus events handled on the main thread, which replace, append
 * to or end the adapter's list, or show an empty or error view. The year starts from the tag
 * PayActivity gave the fragment and changes when a year event arrives, each time triggering a
 * refresh. Tapping a row opens the detail screen with that row's voucher number.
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
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.GoodPayFragmentBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.ListModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.GoodPayResponse;
import com.melrelor.android.wl.presenter.GoodPayListPresenter;
import com.melrelor.android.wl.ui.pay.GoodPayDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：已转账详情
 */

public class TransferredFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,BaseQuickAdapter.RequestLoadMoreListener {
    private GoodPayFragmentBinding binding;

    private GoodPayListPresenter presenter;

    private ListModel listModel;

    private TransferredAdapter adapter;

    private View messageView;

    private View emptyView;

    /**
     * Holds only the page from the most recent event; the adapter keeps the accumulated rows.
     */
    private List<GoodPayResponse.ResponseBean.DatasBean> transferList;
    /**
     * Voucher number of the last tapped row, passed on to the detail screen.
     */
    private String voucherNo;
    /**
     * Sent with every load request, so it must be set before onRefresh first runs.
     */
    private String year;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = GoodPayFragmentBinding.inflate(inflater,container,false);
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

    /**
     * A missing refresh token counts as logged out, which skips loading and shows the empty view.
     */
    private boolean isLoggedOut() {
        return User.getInstance().getRefreshToken() == null;
    }

    @Override
    protected void loadInitialData() {
        // The first fixed year is kept, and any other tag falls back to the second one.
        year = getTag().equals("2017") ? "2017":"2018";
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47,223,189));
        // Requests the first page at once; the results arrive later through onEventMainThread.
        onRefresh();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the adapter field through the outer instance, because the callback's
                // parameter has the same name.
                voucherNo = TransferredFragment.this.adapter.getData().get(position).getVoucherNo();
                Bundle args = new Bundle();
                args.putString("EXTRA_VOUCHERNO",voucherNo);
                startActivity(GoodPayDetailActivity.class,args);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue event) {
        switch (event.getId()) {
            // A year change from PayActivity stores the new year and reloads from page 1.
            case Constants.EVENT_PAY_YEAR_GOODPAY:
                year = (String) event.getValue();
                onRefresh();
                break;
            // A non-empty load-more page is appended and the footer is readied for the next page;
            // an empty page ends paging.
            case Constants.EVENT_HAVETRANSFER_LOAD_MORE_SUCCESS:
                transferList = (List<GoodPayResponse.ResponseBean.DatasBean>) event.getValue();
                if (transferList.size() > 0) {
                    adapter.addData(transferList);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
            // A first page replaces all rows, stops the spinner and turns load-more back on.
            case Constants.EVENT_HAVETRANSFER_SUCCESS:
                transferList = (List<GoodPayResponse.ResponseBean.DatasBean>) event.getValue();
                binding.refreshLayout.setRefreshing(false);
                adapter.setNewData(transferList);
                adapter.setEnableLoadMore(true);
                break;
            // Stops the spinner and marks that no further pages exist.
            case Constants.EVENT_HAVETRANSFER_NO_MORE:
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreEnd();
                break;
            // An empty result stops the spinner, then clears the list and shows the empty message.
            case Constants.EVENT_HAVETRANSFER_EMPTY:
                binding.refreshLayout.setRefreshing(false);
                showEmptyView();
                break;
            // A failure keeps the existing rows, sets the error view as the adapter's empty view
            // and marks the load-more footer as failed.
            case Constants.EVENT_HAVETRANSFER_FAUILD:
                binding.refreshLayout.setRefreshing(false);
                showMessageView();
                adapter.loadMoreFail();
                break;
        }
    }

    @Override
    protected boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getAdapterModel() {
        return listModel;
    }

    /**
     * Builds the presenter, model and adapter and attaches the adapter to the bound RecyclerView.
     * It uses binding, so createView must already have run, and loadInitialData relies on the
     * adapter made here.
     */
    @Override
    public void initModels() {
        listModel = new ListModel();
        presenter = new GoodPayListPresenter();
        transferList = new ArrayList<GoodPayResponse.ResponseBean.DatasBean>();
        adapter = new TransferredAdapter(new ArrayList<GoodPayResponse.ResponseBean.DatasBean>());
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Load-more calls onLoadMoreRequested when the list scrolls near its end.
        adapter.setOnLoadMoreListener(this,binding.recyclerView);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        if (isLoggedOut()) {
            binding.refreshLayout.setRefreshing(false);
            showEmptyView();
        } else {
            // A refresh always restarts from page 1.
            presenter.pageIndex = 1;
            presenter.loadGoodPayList(year);
        }

    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // No page is set here; paging depends on the pageIndex the presenter keeps.
        presenter.loadGoodPayList(year);
    }


    /**
     * The empty view is inflated once and reused. Clearing the data lets the adapter show it in
     * place of rows.
     */
    private void showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        TextView tvMessage = emptyView.findViewById(R.id.tv_not_order);
        tvMessage.setText("暂无已转账记录~");
        adapter.setNewData(new ArrayList<GoodPayResponse.ResponseBean.DatasBean>());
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
