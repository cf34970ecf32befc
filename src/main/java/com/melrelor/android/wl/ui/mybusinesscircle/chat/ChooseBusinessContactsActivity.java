/*
 * Lists the people who have privately messaged about one post, one page at a time, and opens a
 * chat with whichever person is tapped. The post id and type arrive as extras; each load goes to
 * ContactsPresenter along with the current user's chat name and a page number. The presenter
 * reports back through the View2 callbacks. showContacts replaces the list, appendContacts adds a
 * page, and the failure, error and empty callbacks stop the spinner or the load-more footer. The
 * title counts how many people are currently listed.
 */
package com.melrelor.android.wl.ui.mybusinesscircle.chat;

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
import com.melrelor.android.wl.databinding.ChooseBusinessContactsBinding;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.BusinessContactsResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.contacts.ContactsContract2;
import com.melrelor.android.wl.presenter.contacts.ContactsPresenter;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseBusinessContactsActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, ContactsContract2.View2 {

    private ChooseBusinessContactsBinding binding;
    private ContactsAdapter adapter;
    private View emptyView;
    /**
     * Next page to request. onRefresh resets it to 1, and only the success callbacks advance it,
     * so a failed request asks for the same page again.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Both topic values come from the launching extras. They are sent with every load and
     * forwarded unchanged to the chat screen.
     */
    private int topicId;
    private int topicType;
    private ContactsPresenter presenter;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_business_contacts);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new ContactsPresenter();
        return presenter;
    }

    @Override
    protected View createToolbar() {
        return null;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, so an absent extra loads topic 0 rather than
        // failing.
        topicId = bundle.getInt("EXTRA_TOPIC_ID");
        topicType = bundle.getInt("EXTRA_TOPIC_TYPE");
    }

    @Override
    protected boolean useTitleBar() {
        return false;
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener status) {

    }

    @Override
    protected void onBindFailed() {

    }

    @Override
    protected boolean needsRefresh() {
        return false;
    }

    @Override
    protected ActionBarConfig createErrorView() {
        return null;
    }

    @Override
    protected void initData() {
        initTitle();
        initRecyclerView();
        // setRefreshing(true) only shows the spinner and does not call the listener, so the first
        // load is started by calling onRefresh directly.
        binding.swipeRefresh.setRefreshing(true);
        this.onRefresh();
    }

    private void initRecyclerView() {
        binding.swipeRefresh.setOnRefreshListener(this);
        adapter = new ContactsAdapter(new ArrayList<>());
        binding.setAdapter(adapter);
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up in this activity's own adapter field. Its getFromUser value
                // is what the chat screen receives as "userId".
                String userName = ((BusinessContactsResponse.ResponseBean) ChooseBusinessContactsActivity.this.adapter.getData().get(position)).getFromUser();
                Bundle bundle = new Bundle();
                bundle.putString("userId", userName);
                bundle.putInt("EXTRA_TOPIC_ID", topicId);
                bundle.putInt("EXTRA_TOPIC_TYPE", topicType);
                openActivityWithBundle(ChatActivity.class, bundle);
            }
        });
    }

    private void initTitle() {
        // The title shows a count of zero until the first page arrives.
        binding.commonPrimaryTop.tvTitle.setText("共0人私聊");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
        }
    }

    @Override
    public void showContacts(List<BusinessContactsResponse.ResponseBean> datas) {
        binding.commonPrimaryTop.tvTitle.setText("共" + datas.size() + "人私聊");
        // After a refresh pageNo is 1 when the request goes out. This success raises it to 2, so
        // the next load-more asks for page 2.
        pageNo++;
        binding.swipeRefresh.setRefreshing(false);
        adapter.setNewData(datas);
        adapter.setEnableLoadMore(true);
        // Re-enables load-more for the new list, then switches it off again if this first page
        // does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
    }

    @Override
    public void appendContacts(List<BusinessContactsResponse.ResponseBean> datas) {
        pageNo++;
        adapter.addData(datas);
        // Unlike showContacts, the count is taken from the whole adapter, so it covers every page
        // loaded so far.
        binding.commonPrimaryTop.tvTitle.setText("共" + adapter.getData().size() + "人私聊");
        adapter.loadMoreComplete();
    }

    @Override
    public void showFailure() {
        binding.swipeRefresh.setRefreshing(false);
        // Ends load-more, so no further pages are requested after this result.
        adapter.loadMoreEnd();
    }

    @Override
    public void showError(Throwable e) {
        LogUtil.error(TAG, e.getMessage());
        binding.swipeRefresh.setRefreshing(false);
        adapter.loadMoreFail();
    }

    @Override
    public void showEmpty() {
        binding.swipeRefresh.setRefreshing(false);
        // The list is cleared first so that the empty view set below is the only thing shown.
        adapter.setNewData(new ArrayList());
        showEmptyView();
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current pageNo without changing it; only a successful result moves it
        // forward.
        presenter.loadContacts(topicId, User.getInstance().getEasemobUserName(), topicType, pageNo, pageSize);
    }

    @Override
    public void onRefresh() {
        pageNo = 1;
        presenter.loadContacts(topicId, User.getInstance().getEasemobUserName(), topicType, pageNo, pageSize);
    }

    private void showEmptyView() {
        if (emptyView == null) {
            // Inflated once and reused on every later empty result. Its text is reset on each
            // call.
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        TextView tvEmpty = emptyView.findViewById(R.id.tv_not_order);
        tvEmpty.setText("暂无数据");
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }
}
