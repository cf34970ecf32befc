/*
 * Shows the received waybills of one year as a paged, pull-to-refresh list beneath a three-tab
 * drop-down filter, and lets the user confirm receipt of a waybill with a six-character pay
 * password. Filter picks are turned into request codes in statusIndex, typeIndex and paymentIndex;
 * onRefresh and onLoadMoreRequested pass these with pageNum and year to presenter.loadWaybillList.
 * The presenter answers through showData, appendData, showNoMoreData, showError and
 * onFirstInvisible. The year comes from the fragment tag in initData and later from EventBus
 * events, which also trigger reloads on login, clear the list on logout and close the receipt
 * dialog on success. initFilterViews creates refreshLayout and the adapter, so it must run before
 * anything that touches them.
 */
package com.melrelor.android.wl.ui.waybill.list;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.SignAdapter;
import com.melrelor.android.wl.base.BaseFragment2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.FragmentReceiveBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.SignResponse;
import com.melrelor.android.wl.sign.SignContract;
import com.melrelor.android.wl.sign.SignPresenterImpl;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.pawpwd.SetPayPwdActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.CustomDialog;
import com.melrelor.android.wl.widget.PayPwdEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReceivedWaybillFragment extends BaseFragment2
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, SignContract.SignView {

    private FragmentReceiveBinding binding;
    private SignPresenterImpl presenter;

    /**
     * Order matters: setMenu pairs these titles with filterViews by index, so status, type and
     * payment must stay aligned.
     */
    private String[] filterTitles = new String[]{"物流状态", "货款类型", "支付状态"};
    private List<View> filterViews = new ArrayList<>();
    private String[] statusNames = new String[]{"全部", "待揽件", "运送中", "已签收", "取消/退货"};
    private String[] typeNames = new String[]{"全部", "代收货款", "代垫货款", "无"};
    private String[] paymentNames = new String[]{"全部", "未支付", "已支付"};
    /**
     * Used for the third list both at start and when type row 2 is chosen. paymentNames replaces
     * it when type row 1 is chosen.
     */
    private String[] advanceNames = new String[]{"全部", "已垫款未还款", "已还款"};

    private String year;
    /**
     * These hold request codes, not list positions. For example, status row 3 sends 4, status row
     * 4 sends 5, and payment rows 1 and 2 send 5 and 6.
     */
    private int statusIndex;
    private int typeIndex;
    private int paymentIndex;

    /**
     * The next page to request. onRefresh resets it to 1, showData sets 2 and each appendData adds
     * 1.
     */
    private int pageNum = 1;
    private DropDownAdapter statusAdapter;
    private DropDownAdapter typeAdapter;
    private DropDownAdapter paymentAdapter;

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private SignAdapter adapter;
    private View emptyView;
    /**
     * Set just before the receipt dialog opens, and read by both the auto-submit on the sixth
     * character and the confirm button.
     */
    private String selectedWaybillCode;
    private PayPwdEditText payPwdEditText;
    /**
     * The receipt confirmation dialog, despite its name. It is built once on first use and reused
     * for every row.
     */
    private CustomDialog filterDialog;

    @Override
    protected ViewPresenter getPresenter() {
        // Kept in a field as well as returned, so that refresh, paging and receipt calls can reach
        // it.
        presenter = new SignPresenterImpl();
        return presenter;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentReceiveBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        checkAndLoad();
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onNetStateChanged(NetworkStatus.NetStatusListener type) {
    }

    @Override
    protected void onNetworkConnected() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected void initData() {
        // Any tag other than "2017" falls back to "2018".
        year = getTag().equals("2017") ? "2017" : "2018";
        // initFilterViews must come first, because checkAndLoad uses the refreshLayout and adapter
        // that it creates.
        initFilterViews();
        checkAndLoad();
    }

    private void initFilterViews() {
        ListView statusView = new ListView(context);
        statusAdapter = new DropDownAdapter(context, Arrays.asList(statusNames));
        statusView.setDividerHeight(0);
        statusView.setAdapter(statusAdapter);
        ListView typeView = new ListView(context);
        typeView.setDividerHeight(0);
        typeAdapter = new DropDownAdapter(context, Arrays.asList(typeNames));
        typeView.setAdapter(typeAdapter);
        ListView paymentView = new ListView(context);
        paymentView.setDividerHeight(0);
        // Until a type is chosen, the third menu lists advanceNames.
        paymentAdapter = new DropDownAdapter(context, Arrays.asList(advanceNames));
        paymentView.setAdapter(paymentAdapter);
        filterViews.add(statusView);
        filterViews.add(typeView);
        filterViews.add(paymentView);
        statusView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                statusAdapter.setSelectedPosition(i);
                // Row 0 restores the menu title; any other row puts the chosen name on the tab.
                if (i == 0) {
                    binding.dropDownMenu.setTabText("物流状态");
                } else {
                    binding.dropDownMenu.setTabText(statusNames[i]);
                }
                binding.dropDownMenu.closeMenu();
                // Row positions are translated to request codes, and code 3 is never sent. For
                // example, tapping row 3 stores statusIndex 4 and reloads.
                switch (i) {
                    case 0:
                        selectStatusTab(0);
                        break;
                    case 1:
                        selectStatusTab(1);
                        break;
                    case 2:
                        selectStatusTab(2);
                        break;
                    case 3:
                        selectStatusTab(4);
                        break;
                    case 4:
                        selectStatusTab(5);
                        break;
                }
            }
        });
        typeView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                typeAdapter.setSelectedPosition(i);
                if (i == 0) {
                    binding.dropDownMenu.setTabText("货款类型");
                } else {
                    binding.dropDownMenu.setTabText(typeNames[i]);
                }
                binding.dropDownMenu.closeMenu();
                // Every type choice resets paymentIndex to 0 and reloads. Rows 1 and 2 also
                // install a new adapter on the third list with their own names. That new adapter
                // starts at selectedPosition 0, so the third menu's highlight returns to its first
                // row. Rows 0 and 3 leave the third list unchanged.
                switch (i) {
                    case 0:
                        typeIndex = 0;
                        paymentIndex = 0;
                        binding.dropDownMenu.setPaymentStatus(typeIndex);
                        binding.dropDownMenu.setSecondTabActive(typeIndex);
                        onRefresh();
                        break;
                    case 1:
                        typeIndex = 1;
                        paymentIndex = 0;
                        binding.dropDownMenu.setPaymentStatus(typeIndex);
                        binding.dropDownMenu.setSecondTabActive(typeIndex);
                        paymentAdapter = new DropDownAdapter(context, Arrays.asList(paymentNames));
                        paymentView.setAdapter(paymentAdapter);
                        onRefresh();
                        break;
                    case 2:
                        typeIndex = 2;
                        paymentIndex = 0;
                        binding.dropDownMenu.setPaymentStatus(typeIndex);
                        binding.dropDownMenu.setSecondTabActive(typeIndex);
                        paymentAdapter = new DropDownAdapter(context, Arrays.asList(advanceNames));
                        paymentView.setAdapter(paymentAdapter);
                        onRefresh();
                        break;
                    case 3:
                        typeIndex = 3;
                        paymentIndex = 0;
                        binding.dropDownMenu.setPaymentStatus(typeIndex);
                        binding.dropDownMenu.setSecondTabActive(typeIndex);
                        onRefresh();
                        break;
                }
            }
        });
        paymentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                paymentAdapter.setSelectedPosition(i);
                if (i == 0) {
                    binding.dropDownMenu.setTabText("支付状态");
                } else {
                    // A non-zero row's label depends on the current type. Under type 0 or 3, no
                    // case matches and the tab text stays as it was.
                    switch (typeIndex) {
                        case 1:
                            binding.dropDownMenu.setTabText(paymentNames[i]);
                            break;
                        case 2:
                            binding.dropDownMenu.setTabText(advanceNames[i]);
                            break;
                    }
                }
                binding.dropDownMenu.closeMenu();
                // Both branches map the same way: row 0 to 0, row 1 to 5 and row 2 to 6. For
                // example, type 2 with row 2 sends paymentIndex 6.
                if (typeIndex == 1) {
                    switch (i) {
                        case 0:
                            paymentIndex = 0;
                            binding.dropDownMenu.setThirdTabActive(paymentIndex);
                            onRefresh();
                            break;
                        case 1:
                            paymentIndex = 5;
                            binding.dropDownMenu.setThirdTabActive(paymentIndex);
                            onRefresh();
                            break;
                        case 2:
                            paymentIndex = 6;
                            binding.dropDownMenu.setThirdTabActive(paymentIndex);
                            onRefresh();
                            break;
                    }
                } else {
                    switch (i) {
                        case 0:
                            paymentIndex = 0;
                            binding.dropDownMenu.setThirdTabActive(paymentIndex);
                            onRefresh();
                            break;
                        case 1:
                            paymentIndex = 5;
                            binding.dropDownMenu.setThirdTabActive(paymentIndex);
                            onRefresh();
                            break;
                        case 2:
                            paymentIndex = 6;
                            binding.dropDownMenu.setThirdTabActive(paymentIndex);
                            onRefresh();
                            break;
                    }
                }
            }
        });
        // Both views are built in code and become the menu's content area through setMenu in
        // initRecyclerView.
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        initRecyclerView();
    }

    private void selectStatusTab(int index) {
        // The status code is stored before the tab is marked and the list reloads from page 1, so
        // the request uses the new filter.
        statusIndex = index;
        binding.dropDownMenu.setFirstTabActive(statusIndex);
        onRefresh();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SignAdapter(new ArrayList<>(), 2);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // The adapter calls onLoadMoreRequested when this recycler scrolls to the end of its data.
        adapter.setOnLoadMoreListener(ReceivedWaybillFragment.this, recyclerView);

        // The recycler must be inside refreshLayout before setMenu places refreshLayout under the
        // filter tabs.
        refreshLayout.addView(recyclerView);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        binding.dropDownMenu.setMenu(Arrays.asList(filterTitles), filterViews, refreshLayout);
        // paymentIndex is still 0 at this point, so the menu starts with no payment filter.
        binding.dropDownMenu.setPaymentStatus(paymentIndex);

        //item点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen only opens while the network is available; the waybill code is
                // passed under the key "EXTRA_WAYBILL".
                if (!isNetworkUnavailable()) {
                    String waybillCode = ((SignResponse.ResponseBean.DataBean)
                            ReceivedWaybillFragment.this.adapter.getData()
                                    .get(position)).getWayBillCode();
                    Bundle bundle = new Bundle();
                    bundle.putString("EXTRA_WAYBILL", waybillCode);
                    openActivityWithBundle(WaybillDetailActivity.class, bundle);
                }
            }
        });
        // 未设置支付密码时跳转设置，否则弹出支付密码框确认收货
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click on any row either opens password setup or, once a password exists,
                // opens the receipt dialog for that row.
                if (!User.getInstance().isAleardySetPayPassword()) {
                    openActivity(SetPayPwdActivity.class);
                } else {
                    // The dialog, the password field and its listener are created only on the
                    // first receipt. Later rows reuse them.
                    if (filterDialog == null) {
                        filterDialog = new CustomDialog.Builder(context)
                                .setThemeResId(R.style.Dialog)
                                .setContentView2(R.layout.dialog_take_over_goods)
                                .setWidth(R.dimen.dialog_take_over_width)
                                .setHeight(R.dimen.dialog_take_over_height)
                                .setOnClickListener2(R.id.btn_confirm, ReceivedWaybillFragment.this)
                                .setOnClickListener2(R.id.btn_cancel, ReceivedWaybillFragment.this)
                                .setOnClickListener2(R.id.iv_close, ReceivedWaybillFragment.this)
                                .build();
                        payPwdEditText = (PayPwdEditText) filterDialog
                                .getContentView().findViewById(R.id.pet_pay);
                        payPwdEditText.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.gray_9, R.color.gray_9, 20);
                        payPwdEditText.setOnTextChangedListener(
                                new PayPwdEditText.OnPayPwdChangedListener() {
                                    @Override
                                    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                                        // The request goes out automatically once exactly six
                                        // characters are entered. Shorter input returns without a
                                        // message.
                                        String phone = User.getInstance().getPhone();
                                        if (payPwdEditText == null
                                                || payPwdEditText.getPwdText().length() != 6)
                                            return;
                                        String pwd = payPwdEditText.getPwdText();
                                        if (TextUtils.isEmpty(pwd) || pwd.length() != 6) {
                                            ToastUtil2.showCenter("请输入正确的支付密码");
                                        } else {
                                            presenter.takeOverGoods(phone, pwd, AppInfoUtil.getDeviceId(context),
                                                    selectedWaybillCode);
                                        }
                                    }
                                });
                    }
                    // The previous entry is cleared and the tapped row's code captured before
                    // showing, so a submit always refers to this row.
                    if (payPwdEditText != null) {
                        payPwdEditText.clearText();
                        selectedWaybillCode = ((SignResponse.ResponseBean.DataBean)
                                ReceivedWaybillFragment.this.adapter.getData().get(position)).getWayBillCode();
                        filterDialog.show();
                    }
                }
                // Returns false in every case.
                return false;
            }
        });
    }

    private void checkAndLoad() {
        // Without network, this only toasts and returns, and the refresh spinner is left as it is.
        if (isNetworkUnavailable()) return;
        // With no user id, the list is cleared and the empty view shown. Otherwise the spinner
        // starts and a first page is requested when the network is both available and connected.
        if (TextUtils.isEmpty(User.getInstance().getUserId())) {
            refreshLayout.setRefreshing(false);
            onFirstInvisible();
        } else {
            refreshLayout.setRefreshing(true);
            if (NetworkStatus.isNetworkAvailable(context) &&
                    NetworkStatus.isNetworkConnected(context)) {
                onRefresh();
            } else {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    //网络可用返回false，网络不可用返回true
    private boolean isNetworkUnavailable() {
        // Reports unavailable only when both checks fail; if either passes, loading goes ahead.
        // Each unavailable result also shows a toast.
        if (!NetworkStatus.isNetworkAvailable(context) &&
                !NetworkStatus.isNetworkConnected(context)) {
            ToastUtil2.showCenter("当前网络不可用，请检查您的网络");
            return true;
        } else {
            return false;
        }
    }

    /**
     * Delivered on the main thread, because useEventBus returns true for this fragment. Events
     * whose ids match no case are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue taggedValue) {
        switch (taggedValue.getId()) {
            case Constants.EVENT_WAYBILL_YEAR_RECEIVE:
                // A new year replaces the stored one and reloads from page 1 with the current
                // filters.
                year = (String) taggedValue.getValue();
                onRefresh();
                break;
            case Constants.EVENT_USER_LOGIN_SUCCESS:
                onRefresh();
                break;
            case Constants.EVENT_USER_LOGOUT:
                // On logout the list is emptied. stopRefreshOrShowEmpty then either ends the
                // spinner or shows the empty view.
                adapter.setNewData(new ArrayList());
                stopRefreshOrShowEmpty();
                break;
            case Constants.EVENT_TAKE_OVER_GOODS_SUCCESS:
                // This only acts if this fragment built the dialog. The password is cleared before
                // reloading, so the next receipt starts blank.
                if (filterDialog != null) {
                    filterDialog.dismiss();
                    payPwdEditText.clearText();
                    refreshLayout.setRefreshing(true);
                    if (NetworkStatus.isNetworkAvailable(context)
                            && NetworkStatus.isNetworkConnected(context)) {
                        onRefresh();
                    } else {
                        refreshLayout.setRefreshing(false);
                    }
                }
                break;
            case Constants.EVENT_TAKE_OVER_GOODS_ERROR:
                // Clearing on error lets the user type again, and the sixth character resubmits
                // automatically.
                if (payPwdEditText != null) payPwdEditText.clearText();
                break;
        }
    }

    /**
     * 没有数据的时候，要停止下拉刷新动画或者显示空视图
     */
    private void stopRefreshOrShowEmpty() {
        // The two outcomes are exclusive: a running spinner is only stopped, and the empty view
        // appears only when no refresh is in progress.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        } else {
            showEmptyView();
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_cancel:
            case R.id.btn_close:
                if (filterDialog != null) filterDialog.dismiss();
                break;
            case R.id.btn_confirm:
                // Applies the same six-character check as the auto-submit and uses the code
                // captured when the dialog was opened.
                String phone = User.getInstance().getPhone();
                if (payPwdEditText == null) return;
                String pwd = payPwdEditText.getPwdText();
                if (TextUtils.isEmpty(pwd) || pwd.length() != 6) {
                    ToastUtil2.showCenter("请输入正确的支付密码");
                } else {
                    presenter.takeOverGoods(phone, pwd, AppInfoUtil.getDeviceId(context), selectedWaybillCode);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reset before the network check, so even a refused refresh makes the next load-more ask
        // for page 1.
        pageNum = 1;
        if (isNetworkUnavailable()) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // With no user id, the spinner stops and no request is made.
        if (TextUtils.isEmpty(User.getInstance().getUserId())) {
            refreshLayout.setRefreshing(false);
        } else {
            presenter.loadWaybillList(statusIndex, typeIndex, paymentIndex, pageNum, year);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the current pageNum with the current filters. There is no network check here.
        presenter.loadWaybillList(statusIndex, typeIndex, paymentIndex, pageNum, year);
    }

    @Override
    public void showData(List<SignResponse.ResponseBean.DataBean> data) {
        // A first page always leaves pageNum at 2, however many refreshes overlapped.
        pageNum = 2;
        // The new list replaces the old one, and the footer's load-more state is marked complete
        // so scrolling can request page 2.
        refreshLayout.setRefreshing(false);
        adapter.setNewData(data);
        adapter.loadMoreComplete();
    }

    @Override
    public void appendData(List<SignResponse.ResponseBean.DataBean> data) {
        // Advances after each appended page; for example, appending page 2 leaves pageNum at 3.
        pageNum++;
        adapter.addData(data);
        adapter.loadMoreComplete();
    }

    @Override
    public void onFirstInvisible() {
        refreshLayout.setRefreshing(false);
        // The list is emptied before the empty view is attached. The empty view is inflated once
        // against the recycler's parent and then reused.
        adapter.setNewData(new ArrayList());
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(
                    R.layout.empty_order, (ViewGroup) recyclerView.getParent(), false);
        }
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoMoreData() {
        refreshLayout.setRefreshing(false);
        // Marks the end of the data in the footer and stops the refresh spinner.
        adapter.loadMoreEnd();
    }

    @Override
    public void showError(Throwable t) {
        refreshLayout.setRefreshing(false);
        // Ends the spinner and marks the load-more footer as failed. pageNum is unchanged, so a
        // retry asks for the same page.
        adapter.loadMoreFail();
    }

    private void showEmptyView() {
        // Reuses the empty view shared with onFirstInvisible, inflating it only the first time.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context).inflate(
                    R.layout.empty_order, (ViewGroup) recyclerView.getParent(), false);
        }
        TextView tvNotOrder = emptyView.findViewById(R.id.tv_not_order);
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

}
