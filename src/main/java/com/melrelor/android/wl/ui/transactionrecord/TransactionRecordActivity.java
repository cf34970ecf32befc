/*
 * Lists fund records for one year, page by page, with pull-to-refresh and load-more. Loads run
 * through TransactionRecordPresenter using the year currently shown in the header. Results come
 * back as TaggedValue events on the main thread, and the event id decides how the adapter changes.
 * A popup switches the header between two fixed years and reloads. Tapping a row opens
 * PaidDetailActivity with that record's number and capital type.
 */
package com.melrelor.android.wl.ui.transactionrecord;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityTransactionRecordBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.TransactionRecordResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.TransactionRecordPresenter;
import com.melrelor.android.wl.ui.pay.PaidDetailActivity;
import com.melrelor.android.wl.model.TransactionRecordView;
import com.melrelor.android.wl.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TransactionRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityTransactionRecordBinding binding;

    /**
     * Returned from getModel to the base activity.
     */
    private TransactionRecordView yearModel;
    private TransactionRecordPresenter recordPresenter;
    private TransactionRecordAdapter adapter;

    /**
     * Number of the most recently tapped record.
     */
    private String voucherNo;
    /**
     * Payload of the latest event, overwritten by every event.
     */
    private List<TransactionRecordResponse.ResponseBean.DatasBean> records;

    /**
     * Inflated on first use and reused afterwards; it shares the adapter's single empty-view slot
     * with messageView.
     */
    private View emptyView;
    private View messageView;
    /**
     * Rebuilt on each showYearPopup; the btn_top and btn_bottom cases dismiss it, so they assume
     * it has been shown.
     */
    private PopupWindow yearPopup;

    @Override
    public BindingPresenter getPresenter() {
        return recordPresenter;
    }

    @Override
    public android.databinding.BaseObservable getModel() {
        return yearModel;
    }

    /**
     * Reads binding, so bindLayout must already have run.
     */
    @Override
    public void initPresenters() {
        yearModel = new TransactionRecordView();

        recordPresenter = new TransactionRecordPresenter();

        binding.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; the first rows arrive from the onRefresh call at the end of initView.
        adapter = new TransactionRecordAdapter(new ArrayList());
        binding.setAdapter(adapter);

        adapter.setEnableLoadMore(true);
        // Ties load-more to the recycler view so that scrolling to the end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    @Override
    protected void bindLayout() {
        binding = (ActivityTransactionRecordBinding) DataBindingUtil.setContentView(this, R.layout.activity_transaction_record);
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean useFullScreen() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        // The value is cast before the id is checked, so every event arriving here is taken as a
        // list; the success case also calls size() on it.
        records = (List<TransactionRecordResponse.ResponseBean.DatasBean>) event.getValue();
        switch (event.getId()) {
            case Constants.EVENT_TRANSACTION_RECORDL_SUCCESS:
                // Append case: a non-empty page is added and the footer reset, while a page of 0
                // items marks the end of the list.
                if (records.size() > 0) {
                    adapter.addData(records);
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
            case Constants.EVENT_TRANSACTION_RECORDL_EMPTY:
                // Each branch that finishes a refresh stops the spinner, except the append and
                // 1104 branches.
                binding.refreshLayout.setRefreshing(false);
                // Clears any old rows so the empty view can appear, since the adapter only shows
                // it with no data.
                adapter.setNewData(new ArrayList());
                showEmptyView();
                break;
            case Constants.EVENT_TRANSACTION_RECORDL_NEW_DATA_SUCCESS:
                binding.refreshLayout.setRefreshing(false);
                // A refresh result replaces the rows instead of appending. Load-more is re-enabled
                // because an earlier end may have switched it off, then turned off again if the
                // first page does not fill the list.
                adapter.setNewData(records);
                adapter.setEnableLoadMore(true);
                adapter.disableLoadMoreIfNotFullPage();
                break;
            case Constants.EVENT_TRANSACTION_RECORDL_NO_MORE:
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreEnd();
                break;
            case Constants.EVENT_TRANSACTION_RECORDL_FAUILD:
                binding.refreshLayout.setRefreshing(false);
                // Shows the adapter's load-failed footer instead of ending the list.
                adapter.loadMoreFail();
                break;
            case 1104:
                // Puts the message layout into the empty-view slot; the refresh spinner is left
                // unchanged here.
                showMessageView();
                break;
        }
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener event) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected TitleBarConfig getToolbarConfig() {
        return null;
    }

    @Override
    protected void initView() {
        binding.commonPrimaryYearTop.titleText.setText("资金记录");
        binding.commonPrimaryYearTop.backContainer.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        binding.commonPrimaryYearTop.changeYearContainer.setOnClickListener(this);
        binding.commonPrimaryYearTop.changeYearLayout.setOnClickListener(this);
        // Starting header state matches the btn_top branch: year container visible and change-year
        // layout hidden.
        binding.commonPrimaryYearTop.changeYearLayout.setVisibility(View.GONE);
        binding.commonPrimaryYearTop.changeYearContainer.setVisibility(View.VISIBLE);

        binding.recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped record from the adapter's data by position, then passes its
                // number, a fixed paidType of 2 and its capital type to the detail screen.
                voucherNo = ((TransactionRecordResponse.ResponseBean.DatasBean) TransactionRecordActivity.this.adapter.getData().get(position)).getNo();
                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_VOUCHERNO", voucherNo);
                bundle.putInt("paidType", 2);
                bundle.putInt("paymentType", ((TransactionRecordResponse.ResponseBean.DatasBean) TransactionRecordActivity.this.adapter.getData().get(position)).getCapotalType());
                navigateTo(PaidDetailActivity.class, bundle);
            }
        });
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2(context));
        // Initial load, through the same path as pull-to-refresh.
        onRefresh();
    }

    /**
     * One handler serves the back button, the two year triggers and the two popup buttons wired in
     * showYearPopup.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_change_year:
            case R.id.tv_change_year:
                showYearPopup(view);
                break;
            case R.id.btn_top:
                yearPopup.dismiss();
                binding.commonPrimaryYearTop.changeYearLayout.setVisibility(View.GONE);
                binding.commonPrimaryYearTop.changeYearContainer.setVisibility(View.VISIBLE);
                // The year text is set before onRefresh because onRefresh reads the year from this
                // view.
                binding.commonPrimaryYearTop.yearText.setText("2018");
                onRefresh();
                break;
            case R.id.btn_bottom:
                yearPopup.dismiss();
                binding.commonPrimaryYearTop.changeYearLayout.setVisibility(View.VISIBLE);
                // The bottom choice shows the opposite header view from the top choice.
                binding.commonPrimaryYearTop.changeYearContainer.setVisibility(View.GONE);
                binding.commonPrimaryYearTop.yearText.setText("2017");
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the load a fresh first page, which comes back as a new-data,
        // empty or failure event.
        recordPresenter.page = 1;
        recordPresenter.loadTransactionRecords(binding.commonPrimaryYearTop.yearText.getText().toString());
    }

    @Override
    public void onLoadMoreRequested() {
        // Leaves page untouched, so whatever page the presenter currently holds is requested for
        // the same year.
        recordPresenter.loadTransactionRecords(binding.commonPrimaryYearTop.yearText.getText().toString());
    }

    private void showEmptyView() {
        if (emptyView == null) {
            // The parent is passed only to get layout params; attachToRoot is false, so the
            // adapter decides where the view goes.
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        TextView tvNotOrder = emptyView.findViewById(R.id.tv_not_order);
        // The text is set on every call, even when the inflated view is reused.
        tvNotOrder.setText("暂无更多资金记录");
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

    private void showMessageView() {
        if (messageView == null) {
            messageView = LayoutInflater.from(context).inflate(R.layout.message, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        // Replaces whatever empty view was set before; only the last one set is shown.
        adapter.setEmptyView(messageView);
        adapter.notifyDataSetChanged();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showYearPopup(View anchor) {
        // Inflated with no parent because the popup window hosts it.
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.item_popwindow_change_year, null, false);
        Button top = popupWindow_view.findViewById(R.id.btn_top);
        Button bottom = popupWindow_view.findViewById(R.id.btn_bottom);
        // Passing true makes the popup focusable, so it takes key and touch focus while open.
        yearPopup = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        yearPopup.setAnimationStyle(R.style.operation_popwindow_anim_style_up);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // One third of the display width; for example, a 1080-pixel-wide display gives a 360-pixel
        // popup.
        yearPopup.setWidth(wm.getDefaultDisplay().getWidth() / 3);
        yearPopup.setTouchable(true);
        yearPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets touches continue to the popup's normal handling.
                return false;
            }
        });
        // A transparent background drawable lets an outside touch dismiss the popup.
        yearPopup.setBackgroundDrawable(new ColorDrawable(0));
        // This gravity overload of showAsDropDown needs API 19, hence the RequiresApi on this
        // method and onClick.
        yearPopup.showAsDropDown(anchor, 0, 0, 5);
        top.setOnClickListener(this);
        bottom.setOnClickListener(this);
    }
}
