/*
 * Shows a paged list of notifications from MessageReadPresenter, which also marks single messages,
 * or all messages, as read. onRefresh resets pageNum to 1, load-more requests the current pageNum,
 * and showMessages or appendMessages raise it once a page arrives. Tapping a row asks the
 * presenter to mark it read, then openMessage routes to a screen chosen by the item's message
 * type; showViewUpdated flags a row as viewed and redraws it. The rl_all header button toggles the
 * ll_all_read bar, whose click calls readAll, and onReadAll reloads the list from page 1.
 */
package com.melrelor.android.wl.ui.message.inform;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.InformBinding;
import com.melrelor.android.wl.message.MessageListContract;
import com.melrelor.android.wl.message.MessageReadPresenter;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.drawings.DrawingsActivity;
import com.melrelor.android.wl.ui.minelimit.MineLimitActivity;
import com.melrelor.android.wl.ui.minelimit.mybill.MyBillActivity;
import com.melrelor.android.wl.ui.pay.PayActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

public class InformActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, MessageListContract.View2 {

    private InformBinding binding;
    private MessageReadPresenter presenter;
    private InformAdapter adapter;
    /**
     * Last message type opened. openMessage writes it, and nothing else in this class reads it.
     */
    private int messageType;
    private View emptyView;
    /**
     * Whether the ll_all_read bar is currently shown. Each rl_all click flips it.
     */
    private boolean showAll = false;
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inform);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new MessageReadPresenter();
        return presenter;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    protected boolean isNetworkWatchEnabled() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean useActionBarConfig() {
        return false;
    }

    @Override
    protected ActionBarConfig getActionBarConfig() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        initHeader();
        initRecyclerView();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both calls read the outer adapter field, because the listener parameter named
                // adapter shadows it. The read request is sent before the new screen is started.
                presenter.markRead(InformActivity.this.adapter.getData().get(position).getId(), position);
                openMessage(position);
            }
        });
        onRefresh();
    }

    private void initHeader() {
        binding.mboundView2.tvTitle.setText("通知消息");
        binding.mboundView2.llBack.setOnClickListener(this);
        binding.mboundView2.rlAll.setOnClickListener(this);
        binding.llAllRead.setOnClickListener(this);
        // This only shows the toggle button. The ll_all_read bar stays as the layout defines it
        // until rl_all is clicked.
        binding.mboundView2.rlAll.setVisibility(View.VISIBLE);
    }

    private void initRecyclerView() {
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter = new InformAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setRefreshing(true);
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2(context));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_all_read:
                // This only sends the request; the list is reloaded in onReadAll, not here.
                presenter.readAll(1);
                break;
            case R.id.rl_all:
                // showAll and the bar's visibility change together, so they stay in step: the
                // first click shows the bar and the second hides it.
                if (!showAll) {
                    showAll = true;
                    binding.llAllRead.setVisibility(View.VISIBLE);
                } else {
                    showAll = false;
                    binding.llAllRead.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Maps the clicked item's message type to a target screen and starts it with
     * FLAG_ACTIVITY_NEW_TASK. Types 1 and 3 both open WaybillDetailActivity, passing the item's
     * waybill code under EXTRA_WAYBILL. Types 4 and 5 open PayActivity with ROUTER_PAGE 0 and 1,
     * and types 8 and 9 open DrawingsActivity with ROUTER_PAGE 0 and 2. Type 2 opens
     * MineLimitActivity, and types 6 and 7 open MyBillActivity, with no extras. Any other type
     * starts nothing.
     */
    public void openMessage(int position) {
        messageType = adapter.getItem(position).getMesseageType();
        Intent i = new Intent();
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        switch (messageType) {
            case 1:
                i.putExtra("EXTRA_WAYBILL", adapter.getData().get(position).getParams().getWayBillCode());
                i.setClass(context, WaybillDetailActivity.class);
                context.startActivity(i);
                break;
            case 2:
                i.setClass(context, MineLimitActivity.class);
                context.startActivity(i);
                break;
            case 3:
                i.putExtra("EXTRA_WAYBILL", adapter.getData().get(position).getParams().getWayBillCode());
                i.setClass(context, WaybillDetailActivity.class);
                context.startActivity(i);
                break;
            case 4:
                i.putExtra("ROUTER_PAGE", 0);
                i.setClass(context, PayActivity.class);
                context.startActivity(i);
                break;
            case 5:
                i.putExtra("ROUTER_PAGE", 1);
                i.setClass(context, PayActivity.class);
                context.startActivity(i);
                break;
            case 6:
                i.setClass(context, MyBillActivity.class);
                context.startActivity(i);
                break;
            case 7:
                i.setClass(context, MyBillActivity.class);
                context.startActivity(i);
                break;
            case 8:
                i.putExtra("ROUTER_PAGE", 0);
                i.setClass(context, DrawingsActivity.class);
                context.startActivity(i);
                break;
            case 9:
                i.putExtra("ROUTER_PAGE", 2);
                i.setClass(context, DrawingsActivity.class);
                context.startActivity(i);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Restarts paging at page 1. The counter moves to 2 only once showMessages receives that
        // page.
        pageNum = 1;
        presenter.loadMessageList(pageNum, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        // Reuses pageNum unchanged. Since showError leaves it alone, a retry after a failed load
        // asks for the same page.
        presenter.loadMessageList(pageNum, pageSize);
    }

    @Override
    public void showMessages(List<MineMessageResponse.ResponseBean.DataBean> list) {
        pageNum++;
        binding.refreshLayout.setRefreshing(false);
        // Brings back the rl_all button that showEmpty hid.
        binding.mboundView2.rlAll.setVisibility(View.VISIBLE);
        adapter.setNewData(list);
        adapter.loadMoreComplete();
        adapter.setEnableLoadMore(true);
        // Re-enables load-more after a refresh in case an earlier loadMoreEnd stopped it. It is
        // then turned off again if the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void appendMessages(List<MineMessageResponse.ResponseBean.DataBean> list) {
        pageNum++;
        adapter.addData(list);
        adapter.loadMoreComplete();
    }

    @Override
    public void showNoMoreData() {
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreEnd();
    }

    @Override
    public void showError(Throwable throwable) {
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        binding.refreshLayout.setRefreshing(false);
        // INVISIBLE rather than GONE hides the button but keeps its space, so the header layout
        // does not shift while there is nothing to mark read.
        binding.mboundView2.rlAll.setVisibility(View.INVISIBLE);
        adapter.setNewData(new ArrayList<>());
        showEmptyView();
    }

    @Override
    public void onReadAll() {
        // Reloading from page 1 redraws every row with its current read state.
        onRefresh();
    }

    @Override
    public void showViewUpdated(int index) {
        // Updates the row's model and redraws only that row. index must lie within the adapter's
        // current data.
        adapter.getData().get(index).setIsView(true);
        adapter.notifyItemChanged(index);
    }

    private void showEmptyView() {
        // The empty view is inflated once and reused on later empty results. The RecyclerView's
        // parent is passed only to supply layout params, with attach set to false because the
        // adapter adds the view itself.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        TextView textView = emptyView.findViewById(R.id.tv_not_order);
        textView.setText("暂无消息哦~");
        adapter.setEmptyView(emptyView);
        // Forces a full redraw so the empty view replaces the cleared rows.
        adapter.notifyDataSetChanged();
    }
}
