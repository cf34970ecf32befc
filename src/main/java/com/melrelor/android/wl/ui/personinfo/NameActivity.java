/*
 * Lets the user edit one name, chosen by the integer "type" extra: a stall or shop name prefilled
 * from the "shopName" extra, or the nickname prefilled from the current User. On submit, the
 * trimmed text is stored in a ContactInfo view model and the matching UserInfoPresenter call is
 * made. initPresenters builds both objects, and the two overridden getters expose them.
 */
package com.melrelor.android.wl.ui.personinfo;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityNameBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.UserInfoPresenter;
import com.melrelor.android.wl.model.ContactInfo;

public class NameActivity extends BaseActivity implements View.OnClickListener {
    private ActivityNameBinding binding;
    /**
     * Holds the name to send; it is created in initPresenters and filled in onClick just before
     * the presenter call.
     */
    private ContactInfo viewModel;
    private UserInfoPresenter uploadPresenter;

    /**
     * Values 1 and 2 pick a shop-name edit and 3 a nickname edit. Any other value leaves the title
     * and field untouched, and submit then stores the name without calling the presenter.
     */
    private int type;
    private String shopName;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name);

    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected void readIntentData(Bundle extras) {
        // getInt returns 0 when the extra is absent, so the screen then takes the untouched path
        // described on type.
        type = extras.getInt("type");
        shopName = extras.getString("shopName");
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected void onEventComming(TaggedValue taggedValue) {

    }

    @Override
    protected void onNetworkStateChanged(NetworkStatus.NetStatusListener netStatusListener) {

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected BaseActivity.TitleBarConfig createState() {
        return null;
    }

    @Override
    protected void initViews() {
        updateTitle();
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);
    }

    private void updateTitle() {
        switch (type) {
            case 1:
                binding.commonPrimaryTop.titleText.setText("档口名称");
                binding.etName.setText(shopName);
                break;
            case 2:
                binding.commonPrimaryTop.titleText.setText("店铺名称");
                binding.etName.setText(shopName);
                break;
            case 3:
                binding.commonPrimaryTop.titleText.setText("设置昵称");
                binding.etName.setText(User.getInstance().getNickName());
                break;
        }
    }

    @Override
    public BindingPresenter getUploadPresenter() {
        return uploadPresenter;
    }

    @Override
    public BaseObservable getUserPresenter() {
        return viewModel;
    }

    @Override
    public void initPresenters() {
        uploadPresenter = new UserInfoPresenter();
        viewModel = new ContactInfo();
        
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                // The text is trimmed before the empty check, so a field of only spaces counts as
                // empty and nothing is stored or sent.
                String name = binding.etName.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    showToast("用户名不能为空");
                    return;
                }
                viewModel.setName(name);
                // Type 1 calls updateShopName(2) and type 2 calls updateShopName(1); keep this
                // pairing in step with the presenter if the type numbers change.
                switch (type){
                    case 1:
                        uploadPresenter.updateShopName(2);
                        break;
                    case 2:
                        uploadPresenter.updateShopName(1);
                        break;
                    case 3:
                        uploadPresenter.updateUserInfo();
                        break;
                }


                break;
        }
    }
}
