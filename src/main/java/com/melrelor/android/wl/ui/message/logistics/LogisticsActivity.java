/*
 * Shows the logistics message list with pull-to-refresh and paged load-more, and routes a tapped
 * message to the screen its type points at. initViews builds the adapter, attaches the click
 * listener and then calls onRefresh, which resets pageNum to 1 and asks MessageListPresenter for a
 * page. The presenter answers through the View2 callbacks: showMessages replaces the list,
 * appendMessages adds to it, and showNoMoreData, showError and showEmpty settle the spinner and
 * load-more states. pageNum is the shared paging cursor and only successful pages advance it.
 */
package com.melrelor.android.wl.ui.message.logistics;

import android.databinding.DataBindingUtil;
import android.content.Intent;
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
import com.melrelor.android.wl.databinding.ActivityLogisticsBinding;
import com.melrelor.android.wl.message.MessageListPresenter;
import com.melrelor.android.wl.message.MessageListViewContract;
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

public class LogisticsActivity extends BaseActivity2 implements
		SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
		BaseQuickAdapter.RequestLoadMoreListener, MessageListViewContract.View2 {

	private ActivityLogisticsBinding binding;
	private MessageListPresenter presenter;
	private LogisticsAdapter adapter;
	/**
	 * Next page to request. onRefresh sets it to 1, and showMessages and appendMessages each add
	 * 1. After a refresh delivers page 1 it holds 2, so the next load-more asks for page 2.
	 */
	private int pageNum = 1;
	/**
	 * Page size sent with every request, on refresh and on load-more alike.
	 */
	private int pageSize = 10;
	private int messageType;
	/**
	 * Whether the mark-all-read bar is showing; each tap on rl_all flips it.
	 */
	private boolean expanded = false;
	/**
	 * Inflated on the first empty result and reused on later ones.
	 */
	private View emptyView;

	@Override
	protected void initBinding() {
		binding = DataBindingUtil.setContentView(this,
				R.layout.activity_logistics);
	}

	@Override
	protected ViewPresenter createPresenter() {
		presenter = new MessageListPresenter();
		return presenter;
	}

	@Override
	protected View getTopView() {
		return null;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {

	}

	@Override
	protected void initViews() {
		initTitleBar();
		initRecyclerView();
		// Must come after initRecyclerView because the adapter is only created there. A tap asks
		// the presenter to mark that message read and passes the position, so showViewUpdated can
		// redraw the same row; then it navigates.
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){

			@Override
			public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
				presenter.markRead(adapter.getData().get(position).getId(),position);
				openDetail(position);
			}
		});
		// Starts the first load; initRecyclerView has already turned the spinner on.
		onRefresh();
	}



	private void initTitleBar() {
		binding.iosTop.rlAll.setVisibility(View.VISIBLE);
		binding.llAllRead.setOnClickListener(this);
		binding.iosTop.llBack.setOnClickListener(this);
		binding.iosTop.rlAll.setOnClickListener(this);
		binding.iosTop.tvTitle.setText("物流消息");
	}

	public void initRecyclerView() {
		binding.setLayoutManager(new LinearLayoutManager(context));
		adapter = new LogisticsAdapter(new ArrayList<MineMessageResponse.ResponseBean.DataBean>());
		adapter.setEnableLoadMore(true);
		// The adapter calls onLoadMoreRequested when the list is scrolled to its end.
		adapter.setOnLoadMoreListener(this, binding.recyclerView);
		binding.setAdapter(adapter);
		binding.refreshLayout.setOnRefreshListener(this);
		// Shows the spinner for the initial load. showMessages, showNoMoreData, showError and
		// showEmpty turn it off again.
		binding.refreshLayout.setRefreshing(true);
		binding.recyclerView.addItemDecoration(new DividerItemDecoration2(context));
	}

	@Override
	protected boolean isStatusBarEnabled() {
		return false;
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
	protected ActionBarConfig getNetStatusView() {
		return null;
	}


	/**
	 * Picks a destination from the message type. Types 1 and 3 open the waybill detail with the
	 * message's waybill code, and 2 opens the limit screen. Types 4 and 5 open the pay screen on
	 * router page 0 or 1, and 6 and 7 open the bill list. Types 8 and 9 open the drawings screen
	 * on router page 0 or 2. Any other type starts nothing.
	 */
	public  void openDetail(int position){
		messageType = adapter.getItem(position).getMesseageType();
		Intent intent = new Intent();
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		switch (messageType) {
			case 1:
				intent.putExtra("EXTRA_WAYBILL",adapter.getData().get(position).getParams().getWayBillCode());
				intent.setClass(context, WaybillDetailActivity.class);
				context.startActivity(intent);
				break;
			case 2:
				intent.setClass(context, MineLimitActivity.class);
				context.startActivity(intent);
				break;
			case 3:
				intent.putExtra("EXTRA_WAYBILL",adapter.getData().get(position).getParams().getWayBillCode());
				intent.setClass(context, WaybillDetailActivity.class);
				context.startActivity(intent);
				break;
			case 4:
				intent.putExtra("ROUTER_PAGE",0);
				intent.setClass(context, PayActivity.class);
				context.startActivity(intent);
				break;
			case 5:
				intent.putExtra("ROUTER_PAGE",1);
				intent.setClass(context, PayActivity.class);
				context.startActivity(intent);
				break;
			case 6:
				intent.setClass(context, MyBillActivity.class);
				context.startActivity(intent);
				break;
			case 7:
				intent.setClass(context, MyBillActivity.class);
				context.startActivity(intent);
				break;
			case 8:
				intent.putExtra("ROUTER_PAGE",0);
				intent.setClass(context, DrawingsActivity.class);
				context.startActivity(intent);
				break;
			case 9:
				intent.putExtra("ROUTER_PAGE",2);
				intent.setClass(context, DrawingsActivity.class);
				context.startActivity(intent);
				break;
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			//全部已读
			case R.id.ll_all_read:
				// Once everything is marked read, the presenter calls onReadAll, which reloads the
				// list.
				presenter.readAll(2);
				break;
			case R.id.rl_all:
				if (expanded) {
					expanded = false;
					binding.llAllRead.setVisibility(View.GONE);
				} else {
					expanded = true;
					binding.llAllRead.setVisibility(View.VISIBLE);
				}
				break;
			case R.id.ll_back:
				finish();
				break;
			default:
				break;
		}
	}


	// 下拉刷新
	@Override
	public void onRefresh() {
		// Restarts paging from the first page. Retry and mark-all-read also come through here.
		pageNum = 1;
		presenter.loadMessageList(pageNum,pageSize);
	}

	// 上拉加载更多
	@Override
	public void onLoadMoreRequested() {
		// Requests the page pageNum points at, which is already past the last page that arrived.
		presenter.loadMessageList(pageNum,pageSize);
	}


	@Override
	public void showMessages(List<MineMessageResponse.ResponseBean.DataBean> messagesLoaded) {
		// Moves the cursor past the page just shown, so the next load-more asks for the page after
		// it.
		pageNum++;
		binding.refreshLayout.setRefreshing(false);
		binding.iosTop.rlAll.setVisibility(View.VISIBLE);
		adapter.setNewData(messagesLoaded);
		adapter.loadMoreComplete();
		adapter.setEnableLoadMore(true);
		// Load-more is switched on and then off again if this first page does not fill the visible
		// list, so a short list cannot trigger a load-more request by itself.
		adapter.disableLoadMoreIfNotFullPage();

	}

	@Override
	public void appendMessages(List<MineMessageResponse.ResponseBean.DataBean> moreMessagesLoaded) {
		pageNum++;
		adapter.addData(moreMessagesLoaded);
		adapter.loadMoreComplete();
	}

	@Override
	public void showNoMoreData() {
		binding.refreshLayout.setRefreshing(false);
		// Puts the footer into its end state so no further pages are requested.
		adapter.loadMoreEnd();
	}

	@Override
	public void showError(Throwable t) {
		binding.refreshLayout.setRefreshing(false);
		// Leaves the footer in the adapter's failed load-more state instead of a completed one.
		adapter.loadMoreFail();
	}

	@Override
	public void showEmpty() {
		binding.refreshLayout.setRefreshing(false);
		// INVISIBLE rather than GONE hides the all-read toggle, which has nothing to act on, while
		// keeping its layout space.
		binding.iosTop.rlAll.setVisibility(View.INVISIBLE);
		// Clears any earlier rows so that only the empty view shows.
		adapter.setNewData(new ArrayList<MineMessageResponse.ResponseBean.DataBean>());
		showEmptyView();
	}

	@Override
	public void onRetry() {
		onRefresh();
	}

	@Override
	public void onReadAll() {
		// Everything is marked read: the list reloads from page 1 so every row shows it.
		onRefresh();
	}


	private void showEmptyView() {
		if (emptyView == null) {
			// Inflated against the list's parent so it gets layout parameters, but not attached,
			// because the adapter places it itself.
			emptyView = LayoutInflater.from(context)
					.inflate(R.layout.empty_order,
							(ViewGroup) binding.recyclerView.getParent(),
							false);
		}
		TextView emptyTextView = emptyView.findViewById(R.id.tv_not_order);
		emptyTextView.setText("暂无消息哦~");
		adapter.setEmptyView(emptyView);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void showViewUpdated(int position) {
		// Updates the local item and redraws only that row; the position is the one passed to
		// markRead at click time.
		adapter.getData().get(position).setIsView(true);
		adapter.notifyItemChanged(position);
	}
}
