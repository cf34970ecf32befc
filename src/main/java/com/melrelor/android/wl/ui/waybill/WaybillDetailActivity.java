/*
 * Shows the details of one waybill, whose number comes from the launching Intent. initModel
 * creates the shared OrderDetailInfo model and the presenter, and initData asks the presenter to
 * load the waybill. Results arrive on the main thread as TaggedValue events. On success,
 * onEventComming sets which take-over, call and withdrawal controls are visible, based on the
 * order's state name, its pay way and the current user's phone, and then builds three ViewPager
 * pages that stay in step with a RadioGroup. Clicks open the pay-password take-over dialog, the
 * call dialogs and the cancel dialogs, whose outcomes also come back as events.
 */
package com.melrelor.android.wl.ui.waybill;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityWaybillDetailBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.LogisticsDetailsItem;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.WaybillDetailPresenter;
import com.melrelor.android.wl.ui.pawpwd.SetPayPwdActivity;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.util.BarcodeUtil;
import com.melrelor.android.wl.util.ResUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.OrderDetailInfo;
import com.melrelor.android.wl.widget.CustomDialog;
import com.melrelor.android.wl.widget.PayPwdEditText;
import com.melrelor.android.wl.widget.PopupDialog;
import com.melrelor.android.wl.widget.SyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WaybillDetailActivity extends BaseActivity implements
        View.OnClickListener {
    /**
     * Set in inflateBinding; it must exist before initModel runs, since initModel calls
     * binding.setWaybill.
     */
    private ActivityWaybillDetailBinding binding;
    /**
     * Created once in initModel and bound to the layout; initData writes the waybill number into
     * it, and the pages, dialogs and visibility rules all read this same instance.
     */
    private OrderDetailInfo waybill;
    private WaybillDetailPresenter presenter;
    private String waybillNo;
    /**
     * Built on the first take-over click and reused after that; it stays null until then, which is
     * why the dismiss branches check for null.
     */
    private CustomDialog takeOverDialog;
    /**
     * The six-digit password field inside takeOverDialog; it is null until that dialog has been
     * built.
     */
    private PayPwdEditText payPwdEdit;
    /**
     * Holds the text most recently submitted in a cancel dialog.
     */
    private String cancelReason;
    /**
     * The call dialog shown most recently; onKeyDown checks it so that Back closes the dialog
     * before leaving the activity.
     */
    private PopupDialog callDialog;


    @Override
    protected void inflateBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_waybill_detail);
    }

    @Override
    protected View getContentView() {
        return binding.flHud;
    }


    @Override
    protected void readArguments(Bundle extras) {
        // Bundle.getString returns null when the key is absent, and initData treats a null or
        // empty number as no waybill.
        waybillNo = extras.getString("EXTRA_WAYBILL");
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {
        switch (event.getId()) {
            case Constants.CANCEL_WAYBILL_SUCCESS:
                // After a successful cancel, the detail is loaded again so that the state-based
                // visibility rules run on fresh data.
                presenter.loadWaybillDetail(waybillNo);
                break;
            case Constants.EVENT_SUCCESS:
                setLoadingState(false, null);
                int dp18px = ResUtil.dpToPx(18);
                int dp5px = ResUtil.dpToPx(4);
                LinearLayout.LayoutParams companyLogoParms = new LinearLayout.LayoutParams(dp18px, dp18px);
                companyLogoParms.leftMargin = dp5px;
                // When the goods-received button is allowed, it is shown together with the logo
                // and the bottom bar; otherwise the result depends on agency type 1, ownership,
                // the state name and whether the goods have already been taken over.
                if (waybill.isGoodsReceivedButton()) {
                    binding.llLogo.setVisibility(View.VISIBLE);
                    binding.btnTakeOverGoods.setVisibility(View.VISIBLE);
                    binding.llBottom.setVisibility(View.VISIBLE);
                    binding.btnTakeOverGoods.setOnClickListener(this);
                } else {
                    binding.btnTakeOverGoods.setVisibility(View.GONE);
                    // When the button is not allowed, only agency type 1 can show any take-over
                    // UI; every other type hides the logo, the prompt, the bottom bar and the
                    // taken-over text.
                    if(waybill.getAgencyType()==1){
                        // For the owner, nothing changes unless the goods are already taken over;
                        // in that case the taken-over text replaces the prompt and the bottom bar.
                        if(waybill.isOwner()){
                            if (waybill.isTakeOverGoods()) {
                                binding.llLogo.setVisibility(View.VISIBLE);
                                binding.llTakeOverPrompt.setVisibility(View.GONE);
                                binding.llBottom.setVisibility(View.GONE);
                                binding.tvTakeOverPrompt.setVisibility(View.VISIBLE);
                            }
                        }else if (!waybill.getOrderStateName().equals("待揽件") && !waybill.getOrderStateName().equals("已取消") && !waybill.getOrderStateName().equals("已退货")) {
                            if (!waybill.isTakeOverGoods()) {
                                binding.llTakeOverPrompt.setVisibility(View.VISIBLE);
                                // tvCallPhone gets its listener only in this branch, so tapping it
                                // does nothing in any other state.
                                binding.tvCallPhone.setOnClickListener(this);
                            } else {
                                binding.llLogo.setVisibility(View.VISIBLE);
                                binding.llTakeOverPrompt.setVisibility(View.GONE);
                                binding.llBottom.setVisibility(View.GONE);
                                binding.tvTakeOverPrompt.setVisibility(View.VISIBLE);
                            }
                        }else {
                            binding.btnTakeOverGoods.setVisibility(View.GONE);
                            binding.tvTakeOverPrompt.setVisibility(View.GONE);
                        }
                    }else {
                        binding.llLogo.setVisibility(View.GONE);
                        binding.llTakeOverPrompt.setVisibility(View.GONE);
                        binding.llBottom.setVisibility(View.GONE);
                        binding.tvTakeOverPrompt.setVisibility(View.GONE);
                    }

                }
                // The call-delivery row is only ever hidden here, for every state except "派送中" and
                // "已签收"; for those two states it keeps its layout visibility.
                if (!waybill.getOrderStateName().equals("派送中") && !waybill.getOrderStateName().equals("已签收")) {
                    binding.rlCallDelivery.setVisibility(View.GONE);
                }
                // For the state "待揽件", the freight, total and support rows are hidden.
                if (waybill.getOrderStateName().equals("待揽件")) {
                    binding.rlFreightTotal.setVisibility(View.GONE);
                    binding.llFreight.setVisibility(View.GONE);
                    binding.llSupport.setVisibility(View.GONE);
                }

                // Page order is fixed as 0 tracking, 1 electronic stub and 2 photo/signature, and
                // the RadioGroup and onPageSelected switches depend on these indexes.
                ArrayList<View> pagerZones = new ArrayList<>();
                addLogisticsPage(pagerZones);
                addElectronicStubsPage(pagerZones);
                addPhotoSignPage(pagerZones);
                binding.vpDetail.setCurrentItem(1);
                binding.vpDetail.setCurrentItem(0);

                // The two listeners keep the RadioGroup and the ViewPager in sync in both
                // directions. The loop stops because checking an already checked button fires no
                // change, and selecting the current page fires no onPageSelected.
                binding.rgWaybillDetail.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                        switch (checkedId) {
                            case R.id.rb_logistics_tracking:
                                binding.vpDetail.setCurrentItem(0, true);
                                break;
                            case R.id.rb_electronic_stubs:
                                binding.vpDetail.setCurrentItem(1, true);

                                break;
                            case R.id.rb_take_photo_sign:
                                binding.vpDetail.setCurrentItem(2, true);
                                break;
                        }
                    }
                });

                binding.vpDetail.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        switch (position) {
                            case 0:
                                binding.rbLogisticsTracking.setChecked(true);
                                break;
                            case 1:

                                binding.rbElectronicStubs.setChecked(true);
                                break;
                            case 2:
                                binding.rbTakePhotoSign.setChecked(true);
                                break;
                        }
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });

                // Each success event creates a new adapter with freshly inflated pages, for
                // example on the reload after a cancel.
                binding.vpDetail.setAdapter(new ViewListPagerAdapter(pagerZones));

                //显示寄件人联系方式
                String phone = User.getInstance().getPhone();
                // The sender call link is shown only for "派送中" and "已签收".
                binding.tvCallSender.setVisibility(waybill.getOrderStateName().equals("派送中") || waybill.getOrderStateName().equals("已签收") ? View.VISIBLE : View.GONE);
                binding.tvApplyWithdrawal.setVisibility(waybill.getOrderStateName().equals("已支付") && waybill.getCustomerPhone().equals(phone) ? View.VISIBLE : View.GONE);
                // Withdrawal is offered only for state "未支付". The pay ways "现付" and "回结" match the
                // user against getCustomerPhone, while "到付" and "月结" match against
                // getConsignPhone. For example, a "到付" order shows it only to the user whose phone
                // equals the consign phone.
                int applyWithdrawalVisibility = View.GONE;

                if (waybill.getOrderStateName().equals("未支付")) {
                    if (waybill.getPayWay().equals("现付") && waybill.getCustomerPhone().equals(phone)) {
                        applyWithdrawalVisibility = View.VISIBLE;
                    }
                    if (waybill.getPayWay().equals("到付") && waybill.getConsignPhone().equals(phone)) {
                        applyWithdrawalVisibility = View.VISIBLE;
                    }
                    if (waybill.getPayWay().equals("月结") && waybill.getConsignPhone().equals(phone)) {
                        applyWithdrawalVisibility = View.VISIBLE;
                    }
                    if (waybill.getPayWay().equals("回结") && waybill.getCustomerPhone().equals(phone)) {
                        applyWithdrawalVisibility = View.VISIBLE;
                    }
                }

                binding.tvApplyWithdrawal.setVisibility(applyWithdrawalVisibility);


                // getPoundage is a String that is parsed here, so null throws NullPointerException
                // and non-numeric text throws NumberFormatException; "0.50" shows the row, while
                // "0" hides it.
                binding.llPoundage.setVisibility(Double.parseDouble(waybill.getPoundage()) > 0 ? View.VISIBLE : View.GONE);

                // The send-money and advance-stream rows appear only for amounts above zero.
                binding.llSendMoney.setVisibility(waybill.getSendMoney() > 0 ? View.VISIBLE : View.GONE);

                binding.llAdvanceStream.setVisibility(waybill.getAdvanceStream() > 0 ? View.VISIBLE : View.GONE);

                break;
            case Constants.EVENT_FAILURE:
                // A failed load shows the retry state with the same text that initData uses when
                // no number is given.
                setLoadingStateWithRetry(true, "暂无运单信息", null);
                break;
            case Constants.EVENT_TAKE_OVER_GOODS_ERROR:
                // Clears the field so the user can type the password again after a rejection.
                payPwdEdit.clearText();
                break;
            case Constants.EVENT_TAKE_OVER_GOODS_SUCCESS:
                // After a successful take-over, the button and the bottom bar are hidden, the
                // taken-over text is shown, and the password dialog is closed.
                binding.llBottom.setVisibility(View.GONE);
                binding.btnTakeOverGoods.setVisibility(View.GONE);
                binding.tvTakeOverPrompt.setVisibility(View.VISIBLE);
                takeOverDialog.dismiss();
                break;
        }
    }

    /**
     * Inflates the stub page and fills it directly from the model. Numeric getters go through
     * String.valueOf, and String getters are set as returned.
     */
    private void addElectronicStubsPage(ArrayList<View> pagerZones) {
        View electronicZone = ResUtil.inflateView(R.layout.vp_item_electronic_stubs);

        ImageView imageView = electronicZone.findViewById(R.id.company_logo);
        Glide.with(context).load(waybill.getComLogo()).into(imageView);
        TextView tvWaybillCode = electronicZone.findViewById(R.id.tv_order);
        tvWaybillCode.setText(waybill.getWaybillCode());
        ImageView ivWaybillCode = electronicZone.findViewById(R.id.iv_order);
        int dp73px = ResUtil.dpToPx(73);
        int dp20px = ResUtil.dpToPx(20);
        // The barcode encodes getWaybillCode at 73dp by 20dp converted to pixels, for example 219
        // by 60 px on a density-3 screen.
        Bitmap waybillCodeBitmap = BarcodeUtil.createBarcodeBitmap(context, waybill.getWaybillCode(), dp73px, dp20px, false);
        ivWaybillCode.setBackgroundDrawable(new BitmapDrawable(waybillCodeBitmap));
        ((TextView) electronicZone.findViewById(R.id.tv_customer_name)).setText(waybill.getCustomerName());
        ((TextView) electronicZone.findViewById(R.id.tv_customer_address)).setText(waybill.getCustomerAddress());
        ((TextView) electronicZone.findViewById(R.id.tv_customer_phone)).setText(waybill.getCustomerPhone());
        ((TextView) electronicZone.findViewById(R.id.tv_consign_name)).setText(waybill.getConsignName());
        ((TextView) electronicZone.findViewById(R.id.tv_consign_address)).setText(waybill.getConsignAddress());
        ((TextView) electronicZone.findViewById(R.id.tv_consign_phone)).setText(waybill.getConsignPhone());

        ((TextView) electronicZone.findViewById(R.id.tv_goods_name)).setText(waybill.getGoodsName());
        ((TextView) electronicZone.findViewById(R.id.tv_goods_weight)).setText(waybill.getGoodsWeight());
        ((TextView) electronicZone.findViewById(R.id.tv_goods_count)).setText(waybill.getGoodsCount());
        ((TextView) electronicZone.findViewById(R.id.tv_goods_volume)).setText(waybill.getGoodsVolume());

        ((TextView) electronicZone.findViewById(R.id.tv_support)).setText(String.valueOf(waybill.getSupport()));
        ((TextView) electronicZone.findViewById(R.id.tv_support_money)).setText(String.valueOf(waybill.getSupportMoney()));
        ((TextView) electronicZone.findViewById(R.id.tv_send_money)).setText(String.valueOf(waybill.getSendMoney()));
        ((TextView) electronicZone.findViewById(R.id.tv_advance_stream)).setText(String.valueOf(waybill.getAdvanceStream()));
        ((TextView) electronicZone.findViewById(R.id.tv_advance_goods_pay_type)).setText(waybill.getAdvanceType());
        ((TextView) electronicZone.findViewById(R.id.tv_poundage)).setText(waybill.getPoundage());
        ((TextView) electronicZone.findViewById(R.id.tv_stream_money)).setText(String.valueOf(waybill.getStreamMoney()));
        ((TextView) electronicZone.findViewById(R.id.tv_pay_way)).setText(waybill.getPayWay());
        ((TextView) electronicZone.findViewById(R.id.tv_total_money)).setText(waybill.getTotalMoney());
        ((TextView) electronicZone.findViewById(R.id.tv_send_name)).setText(waybill.getSendName());
        ((TextView) electronicZone.findViewById(R.id.tv_send_phone)).setText(waybill.getSendPhone());
        ((TextView) electronicZone.findViewById(R.id.tv_create_date)).setText(waybill.getCreateDate());
        ((TextView) electronicZone.findViewById(R.id.tv_des)).setText(waybill.getDes());
        ((TextView) electronicZone.findViewById(R.id.tv_advance_goods_title)).setText(waybill.getAgencyType() == 1 ? "代垫货款" : "代收货款");
        ((TextView) electronicZone.findViewById(R.id.tv_poundage_title)).setText(waybill.getAgencyType() == 1 ? "代垫货款手续费" : "代收货款手续费");
        ((TextView) electronicZone.findViewById(R.id.tv_advance_goods)).setText(waybill.getAgencyType() == 1 ? String.valueOf(waybill.getSubstituteAdvance()) : String.valueOf(waybill.getAdvanceGoods()));
        pagerZones.add(electronicZone);
    }

    /**
     * Builds the tracking page and adds it first; the same adapter instance is also set on the
     * activity layout's rvLogisticsDetails, so both lists read the one list from
     * getLogisticsDetails.
     */
    private void addLogisticsPage(ArrayList<View> pagerZones) {
        List<LogisticsDetailsItem> logisticsDetails = waybill.getLogisticsDetails();
        View logisticsZone = ResUtil.inflateView(R.layout.vp_item_logistics_details);
        pagerZones.add(logisticsZone);
        RecyclerView logisticsDetailsList = logisticsZone.findViewById(R.id.rv_logistics_details);
        logisticsDetailsList.setLayoutManager(new SyLinearLayoutManager(context));
        binding.rvLogisticsDetails.setLayoutManager(new SyLinearLayoutManager(context));
        logisticsDetailsList.setNestedScrollingEnabled(false);
        LogisticsDetailsAdapter waybillDetailsAdapter = new LogisticsDetailsAdapter(logisticsDetails);
        logisticsDetailsList.setAdapter(waybillDetailsAdapter);
        binding.rvLogisticsDetails.setAdapter(waybillDetailsAdapter);
    }

    private void addPhotoSignPage(ArrayList<View> pagerZones) {
        // The placeholder is shown in both images until Glide finishes loading each URL.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.black_picture);
        View photoSignZone = ResUtil.inflateView(R.layout.vp_photo_sign);
        ImageView iv_signature = photoSignZone.findViewById(R.id.iv_signature);
        // The signature view loads getWritePhotoUrl, and the photo view loads getSignPhotoUrl.
        Glide.with(context).load(waybill.getWritePhotoUrl()).apply(options).into(iv_signature);
        ImageView iv_photo = photoSignZone.findViewById(R.id.iv_photo);
        Glide.with(context).load(waybill.getSignPhotoUrl()).apply(options).into(iv_photo);

        pagerZones.add(photoSignZone);
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetRetry() {

    }

    @Override
    protected boolean needNetStatus() {
        return false;
    }


    @Override
    protected TitleBarConfig getTitleConfig() {
        // No title configuration is returned; initTitle fills the included top bar itself.
        return null;
    }

    /**
     * The copy button is wired before the empty-number check, so it works even in the retry state;
     * the load and the other listeners are set up only when a number is present.
     */
    @Override
    protected void initData() {
        initTitle();
        binding.btnCopyWaybillcode.setOnClickListener(this);
        // A null or empty number stops here with the retry state, and no request is made.
        if (TextUtils.isEmpty(waybillNo)) {
            setLoadingStateWithRetry(true, "暂无运单信息", null);
            return;
        }
        setLoadingState(true, "请稍后");
        // The number is written into the model before the load, so getWaybillCode already returns
        // it while the detail is still loading.
        waybill.setWaybillCode(waybillNo);
        presenter.loadWaybillDetail(waybillNo);
        binding.tvCallSender.setOnClickListener(this);
        binding.btnPrimaryRight.setOnClickListener(this);
        binding.btnPrimaryLeft.setOnClickListener(this);
        // onClick handles the two cancel buttons; they are registered here like the others.
        findViewById(R.id.btn_cancel_waybill).setOnClickListener(this);
        findViewById(R.id.btn_cancel_payment).setOnClickListener(this);
        binding.llSendMoneyDetail.setOnClickListener(this);
    }

    private void initTitle() {
        binding.includedTopBar.tvTitle.setText("运单详情");
        binding.includedTopBar.rlBack.setOnClickListener(this);
    }

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getModel() {
        return waybill;
    }

    @Override
    public void initModel() {
        // Must run before initData, which writes to waybill and calls presenter;
        // binding.setWaybill lets the layout's expressions read this model.
        waybill = new OrderDetailInfo();
        presenter = new WaybillDetailPresenter();
        binding.setWaybill(waybill);
    }

    @Override
    public void onClick(View v) {
        // One handler serves the activity's views, the take-over dialog's buttons and the call
        // links, dispatching on the view id.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_close:
                if (takeOverDialog != null) {
                    takeOverDialog.dismiss();
                }
                break;
            case R.id.btn_cancel:
                if (takeOverDialog != null) {
                    takeOverDialog.dismiss();
                }
                break;
            // Sends the take-over request only when exactly six characters have been entered,
            // along with the user's phone, the device id and the waybill code.
            case R.id.btn_confirm:
                String phoneConfirm = User.getInstance().getPhone();
                if (payPwdEdit!=null) {
                    String pwdText = payPwdEdit.getPwdText();
                    if (!TextUtils.isEmpty(pwdText) && pwdText.length() == 6) {
                        presenter.takeOverWaybill(phoneConfirm, pwdText, AppInfoUtil.getDeviceId(context), waybill.getWaybillCode());
                    } else {
                        ToastUtil2.showCenter("请输入正确的支付密码");
                    }
                }
                break;
            case R.id.btn_close:
                if (takeOverDialog != null) {
                    takeOverDialog.dismiss();
                }
                break;
            case R.id.btn_copy_waybillcode:
                // The framework clipboard service receives the waybill code as plain text,
                // followed by a confirmation toast.
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cmb.setText(waybill.getWaybillCode());
                ToastUtil2.showCustomToast("复制成功");
                break;
            case R.id.btn_take_over_goods:
                /*
                    设置支付密码
                 */
                boolean payPwd = User.getInstance().isAleardySetPayPassword();
                if (!payPwd) {
                    gotoSetPayPassword();
                    return;
                }
                // The dialog is built only once; later clicks show the same dialog and password
                // field, which keeps its text until an error clears it.
                if (takeOverDialog == null) {
                    takeOverDialog = new CustomDialog.Builder(context)
                            .setThemeResId(R.style.Dialog)
                            .setContentView2(R.layout.dialog_take_over_goods)
                            .setWidth(R.dimen.dialog_take_over_width)
                            .setHeight(R.dimen.dialog_take_over_height)
                            .setOnClickListener2(R.id.btn_confirm, this)
                            .setOnClickListener2(R.id.btn_cancel, this)
                            .setOnClickListener2(R.id.iv_close, this)
                            .build();

                    payPwdEdit = takeOverDialog.getContentView().findViewById(R.id.pet_pay);
                    payPwdEdit.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.gray_9, R.color.gray_9, 20);
                    // Submits automatically whenever a text change leaves six characters, so both
                    // this listener and the confirm button call takeOverWaybill; for example,
                    // deleting and retyping the last digit submits again.
                    payPwdEdit.setOnTextChangedListener(new PayPwdEditText.OnPayPwdChangedListener() {
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            String phone = User.getInstance().getPhone();
                            if (payPwdEdit != null && payPwdEdit.getPwdText().length() == 6) {
                                String pwdText = payPwdEdit.getPwdText();
                                if(!TextUtils.isEmpty(pwdText) && pwdText.length()==6){
                                    presenter.takeOverWaybill(phone, pwdText, AppInfoUtil.getDeviceId(context), waybill.getWaybillCode());
                                }else{
                                    ToastUtil2.showCenter("请输入正确的支付密码");
                                }

                            }
                        }
                    });
                }

                takeOverDialog.show();
                break;
            case R.id.btn_cancel_waybill:
                // Tag 1 selects the waybill-cancel title and request in showCancelDialog.
                showCancelDialog(1);
                break;
            case R.id.tv_call_phone:
                // Calls the consign phone; tv_call_sender below calls the send phone instead.
                showCallDialog(waybill.getConsignPhone());
                break;
            case R.id.tv_call_sender:
                showCallDialog(waybill.getSendPhone());
                break;
            case R.id.btn_cancel_payment:
                // Tag 2 selects the payment-cancel title and request.
                showCancelDialog(2);
                break;
            case R.id.ll_phone:
                showCallDialog(binding.tvAdvanceStream.getText().toString());
                break;
        }
    }

    private void gotoSetPayPassword() {
        openActivity(SetPayPwdActivity.class);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open call dialog first and consumes the key; otherwise the default
        // handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && callDialog != null && callDialog.isShowing()) {
            callDialog.dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 拨打电话
     */
    private void showCallDialog(final String phoneNumber) {
        // A new PopupDialog is created on each call and replaces callDialog, so onKeyDown and the
        // button handlers act on the newest one.
        callDialog = new PopupDialog(context, R.layout.dialog_call_up);
        callDialog.findViewById2(R.id.btn_call_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number keeps the dialog open and shows a toast; otherwise ACTION_CALL
                // dials directly, which requires the CALL_PHONE permission.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil2.showCenter("暂无派送员电话");
                } else {
                    callDialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
                    startActivity(intent);
                }
            }
        });
        callDialog.findViewById2(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callDialog.dismiss();
            }
        });
        callDialog.setOutsideTouchable(true);
        callDialog.show();
    }

    /**
     * 运单取消和代收货款取消的dialog
     * @param tag 1代表运单取消，2代表支付取消
     */
    private void showCancelDialog(final int tag) {
        // Builds a plain Dialog around headline_dialog on every call, so nothing typed in an
        // earlier dialog carries over.
        final Dialog dialog = new Dialog(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout layout = (LinearLayout) inflater.inflate(
                R.layout.headline_dialog, null);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Window features must be requested before setContentView adds content, otherwise the
        // framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(layout);
        // Touching outside does not close it, but the Back key still cancels it because the dialog
        // stays cancelable.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView tv_title = layout.findViewById(R.id.tv_title);
        Button but_cancle = layout.findViewById(R.id.btn_cancle);
        Button but_submit = layout.findViewById(R.id.btn_submit);
        final EditText editText = layout.findViewById(R.id.et_text);

        // Tags other than 1 and 2 keep the layout's own title; on submit, any tag other than 1 is
        // handled as a payment cancel.
        switch (tag){
            case 1:
                tv_title.setText("确认取消运单");
                break;
            case 2:
                tv_title.setText("确认取消货款");
                break;
        }


        but_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        but_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // An empty reason is sent as the fixed text "暂无原因"; a CANCEL_WAYBILL_SUCCESS event
                // afterwards reloads the detail.
                cancelReason = editText.getText().toString();
                dialog.dismiss();
                if (tag == 1) {
                    presenter.cancelWaybill(waybill.getWaybillCode(), TextUtils.isEmpty(cancelReason) ? "暂无原因" : cancelReason);
                } else {
                    presenter.cancelPayment(waybill.getWaybillCode(), TextUtils.isEmpty(cancelReason) ? "暂无原因" : cancelReason);
                }
            }
        });
    }
}
