/*
 * Shows an order list with pull-to-refresh and a radio group, filled only through TaggedValue
 * events: a success event replaces the adapter with a new OrderListAdapter over the delivered
 * list, while ids 83 and 84 set an empty-order or message layout as the list's empty view.
 * onRefresh and onLoadMoreRequested have empty bodies, so this class starts no load itself, and
 * the radio buttons only show a toast. Tapping a row's detail view opens WaybillDetailActivity
 * with that row's waybill code.
 */
package com.melrelor.android.wl.ui.waybill.list;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.FragmentSignBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.WaybillResponse;
import com.melrelor.android.wl.presenter.PagingPresenter;
import com.melrelor.android.wl.ui.home.OrderListAdapter;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.PagingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillStatusFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, RadioGroup.OnCheckedChangeListener, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
    private PagingPresenter waybillPresenter;
    private FragmentSignBinding binding;
    private OrderListAdapter adapter;
    private View signedEmptyView;
    private View messageView;
    private PagingView viewModel;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentSignBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initViews() {
        // The listener reads the adapter field at click time, so taps use whichever adapter the
        // success event bound last.
        binding.recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_detail:
                        // 运单详情
                        String wayBillCode = ((WaybillResponse.ResponseBean.DataBean) WaybillStatusFragment.this.adapter.getData().get(position)).getWayBillCode();
                        Bundle bundle = new Bundle();
                        bundle.putString("EXTRA_WAYBILL", wayBillCode);
                        WaybillStatusFragment.this.openActivity(WaybillDetailActivity.class, bundle);

                        break;
                }
            }
        });
        binding.radioGroup.setOnCheckedChangeListener(this);


        // Starts empty and is bound through data binding; the success event replaces it.
        adapter = new OrderListAdapter(new ArrayList<>());
        binding.setAdapter(adapter);

        // 下拉刷新
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // onRefresh has an empty body, so this call starts no load.
        onRefresh();
    }

    /**
     * event事件处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue event) {
        switch (event.getId()) {
            case Constants.EVENT_HOME_ORDER_EVENT_SUCCESS:
                binding.refreshLayout.setRefreshing(false);
                // The payload is used as a raw List; a fresh adapter replaces the old one, so an
                // empty view set on the old adapter does not carry over.
                List listData = (List) event.getValue();

                adapter = new OrderListAdapter(listData);
                binding.setAdapter(adapter);
                break;
            case 83:
                // Marks load-more as failed before swapping in the empty-order view.
                adapter.loadMoreFail();
                // 显示空列表视图
                showEmptyOrderView();
                break;
            case 84:
                showMessageView();
                adapter.loadMoreFail();
                break;
            case Constants.EVENT_USER_LOGOUT:
                adapter.setNewData(new ArrayList<>());
                break;
        }
    }

    /**
     * 显示空列表视图
     */
    private void showEmptyOrderView() {
        // Inflated once and reused; the recycler's parent is passed only for layout parameters.
        if (signedEmptyView == null) {
            signedEmptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(signedEmptyView);
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示消息
     */
    private void showMessageView() {
        if (messageView == null) {
            // Inflated once and reused, set as the adapter's empty view in place of the
            // empty-order view.
            messageView = LayoutInflater.from(context).inflate(R.layout.message, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(messageView);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public BindingPresenter getPresenter() {
        return waybillPresenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initPresenter() {
        waybillPresenter = new PagingPresenter();
        viewModel = new PagingView();
        // Uses binding, so it needs onCreateContentView to have assigned it first.
        binding.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both buttons only show a toast; no filter or load follows.
        switch (checkedId) {
            case R.id.rb_yet_sign:
                // 已签收
                ToastUtil2.showCenter("已签收");
                break;
            case R.id.rb_yep_sales_return:
                // 已销售退货
                ToastUtil2.showCenter("提款");
                break;
        }
    }
}
