/*
 * Lists the logged-in account's sub-accounts and lets the user delete them or open the add and
 * introduction screens. SonAccountPresenter loads the list on each onResume and answers through
 * showSonAccounts. A deletion goes through a confirm dialog to removeSonAccount and comes back
 * through onAccountRemoved with the same position. The adapter's data is the one source for the
 * count label, the five-account limit and the id used for deletion. The loading state set in
 * setupHeader is cleared by showSonAccounts.
 */
package com.melrelor.android.wl.ui.sonaccount;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.account.SonAccountContract;
import com.melrelor.android.wl.account.SonAccountPresenter;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivitySonAccountBinding;
import com.melrelor.android.wl.model.bean.response.SonAccountResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 子账号管理界面
 */
public class SonAccountActivity extends BaseActivity2 implements View.OnClickListener, SonAccountContract.SonAccountView {

    private ActivitySonAccountBinding binding;
    private SonAccountPresenter presenter;
    /**
     * Holds the current list. Its data backs the limit check in onClick and the id lookup in
     * showDeleteDialog.
     */
    private SonAccountAdapter adapter;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_son_account);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new SonAccountPresenter();
        return presenter;
    }

    /**
     * 加载子账号列表
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the list after the user returns from
        // AddSonAccountActivity.
        presenter.loadSonAccounts();
    }

    @Override
    protected void initView() {
        setupHeader();
        setupRecycler();
    }

    /**
     * 子账号列表recyclerView
     */
    private void setupRecycler() {
        binding.setLayoutManager(new LinearLayoutManager(context));
        // Starts with an empty list until the presenter delivers data, so the limit check works
        // before the first load.
        adapter = new SonAccountAdapter(new ArrayList<>());
        binding.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // SonAccountAdapter.convert registers only the delete view as a child
                        // click, so this is the only id handled here.
                        showDeleteDialog(position);
                        break;
                }
                return false;
            }
        });
    }

    private void setupHeader() {
        // This loading state stays on until showSonAccounts calls setLoadingState(false, null).
        setLoadingState(true, "\u8bf7\u7a0d\u540e");
        binding.commonPrimaryTop.tvTitle.setText("\u5b50\u8d26\u53f7\u7ba1\u7406");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.btnAddSonAccount.setOnClickListener(this);
        binding.rlSonAccountIntroduce.setOnClickListener(this);
    }

    @Override
    protected View getLoadingView() {
        return binding.flHud;
    }

    @Override
    protected void readArguments(Bundle args) {

    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected void setNetStatusListener(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkRestored() {

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected ActionBarConfig getNetStatusConfig() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //添加子账号
            case R.id.btn_add_son_account:
                //如果子账号列表大于等于5，则不能添加
                if (adapter.getData().size()>=5){
                    ToastUtil.showToast("\u5b50\u8d26\u53f7\u6570\u91cf\u5df2\u4e0a\u7ebf,\u65e0\u6cd5\u6dfb\u52a0");
                }else {
                    openActivity(AddSonAccountActivity.class);
                }
                break;
            //子账号简介
            case R.id.rl_son_account_introduce:
                openActivity(SonAccountIntroduceActivity.class);
                break;
        }
    }

    @Override
    public void showSonAccounts(List<SonAccountResponse.ResponseBean> sonAccounts) {
        setLoadingState(false, null);
        // An empty list is still given to the adapter so that old rows are cleared, and both the
        // count row and the list are hidden. Otherwise the label shows the size; for example,
        // three accounts put 3 in the label.
        if (sonAccounts.size() <= 0) {
            adapter.setNewData(sonAccounts);
            binding.rlSonAccountCount.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.rlSonAccountCount.setVisibility(View.VISIBLE);
            binding.tvCount.setText("\u5df2\u7ed1\u5b9a" + sonAccounts.size() + "\u4e2a");
            binding.recyclerView.setVisibility(View.VISIBLE);
            adapter.setNewData(sonAccounts);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onAccountRemoved(int position) {
        // count is taken before the removal. With 3 rows and position 1 removed it is 2, which is
        // the size the label should show afterwards.
        int count = adapter.getData().size() - 1;
        adapter.remove(position);
        adapter.notifyDataSetChanged();

        // Removing the last row hides the count row and the list, as an empty load does.
        if (adapter.getData().size() <= 0) {
            binding.rlSonAccountCount.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.tvCount.setText("\u5df2\u7ed1\u5b9a" + count + "\u4e2a");
        }

    }

    /**
     * 删除子账号提醒弹窗
     *
     * @param position 删除的子账号在子账号列表中的位置
     */
    private void showDeleteDialog(final int position) {
        final Dialog dialog = new Dialog(context);
        LinearLayout exitV = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_son_account, null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // As in the other dialogs, the feature request comes before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(exitV);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Button btn_cancel = exitV.findViewById(R.id.btn_cancel);
        Button btn_submit = exitV.findViewById(R.id.btn_submit);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The id is read when confirm is tapped, using the position captured when the
                // dialog opened. The position is passed on so that onAccountRemoved drops that
                // same row.
                presenter.removeSonAccount(adapter.getData().get(position).getSubId(), position);
            }
        });
    }
}
