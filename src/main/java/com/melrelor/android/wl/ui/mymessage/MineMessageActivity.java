/*
 * Lists the user's logistics messages with pull-to-refresh and paged loading. MessagePresenter
 * does the loading, and its results arrive as TaggedValue events on the main thread.
 * onEventComming turns them into adapter updates, empty views and refresh or load-more states.
 * Tapping a message marks it viewed through the presenter and opens a screen chosen by its message
 * type. initViews uses the presenter and adapter that initMvp creates and ends with the first
 * refresh, so initMvp has to run first.
 */
package com.melrelor.android.wl.ui.mymessage;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.MineMessageAdapter;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityMineMessageBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.RouteModel;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.MessagePresenter;
import com.melrelor.android.wl.ui.drawings.DrawingsActivity;
import com.melrelor.android.wl.ui.minelimit.MineLimitActivity;
import com.melrelor.android.wl.ui.minelimit.mybill.MyBillActivity;
import com.melrelor.android.wl.ui.pay.PayActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineMessageActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityMineMessageBinding binding;
    private MessagePresenter presenter;
    private RouteModel model;
    private MineMessageAdapter adapter;
    /**
     * Holds only the last page received. The full list shown is the adapter's data.
     */
    private List<MineMessageResponse.ResponseBean.DataBean> messages;
    /**
     * Type of the last tapped message. It is only read inside openMessageTarget.
     */
    private int messageType;

    /**
     * Both empty views are inflated on first use and reused after that.
     */
    private View emptyOrderView;
    private View emptyMessageView;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_message);
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle bundle) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        // Returning true is what lets the Subscribe method below receive the presenter's events.
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        switch (event.getId()) {
            case Constants.EVENT_MY_MESSAGE_SUCCESS:
                // The cast is unchecked, so the event value must be the message list for this id.
                messages = (List<MineMessageResponse.ResponseBean.DataBean>) event.getValue();
                binding.refreshLayout.setRefreshing(false);
                adapter.setNewData(messages);
                // Paging is re-enabled because an earlier loadMoreEnd may have switched it off.
                adapter.setEnableLoadMore(true);
                break;
            case Constants.EVENT_MY_MESSAGE_UPVIEW_SUCCESS:
                // The position is the one passed to markViewed when the item was tapped.
                int position1 = (int) event.getValue();
                adapter.getData().get(position1).setIsView(true);
                adapter.notifyItemChanged(position1);
                break;
            case Constants.EVENT_MY_MESSAGE_LOAD_MORE_SUCCESS:
                messages = (List<MineMessageResponse.ResponseBean.DataBean>) event.getValue();
                // An empty page ends paging instead of appending nothing. A non-empty page is
                // appended and the footer is reset for the next request.
                if (messages.size() <= 0) {
                    adapter.loadMoreEnd();
                } else {
                    adapter.addData(messages);
                    adapter.loadMoreComplete();
                }
                break;
            case Constants.EVENT_MY_MESSAGE_NO_MORE:
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreEnd();
                break;
            case Constants.EVENT_MY_MESSAGE_EMPTY:
                binding.refreshLayout.setRefreshing(false);
                // Old rows are cleared so the empty view can show instead of stale messages.
                adapter.setNewData(new ArrayList<MineMessageResponse.ResponseBean.DataBean>());
                showEmptyOrder();
                break;
            case Constants.EVENT_MY_MESSAGE_FAUILD:
                binding.refreshLayout.setRefreshing(false);
                // The load-more footer shows a failure, and the failure empty view replaces the
                // list area.
                adapter.loadMoreFail();
                showEmptyMessage();
                break;
        }
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener statusListener) {

    }

    @Override
    protected void onNetworkRetry() {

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
    protected void initViews() {
        binding.commonPrimaryTop.rlBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("物流消息");

        binding.refreshLayout.setOnRefreshListener(this);
        // Sets the refresh spinner colour to RGB 47, 223, 189.
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2(context));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's own adapter parameter shadows the field, hence
                // MineMessageActivity.this.adapter. The id and position go to markViewed, and the
                // position returns in the UPVIEW event. Navigation starts at once, without waiting
                // for that result.
                presenter.markViewed(
                        MineMessageActivity.this.adapter.getData().get(position).getId(), position);
                openMessageTarget(position);
            }
        });
        // Runs the first load through the same path as a pull-to-refresh.
        onRefresh();
    }

    // opens the page that belongs to the message type
    public void openMessageTarget(int position) {
        messageType = adapter.getItem(position).getMesseageType();
        Intent intent = new Intent();
        // The flag is added before the switch, so every target screen is started with it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Types 1 and 3 open the waybill detail with its code, and 2 opens MineLimitActivity.
        // Types 4 and 5 open PayActivity on page 0 or 1, 6 and 7 open MyBillActivity, and 8 and 9
        // open DrawingsActivity on page 0 or 2. Any other type builds the intent but starts
        // nothing.
        switch (messageType) {
            case 1:
                intent.putExtra("EXTRA_WAYBILL",
                        adapter.getData().get(position).getParams().getWayBillCode());
                intent.setClass(context, WaybillDetailActivity.class);
                context.startActivity(intent);
                break;
            case 2:
                intent.setClass(context, MineLimitActivity.class);
                context.startActivity(intent);
                break;
            case 3:
                intent.putExtra("EXTRA_WAYBILL",
                        adapter.getData().get(position).getParams().getWayBillCode());
                intent.setClass(context, WaybillDetailActivity.class);
                context.startActivity(intent);
                break;
            case 4:
                intent.putExtra("ROUTER_PAGE", 0);
                intent.setClass(context, PayActivity.class);
                context.startActivity(intent);
                break;
            case 5:
                intent.putExtra("ROUTER_PAGE", 1);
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
                intent.putExtra("ROUTER_PAGE", 0);
                intent.setClass(context, DrawingsActivity.class);
                context.startActivity(intent);
                break;
            case 9:
                intent.putExtra("ROUTER_PAGE", 2);
                intent.setClass(context, DrawingsActivity.class);
                context.startActivity(intent);
                break;
        }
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
        presenter = new MessagePresenter();
        model = new RouteModel();
        binding.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts empty and is filled by the EVENT_MY_MESSAGE_SUCCESS event.
        adapter = new MineMessageAdapter(new ArrayList<MineMessageResponse.ResponseBean.DataBean>());
        binding.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Load-more is tied to the recycler view, which calls onLoadMoreRequested when the user
        // scrolls to the end.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The page index is reset to 1 so a refresh starts over. onLoadMoreRequested leaves
        // pageIndex as the presenter holds it.
        presenter.pageIndex = 1;
        presenter.loadMessages();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMessages();
    }

    private void showEmptyOrder() {
        if (emptyOrderView == null) {
            // The recycler's parent is passed only for layout parameters, with attachToRoot false,
            // because the adapter places the view itself.
            emptyOrderView = LayoutInflater.from(context).
                    inflate(R.layout.empty_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(emptyOrderView);
        adapter.notifyDataSetChanged();
    }

    private void showEmptyMessage() {
        if (emptyMessageView == null) {
            // Inflated the same way as the order empty view and shown when a load fails.
            emptyMessageView = LayoutInflater.from(context).
                    inflate(R.layout.message, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(emptyMessageView);
        adapter.notifyDataSetChanged();
    }
}
