/*
 * Data binding for a login layout with phone and account text fields, an SMS code field, a
 * password field, tabs and an included top bar. Both text fields are two-way bound to the message
 * of one MessageModel. setViewModel registers the model for change notifications and marks it
 * dirty. executeBindings then writes the model's message into both fields, and on a full
 * invalidation attaches text watchers that push typed text back through setMessage. onFieldChange
 * routes changes from the included binding (slot 0) and the model (slot 1) into dirty bits that
 * decide which steps the next rebind runs.
 */
package com.melrelor.android.wl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TabItem;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.model.MessageModel;
import com.melrelor.android.wl.widget.ClearEditText;
import com.melrelor.android.wl.widget.PasswordToggleEditText;

public class ActivityLoginBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"common_primary_top"}, new int[]{3}, new int[]{R.layout.common_primary_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_login, 4);
        sViewsWithIds.put(R.id.tab_fast_login, 5);
        sViewsWithIds.put(R.id.tab_normal_login, 6);
        sViewsWithIds.put(R.id.ll_login_container, 7);
        sViewsWithIds.put(R.id.ll_verify_sms, 8);
        sViewsWithIds.put(R.id.et_msg, 9);
        sViewsWithIds.put(R.id.tv_sned_verify_code, 10);
        sViewsWithIds.put(R.id.ll_pwd_login, 11);
        sViewsWithIds.put(R.id.et_password, 12);
        sViewsWithIds.put(R.id.tv_forget_password, 13);
        sViewsWithIds.put(R.id.btn_login, 14);
        sViewsWithIds.put(R.id.tv_not_login, 15);
        sViewsWithIds.put(R.id.tv_user_protocol, 16);
    }

    //监听手机号、账号实时输入
    private InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneString = TextViewBindingAdapter.getTextString(phoneEditText);
            MessageModel viewModel = ActivityLoginBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setMessage(phoneString);
            }
        }
    };
    private InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountString = TextViewBindingAdapter.getTextString(accountEditText);
            MessageModel viewModel = ActivityLoginBinding.this.viewModel;
            if (viewModel != null) {
                viewModel.setMessage(accountString);
            }
        }
    };

    /**
     * Dirty bits: 0x1 included binding changed, 0x2 model replaced or field id 0 reported, 0x4
     * field id 94 reported, 0x8 full invalidation. Starting at -1 sets every bit until the
     * constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public final Button loginButton;

    public final ClearEditText phoneEditText;

    public final EditText smsCodeEditText;

    public final PasswordToggleEditText passwordEditText;

    public final ClearEditText accountEditText;

    public final FrameLayout loginContainer;

    public final LinearLayout pwdLoginLayout;

    public final LinearLayout smsLayout;

    public final TabItem fastLoginTab;

    public final TabItem normalLoginTab;

    public final TabLayout tabLayout;

    public final PrimaryTopBarBinding includedLayout;

    public final TextView forgetPasswordText;

    public final TextView notLoginText;

    public final TextView sendVerifyCodeText;

    public final TextView userProtocolText;

    private MessageModel viewModel;

    private final LinearLayout rootLayout;

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed field slots: 0 for the included binding and 1 for the model registered in
        // setViewModel.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.loginButton = (Button) bindings[14];
        this.phoneEditText = (ClearEditText) bindings[2];
        // The two bound text fields and the root have their tags cleared once mapping has found
        // them.
        this.phoneEditText.setTag(null);
        this.smsCodeEditText = (EditText) bindings[9];
        this.passwordEditText = (PasswordToggleEditText) bindings[12];
        this.accountEditText = (ClearEditText) bindings[1];
        this.accountEditText.setTag(null);
        this.loginContainer = (FrameLayout) bindings[7];
        this.pwdLoginLayout = (LinearLayout) bindings[11];
        this.smsLayout = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fastLoginTab = (TabItem) bindings[5];
        this.normalLoginTab = (TabItem) bindings[6];
        this.tabLayout = (TabLayout) bindings[4];
        this.includedLayout = (PrimaryTopBarBinding) bindings[3];
        setContainedBinding(this.includedLayout);
        this.forgetPasswordText = (TextView) bindings[13];
        this.notLoginText = (TextView) bindings[15];
        this.sendVerifyCodeText = (TextView) bindings[10];
        this.userProtocolText = (TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A full invalidation sets 0x8, which matches both masks in executeBindings, so the text is
     * rewritten and the watchers are attached; it also invalidates the included binding.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 139 is the only one accepted, and setViewModel announces the same id
            // through notifyPropertyChanged; any other id returns false.
            case 139:
                setViewModel((MessageModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(MessageModel viewModel) {
        // Ties the model's notifications to slot 1, which onFieldChange routes to
        // onViewModelChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludedChange((PrimaryTopBarBinding) object, fieldId);
            case 1:
                return onViewModelChange((MessageModel) object, fieldId);
        }
        return false;
    }

    private boolean onIncludedChange(PrimaryTopBarBinding Included, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onViewModelChange(MessageModel ViewModel, int fieldId) {
        // Field id 0 is treated like a new model (0x2) and field id 94 sets 0x4; both make the
        // next rebind rewrite the text fields, and other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 94: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessage = null;
        MessageModel viewModel = this.viewModel;

        // Mask 0xe covers 0x2, 0x4 and 0x8. Example: after setViewModel the flags are 0x2, so 0x2
        // & 0xe is nonzero and both fields get the message, while 0x2 & 0x8 is zero and no
        // watchers are added again; a null model writes null text.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.phoneEditText, viewModelMessage);
            TextViewBindingAdapter.setText(this.accountEditText, viewModelMessage);
        }
        // Watchers are attached only on a full invalidation, such as the constructor's, so each
        // field gets its inverse listener then rather than on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            //双向数据绑定
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneTextListener);
            TextViewBindingAdapter.setTextWatcher(this.accountEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, accountTextListener);
        }
        // The included top bar is rebound on every pass regardless of the flags.
        executeBindingsOn(includedLayout);
    }

    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag fails with a RuntimeException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
