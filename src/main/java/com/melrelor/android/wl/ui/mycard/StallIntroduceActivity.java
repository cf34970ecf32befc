/*
 * Edits a stall's introduction text. The text passed in under "intro" fills an input that is cut
 * to 120 characters, and a label shows how many characters are left. On save, a fixed set of
 * characters is stripped, an empty result is rejected, and the rest goes to
 * StallDesPresenter.updateStallDes. The screen closes when back is tapped or when the presenter
 * reports success through onDesUpdated.
 */
package com.melrelor.android.wl.ui.mycard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityStallIntroduceBinding;
import com.melrelor.android.wl.stalldes.StallDesContract;
import com.melrelor.android.wl.stalldes.StallDesPresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.util.ToastUtil2;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class StallIntroduceActivity extends BaseActivity2 implements
        View.OnClickListener, StallDesContract.StallDesView {

    private ActivityStallIntroduceBinding binding;
    /**
     * Kept in a field as well as returned so that onClick can call updateStallDes on it.
     */
    private StallDesPresenter presenter;
    private String intro;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stall_introduce);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new StallDesPresenter();
        return presenter;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        // getString gives null when the key is absent, and that value goes unchanged to the
        // input's setText in setupViews.
        intro = bundle.getString("intro");
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener statusListener) {

    }

    @Override
    protected void onNetworkRetry() {

    }

    @Override
    protected boolean isNetworkTipEnabled() {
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
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);

        binding.commonPrimaryTop.tvRight.setText("保存");
        binding.commonPrimaryTop.tvRight.setVisibility(View.VISIBLE);
        binding.commonPrimaryTop.tvRight.setOnClickListener(this);

        binding.commonPrimaryTop.tvTitle.setText("档口简介");

        binding.etStallIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // cut the text to 120 characters and show how many are left
                if (editable.length() > 120) {
                    // Deleting inside afterTextChanged runs this watcher again. The second pass
                    // sees exactly 120 characters and deletes nothing, so the recursion stops
                    // after one level. Example: pasting up to 130 characters removes positions 120
                    // to 129, and the label ends at 0/120.
                    editable.delete(120, editable.length());
                }
                // The count uses the length after trimming, so it is never negative. Example: 45
                // characters give 75/120.
                int last = 120 - editable.length();
                binding.tvCount.setText(String.valueOf(last) + "/120");
            }
        });

        // Set after the watcher is attached, so an incoming text longer than 120 is cut and the
        // count label is filled as soon as the screen opens.
        binding.etStallIntroduce.setText(intro);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                // The stripped text is checked here, the same value that is sent.
                if (TextUtils.isEmpty(stripIllegalChars(binding.etStallIntroduce.getText().toString()))) {
                    ToastUtil2.showCenter("请输入简介");
                    return;
                }
                String stallIntroduce = binding.etStallIntroduce.getText().toString();

                presenter.updateStallDes(stripIllegalChars(stallIntroduce));
                break;
        }
    }

    @Override
    public void onDesUpdated() {
        // Closing only here keeps the screen open, with the typed text, until the presenter
        // reports that the update went through.
        finish();
    }

    // removes path separators, wildcards, quotes, newlines and tabs
    public static String stripIllegalChars(String base)
            throws PatternSyntaxException {
        // In the Java literal the double backslash becomes a regex escape of the colon. The class
        // therefore matches slash, colon, asterisk, question mark, angle brackets, pipe, double
        // quote, newline and tab, and a backslash is kept. Example: "a/b:c" plus a newline plus
        // "d" becomes "abcd". The pattern is compiled anew on every call.
        return Pattern.compile("[/\\:*?<>|\"\n\t]").matcher(base)
                .replaceAll("");
    }
}
