/*
 * Adds a sub-account by phone number in two steps, both run through SmsAccountPresenter. The note
 * button checks the phone and asks for an SMS code; the next button sends the phone, the code and
 * the name to add the account. The presenter answers through onSmsSent, onAccountAdded and
 * showError. A sent code starts a 60-second countdown that reposts itself on App.appHandler once a
 * second. The countdown text in tvNoteCount also blocks a second request, and success, error and
 * destroy all remove any pending tick. Success and error each end in a modal dialog whose buttons
 * reset the form or leave.
 */
package com.melrelor.android.wl.ui.sonaccount;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.account.SmsAccountContract;
import com.melrelor.android.wl.account.SmsAccountPresenter;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityAddSonAccountBinding;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.util.PhoneUtils;
import com.melrelor.android.wl.util.ToastUtil;
import com.melrelor.android.wl.app.Constants;

/**
 * 添加子账号
 */
public class AddSonAccountActivity extends BaseActivity2 implements View.OnClickListener, SmsAccountContract.AddSonAccountView {

    private ActivityAddSonAccountBinding binding;
    private SmsAccountPresenter presenter;
    /**
     * Seconds left before another code can be requested. CountdownTask decrements it, and it is
     * set back to 60 when it runs out or a new countdown starts.
     */
    private int countdown = 60;
    /**
     * The tick that is currently posted. removeCallbacks uses this reference, so it must be the
     * same instance that CountdownTask reposts.
     */
    private CountdownTask countdownTask;
    private String phone;
    private String smsCode;
    private String subName;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_son_account);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new SmsAccountPresenter();
        return presenter;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle args) {

    }

    @Override
    protected void initView() {
        binding.commonTop.ivBack.setOnClickListener(this);
        binding.commonTop.tvTitle.setText("\u6dfb\u52a0\u5b50\u8d26\u53f7");
        binding.btnNext.setOnClickListener(this);
        binding.btnNote.setOnClickListener(this);
        binding.etMsg.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Next is enabled only when the code field holds exactly four characters, so
                // onClick does not check the code itself.
                binding.btnNext.setEnabled(!TextUtils.isEmpty(s) && s.length() == 4);
            }
        });
    }


    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected void setNetStatusListener(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkRestored() {

    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected ActionBarConfig getNetStatusConfig() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_next:
                subName = binding.etName.getText().toString();
                phone = binding.etPhone.getText().toString().trim();
                smsCode = binding.etMsg.getText().toString();
                // Checks run in this order: empty phone, phone format, empty subName. The first one
                // that fails shows a toast and nothing is sent.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                } else if (!PhoneUtils.isPhoneNumber(phone)) {
                    ToastUtil.showToast("\u4e0d\u662f\u624b\u673a\u53f7\u7801");
                } else if (TextUtils.isEmpty(subName)) {
                    ToastUtil.showToast("\u8bf7\u8f93\u5165\u5b50\u8d26\u53f7\u59d3\u540d");
                } else {
                    presenter.addAccount(phone, smsCode, subName);
                }
                break;
            case R.id.btn_note:
                // A code is requested only while tvNoteCount shows the same idle literal that the
                // countdown end and both dialogs restore. During a countdown the label shows the
                // remaining seconds, so taps are ignored even in the first second, before the
                // buttons are disabled.
                if (binding.tvNoteCount.getText().toString().equals("\u83b7\u53d6\u9a8c\u8bc1\u7801")) {
                    phone = binding.etPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.showToast("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
                    } else if (!PhoneUtils.isPhoneNumber(phone)) {
                        ToastUtil.showToast("\u4e0d\u662f\u624b\u673a\u53f7\u7801");
                    } else if (phone.equals(User.getInstance().getPhone())) {
                        ToastUtil.showToast("\u4e0d\u80fd\u6dfb\u52a0\u81ea\u5df1\u4e3a\u5b50\u8d26\u53f7");
                    } else {
                        // Both network checks must pass; otherwise only a toast appears and no SMS
                        // is requested.
                        if (NetworkStatus.isNetworkAvailable(context) && NetworkStatus.isNetworkConnected(context)) {
                            presenter.sendSms(phone,Constants.SmsType.son);
                        }else {
                            ToastUtil.showToast("\u65e0\u7f51\u7edc");
                        }
                    }
                }
                break;
        }
    }

    /**
     * One countdown tick. It decrements before it displays, so after startCountdown shows 60 the
     * ticks show 59, 58 and so on. When countdown reaches 0 the task re-enables the buttons,
     * resets to 60 and puts the idle literal back at once, replacing the 0 label. Starting from 60
     * this takes 60 ticks, about 60 seconds.
     */
    private class CountdownTask implements Runnable {

        @Override
        public void run() {
            binding.tvNoteCount.setText(--countdown + "s\u540e\u91cd\u65b0\u83b7\u53d6");
            if (countdown != 0) {
                binding.btnNote.setEnabled(false);
                binding.tvNoteCount.setEnabled(false);
                // Reposts the field rather than this, so removeCallbacks(countdownTask) keeps
                // matching the pending tick.
                App.appHandler.postDelayed(countdownTask, 1000);
            } else {
                binding.btnNote.setEnabled(true);
                countdown = 60;
                binding.tvNoteCount.setEnabled(true);
                binding.tvNoteCount.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
            }
        }
    }

    private void startCountdown() {
        // The reset here means that a countdown cut short by showError or onAccountAdded, which
        // leave countdown part-way, starts from 60 the next time.
        countdown = 60;
        if (countdown == 60) {
            binding.tvNoteCount.setText(countdown + "s\u540e\u91cd\u65b0\u83b7\u53d6");
            scheduleTick();
        }
    }

    /**
     * 延时1秒，执行runnable
     */
    private void scheduleTick() {
        // Each start replaces the field with a new task, and only that newest task is tracked for
        // removal.
        countdownTask = new CountdownTask();
        App.appHandler.postDelayed(countdownTask, 1000);
    }

    @Override
    public void onSmsSent() {
        // The presenter calls this once the code has been sent, so the countdown starts only after
        // a successful send.
        startCountdown();
    }

    @Override
    public void onAccountAdded() {
        // Adds one to the sub-account count cached on User, then stops the countdown before
        // showing the success dialog.
        int subCount=User.getInstance().getSubCount();
        User.getInstance().setSubCount(subCount+1);
        App.appHandler.removeCallbacks(countdownTask);
        showSuccessDialog();
    }

    @Override
    public void showError(Throwable error) {
        // Stopping the tick leaves the label and buttons in their counting state; the error
        // dialog's button restores them.
        App.appHandler.removeCallbacks(countdownTask);
        showErrorDialog(error);
    }

    @Override
    protected void onDestroy() {
        // Removes any pending tick so that it does not run against this activity's views after
        // destroy.
        App.appHandler.removeCallbacks(countdownTask);
        super.onDestroy();
    }

    /**
     * Modal success dialog with two choices. One adds another account: it clears all three inputs
     * and returns the code button to idle. The other finishes this screen.
     */
    private void showSuccessDialog() {
        final Dialog dialog = new Dialog(context);
        LinearLayout successV = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.addson_success_dialog, null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // requestWindowFeature has to come before setContentView, because a feature requested
        // after content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(successV);
        // Touches outside the dialog do not close it, so its buttons are the way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Button btn_go_add = successV.findViewById(R.id.btn_go_add);
        Button btn_submit = successV.findViewById(R.id.btn_submit);
        btn_go_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Clears the form and returns the code label and button to idle. countdown itself
                // is reset when the next countdown starts.
                binding.etName.setText("");
                binding.etPhone.setText("");
                binding.etMsg.setText("");
                binding.tvNoteCount.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                binding.btnNote.setEnabled(true);
                binding.tvNoteCount.setEnabled(true);
            }
        });
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Modal error dialog that shows the throwable's message. Its single button only restores the
     * code button, so the typed phone, name and code are kept.
     */
    private void showErrorDialog(Throwable error) {
        final Dialog dialog = new Dialog(context);
        LinearLayout errorV = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.addson_error_dialog, null);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogWindow.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(errorV);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView errorInfo = errorV.findViewById(R.id.tv_error_info);
        Button btnSubmit = errorV.findViewById(R.id.btn_submit);
        errorInfo.setText(error.getMessage());
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                binding.tvNoteCount.setText("\u83b7\u53d6\u9a8c\u8bc1\u7801");
                binding.btnNote.setEnabled(true);
                binding.tvNoteCount.setEnabled(true);
            }
        });
    }
}
