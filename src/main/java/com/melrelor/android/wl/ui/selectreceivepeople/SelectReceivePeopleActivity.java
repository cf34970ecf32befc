/*
 * Lists the pickup couriers of a market and returns the chosen one to the caller. initView asks
 * the presenter for the list, then sets up the title bar and the adapter; the loaded list marks
 * the entry whose id matches the userId extra. Long-pressing a row or its checkbox toggles it and
 * records its id and name. Commit returns RESULT_OK with userId and userName in the intent. The
 * search row opens SearchReceivePeopleActivity, and event 128 from there closes this screen too.
 */
package com.melrelor.android.wl.ui.selectreceivepeople;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.mabeijianxi.smallvideorecord2.Log;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.databinding.ActivitySelectReceivePeopleBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.presenter.receivepeople.ReceivePeoplePresenter;
import com.melrelor.android.wl.presenter.receivepeople.ReceivePeopleView;
import com.melrelor.android.wl.model.bean.response.SearchReceivePeopleResponse;
import com.melrelor.android.wl.model.bean.response.SelectReceivePeopleResponse;
import com.melrelor.android.wl.netstatus.NetworkUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectReceivePeopleActivity extends BaseActivity implements View.OnClickListener, ReceivePeopleView {
    private ActivitySelectReceivePeopleBinding binding;
    private ReceivePeoplePresenter presenter;
    private String marketId;
    /**
     * Stays null until a preselected match or a toggle sets it, so a commit before either puts a
     * null userName in the result.
     */
    private String userName;
    /**
     * Starts as the preselected id from the extras, then holds the last row checked, or "" after
     * that row is unchecked.
     */
    private String userId;
    private SelectReceivePeopleAdapter adapter;
    private Bundle extras;

    private void initRecyclerView() {
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectReceivePeopleAdapter(new ArrayList<SelectReceivePeopleResponse.ResponseBean>(), context);
        binding.setAdapter(adapter);
        // Rows toggle on long press, not on a plain tap. The method returns false, so the long
        // press is not marked as consumed.
        adapter.setOnItemChildLongClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cb_select_people:
                    case R.id.ll_select_people:
                        // On a checkbox, findViewById returns the view itself; on the row layout,
                        // it finds the checkbox among the row's children.
                        CheckBox checkBox = view.findViewById(R.id.cb_select_people);
                        toggleSelection(position, checkBox);
                        break;
                }
                return false;
            }
        });
    }

    private void initPeopleViews() {
        binding.titleBar.tvTitle.setText("选择揽件员");
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.btnCommit.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
    }

    private void toggleSelection(int position, CheckBox checkBox) {
        // Only the pressed row changes; other checked rows stay checked. The fields keep just the
        // last row checked, or "" after an uncheck.
        if (adapter.getData().get(position).isCheck()) {
            adapter.getData().get(position).setCheck(false);
            userId = "";
            userName = "";
        } else {
            userId = adapter.getData().get(position).getUserId();
            userName = adapter.getData().get(position).getUserName();
            adapter.getData().get(position).setCheck(true);
        }
        // Redraws only the changed row.
        adapter.notifyItemChanged(position);
    }

    private void initPeopleData() {
        presenter.loadReceivePeople(marketId);
    }

    @Override
    protected BasePresenter createPresenter() {
        presenter = new ReceivePeoplePresenter();
        return presenter;
    }

    @Override
    protected void initView() {
        // Sends the request before the adapter exists, so onSelectPeopleLoaded depends on the
        // response arriving after initRecyclerView has run.
        initPeopleData();
        initPeopleViews();
        initRecyclerView();
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void getIntentData(Bundle bundle) {
        marketId = bundle.getString("marketId");
        // Without a userId extra, nothing is preselected when the list loads.
        userId = bundle.getString("userId");
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkStatusEvent event) {

    }

    @Override
    protected TitleBarConfig getTitleConfig() {
        return null;
    }

    @Override
    protected void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_receive_people);
    }

    @Override
    public void showSearchResult(SearchReceivePeopleResponse response) {

    }

    @Override
    public void onSelectPeopleLoaded(SelectReceivePeopleResponse response) {
        // Example: list [A, B] with userId B. A does not match and the list is handed to the
        // adapter early. B matches, is checked, and its name is stored. With no match, userId
        // keeps the passed-in value and userName stays unset.
        if (!TextUtils.isEmpty(userId)) {
            for (int i = 0; i < response.getResponse().size(); i++) {
                if (response.getResponse().get(i).getUserId().equals(userId)) {
                    response.getResponse().get(i).setCheck(true);
                    userId = response.getResponse().get(i).getUserId();
                    userName = response.getResponse().get(i).getUserName();
                } else {
                    adapter.setNewData(response.getResponse());

                }
            }
        }
        // Runs in every case, so the adapter ends up with the whole list, including any check set
        // by the loop.
        adapter.setNewData(response.getResponse());
    }

    @Override
    public void onSelectSuccess(String msg) {

    }

    @Override
    public void onShowMessage(String msg) {

    }

    @Override
    public void onSearchFailed(String errorMsg) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Reuses the launching intent as the result data, so its original extras, such as
                // marketId, go back with the selection.
                Intent intent = getIntent();
                intent.putExtra("userId", userId);
                intent.putExtra("userName", userName);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.ll_search:
                extras = new Bundle();
                extras.putString("marketId", marketId);
                // Passes the same market so the search is limited to it.
                openActivity(SearchReceivePeopleActivity.class, extras);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        // 128 is the id event posted by SearchReceivePeopleActivity after a select succeeds. This
        // screen finishes without setResult, so the caller gets RESULT_CANCELED from this path.
        if (event.getId() == 128) {
            Log.d("TAG", "2222222222222222222222222222");
            finish();
        }
    }
}
