/*
 * Screen for searching service points that keeps a Realm-backed search history listed newest
 * first. initComponents creates the presenters and binds SearchHistoryAdapter to an asynchronous
 * query sorted by timeStamp descending, and the adapter calls back into deleteHistory and
 * showCallDialog. The search button checks the network, requires non-empty input, clears the field
 * and, when the keyword equals a stored department name, moves that record's timestamp to now. The
 * Realm held by busDepartmentPresenter is the source of every query and transaction started here
 * and is closed in onDestroy.
 */
package com.melrelor.android.wl.ui.service;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivitySearchServiceBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.SearchPresenter;
import com.melrelor.android.wl.model.bean.db.DBServiceSearchHistory;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.BusDepartmentPresenter;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.BasePickerView;

import io.realm.Realm;
import io.realm.Sort;

public class SearchServiceActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySearchServiceBinding binding;

    private SearchPresenter searchPresenter;
    private BusDepartmentPresenter busDepartmentPresenter;
    /**
     * Replaced by a new dialog on each showCallDialog call.
     */
    private BasePickerView callDialog;

    private SearchHistoryAdapter historyAdapter;

    @Override
    public BindingPresenter getRealmHelper() {
        return busDepartmentPresenter;
    }

    @Override
    public android.databinding.BaseObservable getSearchPresenter() {
        return searchPresenter;
    }

    @Override
    public void initComponents() {
        searchPresenter = new SearchPresenter();
        busDepartmentPresenter = new BusDepartmentPresenter();

        binding.setLayoutManager(new LinearLayoutManager(context));


        // findAllAsync results start empty and fill in later; with autoUpdate true the adapter
        // redraws once they load and again whenever the history changes.
        historyAdapter = new SearchHistoryAdapter(this, busDepartmentPresenter.realm
                .where(DBServiceSearchHistory.class).findAllAsync().sort("timeStamp", Sort.DESCENDING), true);

        binding.setAdapter(historyAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's results come from this Realm, so nothing may read them after it is closed.
        busDepartmentPresenter.realm.close();
    }

    @Override
    protected void initViewBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_service);
    }

    @Override
    protected View getCustomTitleView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle argument) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onEventComming(TaggedValue event) {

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
    protected TitleBarConfig getActionBarConfig() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.commonPrimaryTop.tvTitle.setText("搜索服务点");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);


        binding.tvSeach.setOnClickListener(this);
        binding.tvClear.setOnClickListener(this);
    }

    public void deleteHistory(final String salesDepartment) {
        // Runs the delete on Realm's background thread; the list changes through the adapter's
        // auto-update once the transaction commits, not when this method returns.
        busDepartmentPresenter.realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(DBServiceSearchHistory.class)
                        .equalTo("salesDepartment", salesDepartment)
                        .findAll().deleteAllFromRealm();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_clear:
                // Deletes every history record, again asynchronously.
                busDepartmentPresenter.realm.executeTransactionAsync(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(DBServiceSearchHistory.class).findAll().deleteAllFromRealm();
                    }
                });
                break;
            case R.id.tv_seach:
                // With no network, shows the error view with a retry listener that does nothing
                // and returns before reading the input.
                if (!AppInfoUtil.isNetworkAvailable()) {
                    toggleNetworkError(true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    return;
                }
                String keyword = binding.etSearch.getText().toString();

                // An empty keyword shows a toast and leaves the history untouched; otherwise the
                // field is cleared before the lookup.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil2.showCenter("请输入要搜索的服务点");
                    break;
                } else {
                    binding.etSearch.setText("");
                }

                // Only a keyword that exactly equals a stored department name causes a write; any
                // other keyword ends here with no change to the history.
                if (updateHistoryTimestamp(keyword)) {
                    return;
                }
                break;
        }
    }

    /**
     * Queries synchronously on the activity's Realm for an exact salesDepartment match, and
     * returns true only when a record was found and given the current time, which puts it first in
     * the descending-sorted list.
     */
    private boolean updateHistoryTimestamp(String salesDepartment) {
        boolean isHistory = false;
        Realm realm = busDepartmentPresenter.realm;
        DBServiceSearchHistory history = realm.where(DBServiceSearchHistory.class)
                .equalTo("salesDepartment", salesDepartment)
                .findFirst();

        if (history != null) {
            // A synchronous write on the calling thread, which must be the thread that owns this
            // Realm; each begin is paired with a commit.
            realm.beginTransaction();
            history.setTimeStamp(System.currentTimeMillis());
            realm.commitTransaction();
            realm.where(DBServiceSearchHistory.class).findAll().sort("timeStamp", Sort.DESCENDING);
            historyAdapter.notifyDataSetChanged();
            isHistory = true;
        }
        return isHistory;

    }

    public void showCallDialog(final String phone){
        //切换输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


        callDialog = new BasePickerView(context, R.layout.dialog_call_up);
        callDialog.findViewById2(R.id.btn_call_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The phone is checked at tap time: an empty one shows a toast, otherwise
                // ACTION_CALL dials at once, which needs the CALL_PHONE permission.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil2.showCenter("暂无联系电话");
                } else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            }
        });

        callDialog.findViewById2(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only cancel dismisses; the call button leaves the dialog open.
                callDialog.dismiss();
            }
        });
        callDialog.setOutsideTouchable(true);
        callDialog.show();
    }

}
