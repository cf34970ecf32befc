/*
 * Collects a seller's shop or stall details, checks them and hands them to SupplierPresenter to
 * save, then closes once onInfoSaved is called. initData builds the views and starts two Baidu
 * location sources. The shared App location service fills the province, city and district names
 * and ids and asks for that city's markets. A private LocationClient only records latitude and
 * longitude. The address dialog can overwrite the same region fields and also reloads markets, and
 * the bottom market sheet sets marketId, marketName and the marketSelected and otherMarket flags.
 * The user's role type picks the layout and decides whether the complete button calls
 * saveSupplierInfo or saveWholesalerInfo, with goodsTypeId taken from the tapped goods type tag.
 */
package com.melrelor.android.wl.ui.chooseidentity.supplierdetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.ShopMarketAdapter;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivitySupplierDetailBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.SelGoodsTypeResponse;
import com.melrelor.android.wl.model.bean.response.ShopMarketResponse;
import com.melrelor.android.wl.supplier.SupplierContract;
import com.melrelor.android.wl.supplier.SupplierPresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.service.LocationHelper;
import com.melrelor.android.wl.ui.mycard.ContactInformationActivity;
import com.melrelor.android.wl.util.DialogHelper;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.BasePickerView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 完善店铺/档口信息.
 */
public class SupplierDetailActivity extends BaseActivity2 implements View.OnClickListener,
        com.smarttop.library.widget.AddressSelector.OnDialogCloseListener, OnAddressSelectedListener, SupplierContract.View {
    /**
     * Set in bindLayout; all view access in this class goes through it.
     */
    private ActivitySupplierDetailBinding binding;
    /**
     * Kept in a field as well as returned to the base class, because click handlers and location
     * callbacks call it directly.
     */
    private SupplierPresenter presenter;
    /**
     * Taken from App in setupSupplierView, so it is shared with the rest of the app; this screen
     * only registers its listener, sets the option, starts and stops it.
     */
    private LocationHelper locationService;

    //百度定位
    public LocationClient locationClient = null;
    /**
     * Attached to locationClient; its only job is to copy latitude and longitude into the fields
     * below.
     */
    private BaiduLocationListener locationListener = new BaiduLocationListener();
    /**
     * Changed only by showHaveShopLayout and showNoShopLayout, and read only on the role-2 save
     * path, where false means just region and goods type are required.
     */
    private boolean haveShop = false; // 是否有店铺

    //地址选择
    private com.smarttop.library.widget.BottomDialog addressPicker;

    //商场选择
    private boolean marketSelected = false; // 是否选择商场
    /**
     * Together with marketSelected this encodes the market choice: a list item gives true/false,
     * '其他商场' gives true/true, and '暂无', '不在商场' or a freshly loaded list give false/false. Both
     * flags go to the presenter as they are.
     */
    private boolean otherMarket = false; // 是否选择了其他商场

    /**
     * Replaced by the server list in showGoodsType; tag positions index into it.
     */
    private List<SelGoodsTypeResponse.ResponseBean.DatasBean> goodsTypes = new ArrayList<>(); // 经营品类
    private CateTagAdapter goodsTypeAdapter; // 经营品类适配器
    /**
     * Id of the last tapped tag as a string; while null or empty, saving stops with '请选择经营品类'.
     */
    private String goodsTypeId;
    private String goodsTypeName;
    /**
     * Selected tag positions joined by commas, e.g. '0, 2'; it is only tested for emptiness in the
     * tag click listener.
     */
    private String selectedGoodsTypeIds; // 选择的多个经营品类
    /**
     * -1 means nothing to restore; any other value is preselected in showGoodsType.
     */
    private int selectedGoodsTypeIndex = -1; // 回显的经营品类位置

    /**
     * Bottom sheet inflated from layout_bottom_shop_market in setupSupplierView; the three views
     * below are looked up inside it, so every market callback relies on that setup having run
     * first.
     */
    private BasePickerView marketPopup; // 底部商场弹窗
    private TextView tvNullMarket; // 底部商场布局 TextView
    private TextView tvOtherMarket; // 底部商场布局 TextView
    private RecyclerView rvShopMarket; // 底部商场布局 RecyclerView
    private ShopMarketAdapter marketAdapter; // 商场适配器
    /**
     * Null until showShopMarket stores a server list; bindMarketChoice hands it to the adapter.
     */
    private List<ShopMarketResponse.ResponseBean> markets;

    /**
     * Read from the incoming bundle; passed to the leave-later dialog and compared with 4 in
     * onInfoSaved.
     */
    private int selectType; // 选择身份的类型

    /**
     * Coordinates as strings from BaiduLocationListener; they stay null until a fix arrives and
     * are passed unchanged to both save calls.
     */
    private String longitude; // 经度
    private String latitude; // 纬度
    /**
     * Region ids and names are written by the shared location listener and by onAddressSelected,
     * whichever reports last; an empty provinceId blocks saving.
     */
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
    private String streetId;
    private String streetName;
    /**
     * Set from a tapped list item and cleared to empty for '暂无', '不在商场' and '其他商场'; for '其他商场' the
     * typed name replaces marketName at submit.
     */
    private String marketId;
    private String marketName;

    // 全局定位结果回调：填充省市区并加载商场
    private BDLocationListener bdLocationListener = new BDLocationListener() {
        // Only GPS or network fixes count; anything else, including a null location, shows '定位失败'
        // in red. Either branch stops the shared service, so one result is taken per start.
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 61：GPS定位结果，161：网络定位结果
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                // Ids are looked up by name in the address library's dictionary; these are the
                // same ids later handed to the address dialog as its preselection.
                com.smarttop.library.db.manager.AddressDictManager dictManager = new com.smarttop.library.db.manager.AddressDictManager(getApplicationContext());
                String province = location.getProvince();
                // Cuts the name before '自治区' ahead of the id lookup, e.g. '广西壮族自治区' becomes
                // '广西壮族'; a name without it is kept whole.
                String shortProvince = province.contains("自治区")
                        ? province.substring(0, province.indexOf("自治区")) : province;
                provinceName = shortProvince;
                provinceId = dictManager.getProvinceId(provinceName);
                cityName = location.getCity();
                cityId = dictManager.getCityId(location.getCity());
                districtName = location.getDistrict();
                districtId = dictManager.getCountyId(location.getDistrict());
                // The shown address is the province, city and district names joined with no
                // separator.
                StringBuffer buffer = new StringBuffer().append(provinceName + cityName + districtName);
                binding.tvAddress.setText(buffer);
                // Markets depend on the city id, so they are requested only after a usable fix.
                presenter.loadShopMarket(cityId);
                locationService.stop();
            } else {
                binding.tvAddress.setText("定位失败");
                // The red colour stays until onAddressSelected sets the normal colour again.
                binding.tvAddress.setTextColor(getResources().getColor(R.color.holo_red_light));
                locationService.stop();
            }
        }
    };

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supplier_detail);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new SupplierPresenter();
        return presenter;
    }

    @Override
    protected View getContentView() {
        return binding.flHud;
    }

    @Override
    protected void readSelectType(Bundle fromBundle) {
        // Bundle.getInt returns 0 when the key is missing.
        selectType = fromBundle.getInt("selectType");
    }

    @Override
    protected boolean hasBackButton() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        // Runs on the main thread because it changes a view; any id other than 91 is ignored.
        switch (event.getId()) {
            case 91: // 改变按钮文字为“修改”
                binding.tvContactInformation.setText("修改");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener netStatus) {
    }

    @Override
    protected void onViewCreated() {

    }

    @Override
    protected boolean needNetStatus() {
        // No network status view is wanted, which is why getNetStatusView returns null.
        return false;
    }

    @Override
    protected BaseActivity2.ActionBarConfig getNetStatusView() {
        return null;
    }

    @Override
    protected void initData() {
        // Order matters: setupSupplierView assigns locationService and builds the market sheet,
        // which requestInitialData and the later callbacks use.
        setupSupplierView();
        requestInitialData();
    }

    @Override
    protected void onStop() {
        // The service is shared through App, so this screen removes its own listener and stops it
        // when it leaves the foreground.
        locationService.unregisterListener(bdLocationListener); // 注销监听函数
        locationService.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // locationClient is created per screen in setupSupplierView; the null check covers a
        // destroy before that ran.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    private void setupSupplierView() {
        // The loading state is cleared only in showGoodsType, and only when the list is not empty.
        setLoadingState(true, "请稍后");

        //点击事件
        binding.rlHaveShop.setOnClickListener(this);
        binding.rlNoShop.setOnClickListener(this);

        // 隐藏返回键
        binding.commonPrimaryTop.backButton.setVisibility(View.GONE);
        // With the back button hidden, the user leaves through tvRight or the back key, and both
        // show the same confirmation dialog.
        binding.commonPrimaryTop.tvTitle.setText("完善信息");
        binding.commonPrimaryTop.tvRight.setVisibility(View.VISIBLE);
        binding.commonPrimaryTop.tvRight.setText("稍后填写");
        binding.commonPrimaryTop.tvRight.setOnClickListener(this);

        binding.rlAddress.setOnClickListener(this);
        binding.rlMarket.setOnClickListener(this);
        binding.btnComplete.setOnClickListener(this);
        binding.rlContactInformation.setOnClickListener(this);
        // Role 1 hides llBottom and uses stall labels, role 2 starts in the have-shop layout, and
        // any other role keeps the layout file's defaults. The same role value later picks the
        // save call.
        switch (User.getInstance().getRoleType()) {
            case 1:
                binding.llBottom.setVisibility(View.GONE);
                binding.tvInfo.setText("档口信息");
                binding.tvName.setText("档口名称");
                binding.tvInfoDetail.setText("完善资料，便于客户更快找到你");
                binding.tvCategoryInfo.setText("经营品类");
                break;
            case 2:
                showHaveShopLayout();
                break;
            default:
                break;
        }

        // ------------------------百度地图------------------------
        // 全局地图定位
        locationService = App.getInstance().locationService;
        // 注册监听函数
        locationService.registerListener(bdLocationListener);
        // 'from' defaults to 0, which applies the default option; 1 reapplies getOption(); any
        // other value leaves the service's option unchanged.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setOption(locationService.getDefaultOption());
        } else if (type == 1) {
            locationService.setOption(locationService.getOption());
        }
        // 定位Client
        locationClient = new LocationClient(getApplicationContext());
        // Registered before start so that the first fix reaches locationListener.
        locationClient.registerLocationListener(locationListener);

        //--------------------参数--------------------

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 设置gps
        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false); // 设置是否收集CRASH信息 默认收集
        locationClient.setLocOption(option);
        locationClient.start();

        marketPopup = new BasePickerView(this, R.layout.layout_bottom_shop_market);
        rvShopMarket = (RecyclerView) marketPopup.findViewById2(R.id.rv_shop_market); // 底部商场
        tvOtherMarket = (TextView) marketPopup.findViewById2(R.id.tv_other_market); // 其他商场
        tvNullMarket = (TextView) marketPopup.findViewById2(R.id.tv_null); // 暂无/不在商场

        rvShopMarket.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; bindMarketChoice fills it when a market response arrives.
        marketAdapter = new ShopMarketAdapter(new ArrayList<ShopMarketResponse.ResponseBean>());
        rvShopMarket.setAdapter(marketAdapter);
        // Picking a listed market sets marketSelected true and otherMarket false, hides the
        // typed-market row and copies id and name from the tapped item.
        marketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                marketSelected = true;
                otherMarket = false;
                binding.rlWriteMarket.setVisibility(View.GONE);
                binding.viewWriteDetailAddress.setVisibility(View.GONE);
                binding.tvMarket.setText(marketAdapter.getData().get(position).getMarketName());

                marketId = marketAdapter.getData().get(position).getId();
                marketName = marketAdapter.getData().get(position).getMarketName();

                marketPopup.dismiss();
            }
        });
    }

    /**
     * 没有店铺
     */
    private void showNoShopLayout() {
        // Hides the shop name, market and detailed address rows, matching the role-2 no-shop save
        // path, which checks only region and goods type.
        haveShop = false;
        binding.ivHaveShop.setVisibility(View.GONE);
        binding.ivNoShop.setVisibility(View.VISIBLE);

        binding.tvInfo.setText("所在地区");
        binding.llShopName.setVisibility(View.GONE);

        binding.viewCity.setVisibility(View.VISIBLE);
        binding.tvAddressName.setText("城市");

        binding.rlMarket.setVisibility(View.GONE);
        binding.rlWriteDetailAddress.setVisibility(View.GONE);
        binding.rlWriteMarket.setVisibility(View.GONE);

        binding.tvCategoryInfo.setText("进货品类");

        binding.view1.setVisibility(View.GONE);
        binding.view2.setVisibility(View.GONE);
        binding.view3.setVisibility(View.GONE);
    }

    /**
     * 有店铺
     */
    private void showHaveShopLayout() {
        // Sets haveShop so the role-2 save path requires name, market and detailed address; the
        // typed-market row keeps whatever visibility the market choice left it.
        haveShop = true;
        binding.ivHaveShop.setVisibility(View.VISIBLE);
        binding.ivNoShop.setVisibility(View.GONE);

        binding.tvInfo.setText("店铺信息");
        binding.tvInfoDetail.setText("完善资料，拿货价更低");

        binding.tvName.setText("店铺名称");
        binding.llShopName.setVisibility(View.VISIBLE);

        binding.rlMarket.setVisibility(View.VISIBLE);

        binding.tvCategoryInfo.setText("进货品类");

        binding.rlWriteDetailAddress.setVisibility(View.VISIBLE);

        binding.tvCategoryInfo.setText("进货品类");
        binding.view1.setVisibility(View.VISIBLE);
        binding.view2.setVisibility(View.VISIBLE);
        binding.view3.setVisibility(View.VISIBLE);
    }

    private void requestInitialData() {
        // 经营品类
        presenter.loadGoodsType(1);

        // 定位
        locationService.start();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address: // 地址选择
                // The dialog is built once and reused; its preselection uses the region ids known
                // at first open.
                if (addressPicker != null) {
                    addressPicker.show();
                } else {
                    // 弹出选择器
                    addressPicker = new com.smarttop.library.widget.BottomDialog(this);
                    addressPicker.setOnAddressSelectedListener((OnAddressSelectedListener) this);
                    addressPicker.setDialogDismissListener((com.smarttop.library.widget.AddressSelector.OnDialogCloseListener) this);
                    addressPicker.setTextSize(14.0F);
                    addressPicker.setTextSelectedColor(R.color.colorPrimary);
                    addressPicker.setIndicatorBackgroundColor(R.color.colorPrimary);
                    addressPicker.setTextUnSelectedColor(R.color.red);
                    addressPicker.setSelectedProvinceId(provinceId);
                    addressPicker.setSelectedCityId(cityId);
                    addressPicker.setSelectedCountyId(districtId);
                    addressPicker.show();
                }
                break;
            case R.id.rl_market: // 商场选择

                // Each open reattaches the two text option listeners, and each handler writes the
                // market fields and closes the sheet.
                marketPopup.setOutsideTouchable(true);
                marketPopup.show();

                // 点击“暂无”或“不在商场”
                tvNullMarket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label text, set by showShopMarket or showShopMarketError, picks the
                        // branch. Both branches clear id and flags the same way and only the shown
                        // text differs; any other text runs just the shared steps below.
                        switch (tvNullMarket.getText().toString()) {
                            case "暂无":
                                marketId = "";
                                binding.tvMarket.setText("暂无");
                                marketSelected = false;
                                otherMarket = false;
                                break;
                            case "不在商场":
                                marketId = "";
                                binding.tvMarket.setText("不在商场");
                                marketSelected = false;
                                otherMarket = false;
                                break;
                        }
                        binding.rlWriteMarket.setVisibility(View.GONE);
                        binding.viewWriteDetailAddress.setVisibility(View.GONE);
                        marketName = "";
                        marketPopup.dismiss();
                    }
                });

                // 点击其他商场
                tvOtherMarket.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marks an other-market choice; the name itself is read from etWriteMarket
                        // only when completing.
                        marketSelected = true;
                        otherMarket = true;
                        marketId = "";
                        binding.tvMarket.setText("其他商场");
                        binding.rlWriteMarket.setVisibility(View.VISIBLE);
                        binding.viewWriteDetailAddress.setVisibility(View.VISIBLE);
                        marketPopup.dismiss();
                    }
                });
                break;
            case R.id.tv_right: // 稍后填写
                // Passes selectType to the dialog, which the back key does too.
                new DialogHelper(context, this).showChooseIdentityDialog("未完善店铺信息," +
                        "不能查看设置了权限的批发圈消息,确认要返回吗?", selectType);
                break;
            case R.id.rl_contact_information:
                openActivity(ContactInformationActivity.class);
                break;
            case R.id.rl_have_shop: // 有店铺
                showHaveShopLayout();
                break;
            case R.id.rl_no_shop: // 无店铺
                showNoShopLayout();
                break;
            case R.id.btn_complete: // 完成
                // Role 1 saves through saveSupplierInfo and role 2 through saveWholesalerInfo; any
                // other role does nothing.
                switch (User.getInstance().getRoleType()) {
                    case 1:
                        // Checks run in order and the first failure shows a toast and stops: name,
                        // region, unsupported region, market, detailed address, goods type.
                        if (TextUtils.isEmpty(binding.etShopName.getText().toString())) {
                            ToastUtil2.showCenter("请输入档口名称");
                        } else if (TextUtils.isEmpty(provinceId)) {
                            ToastUtil2.showCenter("请选择地址");
                        } else if (binding.tvAddress.getText().toString().equals("香港") || binding.tvAddress
                                .getText().toString().equals("澳门") || binding.tvAddress.getText().toString()
                                .equals("台湾省")) {
                            ToastUtil2.showCenter("暂不支持此地点");
                        } else {
                            // Market is checked only when the label is neither '暂无' nor '不在商场'.
                            // '其他商场' needs typed text, which becomes marketName, and any other
                            // label needs a list pick. Example: label '请选择' with marketName ''
                            // shows '请选择商场'.
                            if (!binding.tvMarket.getText().toString().equals("暂无") && !binding.tvMarket
                                    .getText().toString().equals("不在商场")) {
                                if (binding.tvMarket.getText().toString().equals("其他商场")) {
                                    if (TextUtils.isEmpty(binding.etWriteMarket.getText().toString())) {
                                        ToastUtil2.showCenter("请填写其他商场");
                                        // break leaves the role switch, so nothing is saved.
                                        break;
                                    }
                                    marketName = binding.etWriteMarket.getText().toString();
                                } else if (TextUtils.isEmpty(marketName)) {
                                    ToastUtil2.showCenter("请选择商场");
                                    break;
                                }
                            }
                            if (TextUtils.isEmpty(binding.etWriteDetailAddress.getText().toString())) {
                                ToastUtil2.showCenter("请填详细地址");
                            } else if (TextUtils.isEmpty(goodsTypeId)) {
                                ToastUtil2.showCenter("请选择经营品类");
                            } else {
                                // All collected fields go to the presenter, including null
                                // coordinates if no fix has come in.
                                presenter.saveSupplierInfo(binding.etShopName.getText().toString(), cityName,
                                        cityId, districtId, districtName, provinceId, provinceName, goodsTypeId,
                                        marketSelected, otherMarket, longitude, latitude, binding.etWriteMarket
                                                .getText().toString(), binding.etWriteDetailAddress.getText()
                                                .toString(), marketName, marketId);
                            }
                        }
                        break;
                    case 2:
                        // With a shop, role 2 runs the same checks as role 1, except that 台湾省 is
                        // not rejected.
                        if (haveShop) {
                            if (TextUtils.isEmpty(binding.etShopName.getText().toString())) {
                                ToastUtil2.showCenter("请输入店铺名称");
                            } else if (TextUtils.isEmpty(provinceId)) {
                                ToastUtil2.showCenter("请选择地区");
                            } else if (binding.tvAddress.getText().toString().equals("香港") || binding.tvAddress
                                    .getText().toString().equals("澳门")) {
                                ToastUtil2.showCenter("暂不支持此地点");
                            } else {
                                if (!binding.tvMarket.getText().toString().equals("暂无") && !binding.tvMarket
                                        .getText().toString().equals("不在商场")) {
                                    if (binding.tvMarket.getText().toString().equals("其他商场")) {
                                        if (TextUtils.isEmpty(binding.etWriteMarket.getText().toString())) {
                                            ToastUtil2.showCenter("请填写其他商场");
                                            break;
                                        }
                                        marketName = binding.etWriteMarket.getText().toString();
                                    } else if (TextUtils.isEmpty(marketName)) {
                                        ToastUtil2.showCenter("请选择商场");
                                        break;
                                    }
                                }
                                if (TextUtils.isEmpty(binding.etWriteDetailAddress.getText().toString())) {
                                    ToastUtil2.showCenter("请填详细地址");
                                } else if (TextUtils.isEmpty(goodsTypeId)) {
                                    ToastUtil2.showCenter("请选择经营品类");
                                } else {
                                    // Same values as the role-1 save plus haveShop; in this call
                                    // marketId comes before marketName.
                                    presenter.saveWholesalerInfo(binding.etShopName.getText().toString(), cityName,
                                            cityId, districtId, districtName, provinceId, provinceName,
                                            goodsTypeId, marketSelected, otherMarket, longitude, latitude,
                                            binding.etWriteMarket.getText().toString(), binding
                                                    .etWriteDetailAddress.getText().toString(), marketId,
                                            marketName, haveShop);
                                }
                            }
                        } else {
                            // Without a shop only region and goods type are required. Name, market
                            // and addresses are sent as empty strings with both market flags
                            // false.
                            if (TextUtils.isEmpty(provinceId)) {
                                ToastUtil2.showCenter("请选择地区");
                            } else if (TextUtils.isEmpty(goodsTypeId)) {
                                ToastUtil2.showCenter("请选择经营品类");
                            } else {
                                presenter.saveWholesalerInfo("", cityName, cityId, districtId, districtName,
                                        provinceId, provinceName, goodsTypeId, false, false, longitude,
                                        latitude, "", "", "", "", haveShop);
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 绑定商场选择
     *
     * @param shopMarketName 商场名称
     */
    private void bindMarketChoice(String shopMarketName) {
        // Resets the market choice whenever a market response or error arrives, so an earlier pick
        // is cleared. The label is '请选择' when markets exist and '暂无' otherwise.
        binding.tvMarket.setText(shopMarketName);
        marketId = "";
        marketName = "";
        marketSelected = false;
        otherMarket = false;

        tvNullMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (tvNullMarket.getText().toString()) {
                    case "暂无":
                        marketId = "";
                        binding.tvMarket.setText("暂无");
                        marketSelected = false;
                        otherMarket = false;
                        break;
                    case "不在商场":
                        marketId = "";
                        binding.tvMarket.setText("不在商场");
                        marketSelected = false;
                        otherMarket = false;
                        break;
                }
                binding.rlWriteMarket.setVisibility(View.GONE);
                binding.viewWriteDetailAddress.setVisibility(View.GONE);
                marketName = "";
                marketPopup.dismiss();
            }
        });

        // 点击其他商场
        tvOtherMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                marketSelected = true;
                otherMarket = true;
                marketId = "";
                binding.tvMarket.setText("其他商场");
                binding.rlWriteMarket.setVisibility(View.VISIBLE);
                binding.viewWriteDetailAddress.setVisibility(View.VISIBLE);
                marketPopup.dismiss();
            }
        });

        // Shows the stored list, which may be empty; on the error path markets keeps whatever the
        // last successful response stored.
        marketAdapter.setNewData(markets);
    }

    @Override
    public void showGoodsType(SelGoodsTypeResponse goodsTypeResponse) {
        // Replaces the list and builds a new adapter each time a response arrives.
        goodsTypes = goodsTypeResponse.getResponse().getDatas();
        goodsTypeAdapter = new CateTagAdapter(context, goodsTypes);
        binding.tflCategoryType.setAdapter(goodsTypeAdapter);

        // 回显经营品类
        if (selectedGoodsTypeIndex != -1) {
            goodsTypeAdapter.setSelectedList(new int[]{selectedGoodsTypeIndex});
        }

        // 选择标签
        binding.tflCategoryType.setOnSelectListener(
                new TagFlowLayout.OnSelectListener() {
                    @Override
                    public void onSelected(Set<Integer> selectPosSet) {
                        // Drops the brackets from the set's text form, e.g. [0, 2] becomes '0, 2'
                        // and an empty set becomes ''.
                        selectedGoodsTypeIds = selectPosSet.toString().substring(1,
                                selectPosSet.toString().length() - 1);
                    }
                });

        // 点击监听
        binding.tflCategoryType.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // 是否选择
                if (!TextUtils.isEmpty(selectedGoodsTypeIds)) {
                    SelGoodsTypeResponse.ResponseBean.DatasBean date = goodsTypes.get(position);
                    goodsTypeName = date.getCateName();
                    goodsTypeId = String.valueOf(date.getId());
                } else {
                    goodsTypeName = "";
                    goodsTypeId = "";
                }
                return false;
            }
        });

        // An empty list leaves the loading state on.
        if (goodsTypes.size() > 0) {
            setLoadingState(false, null);
        }
    }

    @Override
    public void showShopMarket(ShopMarketResponse listResponse) {
        // Shows the list again, since an earlier error may have hidden it.
        rvShopMarket.setVisibility(View.VISIBLE);
        markets = listResponse.getResponse();
        // An empty list offers '暂无' on the sheet and label. A non-empty one offers '不在商场' and asks
        // for a pick with '请选择'.
        if (markets.size() <= 0) {
            tvNullMarket.setText("暂无");
            bindMarketChoice("暂无");
        } else {
            tvNullMarket.setText("不在商场");
            bindMarketChoice("请选择");
        }
    }

    @Override
    public void showShopMarketError() {
        // On failure the list is hidden and the choice is reset as for an empty list.
        rvShopMarket.setVisibility(View.GONE);
        tvNullMarket.setText("暂无");
        bindMarketChoice("暂无");
    }

    @Override
    public void onInfoSaved() {
        ToastUtil2.showCenter("完善店铺信息成功");
        // Records on the shared User that shop or stall info now exists.
        User.getInstance().setHasShopStallInfo(true);
        // Only selectType 4 notifies other screens through EventBus before this screen closes.
        if (selectType == 4) {
            EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_DISCOVER_IS_SUPPLIER));
        }
        finish();
    }

    /**
     * 地址滚轮回调
     *
     * @param province 省份信息
     * @param city     城市信息
     * @param district 区县信息
     * @param street   街道信息
     */
    @Override
    public void onAddressSelected(com.smarttop.library.bean.Province province, com.smarttop.library.bean.City city,
                  com.smarttop.library.bean.County district, Street street) {
        // 地址
        provinceId = province == null ? "" : String.valueOf(province.id);
        // Each missing level becomes an empty string. For example, a province and city with no
        // district give districtId '' and keep the province and city ids.
        provinceName = province == null ? "" : province.name;
        cityId = city == null ? "" : String.valueOf(city.id);
        cityName = city == null ? "" : city.name;
        districtId = district == null ? "" : String.valueOf(district.id);
        districtName = district == null ? "" : district.name;
        streetId = street == null ? "" : String.valueOf(street.id);
        streetName = street == null ? "" : street.name;

        com.smarttop.library.utils.LogUtil.d("数据", "省份id=" + provinceId);
        com.smarttop.library.utils.LogUtil.d("数据", "城市id=" + cityId);
        com.smarttop.library.utils.LogUtil.d("数据", "乡镇id=" + districtId);
        com.smarttop.library.utils.LogUtil.d("数据", "街道id=" + streetId);

        // Joins up to four names with no separator for display. streetId and streetName are
        // stored, but neither save call takes them.
        String address = (province == null ? "" : province.name) + (city == null ? "" : city.name) +
                (district == null ? "" : district.name) + (street == null ? "" : street.name);

        binding.tvAddress.setText(address);
        // Resets the colour that a failed location set to red.
        binding.tvAddress.setTextColor(getResources().getColor(R.color.list_itease_primary_color));

        // 加载该地址的商场
        if (!TextUtils.isEmpty(cityId)) {
            presenter.loadShopMarket(cityId);
        }

        // Closes the picker after a selection.
        if (addressPicker != null) {
            addressPicker.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b;
        // The back key is not passed to super.onKeyDown; it shows the same confirmation as the
        // '稍后填写' button instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            new DialogHelper(context, this).showChooseIdentityDialog("未完善店铺信息," +
                    "不能查看设置了权限的批发圈消息,确认要返回吗?", selectType);
            b = false;
        } else {
            b = super.onKeyDown(keyCode, event);
        }

        return b;
    }

    /**
     * 百度定位回调监听
     */
    private class BaiduLocationListener extends BDAbstractLocationListener {

        @Override //接收异步返回的定位结果，参数是BDLocation类型参数。
        public void onReceiveLocation(BDLocation location) {
            // Stores whatever fix arrives without checking its type, so the newest report always
            // replaces the coordinates that both save calls send.
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
            location.getRadius();
            location.getCoorType();
            location.getLocType();
        }
    }
}
