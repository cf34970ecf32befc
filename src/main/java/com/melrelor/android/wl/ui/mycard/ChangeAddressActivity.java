/*
 * Edits the address of a stall or shop. readIntentData takes the role type, region text, detail
 * address and market state from the launching bundle, and setupViews fills the screen from them.
 * Tapping the region row opens a bottom address dialog that is built on first use and then reused.
 * Its selection callback stores ids and names, shows the joined names and closes the dialog.
 * Saving strips certain characters from the detail text, rejects an empty result and calls the
 * presenter's stall or shop update according to type; the presenter then calls showUpdated, which
 * closes the screen.
 */
package com.melrelor.android.wl.ui.mycard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityChangeAddressBinding;
import com.melrelor.android.wl.presenter.stall.StallContract;
import com.melrelor.android.wl.presenter.stall.StallPresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.BasePickerView;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * 档口、店铺地址
 */
public class ChangeAddressActivity extends BaseActivity2 implements View.OnClickListener, com.smarttop.library.widget.AddressSelector.OnDialogCloseListener, com.smarttop.library.widget.OnAddressSelectedListener, StallContract.View2 {
    private ActivityChangeAddressBinding binding;
    private StallPresenter presenter;
    private com.smarttop.library.widget.BottomDialog addressPicker;
    /**
     * Filled by onAddressSelected; a level the dialog did not supply is stored as an empty string,
     * not null.
     */
    private String provinceId, provinceName, cityId, cityName, countyId, countyName, townId, townName;
    private BasePickerView marketPicker;
    /**
     * Also decides which presenter update runs on save; any other value leaves the default title
     * and makes save do nothing once validation passes.
     */
    private int type;//1：档口；2：店铺
    private String addressDetail, address, marketName;//详细地址,区域，所在市场名称
    private boolean isOther;//是否为其他商场
    /**
     * When true it takes precedence and the market name is shown directly; isOther is consulted
     * only when this is false.
     */
    private boolean isInMarket;//商户信息是否在商场
    /**
     * Handed to the dialog as preselected ids only when the dialog is first created, so later
     * values would not reach a dialog that is already built.
     */
    private String selectedProvince, selectedCity, selectedCounty;//选中的地址

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_address);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new StallPresenter();
        return presenter;
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected void readIntentData(Bundle bundle) {
        // These keys match the ones MyCardActivity puts into the bundle before it opens this
        // screen.
        type = bundle.getInt("type");
        addressDetail = bundle.getString("addressDetail");
        address = bundle.getString("address");
        marketName = bundle.getString("marketName");
        isOther = bundle.getBoolean("isOther");
        isInMarket = bundle.getBoolean("isInMarket");
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onNetworkStateChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void setupListeners() {
        binding.rlAddress.setOnClickListener(this);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected ActionBarConfig createState() {
        return null;
    }

    @Override
    protected void initViews() {
        setupViews();
    }

    private void setupViews() {
        if (type == 1) {//档口
            binding.commonPrimaryTop.tvTitle.setText("档口地址");
        } else if (type == 2) {//店铺
            binding.commonPrimaryTop.tvTitle.setText("店铺地址");
        }

        binding.tvAddress.setText(address);
        // There are three states: in a market (name shown, write-in row hidden), other market
        // (label plus the stored name in the visible write-in row), or not in a market (label
        // only, row hidden).
        if (isInMarket) {
            binding.tvMarket.setText(marketName);
            binding.rlWriteMarket.setVisibility(View.GONE);
        } else {
            if (isOther) {//其他商场
                binding.etMarket.setText("其他商场");
                binding.rlWriteMarket.setVisibility(View.VISIBLE);
                binding.tvWriteMarket.setText(marketName);
            } else {//不在商场
                binding.etMarket.setText("不在商场");
                binding.rlWriteMarket.setVisibility(View.GONE);
            }
        }
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvRight.setText("保存");
        binding.commonPrimaryTop.tvRight.setOnClickListener(this);
        binding.commonPrimaryTop.tvRight.setVisibility(View.VISIBLE);
        binding.etDetailAddress.setText(addressDetail);
    }

    /**
     * 选中地址
     **/
    @Override
    public void onAddressSelected(com.smarttop.library.bean.Province province, com.smarttop.library.bean.City city, com.smarttop.library.bean.County county, com.smarttop.library.bean.Street town) {
        // For example, a selection that stops at city level gives countyId, countyName, townId and
        // townName all equal to "".
        provinceId = province == null ? "" : String.valueOf(province.id);
        provinceName = province == null ? "" : province.name;
        cityId = city == null ? "" : String.valueOf(city.id);
        cityName = city == null ? "" : city.name;
        countyId = county == null ? "" : String.valueOf(county.id);
        countyName = county == null ? "" : county.name;
        townId = town == null ? "" : String.valueOf(town.id);
        townName = town == null ? "" : town.name;
        com.smarttop.library.utils.LogUtil.d("数据", "省份id=" + provinceId);
        com.smarttop.library.utils.LogUtil.d("数据", "城市id=" + cityId);
        com.smarttop.library.utils.LogUtil.d("数据", "乡镇id=" + countyId);
        com.smarttop.library.utils.LogUtil.d("数据", "街道id=" + townId);
        // Names are joined with no separator, so province "A" and city "B" with no lower levels
        // display as "AB".
        StringBuilder sb = new StringBuilder();
        sb.append(province == null ? "" : province.name);
        sb.append(city == null ? "" : city.name);
        sb.append(county == null ? "" : county.name);
        sb.append(town == null ? "" : town.name);
        binding.tvAddress.setText(sb.toString());

        // The dialog is dismissed rather than released, so the same dialog with its current
        // selection is shown on the next tap.
        if (addressPicker != null) {
            addressPicker.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.rl_address://选择地址
                // The setup below runs once; later taps only call show().
                if (addressPicker != null) {
                    addressPicker.show();
                } else {
                    addressPicker = new com.smarttop.library.widget.BottomDialog(this);
                    // The casts pick which of the implemented listener interfaces this activity is
                    // registered as.
                    addressPicker.setOnAddressSelectedListener((com.smarttop.library.widget.OnAddressSelectedListener) this);
                    addressPicker.setDialogDismissListener((com.smarttop.library.widget.AddressSelector.OnDialogCloseListener) this);
                    addressPicker.setTextSize(14.0F);
                    addressPicker.setTextSelectedColor(R.color.colorPrimary);
                    addressPicker.setIndicatorBackgroundColor(R.color.colorPrimary);
                    addressPicker.setTextUnSelectedColor(R.color.red);
                    addressPicker.setSelectedProvinceId(selectedProvince);
                    addressPicker.setSelectedCityId(selectedCity);
                    addressPicker.setSelectedCountyId(selectedCounty);
                    addressPicker.show();
                }
                break;


            case R.id.rl_market://选择商场
                marketPicker.setOutsideTouchable(true);
                marketPicker.show();
                break;

            case R.id.tv_right:
                checkAndSubmit();
                break;
        }
    }

    /**
     * 校验输入
     */
    private void checkAndSubmit() {
        // The emptiness check runs on the filtered text, so input made only of stripped
        // characters is rejected.
        String detail = stripIllegalChars(binding.etDetailAddress.getText().toString());
        if (TextUtils.isEmpty(detail)) {
            ToastUtil2.showCenter("详细地址不能为空");
            return;
        }
        // Type comes from the bundle; values other than 1 and 2 send nothing.
        switch (type) {
            case 1://档口
                // Only the filtered detail text is passed; the region ids stored by
                // onAddressSelected are not part of this call.
                presenter.updateStallAddress(detail);
                break;

            case 2://店铺
                presenter.updateShopAddress(detail);
                break;
        }
    }



    /**
     * 修改成功
     */
    @Override
    public void showUpdated() {
        // Called by the presenter after a successful update, which closes the screen.
        finish();
    }

    /**
     * 过滤特殊字符
     */
    public static String stripIllegalChars(String param) throws PatternSyntaxException {
        // The pattern is compiled on every call and removes /, :, *, ?, <, >, |, double quote,
        // newline and tab; the backslash before the colon only escapes it, so backslashes stay.
        // For example "A/B:C" becomes "ABC".
        return Pattern.compile("[/\\:*?<>|\"\n\t]").matcher(param).replaceAll("");
    }
}
