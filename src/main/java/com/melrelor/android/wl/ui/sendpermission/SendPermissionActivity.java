/*
 * Lets the user choose between a public option and a hidden-cities option for visibility, and
 * returns that choice to the caller as an activity result. readArguments takes the starting type
 * and the city name and id lists from the launching bundle, setupViews checks the matching box and
 * shows the joined city names, and confirming returns either type 1 with empty lists or type 2
 * with the current lists. Picking the city option launches SelectNoSeeCityActivity with the
 * current lists, and onActivityResult replaces both lists with what it returns before redrawing
 * through showCitySelected. cityNames and cityIds stay parallel and always travel together in
 * every bundle and intent.
 */
package com.melrelor.android.wl.ui.sendpermission;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivitySendPermissionBinding;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.selectnoseecity.SelectNoSeeCityActivity;
import com.melrelor.android.wl.app.Constants;

import java.util.ArrayList;

/**
 * Description:发件权限
 */
public class SendPermissionActivity extends BaseActivity2 implements View.OnClickListener {
    private ActivitySendPermissionBinding binding;
    /**
     * Compared against the public label in setupViews; any other value selects the city option, so
     * the launcher must always supply it.
     */
    private String permissionType;
    /**
     * Parallel to cityIds by index. readArguments replaces both lists with the launcher's lists,
     * so a key missing from the bundle leaves the field null instead of this empty list.
     */
    private ArrayList<String> cityNames = new ArrayList<>();
    private ArrayList<String> cityIds = new ArrayList<>();

    @Override
    protected void initViewBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_permission);
    }

    @Override
    protected ViewPresenter createPresenter() {
        return null;
    }

    @Override
    protected View getCustomTitleView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle argument) {
        // The "text" key must be present, because setupViews calls equals on this value.
        permissionType = argument.getString("text");

        cityNames = argument.getStringArrayList("cityName");
        cityIds = argument.getStringArrayList("cityId");


    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onNetworkStatusChanged(NetworkStatus.NetStatusListener status) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected ActionBarConfig getActionBarConfig() {
        return null;
    }

    @Override
    protected void initViews() {
        setupViews();
    }

    private void setupViews() {
        StringBuffer sb = new StringBuffer();

        // Only an exact match with the public label picks the public box; every other type checks
        // the city box and shows the selected-cities row.
        if (permissionType.equals("公开")) {
            binding.cbPublic.setChecked(true);
            binding.cbNoseeCity.setChecked(false);
        } else {
            binding.cbPublic.setChecked(false);
            binding.cbNoseeCity.setChecked(true);

            binding.rlSelectCity.setVisibility(View.VISIBLE);
            // Joins names with the "、" separator after trimming each one; for example [" A", "B "]
            // becomes "A、B". An empty list shows empty text.
            for (int i = 0; i < cityNames.size(); i++) {

                if (i == 0) {
                    sb.append(cityNames.get(i).toString().trim());
                } else {
                    sb.append("、" + cityNames.get(i).toString().trim());
                }
            }
            binding.tvSelectCity.setText(sb.toString());


        }

        binding.commonPrimaryTop.rlBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("谁可以看");

        binding.commonPrimaryTop.tvRight.setText("确定");
        binding.commonPrimaryTop.tvRight.setVisibility(View.VISIBLE);
        binding.commonPrimaryTop.tvRight.setOnClickListener(this);

        binding.rlPublic.setOnClickListener(this);
        binding.cbPublic.setOnClickListener(this);


        binding.cbNoseeCity.setOnClickListener(this);
        binding.rlNoseeCity.setOnClickListener(this);

        binding.rlSelectCity.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent mIntent;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // Public clears both lists before sending them, so the caller gets empty lists
                // rather than cities picked earlier. getIntent reuses the launching intent as the
                // result, so its original extras go back with it.
                if (binding.cbPublic.isChecked()) {

                    mIntent = getIntent();
                    mIntent.putExtra("EXTRA_PERMISSION_TYPE", 1);

                    cityNames.clear();
                    cityIds.clear();
                    mIntent.putStringArrayListExtra("EXTRA_PERMISSION_TYPE_NAME", cityNames);
                    mIntent.putStringArrayListExtra("EXTRA_PERMISSION_TYPE_ID", cityIds);

                    setResult(Activity.RESULT_OK, mIntent);
                    finish();
                }

                // The city option returns the lists as they stand, either the ones passed in at
                // launch or the ones last returned by the selector.
                if (binding.cbNoseeCity.isChecked()) {
                    mIntent = getIntent();
                    mIntent.putExtra("EXTRA_PERMISSION_TYPE", 2);
                    mIntent.putStringArrayListExtra("EXTRA_PERMISSION_TYPE_NAME", cityNames);
                    mIntent.putStringArrayListExtra("EXTRA_PERMISSION_TYPE_ID", cityIds);
                    setResult(Activity.RESULT_OK, mIntent);
                    finish();
                }
                break;
            case R.id.rl_public:
            case R.id.cb_public:
                // Only the checkboxes and row visibility change here; the lists are emptied later,
                // when the public choice is confirmed.
                binding.rlSelectCity.setVisibility(View.GONE);
                binding.cbPublic.setChecked(true);
                binding.cbNoseeCity.setChecked(false);
                break;
            case R.id.rl_nosee_city:
            case R.id.cb_nosee_city:
            case R.id.rl_select_city:
                if (v.getId() == R.id.cb_nosee_city) {
                    // Undo the checkbox's own toggle; the state changes only when a selection comes back.
                    binding.cbNoseeCity.toggle();
                }
                // Hands the current selection to the selector so it can start from it; the
                // checkboxes here change only once the selector returns RESULT_OK.
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("cityName", cityNames);
                bundle.putStringArrayList("cityId", cityIds);
                startForResult(SelectNoSeeCityActivity.class, Constants.REQUEST_PERMISSION_TYPE, bundle);
                break;

        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled selector leaves the lists and checkboxes as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_PERMISSION_TYPE:
                    // Both lists are read under the same keys that this screen uses for its own
                    // result, so names and ids stay parallel.
                    cityIds = data.getStringArrayListExtra("EXTRA_PERMISSION_TYPE_ID");
                    cityNames = data.getStringArrayListExtra("EXTRA_PERMISSION_TYPE_NAME");

                    showCitySelected();

                    break;


            }
        }
    }

    /**
     * Runs after any accepted selection, even an empty one, forcing the city option on and
     * repeating the name join used in setupViews.
     */
    private void showCitySelected() {
        binding.cbNoseeCity.setChecked(true);
        binding.cbPublic.setChecked(false);

        binding.rlSelectCity.setVisibility(View.VISIBLE);


        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < cityNames.size(); i++) {
            if (i == 0) {
                sb.append(cityNames.get(i).toString().trim());
            } else {
                sb.append("、" + cityNames.get(i).toString().trim());
            }
        }
        binding.tvSelectCity.setText(sb.toString());

    }

}
