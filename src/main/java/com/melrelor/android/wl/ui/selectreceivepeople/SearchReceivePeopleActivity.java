/*
 * Looks up one pickup courier by phone number within the market given by the marketId extra. A
 * search or Enter action on the phone field checks the number as an exact mobile number, calls the
 * presenter's search and hides the keyboard. A result fills a single row and stores the courier's
 * id and name; tapping that row asks the presenter to select the courier for the market. On
 * success the id and name are posted as EventBus events 128 and 129 and the screen closes. This
 * activity does not subscribe to events; it only posts them.
 */
package com.melrelor.android.wl.ui.selectreceivepeople;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import com.blankj.utilcode.util.KeyboardUtils;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.databinding.ActivitySearchReceivePeopleBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.presenter.receivepeople.ReceivePeoplePresenter;
import com.melrelor.android.wl.presenter.receivepeople.ReceivePeopleView;
import com.melrelor.android.wl.model.bean.response.SearchReceivePeopleResponse;
import com.melrelor.android.wl.model.bean.response.SelectReceivePeopleResponse;
import com.melrelor.android.wl.netstatus.NetworkUtils;
import com.melrelor.android.wl.util.PhoneFormatUtils;
import com.melrelor.android.wl.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SearchReceivePeopleActivity extends BaseActivity implements View.OnClickListener, ReceivePeopleView {
    private ActivitySearchReceivePeopleBinding binding;
    private ReceivePeoplePresenter presenter;
    /**
     * From the extras; sent with both the search and the select request.
     */
    private String marketId;
    /**
     * Set only by showSearchResult. Tapping the row and onSelectSuccess read it with
     * selectedUserName.
     */
    private String selectedUserId;
    private String selectedUserName;

    @Override
    protected BasePresenter createPresenter() {
        presenter = new ReceivePeoplePresenter();
        return presenter;
    }

    @Override
    protected void initView() {
        binding.titleBar.tvTitle.setText("搜索揽件员");
        binding.titleBar.ivBack.setOnClickListener(this);
        binding.llSearch.setOnClickListener(this);
        binding.llItem.setOnClickListener(this);
        KeyboardUtils.showSoftInput(this);
        binding.etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // IME_NULL covers the Enter key sent by hardware keyboards. The listener returns
                // true for every action, so the default handling never runs.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_NULL) {
                    if (com.blankj.utilcode.util.RegexUtils.isMobileExact(binding.etPhone.getText().toString())) {
                        presenter.searchReceivePeople(binding.etPhone.getText().toString(), marketId);
                        KeyboardUtils.hideSoftInput(SearchReceivePeopleActivity.this);
                    } else {
                        ToastUtils.showError("请输入正确手机号");
                    }
                }
                return true;
            }
        });
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void getIntentData(Bundle bundle) {
        marketId = bundle.getString("marketId");
    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkStatusEvent event) {

    }

    @Override
    protected TitleBarConfig getTitleConfig() {
        return null;
    }

    @Override
    protected void bindView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_receive_people);
    }


    @Override
    public void showSearchResult(SearchReceivePeopleResponse response) {
        // The row becomes visible only after a result has filled the fields above, so tapping it
        // always sends an id from a search.
        binding.llItem.setVisibility(View.VISIBLE);
        selectedUserId = response.getResponse().getId();
        selectedUserName = response.getResponse().getName();
        binding.tvUserName.setText(response.getResponse().getName());
        binding.tvAddress.setText(response.getResponse().getAddress());
        binding.tvPhone.setText(PhoneFormatUtils.format(response.getResponse().getPhone()));
        // The same no_photo drawable appears while the photo loads and if it fails to load.
        RequestOptions options = new RequestOptions().error(R.drawable.no_photo).placeholder(R.drawable.no_photo);
        RequestBuilder<Drawable> request = com.bumptech.glide.Glide.with(SearchReceivePeopleActivity.this).load(response.getResponse().getPhoto());
        request.apply(options);
        request.into(binding.ivPhoto);
    }

    @Override
    public void onSelectPeopleLoaded(SelectReceivePeopleResponse response) {

    }

    @Override
    public void onSelectSuccess(String msg) {
        ToastUtils.showMessage(msg);
        // 128 carries the id and 129 the name. SelectReceivePeopleActivity finishes on 128, so the
        // picker underneath closes along with this screen.
        EventBus.getDefault().post(new TaggedValue<>(128, selectedUserId));
        EventBus.getDefault().post(new TaggedValue<>(129, selectedUserName));
        finish();
    }

    @Override
    public void onShowMessage(String msg) {
        ToastUtils.showMessage(msg);
    }

    @Override
    public void onSearchFailed(String errorMsg) {
        ToastUtils.showMessage(errorMsg);
        // Hiding the row stops a stale result from being tapped and selected after a failed
        // search, though selectedUserId keeps its old value.
        binding.llItem.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_item:
                // The row can be clicked only while it is visible, that is, after a successful
                // search set selectedUserId.
                presenter.selectReceivePeople(selectedUserId, marketId);
                break;
        }
    }
}
