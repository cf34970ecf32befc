/*
 * Shows the user's bound bank card and offers adding or changing it. On each resume, when User
 * reports a card count above zero, the add row is hidden, the change button shown and
 * BankCardPresenter asked to load the card. The result comes back as an EventBus event that
 * inflates one card item into the container or, when the payload is null, shows the add row again.
 * Tapping the add row opens AddBankcardInfoActivity when no card exists, otherwise it shows a
 * dialog saying only one card can be added. The change button passes a masked real name to
 * ChangeBankCardActivity.
 */
package com.melrelor.android.wl.ui.bankcard;

import android.databinding.BaseObservable;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityBankcardBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.BankCardModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.BankCardResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.BankCardPresenter;
import com.melrelor.android.wl.util.ResUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.CustomDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 展示用户的银行卡信息
 */
public class BankcardActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Dialogs closed by the shared dialogClickListener; bankcardDialog is rebuilt each time the
     * limit dialog is shown.
     */
    private CustomDialog verifyDialog,bankcardDialog;
    /**
     * Holder name from the last loaded card; it stays null until a card event arrives, and then
     * the change screen opens with an empty name.
     */
    private String realName;
    private ActivityBankcardBinding binding;
    private BankCardModel viewModel;
    private BankCardPresenter presenter;

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initData() {
        viewModel = new BankCardModel();
        presenter = new BankCardPresenter();
    }

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bankcard);
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void onReadExtras(Bundle extras) {

    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue tv) {
        switch (tv.getId()) {
            case Constants.EVENT_BANKCARD_SUCCESS:
                // Clearing first means that repeated loads, one per resume, do not stack duplicate
                // card items.
                binding.llBankcardContainer.removeAllViews();
                BankCardResponse.ResponseBean bankcardBean = (BankCardResponse.ResponseBean) tv.getValue();
                if(bankcardBean != null){
                    //显示银行卡信息
                    View item = ResUtil.inflateView(R.layout.item_bankcard);
                    binding.llBankcardContainer.addView(item,0);

                    ImageView bankcardIcon = item.findViewById(R.id.iv_bankcard);
                    TextView bankName = item.findViewById(R.id.tv_bank_name);
                    TextView bankCard = item.findViewById(R.id.tv_card_num);
                    TextView bankType = item.findViewById(R.id.tv_bank_type);

                    Glide.with(context).load(bankcardBean.getBankIcon()).into(bankcardIcon);
                    bankName.setText(bankcardBean.getBankName());

                    String cardNo = bankcardBean.getBankCard();
                    realName = bankcardBean.getRealName();
                    if (!TextUtils.isEmpty(cardNo)) {
                        // Keeps only the last four characters, e.g. 1234567890123456 becomes 3456.
                        cardNo = cardNo.substring(cardNo.length() - 4, cardNo.length());
                        bankCard.setText("尾号" + cardNo + "储蓄卡");
                    }

                    // Types other than 1 and 2 leave the item's type text as the layout defines
                    // it.
                    switch (bankcardBean.getBankCardType()){
                        case 1:
                            bankType.setText("储蓄卡");
                            break;
                        case 2:
                            bankType.setText("信用卡");
                            break;
                    }

                    // A card exists, so the add entry is hidden.
                    binding.rlAddBankcard.setVisibility(View.GONE);
                }else{
                    binding.rlAddBankcard.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected boolean needsNetworkCheck() {
        return false;
    }

    @Override
    protected TitleBarConfig getStatusView() {
        return null;
    }

    @Override
    protected void initView() {
        setupTitleBar();
    }

    private void setupTitleBar() {
        binding.commonPrimaryTop.titleText.setText("我的银行卡");

        binding.commonPrimaryTop.backButton.setOnClickListener(this);
        binding.btnChangeBankcard.setOnClickListener(this);
        binding.rlAddBankcard.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_add_bankcard:
                // The builder and listener are prepared on every tap, though the dialog is only
                // built when a card already exists.
                CustomDialog.Builder dialogBuilder = new CustomDialog.Builder(context);
                initDialogListener();
                showLimitDialog(dialogBuilder);
                // Each tap has one outcome: with a card count above zero the limit dialog shows,
                // otherwise the add flow opens.
                if (User.getInstance().getBankCard() <= 0) {
                    openActivity(AddBankcardInfoActivity.class);
                }
                break;
            case R.id.btn_change_bankcard:
                Bundle bundle = new Bundle();
                StringBuffer buffer = new StringBuffer();
                if (!TextUtils.isEmpty(realName)) {
                    // Masks the first character, e.g. the three-character name ABC becomes *BC; an
                    // empty or null name sends an empty string.
                    buffer.append("*").append(realName.substring(1, realName.length()));
                }
                bundle.putString("realName", buffer.toString());
                openActivity(ChangeBankCardActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a card added in the add flow is loaded once
        // User's count is above zero.
        if (User.getInstance().getBankCard() > 0) {
            binding.rlAddBankcard.setVisibility(View.GONE);
            binding.btnChangeBankcard.setVisibility(View.VISIBLE);
            presenter.loadBankCards();
        } else {
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            binding.btnChangeBankcard.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Created once, lazily, by initDialogListener and shared by both dialogs; it must exist before
     * showLimitDialog builds the dialog, because it is passed in at that point.
     */
    private View.OnClickListener dialogClickListener;
    private void showLimitDialog(CustomDialog.Builder builder) {
        if (User.getInstance().getBankCard() > 0) {
            SpannableStringBuilder s;
            String str = "抱歉，您只可以添加一张\n交通银行储蓄卡";
            s = new SpannableStringBuilder(str);
            ForegroundColorSpan fbCS = new ForegroundColorSpan(Color.BLUE);
            // Colours characters 12 to 19 blue: the 19-character message has its line break at
            // index 11, so the span covers the whole second line.
            s.setSpan(fbCS, 12, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bankcardDialog = builder.setThemeResId(R.style.Dialog)
                    .setHeight(R.dimen.dialog_verified_height)
                    .setWidth(R.dimen.dialog_verified_width)
                    .setContentView2(R.layout.dialog_only_one_bankcard)
                    .setText2(R.id.tv_title, s)
                    .setOnClickListener2(R.id.btn_commit, dialogClickListener)
                    .build();
            bankcardDialog.show();
        }
    }

    private void initDialogListener() {
        // The null check keeps a single listener instance across taps.
        if (dialogClickListener == null) {
            dialogClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dispatches on the clicked view id, so one listener serves the limit dialog's
                    // confirm button and the verify dialog's buttons; the dismiss calls are
                    // null-guarded because either dialog may not have been built yet.
                    switch (view.getId()) {
                        case R.id.btn_commit:
                            if (bankcardDialog != null) {
                                bankcardDialog.dismiss();
                            }
                            break;
                        case R.id.btn_verified:
                            ToastUtil2.showCenter("实名认证");
                            break;
                        case R.id.btn_close:
                            if (verifyDialog != null) {
                                verifyDialog.dismiss();
                            }
                            break;
                    }
                }
            };
        }
    }
}
