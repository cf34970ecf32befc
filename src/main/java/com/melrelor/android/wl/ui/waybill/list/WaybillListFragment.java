/*
 * Shows a paged waybill list for one year under a three-tab drop-down filter menu, and lets a user
 * send a take-over request for a row's goods after entering a six-digit payment password. Clicks
 * in the three drop-down lists set mainTabIndex, payTabIndex and signTabIndex, and every filter
 * change calls onRefresh, which resets the presenter to page 1 and asks it to load with those
 * indexes and yearTag. Results do not come back from the call: they arrive as TaggedValue events
 * on the main thread, and those events fill, extend, empty or fail the list. initTabs builds the
 * panels and creates the swipe layout and recycler, then initList wires them into the menu and the
 * adapter, and later handlers use these fields.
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

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.SignAdapter;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.FragmentTransportBinding;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.SignResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.WaybillPresenter;
import com.melrelor.android.wl.ui.pawpwd.SetPayPwdActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.PayPresenter;
import com.melrelor.android.wl.widget.CustomDialog;
import com.melrelor.android.wl.widget.PayPwdEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentTransportBinding binding;

    /**
     * Titles are in the same order as the panels added to tabViews in initTabs: logistics status,
     * payment type, then payment status.
     */
    private String[] tabTitles = {"物流状态", "货款类型", "支付状态"};

    private List<View> tabViews = new ArrayList<>();

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private WaybillPresenter presenter;
    private SignAdapter adapter;
    /**
     * Positions map to main-tab indexes in the status click listener: 0, 1 and 2 pass through, 3
     * becomes 4 and 4 becomes 5.
     */
    private String[] statusItems = {"全部", "待揽件", "运送中", "已签收", "取消/退货"};
    private String[] typeItems = {"全部", "代收货款", "代垫货款", "无"};
    /**
     * Five entries, against four in signItems; the third panel shows one of the two arrays
     * depending on the payment-type choice.
     */
    private String[] payStatusItems = {"全部", "未支付", "待提款", "提款受理", "已提款"};

    private DropDownAdapter statusAdapter;
    private DropDownAdapter typeAdapter;
    private DropDownAdapter payStatusAdapter;
    private View emptyView;
    private String[] signItems = {"全部", "未确认收货", "待转账", "已转账"};

    /**
     * The three filter indexes all start at 0 and are sent unchanged to loadWaybillList on every
     * refresh and load-more.
     */
    private int mainTabIndex;
    private int payTabIndex;
    private int signTabIndex;
    private SignResponse.ResponseBean signResponse;
    private PayPresenter payPresenter;
    /**
     * Comes from the fragment tag at first and is replaced by the year event; each load sends it
     * with the filter indexes.
     */
    private String yearTag;
    private CustomDialog payDialog;
    private PayPwdEditText payPwdEditText;
    /**
     * Set to the tapped row's code each time the password dialog opens; both submit paths read it.
     */
    private String waybillCode;

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentTransportBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initViews() {
        String tag = getTag();
        // getTag() must not be null here, since equals is called on it; any tag other than "2017"
        // selects "2018".
        yearTag = tag.equals("2017") ? "2017" : "2018";
        initTabs();
    }


    private void initTabs() {
        // Each ListView is one drop-down panel, with dividers set to zero height.
        ListView statusListView = new ListView(context);
        statusAdapter = new DropDownAdapter(context, Arrays.asList(statusItems));
        statusListView.setDividerHeight(0);
        statusListView.setAdapter(statusAdapter);

        ListView typeListView = new ListView(context);
        typeListView.setDividerHeight(0);
        typeAdapter = new DropDownAdapter(context, Arrays.asList(typeItems));
        typeListView.setAdapter(typeAdapter);

        ListView payStatusListView = new ListView(context);
        payStatusListView.setDividerHeight(0);
        // The third panel starts out showing signItems (four entries) and keeps them until a
        // payment-type click replaces its adapter.
        payStatusAdapter = new DropDownAdapter(context, Arrays.asList(signItems));
        payStatusListView.setAdapter(payStatusAdapter);

        tabViews.add(statusListView);
        tabViews.add(typeListView);
        tabViews.add(payStatusListView);

        // 物流状态
        statusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                statusAdapter.setSelectedPosition(position);
                // Position 0 is the "all" item, so the tab shows its own title, not the item text.
                if (position == 0) {
                    binding.dropDownMenu.setTabText("物流状态");
                } else {
                    binding.dropDownMenu.setTabText(statusItems[position]);
                }
                binding.dropDownMenu.closeMenu();
                // Example: choosing "已签收" at position 3 calls selectMainTab(4), so main-tab index
                // 3 is never sent from this list.
                switch (position) {
                    case 0:
                        selectMainTab(0);
                        break;
                    case 1:
                        selectMainTab(1);
                        break;
                    case 2:
                        selectMainTab(2);
                        break;
                    case 3:
                        selectMainTab(4);
                        break;
                    case 4:
                        selectMainTab(5);
                        break;
                }
            }
        });

        // 货款类型
        typeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                typeAdapter.setSelectedPosition(position);
                if (position == 0) {
                    binding.dropDownMenu.setTabText("货款类型");
                } else {
                    binding.dropDownMenu.setTabText(typeItems[position]);
                }
                binding.dropDownMenu.closeMenu();
                // Every case resets signTabIndex to 0, so the previous third-tab choice is not
                // sent with the new payment type; payTabIndex goes to both setPaymentStatus and
                // setSecondTabActive.
                switch (position) {
                    case 0:
                        payTabIndex = 0;
                        binding.dropDownMenu.setPaymentStatus(payTabIndex);

                        signTabIndex = 0;
                        binding.dropDownMenu.setSecondTabActive(payTabIndex);

                        onRefresh();
                        break;
                    case 1:
                        payTabIndex = 1;
                        binding.dropDownMenu.setPaymentStatus(payTabIndex);

                        signTabIndex = 0;
                        binding.dropDownMenu.setSecondTabActive(payTabIndex);

                        // The field is replaced along with the panel adapter, so the third panel's
                        // click listener marks the selection on the adapter now shown.
                        payStatusAdapter = new DropDownAdapter(context, Arrays.asList(payStatusItems));
                        payStatusListView.setAdapter(payStatusAdapter);

                        onRefresh();
                        break;
                    case 2:
                        payTabIndex = 2;
                        binding.dropDownMenu.setPaymentStatus(payTabIndex);

                        signTabIndex = 0;
                        binding.dropDownMenu.setSecondTabActive(payTabIndex);

                        // Positions 1 and 2 swap the third panel's items; positions 0 and 3 leave
                        // whichever adapter the panel already holds.
                        payStatusAdapter = new DropDownAdapter(context, Arrays.asList(signItems));
                        payStatusListView.setAdapter(payStatusAdapter);

                        onRefresh();
                        break;
                    case 3:
                        payTabIndex = 3;

                        signTabIndex = 0;
                        binding.dropDownMenu.setSecondTabActive(payTabIndex);

                        binding.dropDownMenu.setPaymentStatus(payTabIndex);

                        onRefresh();
                        break;
                }
            }
        });

        // 支付状态
        payStatusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                payStatusAdapter.setSelectedPosition(position);
                if (position == 0) {
                    binding.dropDownMenu.setTabText("支付状态");
                } else {
                    // For a non-zero position the tab text changes only when payTabIndex is 1 or
                    // 2; the array read must match the adapter that panel is showing.
                    switch (payTabIndex) {
                        case 1:
                            binding.dropDownMenu.setTabText(payStatusItems[position]);
                            break;
                        case 2:
                            binding.dropDownMenu.setTabText(signItems[position]);
                            break;
                    }
                }
                binding.dropDownMenu.closeMenu();

                // With payTabIndex 1 the panel has five items, so positions 0 to 4 are handled;
                // otherwise positions 0 to 3. Each case sets signTabIndex to the position, e.g.
                // position 2 gives signTabIndex 2, then refreshes.
                if (payTabIndex == 1) {
                    switch (position) {
                        case 0:
                            signTabIndex = 0;
                            binding.dropDownMenu.setThirdTabActive(signTabIndex);

                            onRefresh();
                            break;
                        case 1:
                            signTabIndex = 1;
                            binding.dropDownMenu.setThirdTabActive(signTabIndex);
                            onRefresh();
                            break;
                        case 2:
                            signTabIndex = 2;
                            binding.dropDownMenu.setThirdTabActive(signTabIndex);
                            onRefresh();
                            break;
                        case 3:
                            signTabIndex = 3;
                            binding.dropDownMenu.setThirdTabActive(signTabIndex);
                            onRefresh();
                            break;
                        case 4:
                            signTabIndex = 4;
                            binding.dropDownMenu.setThirdTabActive(signTabIndex);
                            onRefresh();
                            break;
                    }
                } else {
                    switch (position) {
                        case 0:
                            signTabIndex = 0;
                            binding.dropDownMenu.setThirdTabActive(signTabIndex);
                            onRefresh();
                            break;
                        case 1:
                            signTabIndex = 1;
                            binding.dropDownMenu.setThirdTabActive(signTabIndex);
                            onRefresh();
                            break;
                        case 2:
                            signTabIndex = 2;
                            binding.dropDownMenu.setThirdTabActive(signTabIndex);
                            onRefresh();
                            break;
                        case 3:
                            signTabIndex = 3;
                            binding.dropDownMenu.setThirdTabActive(signTabIndex);
                            onRefresh();
                            break;
                    }
                }

            }
        });

        // The swipe layout and recycler are built in code here, before initList, which puts the
        // recycler inside the swipe layout.
        refreshLayout = new SwipeRefreshLayout(context);
        refreshLayout.setTop(5);
        refreshLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // 初始化列表数据
        initList();
    }

    /**
     * Stores the mapped index, highlights the first tab with it and reloads from page 1.
     */
    private void selectMainTab(int index) {
        mainTabIndex = index;
        binding.dropDownMenu.setFirstTabActive(mainTabIndex);
        onRefresh();
    }

    /**
     * 初始化列表
     */
    private void initList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The list starts empty; data arrives only through the refresh and load-more events.
        adapter = new SignAdapter(new ArrayList<>(), 1);
        recyclerView.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(this, recyclerView);
        refreshLayout.addView(recyclerView);

        // 下拉刷新
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));

        // The swipe layout becomes the content shown under the three tabs, with tabViews as the
        // drop-down panels.
        binding.dropDownMenu.setMenu(Arrays.asList(tabTitles), tabViews, refreshLayout);
        // signTabIndex is still 0 at this point.
        binding.dropDownMenu.setPaymentStatus(signTabIndex);

        // item点击
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
                // Without a network the handler shows a toast and opens nothing.
                if (isNetworkUnavailable()) {
                    return;
                }

                // position indexes adapter.getData(), whose items are cast to DataBean.
                String wayBillCode = ((SignResponse.ResponseBean.DataBean) adapter.getData().get(position)).getWayBillCode();

                Bundle bundle = new Bundle();
                bundle.putString("EXTRA_WAYBILL", wayBillCode);
                openActivity(WaybillDetailActivity.class, bundle);
            }
        });

        // 弹出支付密码对话框
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter quickAdapter, View view, int position) {
                // A user who has not set a payment password is sent to SetPayPwdActivity instead
                // of seeing the dialog.
                if (!User.getInstance().isAleardySetPayPassword()) {
                    goToSetPayPassword();
                } else {
                    // The dialog is built on the first tap and reused; its confirm, cancel and
                    // close buttons all route to this fragment's onClick.
                    if (null == payDialog) {
                        payDialog = new CustomDialog.Builder(context)
                                .setThemeResId(R.style.Dialog)
                                .setContentView2(R.layout.dialog_take_over_goods)
                                .setWidth(R.dimen.dialog_take_over_width)
                                .setHeight(R.dimen.dialog_take_over_height)
                                .setOnClickListener2(R.id.btn_confirm, WaybillListFragment.this)
                                .setOnClickListener2(R.id.btn_cancel, WaybillListFragment.this)
                                .setOnClickListener2(R.id.iv_close, WaybillListFragment.this)
                                .build();
                        payPwdEditText = payDialog.getContentView().findViewById(R.id.pet_pay);
                        payPwdEditText.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.gray_9, R.color.gray_9, 20);

                        // Submits as soon as six characters are entered, so a request can go out
                        // without the confirm button; waybillCode is read at submit time.
                        payPwdEditText.setOnTextChangedListener(new PayPwdEditText.OnPayPwdChangedListener() {
                            @Override
                            public void onTextChanged(CharSequence s, int start, int count, int after) {
                                String phone = User.getInstance().getPhone();
                                if ((null != payPwdEditText) && payPwdEditText.getPwdText().length() == 6) {
                                    String pd = payPwdEditText.getPwdText();
                                    if (TextUtils.isEmpty(pd) || pd.length() != 6) {
                                        ToastUtil2.showCenter("请输入正确的支付密码");
                                        return;
                                    }
                                    presenter.takeOverGoods(phone, pd, AppInfoUtil.getDeviceId(context), waybillCode);
                                }
                            }
                        });
                    }

                    if (payPwdEditText != null) {
                        // Clearing on each open keeps an earlier password from staying in the
                        // boxes, and waybillCode is set before show so both submit paths use the
                        // tapped row.
                        payPwdEditText.clearText();

                        waybillCode = ((SignResponse.ResponseBean.DataBean) adapter.getData().get(position)).getWayBillCode();
                        payDialog.show();
                    }
                }
                // Returning false tells the adapter the child click was not consumed.
                return false;
            }
        });

    }

    /**
     * 去设置支付密码
     */
    private void goToSetPayPassword() {
        openActivity(SetPayPwdActivity.class);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue event) {
        // Loads report back through these event ids; the refresh and load-more methods only start
        // a request.
        switch (event.getId()) {
            case Constants.EVENT_WAYBILL_YEAR_TRANSPORT:
                yearTag = (String) event.getValue();
                onRefresh();
                break;
            case Constants.EVENT_USER_LOGIN_SUCCESS:
                onRefresh();
                break;
            case Constants.EVENT_USER_LOGOUT:
                // On logout the list is emptied; stopRefreshOrShowEmpty then stops the spinner or
                // shows the empty view.
                adapter.setNewData(new ArrayList<>());
                stopRefreshOrShowEmpty();
                break;
            case Constants.EVENT_TRANSPORT_NEW_DATA_SUCCESS:
                // 刷新完成
                signResponse = (SignResponse.ResponseBean) event.getValue();
                refreshLayout.setRefreshing(false);
                adapter.setNewData(signResponse.getData());

                adapter.setEnableLoadMore(true);
                adapter.disableLoadMoreIfNotFullPage();

                break;
            case Constants.EVENT_TRANSPORT_NO_MORE:
                refreshLayout.setRefreshing(false);
                // Marks the end of the data so the adapter stops asking for more pages.
                adapter.loadMoreEnd();
                break;
            case Constants.EVENT_TRANSPORT_EMPTY:
                // 无数据
                refreshLayout.setRefreshing(false);
                // Clears the rows before attaching the empty view, so stale rows are not shown
                // with it.
                adapter.setNewData(new ArrayList<>());
                showEmptyView();
                break;
            case Constants.EVENT_TRANSPORT_SUCCESS:
                // 加载更多
                signResponse = (SignResponse.ResponseBean) event.getValue();
                // A later page is appended to the rows already shown, and the load-more footer is
                // reset.
                adapter.addData(signResponse.getData());
                adapter.loadMoreComplete();
                break;
            case Constants.EVENT_TRANSPORT_FAUILD:
                // Failure stops both the pull spinner and the load-more footer, so either kind of
                // request ends cleanly.
                refreshLayout.setRefreshing(false);
                adapter.loadMoreFail();
                break;
        }
    }

    /**
     * Shows the empty view only when no pull refresh is running; a running refresh just has its
     * spinner stopped.
     */
    private void stopRefreshOrShowEmpty() {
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
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        // The view model handed to the base class is the pay presenter, while getPresenter returns
        // the waybill presenter.
        return payPresenter;
    }

    @Override
    public void initPresenter() {
        // Both presenters are created here; onRefresh and the password submit use presenter.
        presenter = new WaybillPresenter();
        payPresenter = new PayPresenter();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume when logged in, so the list picks up changes made while the
        // fragment was hidden.
        refreshIfLoggedIn();
    }

    @Override
    public void onRefresh() {
        // Both guards stop the spinner, so a pull with no network or no user does not keep
        // spinning.
        if (isNetworkUnavailable()) {
            refreshLayout.setRefreshing(false);
            return;
        }
        // 未登录时停止刷新
        if (TextUtils.isEmpty(User.getInstance().getUserId())) {
            refreshLayout.setRefreshing(false);
            return;
        }

        // A refresh always restarts at page 1. onLoadMoreRequested() continues from whatever page the presenter
        // holds.
        presenter.page = 1;
        presenter.loadWaybillList(mainTabIndex, payTabIndex, signTabIndex, yearTag);
    }

    @Override
    public void onLoadMoreRequested() {
        presenter.loadWaybillList(mainTabIndex, payTabIndex, signTabIndex, yearTag);
    }

    /**
     * 当前网络不可用
     */
    private boolean isNetworkUnavailable() {
        // Returns true only when both checks fail, and shows a toast as a side effect; e.g.
        // available but not connected counts as usable here.
        if (!NetworkStatus.isNetworkAvailable(context) && !NetworkStatus.isNetworkConnected(context)) {
            ToastUtil2.showCenter("当前网络不可用，请检查您的网络");

            return true;
        }
        return false;
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // 确定
                String phone = User.getInstance().getPhone();
                // Same six-character rule as the auto-submit in the password listener; a shorter
                // entry shows a toast and sends nothing.
                if ((null != payPwdEditText)) {
                    String pd = payPwdEditText.getPwdText();
                    if (TextUtils.isEmpty(pd) || pd.length() != 6) {
                        ToastUtil2.showCenter("请输入正确的支付密码");
                        break;
                    }
                    presenter.takeOverGoods(phone, pd, AppInfoUtil.getDeviceId(context), waybillCode);
                }
                break;
            case R.id.iv_close:
            case R.id.btn_cancel:
            case R.id.btn_close:
                // The dialog may not exist yet if no row's button has been tapped, hence the null
                // check.
                if (payDialog != null) {
                    payDialog.dismiss();
                }
                break;

        }
    }

    /**
     * 若已登录就刷新
     */
    private void refreshIfLoggedIn() {
        // Checked before the login test, so an offline user gets the network toast and not the
        // empty view.
        if (isNetworkUnavailable()) {
            return;
        }
        // 若未登录就显示空
        if (TextUtils.isEmpty(User.getInstance().getUserId())) {
            refreshLayout.setRefreshing(false);

            showEmptyView();
            return;
        }
        refreshLayout.setRefreshing(true);

        // Stricter than isNetworkUnavailable: both checks must pass. Example: available true,
        // connected false passes the first guard, shows the spinner, then turns it off here
        // without loading.
        if (NetworkStatus.isNetworkAvailable(context) &&
                NetworkStatus.isNetworkConnected(context)) {
            onRefresh();
        } else {
            refreshLayout.setRefreshing(false);
        }
    }

    private void showEmptyView() {
        if (emptyView == null) {
            // Inflated once; the recycler's parent is passed only for layout parameters, and the
            // view is not attached to it.
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) recyclerView.getParent(), false);
        }
        TextView tvNotOrder = emptyView.findViewById(R.id.tv_not_order);

        // Set as the adapter's empty view, which the adapter shows when it has no rows.
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }
}
