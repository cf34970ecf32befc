/*
 * Lists the rows awaiting withdrawal for one year, lets the user check rows, and submits the order
 * numbers of the checked rows. Loading goes through WithdrawalPresenter. Its results come back as
 * TaggedValue events, handled on the main thread in onEventMainThread, which replaces, appends to,
 * empties or prunes the adapter's list. The checked flags live on the row objects; updateSummary
 * derives the count, the money total and checkedOrderSns from them, so it must run after any
 * change to the flags or the list. The year starts from the fragment tag and is later replaced by
 * the host's year events.
 */
package com.melrelor.android.wl.ui.drawings.tabs;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.TransferAdapter;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.FragmentToTransferBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.LocationInfo;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.TotransferResponse;
import com.melrelor.android.wl.model.bean.response.TotransferResponse.ResponseBean.DatasBean;
import com.melrelor.android.wl.presenter.WithdrawalPresenter;
import com.melrelor.android.wl.ui.bankcard.BankcardActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.util.ToastUtil2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待提款列表
 */

public class PendingWithdrawalFragment extends BaseFragment implements TabLayout.OnTabSelectedListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentToTransferBinding binding;
    private View emptyView;
    private View notLoadingView;
    /**
     * Year sent with every load and submit. It is set from the tag in initEvents and replaced by
     * EVENT_DRAW_YEAR_TOTRANSFER.
     */
    private String year;
    private View messageView;
    private TransferAdapter adapter;
    /**
     * The last list delivered by an event, either a full first page or an appended page.
     */
    private List<TotransferResponse.ResponseBean.DatasBean> datas;
    /**
     * Order numbers of the checked rows, rebuilt by updateSummary. The apply button submits this
     * list, and the removal event prunes rows by it.
     */
    private ArrayList<String> checkedOrderSns = new ArrayList<>();
    /**
     * Holds the row count and the advance-goods total of the latest first page.
     */
    private LocationInfo viewModel;
    private WithdrawalPresenter presenter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentToTransferBinding.inflate(inflater, container, false);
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
     * A null refresh token counts as logged out, and in that case nothing is loaded.
     */
    private boolean isLoggedOut() {
        return User.getInstance().getRefreshToken() == null;
    }
    @Override
    protected void initEvents() {
        // The host adds this fragment with the title bar's year text as its tag; any tag other
        // than "2017" gives "2018".
        year = getTag().equals("2017") ? "2017" : "2018";
        binding.btnApplyWithdrawal.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        binding.recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.cb_order:
                        CheckBox cb = view.findViewById(R.id.cb_order);
                        toggleItemChecked(i, cb);
                        break;
                    case R.id.btn_drawing:
                        openWaybillDetail(adapter.getData().get(i).getOrderSn());
                        break;
                }
            }
        });
        binding.recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onSimpleItemClick(com.chad.library.adapter.base.BaseQuickAdapter baseAdapter, View view, int i) {
                CheckBox cb = view.findViewById(R.id.cb_order);
                toggleItemChecked(i, cb);
            }
        });
        binding.cbAll.setOnClickListener(this);
        // Starts the first load, then runs an initial summary over the still-empty adapter, which
        // sets a zero count and total.
        onRefresh();
        updateSummary();
    }

    /**
     * 切换item选择状态
     */
    private void toggleItemChecked(int i, CheckBox cb) {
        // The new state is the inverse of the box as it is shown, not of the row's flag, so the
        // box and the row must agree before the click.
        boolean willBeChecked = !cb.isChecked();
        adapter.getData().get(i).setChecked(willBeChecked);
        // isAllChecked is also true for an empty list. For example, with 3 rows and 2 checked,
        // checking the third makes it true, which checks the select-all box.
        boolean allChecked = isAllChecked();
        binding.cbAll.setChecked(allChecked);
        updateSummary();
        adapter.notifyItemChanged(i);
    }

    public void openWaybillDetail(String orderSn) {
        Bundle data = new Bundle();
        data.putString("EXTRA_WAYBILL", orderSn);
        openActivity(WaybillDetailActivity.class, data);
    }

    /**
     * 更新合计和计数
     */
    private void updateSummary() {
        int cnt = 0;
        // BigDecimal.valueOf goes through the double's string form, so checked amounts of 12.5 and
        // 7.3 add to exactly 20.8 with no binary rounding error. toPlainString keeps exponent
        // notation out of the text.
        BigDecimal sumMoney = BigDecimal.valueOf(0.0);
        // The set is rebuilt from the rows in the current list, so rows that left the list are
        // dropped.
        checkedOrderSns.clear();
        for (DatasBean data : adapter.getData()) {
            if (data.isChecked()) {
                cnt++;
                sumMoney = sumMoney.add(BigDecimal.valueOf(data.getRealMoney()));
                if (!checkedOrderSns.contains(data.getOrderSn())) { //选中才添加到运单号集合中
                    checkedOrderSns.add(data.getOrderSn());
                }

            } else {                                                //没选中，判断如果在集合中，则移除
                if (checkedOrderSns.contains(data.getOrderSn())) {
                    checkedOrderSns.remove(data.getOrderSn());
                }
            }
        }
        binding.tvTotalMoney.setText("到账合计：￥" + sumMoney.toPlainString() + "元");
        binding.btnApplyWithdrawal.setText("申请提款(" + cnt + ")");
    }

    /**
     * Runs on the main thread whichever thread posted, so views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue taggedValue) {
        //刷新
        switch (taggedValue.getId()) {
            // The host posts this when the year changes or when the tab is shown again; the list
            // then reloads from page one.
            case Constants.EVENT_DRAW_YEAR_TOTRANSFER:
                year = (String) taggedValue.getValue();
                onRefresh();
                break;

            // Id 80 delivers a fresh first page that replaces the whole list.
            case 80:
                datas = (List<DatasBean>) taggedValue.getValue();
                binding.refreshLayout.setRefreshing(false);
                double advanceGoodsTotal = 0;
                int n = 0;
                // n is the row count, and advanceGoodsTotal sums getAdvanceGoods over all rows,
                // checked or not. The checked total is computed separately in updateSummary.
                for (int i = 0; i < datas.size(); i++) {
                    advanceGoodsTotal += datas.get(i).getAdvanceGoods();
                    n++;
                }
                viewModel.setWaybillCount(n);
                viewModel.setAdvanceGoodsTotal(advanceGoodsTotal);
                // Drops the no-more footer left from an earlier load, so paging can resume on the
                // new list.
                if (notLoadingView != null) {
                    adapter.removeAllFooterView();
                }
                adapter.setNewData(datas);

                adapter.setEnableLoadMore(true);
                // Select-all is cleared, and updateSummary recomputes from whatever flags the new
                // rows carry.
                binding.cbAll.setChecked(false);
                updateSummary();
                break;
            // Id 81 carries a further page.
            case 81:
                datas = (List<DatasBean>) taggedValue.getValue();
                // A page with no rows shows the no-more footer; any other page is appended.
                if (datas == null || datas.isEmpty()){
                    showNoMoreView();
                }else {
                    adapter.addData(datas);
                    // Total rows now held, e.g. 20 already loaded plus a page of 10 gives 30. The
                    // value is stored in a static field of the presenter.
                    WithdrawalPresenter.sharedCount = adapter.getData().size();
                    adapter.loadMoreComplete();
                }
                break;
            // Id 83 means there are no rows: refresh and paging stop, and the list is emptied.
            case 83:
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreEnd();
                showEmptyView();
                break;
            // Id 152 removes every row whose order number is in checkedOrderSns, then zeroes the
            // summary texts.
            case 152:
                List<DatasBean> repeat = new ArrayList<>();

                for (int i = 0; i < adapter.getData().size(); i++) {
                    DatasBean data = adapter.getData().get(i);
                    String dataOrderSn = data.getOrderSn();
                    if (checkedOrderSns.contains(dataOrderSn)) {
                        repeat.add(data); //需要移除的数据
                    }
                }

                // Removal runs in a second loop because removing rows while walking the list by
                // index would skip the row after each one removed.
                for (int i = 0; i < repeat.size(); i++) {
                    adapter.getData().remove(repeat.get(i));
                }
                binding.btnApplyWithdrawal.setText("申请提款(" + 0 + ")");
                binding.tvTotalMoney.setText("到账合计：￥" + 0.0 + "元");
                checkedOrderSns.clear();
                // When no rows are left, the empty view replaces the list.
                if (adapter.getData().size() <= 0){
                    showEmptyView();
                }
                adapter.notifyDataSetChanged();
                break;
            // Id 1104 stops the refresh, marks the page load as failed and shows the message
            // layout as the empty view.
            case 1104:
                binding.refreshLayout.setRefreshing(false);
                showMessageView();
                adapter.loadMoreFail();
                break;
            // The event's value is the text shown in the stop dialog.
            case Constants.EVENT_DRAWINGS_FAUILD:
                showStopWithdrawalDialog((String) taggedValue.getValue());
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
        viewModel = new LocationInfo();
        presenter = new WithdrawalPresenter();
        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.setViewModel(viewModel);
        // The adapter starts with an empty list, so updateSummary and the select-all helpers work
        // before the first load arrives.
        adapter = new TransferAdapter(new ArrayList<DatasBean>());
        binding.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Load-more requests come back to onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    @Override
    public void onRefresh() {
        // When logged out, the list is emptied, the spinner stops and the money bar is hidden.
        if (isLoggedOut()) {
            showEmptyView();
            binding.refreshLayout.setRefreshing(false);
            binding.rlCountMoney.setVisibility(View.GONE);
            return;
        }
        // pageNumber 1 makes loadTransfer start from the first page; onLoadMoreRequested() below calls loadTransfer
        // without resetting it.
        presenter.pageNumber = 1;
        presenter.loadTransfer(year);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_apply_withdrawal:                         //申请提款
                // At least one row must be checked. After that, whether a bank card is bound (a
                // count above zero) decides between submitting and asking the user to bind one.
                if (checkedOrderSns.size() < 1) {
                    ToastUtil2.showCenter("请选择要提款的票号");
                    return;
                }
                if (User.getInstance().getBankCard() > 0) {
                    presenter.submitPickUp(checkedOrderSns, year);
                } else {
                    promptBankBinding();
                }

                break;
            case R.id.cb_all:                                       //选择全部订单
                // toggleAllChecked sets the flags and the box, then updateSummary rebuilds the
                // totals and checkedOrderSns from them.
                toggleAllChecked();
                updateSummary();
                break;
        }
    }


    /**
     * 切换全选和全不选
     */
    private void toggleAllChecked() {
        // If no row is checked, all rows become checked; if any row is checked, all are unchecked.
        // For example, with 1 of 5 checked, the click clears all 5.
        boolean allUnChecked = isAllUnchecked();
        for (DatasBean data : adapter.getData()) {
            data.setChecked(allUnChecked);
        }
        adapter.notifyDataSetChanged();
        binding.cbAll.setChecked(allUnChecked);
    }

    /**
     * 判断是否全选择
     */
    private boolean isAllChecked() {
        for (DatasBean data : adapter.getData()) {
            if (data.isChecked() == false) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断是否都没有选择
     */
    private boolean isAllUnchecked() {
        // Like isAllChecked, this returns true for an empty list, so select-all on an empty list
        // checks nothing but sets the box checked.
        for (DatasBean data : adapter.getData()) {
            if (data.isChecked() == true) {
                return false;
            }
        }
        return true;
    }


    /**
     * 显示没有更多数据
     */
    private void showNoMoreView() {
        // Stops further load-more requests before the footer is shown.
        adapter.loadMoreEnd();
        if (notLoadingView == null) {
            notLoadingView = LayoutInflater.from(context).inflate(R.layout.not_loading, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        // The footer is inflated once and added only when it is not already attached, so repeated
        // empty pages don't stack footers.
        if (notLoadingView.getParent() == null) {
            adapter.addFooterView(notLoadingView);
        }
    }

    /**
     * 刷新显示为空
     */
    private void showEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        ((TextView) emptyView.findViewById(R.id.tv_not_order)).setText("暂无待提款记录~");
        // The list is cleared before updateSummary runs, so the count and total become zero and
        // checkedOrderSns is emptied.
        adapter.setNewData(new ArrayList<DatasBean>());
        updateSummary();
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

    private void showMessageView() {
        if (messageView == null) {
            messageView = LayoutInflater.from(context).inflate(R.layout.message, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        // Rows already loaded are kept; only the adapter's empty view changes.
        adapter.setEmptyView(messageView);
        adapter.notifyDataSetChanged();
    }

    /**
     * 显示绑卡弹出框
     */
    public void promptBankBinding() {
        showBankBindingDialog();
    }

    /**
     * 显示绑定银行卡弹框
     */
    private void showBankBindingDialog() {
        //创建弹出框
        final Dialog dialog = new Dialog(context);
        LinearLayout inflate = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.dialog_bank_hint, null);
        //得到加载view的布局参数
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(inflate);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        Button give_up_drawing = inflate.findViewById(R.id.btn_give_up_drawing);
        Button go_binding = inflate.findViewById(R.id.btn_go_binding);
        give_up_drawing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        go_binding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog closes before the bank card screen opens, so it is gone when the user
                // returns.
                openActivity(BankcardActivity.class);
            }
        });

    }

    /**
     * 弹出停发通知弹框
     */
    private void showStopWithdrawalDialog(String value) {
        //创建弹出框
        final Dialog dialog = new Dialog(context);
        LinearLayout inflate = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.stop_withdrawals_dialog, null);
        //得到加载view的布局参数
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(inflate);
        // Unlike the bank card dialog, a touch outside does not close this one; the submit button
        // does.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button submit = inflate.findViewById(R.id.btn_submit);
        TextView errorInfo = inflate.findViewById(R.id.tv_error_info);
        // The leading spaces indent the first line of the message.
        errorInfo.setText("        " + value);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 加载更多数据
     */
    @Override
    public void onLoadMoreRequested() {
        // Continues from the presenter's current page; only onRefresh resets it to 1.
        presenter.loadTransfer(year);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Reloads only for this list's own tab label, and shows the refresh spinner first.
        switch (tab.getText().toString()) {
            case "待提款":
                binding.refreshLayout.setRefreshing(true);
                onRefresh();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

}
