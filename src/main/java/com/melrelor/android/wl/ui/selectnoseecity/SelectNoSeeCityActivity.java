/*
 * Lets the user tick the cities that should not see an item and hands the chosen names and ids
 * back to the caller. initData flattens the local address dictionary into cityList, pre-ticks
 * cities whose ids came in through readSavedState, then wires the header, the search box and the
 * list. Row clicks flip the check flag on the shared CityList objects, and the adapter redraws
 * from those flags. The header's right text collects every ticked city into cityNames and cityIds,
 * stores them on the launching intent and finishes with RESULT_OK; the left text finishes without
 * a result.
 */
package com.melrelor.android.wl.ui.selectnoseecity;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.smarttop.library.bean.City;
import com.smarttop.library.bean.Province;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivitySelectNoSeeCityBinding;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.model.bean.CityList;
import com.melrelor.android.wl.blacklist.BlacklistPresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.selectnoseecity.adapter.SelectNoSeeCityAdapter;
import com.melrelor.android.wl.util.ToastUtil2;

import java.util.ArrayList;
import java.util.List;

public class SelectNoSeeCityActivity extends BaseActivity2 implements View.OnClickListener {

    /**
     * Every selectable city; this same list instance is handed to the adapter, so flags set here
     * are what the rows and the confirm step read.
     */
    private List<CityList> cityList = new ArrayList<>();
    /**
     * Set by the confirm handler, true once any city is found ticked.
     */
    private boolean hasCheckedCity;
    private SelectNoSeeCityAdapter adapter;
    /**
     * Ids are kept as strings so they can travel as a string array list; readSavedState replaces
     * both lists with the ones supplied under cityName and cityId.
     */
    private ArrayList<String> cityNames = new ArrayList<>();
    private ArrayList<String> cityIds = new ArrayList<>();
    private ActivitySelectNoSeeCityBinding binding;
    private BlacklistPresenter presenter;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_no_see_city);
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
        cityNames = savedInstanceState.getStringArrayList("cityName");
        cityIds = savedInstanceState.getStringArrayList("cityId");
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
        com.smarttop.library.db.manager.AddressDictManager cityDB = new com.smarttop.library.db.manager.AddressDictManager(getApplicationContext());
        List<Province> provinceList = cityDB.getProvinceList();
        // Skips the one province whose name equals the literal and appends each city of the other
        // provinces in dictionary order, keeping the dictionary's id and name.
        for (int i = 0; i < provinceList.size(); i++) {
            if (provinceList.get(i).name.equals("重庆市")) {
                continue;
            } else {
                List<City> cities = cityDB.getCityList(provinceList.get(i).id);
                for (int j = 0; j < cities.size(); j++) {
                    cityList.add(new CityList(cities.get(j).id, cities.get(j).name));
                }
            }
        }
        // Mark the cities that were selected before
        for (int i = 0; i < cityList.size(); i++) {
            // Compares as strings after trimming the stored id, so a saved entry such as " 12 "
            // still ticks the city with id 12; a repeated id just sets the flag again.
            String s = String.valueOf(cityList.get(i).getId());
            for (int j = 0; j < cityIds.size(); j++) {
                if (cityIds.get(j).toString().trim().equals(s)) {
                    cityList.get(i).setCheck(true);
                }
            }
        }
        setupSearch();
        setupCityList();
    }

    private void setupCityList() {
        binding.setLayoutManager(new LinearLayoutManager(context));
        // The adapter wraps cityList itself, so adapter.getData() later refers to the same objects
        // initData ticked.
        adapter = new SelectNoSeeCityAdapter(cityList);
        binding.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row container and its checkbox both route to toggleCity; findViewById also
                // matches the view it is called on, so the lookup works when the checkbox itself
                // was clicked.
                switch (view.getId()) {
                    case R.id.ll_select:
                    case R.id.cb_select:
                        CheckBox checkBox = view.findViewById(R.id.cb_select);
                        toggleCity(position, checkBox);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    private void setupSearch() {
        binding.commonPrimaryTop.rlBack.setVisibility(View.GONE);
        binding.commonPrimaryTop.tvLeft.setVisibility(View.VISIBLE);
        binding.commonPrimaryTop.tvLeft.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("选择不可见城市");
        binding.commonPrimaryTop.tvRight.setText("完成");//设置右边文字
        binding.commonPrimaryTop.tvRight.setVisibility(View.VISIBLE);
        binding.commonPrimaryTop.tvRight.setOnClickListener(this);
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Scrolls to each city whose name contains the typed text in turn, and without a
                // break the last match in list order is where scrolling ends, e.g. matches at 5
                // and 40 end at 40.
                for (int i = 0; i < cityList.size(); i++) {
                    if (cityList.get(i).getCityName().toString().contains(s.toString())) {
                        binding.recyclerView.smoothScrollToPosition(i);
                    }
                }
            }
        });
    }

    private void toggleCity(int position, CheckBox checkBox) {
        // Flips the flag on the model rather than on the view; notifyItemChanged makes the adapter
        // rebind the row so convert re-applies setChecked from the flag.
        if (adapter.getData().get(position).isCheck()) {
            adapter.getData().get(position).setCheck(false);
        } else {
            adapter.getData().get(position).setCheck(true);
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // Stops at the first ticked city; if none is ticked the flag ends false, and an
                // empty list leaves it at its previous value.
                for (CityList list : adapter.getData()) {
                    if (list.isCheck()) {
                        hasCheckedCity = true;
                        break;
                    } else {
                        hasCheckedCity = false;
                    }
                }
                //判断boolean
                if (!hasCheckedCity) {
                    ToastUtil2.showCenter("请选择不可见城市");
                } else {//1.清除之前数据，2.将所选设置为新数据
                    // The lists are rebuilt from scratch in list order, so cities unticked this
                    // time drop out; ticking ids 10 and 25 yields cityIds ["10", "25"].
                    cityNames.clear();
                    cityIds.clear();
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        if (adapter.getData().get(i).isCheck()) {
                            cityNames.add(adapter.getData().get(i).getCityName());
                            cityIds.add(String.valueOf(adapter.getData().get(i).getId()));
                        }
                    }
                    // The extras go on the intent that started this screen, which is then returned
                    // as the result data.
                    Intent intent = getIntent();
                    intent.putStringArrayListExtra("EXTRA_PERMISSION_TYPE_NAME", cityNames);
                    intent.putStringArrayListExtra("EXTRA_PERMISSION_TYPE_ID", cityIds);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.tv_left:
                finish();
                break;
            default:
                break;
        }
    }


}
