/*
 * Shows a paged list of announcements backed by MineMessagePresenter, which createPresenter builds
 * and which answers through the MineMessageContract.View2 callbacks. initViewsAndEvents wires the
 * header and the RecyclerView, then calls onRefresh to fetch page 1. Pull-to-refresh and the
 * adapter's load-more trigger fetch further pages using the shared pageNum counter. The presenter
 * answers with showMessages for a fresh list, appendMessages for extra pages, or showNoMoreData,
 * showError or showEmpty, and each of these stops the spinner or settles the load-more footer.
 * Tapping an item with a non-empty URL opens it in WebViewActivity.
 */
package com.melrelor.android.wl.ui.message.announcement;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityAnnounceMentBinding;
import com.melrelor.android.wl.message.MineMessageContract;
import com.melrelor.android.wl.message.MineMessagePresenter;
import com.melrelor.android.wl.model.bean.response.MineMessageResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class AnnounceMentActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, MineMessageContract.View2 {

    private ActivityAnnounceMentBinding binding;
    private AnnouncementAdapter adapter;
    private MineMessagePresenter presenter;
    /**
     * Next page to request. onRefresh resets it to 1, and it is raised only after a page arrives,
     * so a failed load retries the same page.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    @Override
    protected void bindContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_announce_ment);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new MineMessagePresenter();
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
        // The header and the list must exist before onRefresh, because the presenter's callbacks
        // write to binding and adapter.
        initHeader();
        initRecyclerView();
        onRefresh();
    }

    private void initHeader() {
        binding.iosTop.llBack.setOnClickListener(this);
        binding.iosTop.rlAll.setVisibility(View.GONE);
        binding.iosTop.tvTitle.setText("公告");
    }

    private void initRecyclerView() {
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AnnouncementAdapter(new ArrayList<>());
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        binding.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        // Calling onRefresh directly does not show the SwipeRefreshLayout spinner, so it is
        // switched on here for the first load; whichever callback answers switches it off.
        binding.refreshLayout.setRefreshing(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the outer adapter field, because the listener parameter with the same name
                // shadows it. Rows whose URL is empty or null do nothing when tapped.
                if (!TextUtils.isEmpty(AnnounceMentActivity.this.adapter.getData().get(position).getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("webview_type", WebViewActivity.TYPE_ANNOUNCEMENT);
                    bundle.putString("topBanner", AnnounceMentActivity.this.adapter.getData().get(position).getUrl());
                    openActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 restarts paging. For example, after two pages have loaded pageNum is 3,
        // and a pull-to-refresh requests page 1 again.
        pageNum = 1;
        presenter.loadMessageList(pageNum, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadMessageList(pageNum, pageSize);
    }

    @Override
    public void showMessages(List<MineMessageResponse.ResponseBean.DataBean> list) {
        // After page 1 arrives pageNum becomes 2, so the next load-more asks for page 2.
        pageNum++;
        binding.refreshLayout.setRefreshing(false);
        adapter.setNewData(list);
        adapter.loadMoreComplete();
        // Load-more is switched back on after a refresh in case showNoMoreData ended it earlier.
        // disableLoadMoreIfNotFullPage then turns it off again when the first page does not fill
        // the screen, so a short list does not trigger an extra fetch.
        adapter.setEnableLoadMore(true);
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
        // loadMoreFail shows the adapter's retry footer. Because pageNum is left untouched, the
        // retry asks for the same page.
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        binding.refreshLayout.setRefreshing(false);
        // Clears the list. No empty view is set here, so the screen is simply blank.
        adapter.setNewData(new ArrayList<>());
    }
}
