/*
 * Edits the user's phone, QQ and WeChat contact details. setupViews asks the presenter for the
 * current values, which come back through showInformation into the three fields. Save refuses only
 * when all three fields are empty and otherwise sends them to the presenter. onUpdateSuccess
 * closes the screen and posts an event on the default EventBus.
 */
package com.melrelor.android.wl.ui.mycard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ContactInformationBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.ContactInformationResponse;
import com.melrelor.android.wl.contact.ContactContract;
import com.melrelor.android.wl.contact.ContactPresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;

/**
 * 联系方式
 */
public class ContactInformationActivity extends BaseActivity2 implements View.OnClickListener,ContactContract.View2 {
    private ContactInformationBinding binding;
    private ContactPresenter presenter;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_information);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new ContactPresenter();
        return presenter;
    }

    @Override
    protected void readIntentData(Bundle bundle) {

    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected void onNetworkStateChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void setupListeners() {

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
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("联系方式");
        binding.commonPrimaryTop.tvRight.setVisibility(View.VISIBLE);
        binding.commonPrimaryTop.tvRight.setOnClickListener(this);
        binding.commonPrimaryTop.tvRight.setText("保存");
        // Loading starts here, so the fields stay empty until the presenter calls showInformation.
        presenter.loadInformation();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_right://保存
                String phone = binding.etPhone.getText().toString();
                String qq = binding.etQq.getText().toString();
                String wechat = binding.etWechat.getText().toString();
                // Only the all-empty case is rejected, so filling in just QQ passes and the empty
                // phone and WeChat are sent as empty strings.
                if (TextUtils.isEmpty(phone)&&TextUtils.isEmpty(qq)&&TextUtils.isEmpty(wechat)){
                    ToastUtil2.showCenter("请填写要更新内容");
                    return;
                }
                // The argument order is phone, WeChat, QQ, which differs from the order the fields
                // are read above.
                presenter.updateInformation(binding.etPhone.getText().toString(),binding.etWechat.getText().toString(),binding.etQq.getText().toString());
                break;
        }
    }

    @Override
    public void onUpdateSuccess() {
        finish();
        // finish() only schedules the activity to close, so this post still runs after it.
        EventBus.getDefault().post(new TaggedValue<>(91));
    }

    @Override
    public void showInformation(ContactInformationResponse data) {
        binding.etPhone.setText(data.getResponse().getPhone());
        binding.etWechat.setText(data.getResponse().getWeChat());
        binding.etQq.setText(data.getResponse().getQq());
    }
}
