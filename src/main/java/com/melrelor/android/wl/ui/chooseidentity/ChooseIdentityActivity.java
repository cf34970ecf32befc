/*
 * Lets the user choose between a supplier and a wholesaler role and then binds that role through
 * IdentityPresenter. initViews asks the presenter for the role list, and showRoles stores it; a
 * tap on a role row or its checkbox marks that role, records its id and enables the next button.
 * Supplier always maps to list index 1 and wholesaler to index 0. The next button sends the id to
 * bindRole, and showSuccess finishes this screen and opens SupplierDetailActivity with the same
 * selectType. Both the toolbar back icon and the hardware back key show a confirmation dialog.
 */
package com.melrelor.android.wl.ui.chooseidentity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ChooseIdentityBinding;
import com.melrelor.android.wl.presenter.identity.IdentityContract;
import com.melrelor.android.wl.presenter.identity.IdentityPresenter;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.ChooseIdentityResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.chooseidentity.supplierdetail.SupplierDetailActivity;
import com.melrelor.android.wl.util.DialogHelper;

import java.util.List;

public class ChooseIdentityActivity extends BaseActivity2 implements View.OnClickListener, IdentityContract.View2 {

    private IdentityPresenter presenter;
    private ChooseIdentityBinding binding;
    /**
     * Read from the launch arguments and passed on to the dialog and to the next screen.
     */
    private int selectType;
    private User user;
    /**
     * Stays null until both a role has been tapped and the role list has arrived, in either order.
     */
    private String selectedId;
    /**
     * Filled by showRoles; index 0 is used as the wholesaler role and index 1 as the supplier
     * role.
     */
    private List<ChooseIdentityResponse.ResponseBean> identities;
    /**
     * Passed to bindRole along with the id so the presenter knows which of the two roles was
     * picked.
     */
    private boolean supplierSelected = false;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_identity);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new IdentityPresenter();
        return presenter;
    }

    @Override
    protected View createLoadingView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle args) {
        selectType = args.getInt("selectType");
    }

    @Override
    protected boolean usesToolbar() {
        return false;
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener newStatus) {

    }

    @Override
    protected void onPageReady() {

    }

    @Override
    protected boolean hasMenu() {
        return false;
    }

    @Override
    protected ActionBarConfig createActionListener() {
        return null;
    }

    @Override
    protected void initViews() {
        user = User.getInstance();
        // The role list loads in the background while the user can already tap a role, which is
        // why showRoles back-fills the selection.
        presenter.loadRoles();

        binding.commonPrimaryTop.tvTitle.setText("完善信息");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.llSupplier.setOnClickListener(this);
        binding.llWholesaler.setOnClickListener(this);
        binding.cbSupplier.setOnClickListener(this);
        binding.cbWholesaler.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                DialogHelper dialogHelper = new DialogHelper(context, this);
                // A selectType of 4 is passed to the dialog as 0; every other value is passed
                // unchanged.
                int select = selectType == 4 ? 0 : selectType;
                dialogHelper.showChooseIdentityDialog("未选择身份，不能查看批发圈，确认要返回吗？", select);
                break;
            case R.id.ll_supplier:
            case R.id.cb_supplier:
                supplierSelected = true;
                // If the roles haven't loaded yet, only the checkboxes change here and showRoles
                // sets the id later.
                if (null != identities) {
                    selectedId = identities.get(1).getId();
                }
                binding.ivSupplier.setSelected(true);
                binding.ivWholesaler.setSelected(false);
                binding.cbSupplier.setChecked(true);
                binding.cbWholesaler.setChecked(false);
                binding.btnNext.setEnabled(true);
                break;
            case R.id.ll_wholesaler:
            case R.id.cb_wholesaler:
                supplierSelected = false;
                if (null != identities) {
                    selectedId = identities.get(0).getId();
                }
                binding.ivSupplier.setSelected(false);
                binding.ivWholesaler.setSelected(true);
                binding.cbWholesaler.setChecked(true);
                binding.cbSupplier.setChecked(false);
                binding.btnNext.setEnabled(true);
                break;
            case R.id.btn_next:
                // selectedId can still be null here if the roles never arrived.
                presenter.bindRole(selectedId, supplierSelected);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogHelper dialogHelper = new DialogHelper(context, this);
            int select = selectType == 4 ? 0 : selectType;
            dialogHelper.showChooseIdentityDialog("未选择身份，不能查看批发圈，确认要返回吗？", select);
            // For the back key the superclass handler isn't called, so the default back action
            // doesn't run and only the dialog is shown.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showRoles(ChooseIdentityResponse responses) {
        identities = responses.getResponse();
        if (null != identities) {
            // Fills in the id for a role the user checked before the list arrived; with neither
            // box checked the id stays unset.
            if (binding.cbSupplier.isChecked()) {
                selectedId = identities.get(1).getId();
            } else if (binding.cbWholesaler.isChecked()) {
                selectedId = identities.get(0).getId();
            }
        }
    }

    @Override
    public void showSuccess() {
        // This screen is finished before the next one opens, and selectType is carried forward in
        // the bundle.
        finish();
        Bundle bundle = new Bundle();
        bundle.putInt("selectType", selectType);
        openActivity(SupplierDetailActivity.class, bundle);
    }

}
