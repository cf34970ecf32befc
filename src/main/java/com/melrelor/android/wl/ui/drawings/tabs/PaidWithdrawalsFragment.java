/*
 * Shows one year's paid withdrawals as a paged list with pull-to-refresh and load-more. initView
 * builds the presenter and adapter, then initEvents picks the year from the fragment tag and
 * starts the first load through onRefresh. The presenter's results come back as event-bus
 * TaggedValue events. onEventMainThread turns each event id into an adapter update: replace the
 * rows, append a page, end paging, or swap in the empty or error view. Refresh, load-more and the
 * event handler all share the year and the adapter's rows.
 */
package com.melrelor.android.wl.ui.drawings.tabs;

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
import com.melrelor.android.wl.databinding.FragmentYepDrawingBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;
import com.melrelor.android.wl.presenter.WithdrawalsListPresenter;
import com.melrelor.android.wl.ui.pay.PaidDetailActivity;
import com.melrelor.android.wl.model.PaidWithdrawalsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class PaidWithdrawalsFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private PaidWithdrawalsViewModel viewModel;
    private WithdrawalsListPresenter presenter;
    private FragmentYepDrawingBinding binding;
    private WithdrawalsAdapter adapter;
    /**
     * Holds the last list delivered by an event, which is either a whole first page or one page to
     * append.
     */
    private List<WithdrawalsResponse.ResponseBean.DatasBean> dataList;
    /**
     * Year sent with every list request; it starts from the tag and is replaced when a year-change
     * event arrives.
     */
    private String year;
    private View emptyView;
    private View messageView;
    private String voucherNo;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentYepDrawingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void initOther() {

    }

    @Override
    protected View createTitleView() {
        return null;
    }

    @Override
    protected void initEvents() {
        // Only a tag of exactly "2017" selects 2017; any other tag, such as "2019", falls back to
        // "2018". The adapter used below must already exist, so initView has to have run first.
        year = getTag().equals("2017") ? "2017" : "2018";
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Calling onRefresh directly does not show the spinner, and setRefreshing does not call
        // the listener, so both calls are needed.
        binding.refreshLayout.setRefreshing(true);
        onRefresh();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                voucherNo = ((WithdrawalsResponse.ResponseBean.DatasBean) PaidWithdrawalsFragment.this.adapter.getData().get(position)).getVoucherNo();
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_VOUCHERNO", voucherNo);
                // paidType 0 goes to the same detail screen the processing tab opens with 1,
                // alongside the voucher number of the tapped row.
                bundle.putInt("paidType", 0);
                startActivity(PaidDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Events arrive on the main thread, so each case can change views and the adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue item) {
        // event ids posted while loading the withdrawal list
        switch (item.getId()) {
            case Constants.EVENT_YEPDRAWING_NEW_DATA_SUCCESS:
                // A first page replaces all rows and turns load-more back on for the new list.
                dataList = (List<WithdrawalsResponse.ResponseBean.DatasBean>) item.getValue();
                binding.refreshLayout.setRefreshing(false);
                adapter.setNewData(dataList);
                adapter.setEnableLoadMore(true);
                break;
            case Constants.EVENT_YEPDRAWING_FAUILD:
                binding.refreshLayout.setRefreshing(false);
                // Marks the load-more footer as failed; the message view takes the place of the
                // list only while there are no rows.
                adapter.loadMoreFail();
                showMessageView();
                break;
            case Constants.EVENT_YEPDRAWING_LOAD_MORE_SUCCESS:
                dataList = (List<WithdrawalsResponse.ResponseBean.DatasBean>) item.getValue();
                // An empty page counts as the end of paging: 0 rows gives loadMoreEnd, while 10
                // rows are appended and the footer is reset for the next request.
                if (dataList.size()>0){
                    adapter.addData(dataList);
                    adapter.loadMoreComplete();
                }else {
                    adapter.loadMoreEnd();
                }
                break;
            case Constants.EVENT_YEPDRAWING_NO_MORE:
                adapter.loadMoreEnd();
                break;
            case Constants.EVENT_YEPDRAWING_EMPTY:
                binding.refreshLayout.setRefreshing(false);
                showEmptyView();
                break;
            case Constants.EVENT_DRAW_YEAR_WITHDRAWALED:
                // A new year reloads from the first page through onRefresh; the case then falls
                // into default, which only breaks.
                year = (String) item.getValue();
                onRefresh();
                default:
                break;
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initView() {
        viewModel = new PaidWithdrawalsViewModel();
        presenter = new WithdrawalsListPresenter();
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WithdrawalsAdapter(new ArrayList<>());
        binding.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    /**
     * A missing refresh token is read as logged out.
     */
    private boolean isLoggedOut() {
        return User.getInstance().getRefreshToken() == null;
    }

    @Override
    public void onRefresh() {
        // When logged out, no request is sent: the spinner stops and the empty view is shown
        // instead.
        if (isLoggedOut()){
            binding.refreshLayout.setRefreshing(false);
            showEmptyView();
            return;
        }
        // The page resets to 1 so the reload starts from the first page; onLoadMoreRequested() leaves it unchanged.
        presenter.pageNumber = 1;
        presenter.loadWithdrawalsList(year);
    }

    @Override
    public void onLoadMoreRequested() {
        // The presenter's page number is not reset here, so paging carries on from the last
        // request for the current year.
        presenter.loadWithdrawalsList(year);
    }

    /**
     * Clears the old rows, as the processing tab does, and shows the empty view.
     */
    private void showEmptyView() {
        // Inflated once and cached; the list's parent only supplies layout params, and
        // attachToRoot is false because the adapter places the view itself.
        if (emptyView == null){
            emptyView= LayoutInflater.from(context).inflate(R.layout.empty_order,(ViewGroup) binding.recyclerView.getParent(),false);
        }
        TextView textView = emptyView.findViewById(R.id.tv_not_order);
        // Empty-state text specific to this tab.
        textView.setText("暂无已提款记录~");
        adapter.setNewData(new ArrayList<WithdrawalsResponse.ResponseBean.DatasBean>());
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

    /**
     * Error view for a failed load, inflated once and reused; it leaves the current rows in place,
     * so it is visible only when the list is already empty.
     */
    private void showMessageView() {
        if (messageView == null){
            messageView = LayoutInflater.from(context).inflate(R.layout.message, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(messageView);
        adapter.notifyDataSetChanged();
    }
}
