/*
 * Shows the user's detail records as a paged list with pull-to-refresh and load-more, the same
 * pattern as the bill list. onRefresh resets the presenter's pageIndex to 1 and calls
 * loadParticulars, and onLoadMoreRequested calls it with the current pageIndex. Each TaggedValue
 * event, delivered on the main thread, selects replace, append, end, empty or error handling on
 * the adapter and stops the spinner. Tapping a row opens ParticularsDetailsActivity with that
 * row's id. The ZoneModel is created and returned by getModel but never set on the binding here.
 */
package com.melrelor.android.wl.ui.minelimit.particulars;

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
import com.melrelor.android.wl.databinding.ActivityParticularsBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.ParticularsResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.ParticularsPresenter;
import com.melrelor.android.wl.model.ZoneModel;
import com.melrelor.android.wl.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParticularsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set by bindLayout; every other method dereferences it, so bindLayout must run first.
     */
    private ActivityParticularsBinding binding;
    private ParticularsPresenter presenter;
    private ZoneModel model;
    private ParticularsAdapter adapter;
    /**
     * Overwritten on every event with that event's value; it holds only the latest page, while the
     * adapter holds all loaded rows.
     */
    private List<ParticularsResponse.ResponseBean.DataBean> items;
    private int itemId;
    private View emptyView;
    private View errorView;


    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_particulars);
    }

    @Override
    protected View getContentView() {
        return null;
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
        // Read for every event id, though only the two success branches use it.
        items = (List<ParticularsResponse.ResponseBean.DataBean>) event.getValue();
        switch (event.getId()){
            //第一页数据
            case Constants.EVENT_PARTICULARS_SUCCESS:
                // setNewData drops rows from earlier load-more pages; load-more is re-enabled so
                // paging can resume after an end or failure.
                binding.swipeRefresh.setRefreshing(false);
                adapter.setNewData(items);
                adapter.setEnableLoadMore(true);
                break;
            //加载更多
            case Constants.EVENT_PARTICULARS_NEW_DATA_SUCCESS:
                // A load-more page with 0 items ends paging instead of appending.
                if (items.size() > 0) {
                    adapter.addData(items);
                    adapter.loadMoreComplete();
                }else {
                    adapter.loadMoreEnd();
                }
                break;
            case Constants.EVENT_PARTICULARS_NO_MORE:
                // Also stops the pull spinner, and unlike NEW_DATA_SUCCESS it appends nothing.
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreEnd();
                break;
            //无数据
            case Constants.EVENT_PARTICULARS_EMPTY:
                binding.swipeRefresh.setRefreshing(false);
                // Rows are cleared so the empty layout installed next is what the list shows.
                adapter.setNewData(new ArrayList<ParticularsResponse.ResponseBean.DataBean>());
                showEmptyView();
                break;
            //加载失败
            case Constants.EVENT_PARTICULARS_FAUILD:
                // The error layout takes the empty-view slot, replacing any empty layout set
                // before.
                binding.swipeRefresh.setRefreshing(false);
                adapter.loadMoreFail();
                showErrorView();
                break;

        }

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
    protected void setupViews() {
        // Unlike MyBillActivity, the spinner is not switched on before the first load started by
        // onRefresh at the end of this method.
        binding.commonPrimaryTop.tvTitle.setText("明细");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.swipeRefresh.setOnRefreshListener(this);
        binding.swipeRefresh.setColorSchemeColors(Color.rgb(47, 223, 189));
        binding.rvParticulars.addItemDecoration(new DividerItemDecoration2(context));

        binding.rvParticulars.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener(){
            @Override
            public void onSimpleItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // position indexes adapter.getData(), which holds every loaded page, rather than
                // items, which holds only the last page.
                itemId = adapter.getData().get(position).getId();
                Bundle bundle = new Bundle();
                // "EXTRA_ID" is the key ParticularsDetailsActivity.readArguments reads.
                bundle.putInt("EXTRA_ID", itemId);
                ParticularsActivity.this.openActivity(ParticularsDetailsActivity.class, bundle);
            }
        });
        onRefresh();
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
     * Creates the presenter and adapter that setupViews, onRefresh and onEventComming use, so it
     * must run before them.
     */
    @Override
    public void initModels() {
        presenter = new ParticularsPresenter();
        model = new ZoneModel();
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter = new ParticularsAdapter(new ArrayList<ParticularsResponse.ResponseBean.DataBean>());
        binding.setAdapter(adapter);
        // Load-more is on from the start; the success event switches it on again after a refresh.
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, binding.rvParticulars);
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
        // A pull restarts at page 1, while onLoadMoreRequested() loads with the presenter's current pageIndex.
        presenter.pageIndex = 1;
        presenter.loadParticulars();
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadParticulars();
    }


    private void showEmptyView() {
        //加载空布局文件
        if (emptyView == null) {
            // Inflated once and cached. The parent is used only for layout params, since
            // attachToRoot is false.
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) binding.rvParticulars.getParent(), false);
        }
        adapter.setEmptyView(emptyView);
        // Forces a redraw so the empty view shows.
        adapter.notifyDataSetChanged();
    }

    /**
     * The same lazy, cached inflation as showEmptyView, using the message layout.
     */
    private void showErrorView() {
        if (errorView == null) {
            errorView = LayoutInflater.from(context).inflate(R.layout.message, (ViewGroup) binding.rvParticulars.getParent(), false);
        }
        adapter.setEmptyView(errorView);
        adapter.notifyDataSetChanged();
    }

}
