/*
 * Screen for filling in a sender or recipient, storing everything in one shared CustomerInfo,
 * addressModel, which the location callback, area picker, market popup, contact picker and save
 * button all edit. readArguments picks the model from the extras. initData creates the presenter,
 * location service and market popup, and initListeners must run after it because it uses
 * marketAdapter and presenter. setupByCustomerType then shapes the form for type 1 or 2. Market
 * lists and the save result arrive as TaggedValue events, and a success event returns addressModel
 * to the caller as the activity result.
 */
package com.melrelor.android.wl.ui.address;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.smarttop.library.bean.Street;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.MarketAdapter;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityAddNewAddressBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.MarketResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.AddressSavePresenter;
import com.melrelor.android.wl.service.LocationHelper;
import com.melrelor.android.wl.util.PhoneUtils;
import com.melrelor.android.wl.util.ToastUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.CustomerInfo;
import com.melrelor.android.wl.widget.BasePickerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新增寄件人/收件人地址
 */
public class AddNewAddressActivity extends BaseActivity implements
        View.OnClickListener, com.smarttop.library.widget.AddressSelector.OnDialogCloseListener, OnAddressSelectedListener{

    /**
     * Created in initData, so getPresenter returns null before then; saving and the permission
     * requests go through it.
     */
    private AddressSavePresenter presenter;
    private ActivityAddNewAddressBinding binding;
    private com.smarttop.library.widget.BottomDialog areaPicker;
    /**
     * Shared model edited by every input path on this screen and handed back to the caller under
     * "addressModel" on success.
     */
    private CustomerInfo addressModel;
    /**
     * customerAddType selects the form layout: 1 for sender, 2 for recipient; any other value
     * keeps the default layout and skips validation on save.
     */
    private int addressType, customerAddType;
    private LocationHelper locationService;
    /**
     * Set from the contact picked in onActivityResult; contactPhone keeps the raw number before
     * spaces, dashes and "+86" are removed.
     */
    private String contactName, contactPhone;
    private RecyclerView marketRecycler;
    private MarketAdapter marketAdapter;
    private BasePickerView marketPopup;
    private RelativeLayout nullMarketView;
    /**
     * Most recent market list delivered by event 62 or 69 and pushed into marketAdapter by
     * showMarketList.
     */
    private List<MarketResponse.ResponseBean> markets;
    /**
     * Passed unchanged to presenter.saveAddress.
     */
    private boolean customerAddAddress;

    /**
     * Last area picker selection; only the province, city and district values are copied into
     * addressModel, while the town values are only logged or kept here.
     */
    private String provinceName, provinceId;
    private String cityId, districtId, townId;
    private String cityName, districtName, townName;

    @Override
    protected void onStop() {
        // The listener is removed before stopping so that no location callback writes to the
        // binding after the screen has stopped.
        locationService.unregisterListener(locationListener); //注销掉监听
        locationService.stop(); //停止定位服务
        super.onStop();
    }

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return addressModel;
    }

    @Override
    public void initData() {
        // readArguments may already have supplied a model; otherwise a blank one is created, so
        // later setters never run on null.
        if (addressModel == null)
            addressModel = new CustomerInfo();
        presenter = new AddressSavePresenter();
        binding.setPresenter(addressModel);
        // The presenter receives customerAddType, not addressType.
        presenter.addressType = customerAddType;

        locationService = App.getInstance().locationService;
        locationService.registerListener(locationListener); //注册定位监听
        // Extra "from": 0 or absent uses the default location option, 1 reapplies the current
        // option, and any other value leaves the option unchanged.
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setOption(locationService.getDefaultOption());
        } else if (type == 1) {
            locationService.setOption(locationService.getOption());
        }
        // The market popup is built once and reused; its "none" row clears the market id and sets
        // the name and label to "无".
        marketPopup = new BasePickerView(this, R.layout.layout_bottom_market);
        marketRecycler = (RecyclerView) marketPopup.findViewById2(R.id.rv_market);
        nullMarketView = (RelativeLayout) marketPopup.findViewById2(R.id.tv_null);
        nullMarketView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvMarket.setText("无");
                addressModel.setMarketId("");
                addressModel.setMarketName("无");
                marketPopup.dismiss();
            }
        });
        marketRecycler.setLayoutManager(new LinearLayoutManager(context));
        // Starts empty; showMarketList swaps in the list from the market events.
        marketAdapter = new MarketAdapter(new ArrayList<>());
        marketRecycler.setAdapter(marketAdapter);
    }

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_new_address);
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle args) {
        // Three extras can carry the model and are tried in order, EXTRA_ADDRESS_MODEL, then
        // EXTRA_CONSIGN_VIEWMODEL, then EXTRA_CUSTOMER_VIEWMODEL; the first non-null one wins.
        addressType = args.getInt("EXTRA_ADDRESS_TYPE");
        addressModel = args.getParcelable("EXTRA_ADDRESS_MODEL");
        customerAddType = args.getInt("EXTRA_CUSTOMER_ADD");
        customerAddAddress = args.getBoolean("EXTRA_CUSTOMER_ADD_ADDRESS");
        if (addressModel == null) {
            addressModel = args.getParcelable("EXTRA_CONSIGN_VIEWMODEL");
        }
        if (addressModel == null) {
            addressModel = args.getParcelable("EXTRA_CUSTOMER_VIEWMODEL");
        }
        // The address text is seeded from getProvinces, so an existing model can pass the
        // non-empty address check in validateInput without being picked again.
        if (addressModel != null)
            addressModel.setAddress(addressModel.getProvinces());
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        // READ_CONTACTS opens the system contact picker with request code 0, which
        // onActivityResult matches; ACCESS_FINE_LOCATION starts the location service, whose result
        // arrives in locationListener.
        switch (event.getId()) {
            //逐条获取联系人信息
            case Constants.Permission.READ_CONTACTS:
                //请求联系方式
                Intent intent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, 0);
                break;

            case Constants.Permission.ACCESS_FINE_LOCATION:
                locationService.start();// 定位SDK
                break;

            // 62 loads a new list and titles the field "请选择", which keeps the detail-address row
            // visible through the text watcher.
            case 62:
                markets = (List<MarketResponse.ResponseBean>) event.getValue();
                showMarketList("请选择");
                break;

            // 69 also loads a list but shows the model's current market name, so an already chosen
            // market stays displayed.
            case 69:
                markets = (List<MarketResponse.ResponseBean>) event.getValue();
                showMarketList(addressModel.getMarketName());
                break;

            // 63 means no markets: the list is hidden and the field reads "无", leaving only the
            // "none" row in the popup.
            case 63:
                marketRecycler.setVisibility(View.GONE);
                binding.tvMarket.setText("无");
                nullMarketView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.tvMarket.setText("无");
                        addressModel.setMarketId("");
                        addressModel.setMarketName("无");
                        marketPopup.dismiss();
                    }
                });
                break;

            // Returns the incoming intent itself, with addressModel added, as the RESULT_OK data.
            case Constants.EVENT_ADD_NEW_ADDRESS_SUCCESS: {
                Intent data = getIntent();
                data.putExtra("addressModel", addressModel);
                setResult(RESULT_OK, data);
                finish();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Shows the list, sets the field title, and rebinds the "none" row to the same clearing
     * behaviour set in initData.
     */
    private void showMarketList(String title) {
        marketRecycler.setVisibility(View.VISIBLE);
        binding.tvMarket.setText(title);
        nullMarketView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvMarket.setText("无");
                addressModel.setMarketId("");
                addressModel.setMarketName("无");
                marketPopup.dismiss();
            }
        });
        marketAdapter.setNewData(markets);
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void setStatusBar() {

    }

    @Override
    protected boolean isNetworkMonitored() {
        return false;
    }

    @Override
    protected TitleBarConfig getTitleBarConfig() {
        return null;
    }

    @Override
    protected void initListeners() {
        setupByCustomerType();
        binding.btnSave.setOnClickListener(this);
        binding.rlSelAddress.setOnClickListener(this);
        binding.tvContact.setOnClickListener(this);
        binding.rlSelMarket.setOnClickListener(this);
        // Choosing a market copies its id and name into addressModel and the label, then closes
        // the popup.
        marketAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                binding.tvMarket.setText(marketAdapter.getData().get(position).getMarketName());
                addressModel.setMarketId(marketAdapter.getData().get(position).getId());
                addressModel.setMarketName(marketAdapter.getData().get(position).getMarketName());
                marketPopup.dismiss();
            }
        });
        // The label text decides which row is shown: "请选择" or "无" shows the detail-address row,
        // and any real market name shows the market row instead.
        binding.tvMarket.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().equals("请选择") || s.toString().equals("无")) {
                    binding.llAtMarket.setVisibility(View.GONE);
                    binding.llDetailAddress.setVisibility(View.VISIBLE);
                } else {
                    binding.llAtMarket.setVisibility(View.VISIBLE);
                    binding.llDetailAddress.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupByCustomerType() {
        switch (customerAddType) {
            case 1:
            {
                binding.commonPrimaryTop.title.setText("填写寄件人");
                binding.etDetailAddress.setHint("填写寄件人姓名");
                binding.tvName.setText("寄件人:");
                binding.rlSelMarket.setVisibility(View.GONE);
                binding.llAtMarket.setVisibility(View.GONE);
                binding.etArea.setVisibility(View.GONE);

                binding.llDetailAddress.setVisibility(View.VISIBLE);
                binding.tvAddressStar.setVisibility(View.VISIBLE);
                // Sender mode pre-fills the logged-in user's phone and marks the model as sender;
                // location permission is requested only when no name exists yet, that is, for a
                // fresh entry.
                addressModel.setPhone(User.getInstance().getPhone());
                addressModel.setSend(true);
                binding.tvContact.setVisibility(View.GONE);
                if (TextUtils.isEmpty(addressModel.getName()))
                    presenter.requestLocationPermission(this);
            }
            break;

            case 2:
            {
                // Recipient mode shows the phone field and the contact button and clears the
                // sender flag; it never starts location.
                binding.commonPrimaryTop.title.setText("填写收件人");
                binding.etDetailAddress.setHint("填写收件人姓名");
                binding.tvName.setText("收件人:");
                binding.rlSelMarket.setVisibility(View.GONE);
                binding.llAtMarket.setVisibility(View.GONE);
                binding.llDetailAddress.setVisibility(View.VISIBLE);
                binding.etArea.setVisibility(View.VISIBLE);
                binding.tvAddressStar.setVisibility(View.GONE);
                addressModel.setSend(false);
                binding.tvContact.setVisibility(View.VISIBLE);
            }
            break;

            default:
                break;
        }
        // The back button is wired for every type, including the default case.
        binding.commonPrimaryTop.backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contact:
                presenter.requestContactsPermission(this);
                break;
            case R.id.rl_sel_address:
                // The picker is created lazily on first tap and reused afterwards, so the
                // preselected ids below are applied only once, from the model's values at that
                // moment.
                if (areaPicker != null) {
                    areaPicker.show();
                    return;
                }
                areaPicker = new com.smarttop.library.widget.BottomDialog(this);
                areaPicker.setOnAddressSelectedListener((OnAddressSelectedListener) this);
                areaPicker.setDialogDismissListener((com.smarttop.library.widget.AddressSelector.OnDialogCloseListener) this);
                areaPicker.setTextSize(14.0F);// 省市县字体大小
                areaPicker.setTextSelectedColor(R.color.colorPrimary);
                areaPicker.setIndicatorBackgroundColor(R.color.colorPrimary);
                areaPicker.setTextUnSelectedColor(R.color.red);
                areaPicker.setSelectedProvinceId(addressModel.getProvinceId());
                areaPicker.setSelectedCityId(addressModel.getCityId());
                areaPicker.setSelectedCountyId(addressModel.getDistrictId());
                areaPicker.show();
                break;
            case R.id.rl_sel_market:
                marketPopup.setOutsideTouchable(true);
                marketPopup.show();
                break;
            // For types 1 and 2, validateInput returns true when it has shown an error, and the
            // method returns. If validation passes but the detail text is empty, a toast is shown
            // and it also returns. Only when validation passes and detail is filled does the inner
            // break fall through to saveAddress. Other types save with no checks.
            case R.id.btn_save:
                switch (customerAddType) {
                    case 1:
                    case 2:
                        if (!validateInput()) {
                            if (!TextUtils.isEmpty(addressModel.getDetail())) {
                                break;
                            }
                            ToastUtil2.showCenter("请输入详细地址");
                        }
                        return;
                    default:
                        break;
                }
                presenter.saveAddress(context, customerAddAddress);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true on the first failure after showing its toast, and false only when everything
     * passes. Checks run in order: name, phone present, phone format, then address, where "定位失败"
     * counts as missing.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(addressModel.getName())) {
            ToastUtil2.showCenter("请输入姓名");
        } else if (TextUtils.isEmpty(addressModel.getPhone())) {
            ToastUtil2.showCenter("请输入手机号");
        } else if (checkPhone(addressModel.getPhone().contains("+86") ? addressModel.getPhone().substring(3, addressModel.getPhone().length())
                : addressModel.getPhone(), "请输入正确的手机号/电话")) {
        } else if (TextUtils.isEmpty(addressModel.getAddress()) || addressModel.getAddress().equals("定位失败")) {
            ToastUtil2.showCenter("请选择地址");
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void onAddressSelected(com.smarttop.library.bean.Province province, com.smarttop.library.bean.City city, com.smarttop.library.bean.County county, Street street) {
        // Missing levels become empty strings, so the combined text is just the present names
        // joined without separators. For example province "A", city "B", county "C" and no street
        // give "ABC".
        provinceId = province == null ? "" : String.valueOf(province.id);// 省份id
        provinceName = province == null ? "" : province.name;

        cityId = city == null ? "" : String.valueOf(city.id);// 城市id
        cityName = city == null ? "" : city.name;

        districtId = county == null ? "" : String.valueOf(county.id);// 乡镇id
        districtName = county == null ? "" : county.name;

        townId = street == null ? "" : String.valueOf(street.id);// 街道id
        townName = street == null ? "" : street.name;
        com.smarttop.library.utils.LogUtil.d("数据", "省份id=" + provinceId);
        com.smarttop.library.utils.LogUtil.d("数据", "城市id=" + cityId);
        com.smarttop.library.utils.LogUtil.d("数据", "乡镇id=" + districtId);
        com.smarttop.library.utils.LogUtil.d("数据", "街道id=" + townId);
        String result = (province == null ? "" : province.name) + (city == null ? "" : city.name) + (county == null ? "" : county.name) + (street == null ? "" : street.name);
        binding.tvAddress.setText(result);
        // The colour change marks the text as a real selection, unlike the red "定位失败" set by the
        // location callback.
        binding.tvAddress.setTextColor(getResources().getColor(R.color.color_69));

        addressModel.setAddress(result);
        addressModel.setProvinceId(provinceId);
        addressModel.setProvince(provinceName);
        addressModel.setCityId(cityId);
        addressModel.setCity(cityName);
        addressModel.setDistrictId(districtId);
        addressModel.setDistrict(districtName);

        // The picker is closed from the selection callback itself; reopening reuses the same
        // dialog.
        if (areaPicker != null) {
            areaPicker.dismiss();
        }
    }

    //验证电话
    private boolean checkPhone(final String phone, String s) {
        // Returns true when invalid, after a toast. Lengths 11 to 13 are the only accepted range:
        // 11 characters must pass isMobile, and 12 or 13 must pass isTelephone. For example a
        // 10-character value or an empty one is rejected directly.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(s);
        } else if (phone.length() > 10 && phone.length() < 14) {
            if (phone.length() == 11 && !PhoneUtils.isMobile(phone))
                ToastUtil.showToast(s);
            else if (phone.length() > 11 && !PhoneUtils.isTelephone(phone))
                ToastUtil.showToast(s);
            else
                return false;
        } else {
            ToastUtil.showToast(s);
        }
        return true;
    }

    //    定位监听相关设置

    private BDLocationListener locationListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only GPS or network fixes are used; any other type, or a null location, falls
            // through to the failure branch.
            if (location != null &&
                    (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                // Region ids are looked up by name in the picker's local dictionary, so the ids
                // match what the area picker would select.
                com.smarttop.library.db.manager.AddressDictManager areaLookup = new com.smarttop.library.db.manager.AddressDictManager(getApplicationContext());
                String province = location.getProvince();
                // The province name is cut at "自治区" before lookup, so "X自治区" followed by anything
                // becomes "X".
                if (province.contains("自治区")) {
                    province = province.substring(0, province.indexOf("自治区"));
                }
                addressModel.setProvince(province);
                addressModel.setCity(location.getCity());
                addressModel.setDistrict(location.getDistrict());
                addressModel.setProvinceId(areaLookup.getProvinceId(province));
                addressModel.setCityId(areaLookup.getCityId(location.getCity()));
                addressModel.setDistrictId(areaLookup.getCountyId(location.getDistrict()));

                StringBuffer sb = new StringBuffer();
                sb.append(addressModel.getProvince()).append(addressModel.getCity()).append(addressModel.getDistrict());
                // Only the label is set here; addressModel's address field is not assigned in this
                // branch.
                binding.tvAddress.setText(sb);
                // Stopping after one result means each start yields a single fix; a new fix needs
                // another start.
                locationService.stop(); //定位成功后注销掉定位服务
            } else {
                // "定位失败" is the text validateInput treats as no address, so saving is blocked
                // until an area is picked.
                binding.tvAddress.setText("定位失败");
                binding.tvAddress.setTextColor(getResources().getColor(R.color.holo_red_light));
                locationService.stop(); //定位失败后注销掉定位服务
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 0:
                    // Handles the contact picker started with request code 0 for READ_CONTACTS;
                    // other request codes are ignored.
                    if (resultCode == RESULT_OK) {
                        ContentResolver reContentResolverol = getContentResolver();
                        Uri contactData = data.getData();
                        @SuppressWarnings("deprecation")
                        Cursor cursor = managedQuery(contactData, null, null, null, null);
                        cursor.moveToFirst();
                        // The picked contact's display name and id are read from the first row;
                        // the id then keys the phone query below.
                        this.contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                        //得到联系人的电话
                        Cursor phone = reContentResolverol.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{contactId}, null);
                        // Every phone number of the contact is visited and each one overwrites the
                        // fields, so the last number returned fills the form.
                        while (phone.moveToNext()) {

                            contactPhone = phone
                                    .getString(phone
                                            .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // Spaces and dashes are removed. Any "+86" is then stripped wherever
                            // it occurs, so "+86 138-0000-0000" ends as "13800000000".
                            String number = contactPhone.replaceAll(" ", "");
                            number = number.replaceAll("-", "");
                            if (number.indexOf("+86") != -1) {
                                String endPhone = number.replace("+86", "");
                                // The contact name goes into etDetailAddress, whose hint asks for
                                // the name, and the number goes into etArea.
                                binding.etDetailAddress.setText(contactName);
                                binding.etArea.setText(endPhone);
                            } else {
                                binding.etDetailAddress.setText(contactName);
                                binding.etArea.setText(number);
                            }
                        }
                        // The phone cursor is closed here; the contact cursor came from
                        // managedQuery.
                        phone.close();
                    }
                    break;
                default:
                    break;
            }
        }
    }

}
