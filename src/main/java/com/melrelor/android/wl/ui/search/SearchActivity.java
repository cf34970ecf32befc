/*
 * Screen for looking up a waybill by typed number, scanned code or a tap on a stored history
 * entry, all ending in WaybillDetailActivity. Typed and scanned numbers go through search, which
 * counts searches in preferences for users without a refresh token, then through openDetail, which
 * needs Wi-Fi and records the number in Realm. Taps on history entries use openDetailDirect, which
 * skips both the count and the history write. The history list is a Realm query whose adapter
 * updates itself when the async transactions here add or delete entries, so no code refreshes the
 * list by hand.
 */
package com.melrelor.android.wl.ui.search;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivitySearchBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.CameraPermissionView;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.db.DBWaybillSearchHistory;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.CameraPermissionPresenter;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.scanner.ScannerActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.util.DialogHelper;
import com.melrelor.android.wl.util.PreferenceUtil;
import com.melrelor.android.wl.util.ToastUtil2;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySearchBinding binding;
    private CameraPermissionView viewModel;
    private CameraPermissionPresenter scanPresenter;

    /**
     * Opened in initData and closed in onDestroy; it runs the history query and starts
     * transactions on the UI thread, while each executeTransactionAsync body gets its own
     * background Realm as the execute argument.
     */
    private Realm realm;

    @Override
    protected void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected void getBundleExtras(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isBindEventBus() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        switch (event.getId()) {
            case Constants.Permission.SEARCH_CAMERA:
                startActivityForResult(ScannerActivity.class, Constants.REQUEST_SCANNER);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener netState) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected BaseActivity.TitleBarConfig getTitleBarConfig() {
        return null;
    }

    @Override
    protected void initViews() {

        binding.llSearch.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
        binding.rlScan.setOnClickListener(this);

        binding.topBar.tvTitle.setText("运单搜索");
        binding.topBar.ivBack.setOnClickListener(this);
    }

    @Override
    public BindingPresenter getPresenter() {
        return scanPresenter;
    }

    @Override
    public BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel = new CameraPermissionView();
        scanPresenter = new CameraPermissionPresenter();
        binding.setLayoutManager(new LinearLayoutManager(context));

        realm = Realm.getDefaultInstance();
        // findAllAsync returns a live result that fills in later, and autoUpdate true lets the
        // adapter redraw whenever saveHistory, deleteHistory or the clear action change the
        // history table.
        binding.setAdapter(new SearchHistoryAdapter(this, realm.where(DBWaybillSearchHistory.class).findAllAsync(), true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed after super.onDestroy; async transactions still pending use their own Realm
        // instance, not this one.
        realm.close();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_scan:
                scanPresenter.requestCameraPermission(this);
                break;
            case R.id.ll_search:
                // Typed searches need a connection that is also Wi-Fi, otherwise only the no-Wi-Fi
                // dialog appears; the field is cleared before search runs, and a blank entry just
                // shows a toast.
                if (NetworkStatus.isNetworkAvailable(context)
                        && NetworkStatus.isWifiConnected(context)) {
                    String waybill = binding.cedWaybill.getText().toString();
                    if (TextUtils.isEmpty(waybill)) {
                        ToastUtil2.showCenter("请输入运单号");
                    } else {
                        binding.cedWaybill.setText("");

                        search(waybill);
                    }
                } else {
                    new DialogHelper(context, this).showNoWifiDialog();
                }
                break;

            case R.id.tv_clear:
                // Deletes every history entry in one background transaction; the auto-updating
                // adapter then shows an empty list.
                realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(DBWaybillSearchHistory.class).findAll().deleteAllFromRealm();
                    }
                });
                break;

            default:
                break;
        }
    }

    // Stores the waybill as a new history entry and drops older entries with the same number
    private void saveHistory(final String waybill) {
        // Runs off the UI thread, so the method returns before the entry exists; the waybill is
        // set on the new object only after the equalTo deletions, so those deletions target the
        // older entries with that number.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                DBWaybillSearchHistory history = realm.createObject(DBWaybillSearchHistory.class);

                RealmResults ds = realm.where(DBWaybillSearchHistory.class).findAll();
                for (int i = 0; i < ds.size(); i++) {
                    if (waybill.equals(((DBWaybillSearchHistory) ds.get(i)).getWaybill())) {
                        realm.where(DBWaybillSearchHistory.class).equalTo("waybill", waybill).findAll().deleteAllFromRealm();
                    }
                }
                history.setWaybill(waybill);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of the scanner does nothing; a scanned code
        // counts as a search exactly like a typed one.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_SCANNER:
                    String code = data.getStringExtra("EXTRA_SCANNER_CODE");
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil2.showCenter("没有扫描到数据");
                    } else {
                        search(code);

                    }
                    break;

                default:
                    break;
            }
        }
    }

    // Users without a login get a limited number of searches, with hints on the way
    public void search(String waybill) {
        // The stored count is read before this search and saved plus one, so for a user without a
        // login: 0 shows the 10-search notice, 5 shows the 5-left notice, 1 to 4 and 6 to 9 open
        // the detail at once, and 10 or more only show the used-up notice. Logged-in users never
        // touch the count.
        int count = PreferenceUtil.getInt(context, "search_count", 0);
        if (User.getInstance().getRefreshToken() == null) {
            if (count == 0) {
                showLoginHint(count, waybill, "未登录状态只能搜索10条数据记录");
            } else if (count == 5) {
                showLoginHint(count, waybill, "您还未登录注册，还有5次搜索机会");
            } else if (count < 10) {
                openDetail(waybill);
            } else {
                showLoginHint(count, waybill, "您的搜索机会已经用完，快去登录，享受无限次搜索机会吧。");
            }

            count++;
            PreferenceUtil.putInt(context, "search_count", count);
        } else {
            openDetail(waybill);
        }
    }

    /**
     * The Wi-Fi check is repeated because search and the login dialog also reach this method; the
     * history entry is saved only when the detail screen actually opens.
     */
    public void openDetail(String waybill) {
        if (NetworkStatus.isNetworkAvailable(context)
                && NetworkStatus.isWifiConnected(context)) {
            saveHistory(waybill);

            Bundle args = new Bundle();
            args.putString("EXTRA_WAYBILL", waybill);
            startActivity(WaybillDetailActivity.class, args);
        } else {
            new DialogHelper(context, this).showNoWifiDialog();
        }
    }

    /**
     * Same as openDetail without saveHistory, used by history row taps so an existing entry is not
     * written again.
     */
    public void openDetailDirect(String waybill) {
        if (NetworkStatus.isNetworkAvailable(context)
                && NetworkStatus.isWifiConnected(context)) {

            Bundle args = new Bundle();
            args.putString("EXTRA_WAYBILL", waybill);
            startActivity(WaybillDetailActivity.class, args);
        } else {
            new DialogHelper(context, this).showNoWifiDialog();
        }
    }

    private void showLoginHint(final int count, final String waybill, String message) {
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout view = (LinearLayout) inflater.inflate(
                R.layout.dialog_exit_hint, null);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(view);
        // Closing the dialog by touching outside opens nothing, even for counts below 10.
        dialog.setCanceledOnTouchOutside(true);

        dialog.show();

        TextView contentTxt = view.findViewById(R.id.tv_subtitle);

        contentTxt.setText(message);
        Button cancelButton = view.findViewById(R.id.btn_cancel);
        cancelButton.setText("确认");
        Button sureButton = view.findViewById(R.id.btn_submit);
        sureButton.setText("去登录");

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The count passed in is the value before search incremented it, so the hints at 0
                // and 5 still lead to the detail page, while at 10 or more the confirm button only
                // closes the dialog.
                if (count < 10) {
                    openDetail(waybill);
                }
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(LoginActivity.class);

            }
        });
    }

    public void deleteHistory(final DBWaybillSearchHistory history) {
        // The number is read on the UI thread because the managed history object cannot be used
        // inside the background transaction; every entry with that number is removed, not only the
        // tapped row.
        final String waybill = history.getWaybill();
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults deleteItem = realm.where(DBWaybillSearchHistory.class).equalTo("waybill", waybill).findAll();
                deleteItem.deleteAllFromRealm();
            }
        });
    }
}
