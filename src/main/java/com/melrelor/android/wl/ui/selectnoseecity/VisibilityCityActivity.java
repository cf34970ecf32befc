/*
 * Shows a read-only list of the cities an item is hidden from. initData sets up the header and an
 * empty list, then uses showType, restored with typeId, to choose which presenter query to run for
 * typeId. Results arrive through showBlacklist, the BlacklistContract.View callback, which
 * replaces the rows.
 */
package com.melrelor.android.wl.ui.selectnoseecity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityVisibilityCityBinding;
import com.melrelor.android.wl.model.bean.response.VisibilityCityResponse;
import com.melrelor.android.wl.blacklist.BlacklistContract;
import com.melrelor.android.wl.blacklist.BlacklistPresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.selectnoseecity.adapter.VisibilityCityAdapter;

import java.util.ArrayList;
import java.util.List;

public class VisibilityCityActivity extends BaseActivity2 implements View.OnClickListener, BlacklistContract.View {

    private VisibilityCityAdapter adapter;
    private BlacklistPresenter presenter;
    /**
     * Passed unchanged to whichever presenter query showType selects.
     */
    private int typeId;
    private int showType;
    private ActivityVisibilityCityBinding binding;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_visibility_city);
    }

    @Override
    protected ViewPresenter createPresenter() {
        this.presenter = new BlacklistPresenter();
        return presenter;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void readSavedState(Bundle savedInstanceState) {
        typeId = savedInstanceState.getInt("typeId");
        showType = savedInstanceState.getInt("showType");
    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean needsNetworkCheck() {
        return false;
    }

    @Override
    protected BaseActivity2.ActionBarConfig createStatusListener() {
        return null;
    }

    @Override
    protected void initData() {
        setupHeader();
        setupList();
        // setupList must run first so the adapter exists when results arrive; any showType other
        // than 1 or 2 starts no load and the list stays empty.
        switch (showType) {
            case 1:
                presenter.loadShowgoodsBlacklist(typeId);
                break;
            case 2:
                presenter.loadSeekinggoodsBlacklist(typeId);
                break;
            default:
                break;
        }
    }

    private void setupHeader() {
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("不可见城市");
    }

    private void setupList() {
        binding.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty list so the RecyclerView has an adapter before any data comes in.
        adapter = new VisibilityCityAdapter(new ArrayList<VisibilityCityResponse.ResponseBean.BlackListBean>());
        binding.setAdapter(adapter);
    }

    @Override
    public void showBlacklist(List<VisibilityCityResponse.ResponseBean.BlackListBean> blackListBeen) {
        // setNewData replaces the whole list rather than appending, and loadMoreComplete resets
        // the adapter's load-more state after each delivery.
        adapter.setNewData(blackListBeen);
        adapter.loadMoreComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the back icon is registered with this listener, and it just closes the screen.
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
