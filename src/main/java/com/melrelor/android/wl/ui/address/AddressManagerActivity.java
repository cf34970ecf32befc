/*
 * Shows the sender (type 1) or receiver (type 2) address list, loading pages through
 * AddressListPresenter and receiving the results as TaggedValue events on the main thread.
 * addressList holds every loaded entry, while the adapter shows either that list or filteredList
 * after a search; positions from taps always index what the adapter currently shows. Row buttons
 * set the default, edit, delete or send, and in modes 1 and 2 a row tap returns the chosen address
 * through setResult. initData needs the binding made in bindLayout and addressType from
 * readArguments, and setListeners needs the adapter made in initData.
 */
package com.melrelor.android.wl.ui.address;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.AddressManagerBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.model.bean.response.AddressListResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.AddressListPresenter;
import com.melrelor.android.wl.ui.send.SendGoodsActivity;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.AddressListView;
import com.melrelor.android.wl.model.CustomerInfo;
import com.melrelor.android.wl.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：地址管理
 */
public class AddressManagerActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * The full loaded list and the source for searches. It is null until the first result arrives,
     * replaced by new-data events, extended by load-more events, and shrunk by deletions.
     */
    private List<AddressListResponse.ResponseBean.DataBean> addressList;
    private int addressType; // 地址类型 1寄件 2收件
    /**
     * Mode 2 also makes the send button return the address instead of opening SendGoodsActivity.
     */
    private int addressMode;//地址模式，1、2时点击条目返回所选地址
    /**
     * Set on every row-button tap; the delete dialog later reads its id.
     */
    private AddressListResponse.ResponseBean.DataBean selectedAddress;

    /**
     * A single reused instance that is cleared on each filter; while a search is active, it is the
     * list the adapter shows.
     */
    private List<AddressListResponse.ResponseBean.DataBean> filteredList = new ArrayList<>();

    private AddressManagerBinding binding;
    private AddressAdapter addressAdapter;
    private AddressListPresenter addressPresenter;
    private AddressListView addressModel;

    @Override
    public BindingPresenter getPresenter() {
        return this.addressPresenter;
    }

    @Override
    public android.databinding.BaseObservable getModel() {
        return this.addressModel;
    }

    @Override
    public void initData() {
        addressModel = new AddressListView();
        addressPresenter = new AddressListPresenter();
        binding.setLayoutManager(new LinearLayoutManager(context));
        // The adapter captures addressType here, so readArguments must already have run.
        addressAdapter = new AddressAdapter(new ArrayList<AddressListResponse.ResponseBean.DataBean>(), addressType);
        binding.setAdapter(addressAdapter);
        addressAdapter.setEnableLoadMore(true);
        addressAdapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_manager);
    }

    @Override
    protected View getBindingRoot() {
        return null;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        // Bundle.getInt returns 0 for a missing key, so an absent type acts as neither 1 nor 2,
        // for example a title of 寄件 and no search bar.
        addressType = arguments.getInt("EXTRA_ADDRESS_TYPE");
        addressMode = arguments.getInt("EXTRA_ADDRESS_TYPES");
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventComming(TaggedValue event) {
        switch (event.getId()) {
            case Constants.EVENT_ADDRESS_SET_DEFAULT:
                // {new default's position, old default's position or -1}: the list shows the
                // new default at once.
                int[] positions = (int[]) event.getValue();
                List<AddressListResponse.ResponseBean.DataBean> rows = addressAdapter.getData();
                // Example: {3, 0} clears row 0 and marks row 3. A value of -1 means the cb_choose
                // scan found no default.
                if (positions[1] >= 0) {
                    rows.get(positions[1]).setIsDefault(false);
                }
                rows.get(positions[0]).setIsDefault(true);
                addressAdapter.notifyDataSetChanged();
                break;
            case Constants.EVENT_ADDRESS_DEL:
                // The value is a position in the list currently shown, so the entry at that
                // position is looked up there and removed from the full list.
                int position = (Integer) event.getValue();
                // Removal is by object, so it works while a filter is shown. Example: the shown
                // list is [B, D] and the position is 1, so D is removed. setNewData then shows the
                // full list again, which ends the filter.
                addressList.remove(addressAdapter.getData().get(position));
                addressAdapter.setNewData(addressList);
                break;
            case Constants.EVENT_ADDRESS_LIST_EMPTY:
                // Clears the rows and stops the spinner; addressList keeps its previous entries.
                addressAdapter.setNewData(new ArrayList<AddressListResponse.ResponseBean.DataBean>());
                binding.refreshLayout.setRefreshing(false);
                break;
            case Constants.EVENT_ADDRESS_LIST_NEW_DATA_SUCCESS:
                // The adapter is given this same list object, so later addData calls append into
                // addressList directly.
                addressList = (List<AddressListResponse.ResponseBean.DataBean>) event.getValue();
                binding.refreshLayout.setRefreshing(false);
                addressAdapter.setNewData(addressList);
                addressAdapter.setEnableLoadMore(true);
                break;
            case Constants.EVENT_ADDRESS_LIST_LOAD_MORE_SUCCESS:
                // This event's list is appended to addressList, so later searches and
                // removals see every loaded batch.
                List<AddressListResponse.ResponseBean.DataBean> page = (List<AddressListResponse.ResponseBean.DataBean>) event.getValue();
                if (page.size() > 0) {
                    // A null addressList gets a copy of the page so that it does not share the
                    // adapter's list. When addressList is the adapter's own list, addData below
                    // already appends the page to it, and adding here too would list the page
                    // twice.
                    if (addressList == null) {
                        addressList = new ArrayList<>(page);
                    } else if (addressList != addressAdapter.getData()) {
                        addressList.addAll(page);
                    }
                    addressAdapter.addData(page);
                    addressAdapter.loadMoreComplete();
                } else {
                    // An empty page ends load-more the same way as the no-more event.
                    addressAdapter.loadMoreEnd();
                }
                break;
            case Constants.EVENT_ADDRESS_LIST_NO_MORE:
                addressAdapter.loadMoreEnd();
                break;
        }
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected boolean isToolbarVisible() {
        return false;
    }

    @Override
    protected TitleBarConfig getToolbarConfig() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including after the add or edit screens, so changes
        // appear; it also resets pageIndex.
        onRefresh();
    }

    @Override
    protected void setListeners() {
        initHeader();
        binding.recyclerView.addItemDecoration(new DividerItemDecoration2(context));
        if (addressMode == 1 || addressMode == 2) {
            addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AddressListResponse.ResponseBean.DataBean info = addressAdapter.getData().get(position);
                    // The launching Intent is reused as the result, with the chosen address under
                    // "DATA".
                    Intent intent = getIntent();
                    intent.putExtra("DATA", info);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        binding.recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Set before the switch so the delete dialog, opened later, reads this row's id.
                selectedAddress = addressAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.btn_send_goods:
                        // Mode 2 returns the address like a row tap. Other modes open
                        // SendGoodsActivity with type 1 and the address as consigneeInfo.
                        if (addressMode != 2) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putParcelable("consigneeInfo", selectedAddress);
                            openActivity(SendGoodsActivity.class, bundle);
                        } else {
                            Intent intent = getIntent();
                            intent.putExtra("DATA", selectedAddress);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                        break;
                    case R.id.cb_choose:
                        List<AddressListResponse.ResponseBean.DataBean> list = addressAdapter.getData();
                        int positionTemp = -1;
                        // Finds the shown default. The last match wins, and the result stays -1
                        // when there is none. Example: the default is at 2. Tapping row 2 only
                        // toasts; tapping row 4 passes 4, the row's id and 2, which is the new/old
                        // pair the set-default event handler reads.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isIsDefault()) {
                                positionTemp = i;
                            }
                        }
                        if (positionTemp == position) {
                            ToastUtil2.showCenter("已经是默认地址");
                        } else {
                            addressPresenter.setDefaultAddress(position, list.get(position).getId(), positionTemp);
                        }
                        break;
                    case R.id.btn_edit:
                        selectedAddress.getAddress();
                        selectedAddress.getAddressDetail();
                        // Copies the row into a CustomerInfo for the edit screen.
                        // EXTRA_CUSTOMER_ADD_ADDRESS false marks an edit; btn_add passes true. The
                        // parcel key depends on addressType: 1 uses the customer key, and anything
                        // else uses the consign key.
                        CustomerInfo mCustomerInfo = new CustomerInfo();
                        mCustomerInfo.setId(selectedAddress.getId());
                        mCustomerInfo.setName(selectedAddress.getName());
                        mCustomerInfo.setPhone(selectedAddress.getPhone());
                        mCustomerInfo.setAddress(selectedAddress.getAddress());
                        mCustomerInfo.setProvinceId(selectedAddress.getProvinceId());
                        mCustomerInfo.setCityId(selectedAddress.getCityId());
                        mCustomerInfo.setAreaId(selectedAddress.getAreaId());
                        mCustomerInfo.setAddressDetail(selectedAddress.getAddressDetail());
                        mCustomerInfo.setMarketId(selectedAddress.getMarketId());
                        mCustomerInfo.setMarketName(selectedAddress.getMarketName());
                        mCustomerInfo.setFloor(selectedAddress.getFloor());
                        mCustomerInfo.setStallNo(selectedAddress.getStallNo());
                        mCustomerInfo.setProvinces(selectedAddress.getProvinces());
                        Bundle bundleEdit = new Bundle();
                        bundleEdit.putInt("EXTRA_CUSTOMER_ADD", addressType);
                        bundleEdit.putBoolean("EXTRA_CUSTOMER_ADD_ADDRESS", false);

                        if (addressType == 1) {
                            bundleEdit.putParcelable("EXTRA_CUSTOMER_VIEWMODEL", mCustomerInfo);

                        } else {
                            bundleEdit.putParcelable("EXTRA_CONSIGN_VIEWMODEL", mCustomerInfo);
                        }
                        openActivity(AddNewAddressActivity.class, bundleEdit);
                        break;
                    case R.id.btn_del:
                        // The position is carried into the dialog for the delete request.
                        showDeleteDialog(position);
                        break;
                }
            }
        });
        binding.btnAdd.setOnClickListener(this);
        binding.ivSearch.setOnClickListener(this);


        // 清空搜索框时重新加载列表，输入时按内容筛选
        binding.etConsigneePhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the box reloads from the presenter with the empty text. The filter
                // still runs, and since every string contains "", it shows all of addressList in
                // filteredList.
                if (s.length() == 0) {
                    addressPresenter.loadAddressList(addressType == 1 ? true:false, binding.etConsigneePhone.getText().toString());
                }
                filterAddresses(s.toString());
            }
        });
    }

    /**
     * 显示删除弹出框
     */
    private void showDeleteDialog(final int pos) {
        Context mContext = context;
        //定义Dialog布局和参数
        final Dialog dialog = new Dialog(mContext);
        LinearLayout root = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.dialog_delete, null);
        final Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(root);
        // Only the two buttons close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        //为Dialog布局中的控件定义事件
        Button btnCancel = root.findViewById(R.id.btn_cancel);
        Button btnOk = root.findViewById(R.id.btn_submit);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Sends the tapped position and the id of selectedAddress, which was set by the
                // same tap that opened this dialog.
                addressPresenter.deleteAddress(pos, addressType, selectedAddress.getId());
            }
        });
    }

    private void initHeader() {
        // Only the receiver list (type 2) has a search bar.
        if (addressType == 2) {
            binding.llAddressSearch.setVisibility(View.VISIBLE);
        } else {
            binding.llAddressSearch.setVisibility(View.GONE);
        }
        //设置下拉刷新时进度条显示的颜色
        binding.refreshLayout.setOnRefreshListener(this);
        // Shows the spinner at once; the new-data and empty-list events turn it off.
        binding.refreshLayout.setRefreshing(true);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        binding.commonPrimaryTop.tvTitle.setText(addressType == 2 ? "收件" : "寄件");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.btnAdd.setText("新增" + (addressType == 2 ? "收件" : "寄件") + "地址");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.search:
                String phone = binding.etConsigneePhone.getText().toString();

                // Empty text shows a prompt, a loaded non-empty list is filtered, and otherwise a
                // no-address message appears.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil2.showCenter("请输入要搜索的收件人信息");
                } else if (addressList != null && addressList.size() > 0) {
                    filterAddresses(phone);
                } else {
                    ToastUtil2.showCenter("暂无收件地址");
                }
                break;
            case R.id.btn_add:
                Bundle mBundle = new Bundle();
                mBundle.putInt("EXTRA_CUSTOMER_ADD", addressType);
                mBundle.putBoolean("EXTRA_CUSTOMER_ADD_ADDRESS", true);
                // true marks adding a new address rather than editing, with addressType choosing
                // sender or receiver.
                openActivity(AddNewAddressActivity.class, mBundle);
                break;

        }
    }

    /**
     * Keeps entries whose phone or name contains the text; for example, "138" matches the phone
     * 13800000000. The adapter then shows filteredList. A null addressList leaves the adapter
     * unchanged.
     */
    private void filterAddresses(String phone) {
        filteredList.clear();
        if (addressList != null) {
            for (int i = 0; i < addressList.size(); i++) {
                if (addressList.get(i).getPhone().contains(phone) || addressList.get(i).getName().contains(phone)) {
                    filteredList.add(addressList.get(i));
                }
            }
            addressAdapter.setNewData(filteredList);
        }
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes the result arrive as a new-data event that replaces the list.
        // The first argument is true only for sender type 1.
        addressPresenter.pageIndex = 1;
        addressPresenter.loadAddressList(addressType == 1 ? true:false, binding.etConsigneePhone.getText().toString());

    }

    @Override
    public void onLoadMoreRequested() {
        // Unlike onRefresh, this leaves pageIndex as the presenter holds it, so the next page is
        // requested.
        addressPresenter.loadAddressList(addressType == 1 ? true:false, binding.etConsigneePhone.getText().toString());
    }
}
