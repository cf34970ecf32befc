/*
 * Shows one year's withdrawals that are still being processed, with pull-to-refresh, load-more and
 * an arrival-time dialog. initView creates the presenter and adapter. initEvents picks the year
 * from the tag, wires the refresh layout, the arrival-time button and row clicks, and starts the
 * first load. Results arrive as TaggedValue events on the main thread, and onEventMainThread maps
 * each id onto the adapter: replace the rows, append a page, end paging, or show the empty or
 * message view. A year change also arrives as an event and restarts loading from the first page.
 */
package com.melrelor.android.wl.ui.drawings.tabs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.DrawalsFragmentBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.WithdrawalsResponse;
import com.melrelor.android.wl.presenter.WithdrawalsPresenter;
import com.melrelor.android.wl.ui.pay.PaidDetailActivity;
import com.melrelor.android.wl.model.ProcessingWithdrawalsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Tab listing withdrawals still being processed for one year. onRefresh reloads from page 1, while
 * onLoadMoreRequested() asks the presenter for more without resetting the page.
 */
public class ProcessingWithdrawalsFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener{

    private ProcessingWithdrawalsViewModel viewModel;
    private WithdrawalsPresenter presenter;
    private DrawalsFragmentBinding binding;
    private WithdrawalsAdapter adapter;
    /**
     * Last page delivered by an event; it is replaced on every success, never merged with earlier
     * pages.
     */
    private List<WithdrawalsResponse.ResponseBean.DatasBean> dataList;
    /**
     * Year passed to every load; it starts from the tag and changes when a year event arrives.
     */
    private String year;
    private View emptyView;
    private View messageView;
    private String voucherNo;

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
        // initEvents relies on the presenter and adapter created here.
        viewModel = new ProcessingWithdrawalsViewModel();
        presenter = new WithdrawalsPresenter();
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter = new WithdrawalsAdapter(new ArrayList<>());
        binding.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Load-more is bound to the recycler view, so scrolling to the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DrawalsFragmentBinding.inflate(inflater, container, false);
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

    /**
     * A null refresh token counts as logged out; refresh then shows the empty view and sends no
     * request.
     */
    private boolean isLoggedOut() {
        return User.getInstance().getRefreshToken() == null;
    }

    @Override
    protected void initEvents() {
        // Tag "2017" picks 2017; any other tag, such as "2019", gives "2018".
        year = getTag().equals("2017") ? "2017" : "2018";
        // Data binding names this field after the view id btn_arrive_time, which is the id onClick
        // matches.
        binding.arriveTimeButton.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        // The spinner is set by hand because the direct onRefresh call below does not show it.
        binding.refreshLayout.setRefreshing(true);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        onRefresh();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                voucherNo = ((WithdrawalsResponse.ResponseBean.DatasBean) ProcessingWithdrawalsFragment.this.adapter.getData().get(position)).getVoucherNo();
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_VOUCHERNO", voucherNo);
                // paidType 1 sends this tab's rows to the same detail screen the paid tab opens
                // with 0.
                bundle.putInt("paidType", 1);
                startActivity(PaidDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Events are delivered on the main thread, so views and the adapter are changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue item) {
        // event ids posted while loading the withdrawal list
        switch (item.getId()) {
            case Constants.EVENT_WITHDRAWALS_NEW_DATA_SUCCESS:
                dataList = (List<WithdrawalsResponse.ResponseBean.DatasBean>) item.getValue();
                binding.refreshLayout.setRefreshing(false);
                // Replaces all rows and turns load-more back on for the fresh list.
                adapter.setNewData(dataList);
                adapter.setEnableLoadMore(true);
                break;
            case Constants.EVENT_WITHDRAWALS_LOAD_MORE_SUCCESS:
                dataList = (List<WithdrawalsResponse.ResponseBean.DatasBean>) item.getValue();
                // An empty page ends paging; otherwise the rows are appended and the footer is
                // readied for the next page. For example, 0 rows gives loadMoreEnd, while 8 rows
                // gives addData followed by loadMoreComplete.
                if (dataList.size()>0){
                    adapter.addData(dataList);
                    adapter.loadMoreComplete();
                }else {
                    adapter.loadMoreEnd();
                }
                break;
            // Stops the spinner, puts the message view in place as the empty view, and marks the
            // load-more footer as failed.
            case 1104:
                binding.refreshLayout.setRefreshing(false);
                showMessageView();
                adapter.loadMoreFail();
                break;
            case Constants.EVENT_WITHDRAWALS_NO_MORE:
                adapter.loadMoreEnd();
                break;
            case Constants.EVENT_DRAW_YEAR_WITHDRAWALING:
                // A new year reloads from the first page through onRefresh.
                year = (String) item.getValue();
                onRefresh();
                break;
            case Constants.EVENT_WITHDRAWALS_EMPTY:
                binding.refreshLayout.setRefreshing(false);
                showEmptyView();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void onRefresh() {
        if (isLoggedOut()){
            binding.refreshLayout.setRefreshing(false);
            showEmptyView();
            return;
        }
        presenter.page = 1;
        presenter.loadWithdrawals(year);
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current year, so load-more after a year change pages through the new year.
        presenter.loadWithdrawals(year);
    }

    private void showEmptyView() {
        // Inflated once and reused; the list's parent only supplies layout params.
        if (emptyView == null){
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order,(ViewGroup) binding.recyclerView.getParent(),false);
        }
        TextView textView = emptyView.findViewById(R.id.tv_not_order);
        textView.setText("暂无提款中记录~");
        // Rows are cleared first because the adapter shows its empty view only when it has no
        // data.
        adapter.setNewData(new ArrayList<WithdrawalsResponse.ResponseBean.DatasBean>());
        adapter.setEmptyView(emptyView);
    }

    private void showMessageView() {
        // Error view, inflated once; the current rows stay, so it shows only when the list is
        // already empty.
        if (messageView == null){
            messageView = LayoutInflater.from(context).inflate(R.layout.message, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(messageView);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_arrive_time :
                showArriveTimeDialog();
                break;
            default:
                break;
        }
    }

    private void showArriveTimeDialog() {
        // A new dialog is built on every click; the layout is inflated without a parent.
        final Dialog dialog = new Dialog(context);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.arrive_time_dialog, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Must come before setContentView, because requesting a window feature after content is
        // added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(root);
        // Only the submit button closes the dialog; touches outside it are ignored.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button btnSubmit = root.findViewById(R.id.btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


}
