/*
 * Shows the user's bills as a paged list with pull-to-refresh and load-more. onRefresh resets the
 * presenter's pageIndex to 1 and calls loadBills, and onLoadMoreRequested calls loadBills without
 * touching pageIndex. Results come back as TaggedValue events on the main thread. onEventComming
 * picks, by event id, whether to replace the list, append a page, end paging, show the empty
 * layout or show the error layout, and it stops the refresh spinner. Tapping a row opens
 * MyBillDetailActivity with that bill's id.
 */
package com.melrelor.android.wl.ui.minelimit.mybill;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityMyBillBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.MyBillResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.BillPresenter;
import com.melrelor.android.wl.model.RatingModel;
import com.melrelor.android.wl.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBillActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {


    /**
     * Set by bindLayout; initModels and setupViews dereference it, so bindLayout has to run before
     * both.
     */
    private ActivityMyBillBinding binding;
    private BillPresenter presenter;
    private RatingModel model;
    private MyBillAdapter adapter;
    private View emptyView;
    private View errorView;
    /**
     * Overwritten by every event with that event's value, so it holds only the latest page; the
     * adapter holds every loaded row.
     */
    private List<MyBillResponse.ResponseBean.DataBean> bills;
    private int billId;


    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bill);
    }

    @Override
    protected void readArguments(Bundle arguments) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        // The value is read for every event id, but only the SUCCESS and NEW_DATA_SUCCESS branches
        // use it.
        bills = (List<MyBillResponse.ResponseBean.DataBean>) event.getValue();
        switch (event.getId()){
            //第一页数据
            case Constants.EVENT_MYBILL_SUCCESS:
                // setNewData replaces all rows, so a refresh drops pages added by earlier
                // load-more calls; load-more is switched back on so paging can resume after an
                // earlier end or failure.
                binding.refreshLayout.setRefreshing(false);
                adapter.setNewData(bills);
                adapter.setEnableLoadMore(true);
                break;
            //加载更多
            case Constants.EVENT_MYBILL_NEW_DATA_SUCCESS:
                // An empty page during load-more counts as the end of the list: a page of 0 bills
                // calls loadMoreEnd instead of appending.
                if (bills.size() > 0){
                    adapter.addData(bills);
                    adapter.loadMoreComplete();
                }else {
                    adapter.loadMoreEnd();
                }
                break;
            case Constants.EVENT_MYBILL_NO_MORE:
                // Unlike NEW_DATA_SUCCESS, this stops the pull spinner as well and never appends
                // the value.
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreEnd();
                break;
            //无数据
            case Constants.EVENT_MYBILL_EMPTY:
                binding.refreshLayout.setRefreshing(false);
                // The rows are cleared first, so the list shows the empty layout installed next
                // rather than stale bills.
                adapter.setNewData(new ArrayList<MyBillResponse.ResponseBean.DataBean>());
                showEmptyView();
                break;
            //加载失败
            case Constants.EVENT_MYBILL_FAUILD:
                // The error layout goes into the same empty-view slot that showEmptyView uses, so
                // whichever ran last stays installed.
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreFail();
                showErrorView();
                break;
        }
    }

    @Override
    protected View getContentView() {
        return null;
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

    /**
     * Creates the presenter and adapter that setupViews, onRefresh and onEventComming dereference,
     * so it must run before them.
     */
    @Override
    public void initModels() {
        presenter = new BillPresenter();
        model = new RatingModel();
        binding.setBill(model);
        binding.setLayoutManager(new LinearLayoutManager(context));
        // Starts with no rows; the first page arrives through EVENT_MYBILL_SUCCESS.
        adapter = new MyBillAdapter(new ArrayList<MyBillResponse.ResponseBean.DataBean>());
        binding.setAdapter(adapter);
        // The activity itself is passed as the BaseQuickAdapter.RequestLoadMoreListener callback, so onLoadMoreRequested() below is invoked through
        // it.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    @Override
    protected void setupViews() {

        binding.commonPrimaryTop.tvTitle.setText("我的账单");
        binding.commonPrimaryTop.rlBack.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The spinner is shown at once because onRefresh at the end of this method starts the
        // first load; every event id except NEW_DATA_SUCCESS turns it off.
        binding.refreshLayout.setRefreshing(true);
        //设置recyclerView不和父容器冲突
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2(context));

        binding.recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // position indexes adapter.getData(), which holds every loaded page, not the bills
                // field, which holds only the last page.
                billId = adapter.getData().get(position).getId();
                Bundle data = new Bundle();
                // The key "EXTRA_ID" is the one MyBillDetailActivity.readArguments reads.
                data.putInt("EXTRA_ID", billId);
                MyBillActivity.this.openActivity(MyBillDetailActivity.class, data);
            }
        });

        onRefresh();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;

        }
    }

    @Override
    public void onRefresh() {
        // A pull always restarts from page 1, while onLoadMoreRequested() below keeps whatever pageIndex the
        // presenter holds.
        presenter.pageIndex = 1;
        presenter.loadBills();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadBills();
    }



    /**
     * Inflates the empty layout once and reuses it. The RecyclerView's parent is passed with
     * attachToRoot false, so that parent's layout params apply without the view being added to it.
     */
    private void showEmptyView() {
        //加载空布局文件
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(emptyView);
        // Redraws the list so the newly set empty view appears.
        adapter.notifyDataSetChanged();
    }

    /**
     * The same lazy inflate-and-reuse as showEmptyView, but with the message layout.
     */
    private void showErrorView() {
        if (errorView == null) {
            errorView = LayoutInflater.from(context).inflate(R.layout.message, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(errorView);
        adapter.notifyDataSetChanged();
    }


}
