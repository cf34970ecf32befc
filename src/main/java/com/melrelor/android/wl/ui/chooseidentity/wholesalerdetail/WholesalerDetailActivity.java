/*
 * Shows the screen where a user completes their shop information. When the view is set up it
 * starts two location sources. The shared app location service reports to mListener, which fills
 * the province, city and district names and ids and shows them as the address. A separate
 * LocationClient reports to logListener. Tapping the address row opens a bottom-sheet picker,
 * preselected with the stored ids, and a selection overwrites those fields. Leaving by the "skip"
 * text or the back key always goes through a confirm dialog first, and onStop and onDestroy
 * release both location sources.
 */
package com.melrelor.android.wl.ui.chooseidentity.wholesalerdetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.County;
import com.smarttop.library.bean.Province;
import com.smarttop.library.bean.Street;
import com.smarttop.library.db.manager.AddressDictManager;
import com.smarttop.library.utils.LogUtil;
import com.smarttop.library.widget.AddressSelector;
import com.smarttop.library.widget.BottomDialog;
import com.smarttop.library.widget.OnAddressSelectedListener;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityWholesalerDetailBinding;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.service.LocationHelper;
import com.melrelor.android.wl.ui.mycard.ContactInformationActivity;
import com.melrelor.android.wl.util.DialogHelper;

public class WholesalerDetailActivity extends BaseActivity2 implements View.OnClickListener, AddressSelector.OnDialogCloseListener, OnAddressSelectedListener {

    private ActivityWholesalerDetailBinding binding;
    /**
     * Written by both the location callback and the picker. The picker stores an empty string for
     * any level it did not return, and only the picker sets street and streetId.
     */
    private String province, city, district,street,
            provinceId, cityId, districtId, streetId;
    /**
     * The shared service from the App instance. It must be stopped and unregistered here, because
     * other screens may use it too.
     */
    private LocationHelper locationService;
    public LocationClient locationClient = null;
    /**
     * Created together with the activity so that onDestroy can unregister the same instance that
     * was registered.
     */
    private LocationLogListener logListener = new LocationLogListener();


    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wholesaler_detail);
    }

    /**
     * The layout comes from data binding in initBinding, so no presenter or separate content view
     * is supplied.
     */
    @Override
    protected ViewPresenter createPresenter() {
        return null;
    }

    @Override
    protected View createContentView() {
        return null;
    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onResumeExtra() {

    }

    @Override
    protected boolean isNetAware() {
        return false;
    }

    @Override
    protected ActionBarConfig createNetListener() {
        return null;
    }


    @Override
    protected void initView() {
        // Sets up the top bar and click handlers as well as location, even though the method is
        // named for location.
        initLocation();
    }


    /**
     * 初始化定位服务
     */
    private void initLocation() {
        // The back arrow is hidden, and the right text acts as a "fill in later" action, handled
        // by the tv_right case in onClick.
        binding.commonPrimaryTop.ivBack.setVisibility(View.GONE);
        binding.commonPrimaryTop.tvTitle.setText("完善信息");
        binding.commonPrimaryTop.tvRight.setVisibility(View.VISIBLE);
        binding.commonPrimaryTop.tvRight.setText("稍后填写");
        binding.commonPrimaryTop.tvRight.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.rlContactInformation.setOnClickListener(this);
        // -----------location config ------------
        locationService = App.getInstance().locationService;
        //注册监听函数
        locationService.registerListener(mListener);
        //通过intent取出activity状态
        int type = this.getIntent().getIntExtra("from", 0);
        // The "from" extra picks the option set. Value 0, also used when the extra is missing,
        // applies the default option, and 1 applies the service's current option. Any other value
        // leaves the option unchanged.
        if (type == 0) {
            locationService.setOption(locationService.getDefaultOption());
        } else if (type == 1) {
            locationService.setOption(locationService.getOption());
        }

        locationService.start();

        // 定位初始化
        locationClient = new LocationClient(getApplicationContext());
        locationClient.registerLocationListener(logListener); //注册监听函数

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);//打开gps

        option.setIgnoreKillProcess(true);
        option.SetIgnoreCacheException(false);

        // Settings take effect only once they are set on the client, so this has to come before
        // start.
        locationClient.setLocOption(option);
        //开始定位
        locationClient.start();

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_address:
                // The picker is built only once and then reused, so later taps show the same
                // dialog with its previous state. Its preselected ids are whatever the location
                // callback or an earlier selection had stored when it was first built.
                if (addressPicker != null) {
                    addressPicker.show();
                } else {
                    addressPicker = new BottomDialog(WholesalerDetailActivity.this);
                    // The activity receives both the selection callback and the dialog-close
                    // callback.
                    addressPicker.setOnAddressSelectedListener((OnAddressSelectedListener) this);
                    addressPicker.setDialogDismissListener((AddressSelector.OnDialogCloseListener) this);
                    addressPicker.setTextSize(14.0F);//字体大小
                    addressPicker.setTextSelectedColor(R.color.colorPrimary);//选中字体颜色，参数为字体颜色值
                    addressPicker.setIndicatorBackgroundColor(R.color.colorPrimary);//线颜色，参数为线颜色值
                    addressPicker.setTextUnSelectedColor(R.color.red);//未选中字体颜色
                    addressPicker.setSelectedProvinceId(provinceId);//设置选中的省
                    addressPicker.setSelectedCityId(cityId);//设置选中的市
                    addressPicker.setSelectedCountyId(districtId);//设置选中的区县
                    addressPicker.show();
                }
                break;
            case R.id.rl_contact_information:
                openActivity(ContactInformationActivity.class);
                break;
            case R.id.tv_right:
                // Skipping does not close the screen directly; the confirm dialog from
                // DialogHelper handles it. The trailing 0 is passed through to that dialog.
                new DialogHelper(context, WholesalerDetailActivity.this).showConfirmDialog("未完善店铺信息，将不能查看设置了权限的批发圈消息，确认要返回吗？",0);
                break;


        }
    }

    /**
     * Stays null until the address row is first tapped. onAddressSelected checks for null before
     * dismissing it.
     */
    private BottomDialog addressPicker;

    /**
     * 定位的监听
     */
    private BDLocationListener mListener = new BDLocationListener() {
        //定位请求回调函数
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only GPS and network fixes are accepted. A null location or any other type shows
            // "定位失败" in red. In both cases the service is stopped, so only one result is used per
            // start.
            if (location != null && (location.getLocType() == BDLocation.TypeGpsLocation || location.getLocType() == BDLocation.TypeNetWorkLocation)) {
                AddressDictManager dbHelper = new AddressDictManager(getApplicationContext());
                String provinceStr = location.getProvince();
                // A province name is cut just before the autonomous-region suffix. For example
                // "广西壮族自治区" becomes "广西壮族". The result is the name looked up in the address
                // dictionary.
                if (provinceStr.contains("自治区")) {
                    provinceStr = provinceStr.substring(0, provinceStr.indexOf("自治区"));
                }
                province = provinceStr;
                provinceId = dbHelper.getProvinceId(province);

                city = location.getCity();
                cityId = dbHelper.getCityId(city);

                district = location.getDistrict();

                districtId = dbHelper.getCountyId(district);

                // The names are joined with no separator. For example province "A", city "B" and
                // district "C" show as "ABC".
                StringBuffer sb = new StringBuffer();
                sb.append(
                        province
                                + city
                                +district
                );
                binding.tvAddress.setText(sb);
                locationService.stop();


            } else {
                binding.tvAddress.setText("定位失败");
                binding.tvAddress.setTextColor(getResources().getColor(R.color.holo_red_light));
                locationService.stop();

            }

        }
    };

    //实现定位回调监听
    private class LocationLogListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {

            double latitude = location.getLatitude();    //获取纬度信息
            double longitude = location.getLongitude();    //获取经度信息
            float radius = location.getRadius();    //获取定位精度
            String coorType = location.getCoorType();
            //获取经纬度坐标类型

            int errorCode = location.getLocType();
            //获取定位类型、定位错误返回码

        }

    }

    @Override
    protected void onStop() {
        // The listener is removed before the service is stopped, so no late result can update the
        // views of a screen that is stopping.
        locationService.unregisterListener(mListener); //注销掉监听

        locationService.stop(); //停止定位服务
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // locationClient is null only if initView never ran.
        if (locationClient != null) {
            locationClient.unRegisterLocationListener(logListener);
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {
        // A null level becomes an empty string for both its id and its name. Ids are the numeric
        // picker ids turned into strings.
        provinceId = province == null ? "" : String.valueOf(province.id);
        this.province = province == null ? "" : province.name;

        cityId = city == null ? "" : String.valueOf(city.id);
        this.city = city == null ? "" : city.name;

        districtId = county == null ? "" : String.valueOf(county.id);
        this.district = county == null ? "" : county.name;

        streetId = street == null ? "" : String.valueOf(street.id);
        this.street = street == null ? "" : street.name;

        LogUtil.d("数据", "省份id=" + provinceId);
        LogUtil.d("数据", "城市id=" + cityId);
        LogUtil.d("数据", "乡镇id=" + districtId);
        LogUtil.d("数据", "街道id=" + streetId);

        // The address text concatenates the levels that are present. For example, a province and a
        // city with no county or street show just those two names.
        String addr = (province == null ? "" : province.name) +
                (city == null ? "" : city.name) +
                (county == null ? "" : county.name) +
                (street == null ? "" : street.name) ;
        binding.tvAddress.setText(addr);
        if (addressPicker!=null){
            addressPicker.dismiss();
        }

    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the same confirm dialog as "skip" and is not passed to super, so the default
        // back handling does not run here. Every other key goes to super.
        if (keyCode == event.KEYCODE_BACK) {
            new DialogHelper(context, WholesalerDetailActivity.this).showConfirmDialog("未完善店铺信息，将不能查看设置了权限的批发圈消息，确认要返回吗？",0);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
