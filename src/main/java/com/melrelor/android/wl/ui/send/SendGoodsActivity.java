/*
 * Drives a form for sending a parcel and submits it as an order through OrderPresenter. The form
 * gathers a sender address, a recipient address, the goods type and count, a carrier and one of
 * three payment modes (advance, collection or none) into an OrderInfo model bound to the layout.
 * Presenter results come back as TaggedValue events in onEventComming, and picker screens come
 * back through onActivityResult. Both paths update the shared fields customerCityId,
 * consignCityId, recipient and companyId, and the carrier list is reloaded once both city ids are
 * known. Text watchers, the radio group and recipient events all recompute whether submit is
 * enabled, using isBasicInfoFilled plus a mode-specific check.
 */
package com.melrelor.android.wl.ui.send;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.CompanyAdapter;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivitySendGoodsActivityBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.AddressListResponse;
import com.melrelor.android.wl.model.bean.response.AdvancePoundageResponse;
import com.melrelor.android.wl.model.bean.response.CompanyResponse;
import com.melrelor.android.wl.model.bean.response.DefaultAddressResponse;
import com.melrelor.android.wl.model.bean.response.RecipientsInfoResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.OrderPresenter;
import com.melrelor.android.wl.ui.address.AddNewAddressActivity;
import com.melrelor.android.wl.ui.address.AddressManagerActivity;
import com.melrelor.android.wl.ui.minelimit.MineLimitPublicityActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.util.DialogHelper;
import com.melrelor.android.wl.util.LogUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.CustomerInfo;
import com.melrelor.android.wl.model.OrderInfo;
import com.melrelor.android.wl.widget.BasePickerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我要寄件
 */

public class SendGoodsActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{

	/**
	 * Recipient name and phone from the chosen consignee; consigneePhone feeds the recipient-info
	 * lookup, the unregistered dialog and the call intent.
	 */
	private String consigneeName;
	private String consigneePhone;
	/**
	 * Starts true and becomes false once a default sender address event arrives; it is passed to
	 * the address editor as EXTRA_CUSTOMER_ADD_ADDRESS.
	 */
	private boolean consigneeIsDefault = true;
	/**
	 * Raw advance-amount text and its parsed value; isAdvanceValid and checkPayState rewrite both
	 * on every check, and submit in collection mode sends whatever amount holds at that moment.
	 */
	private String amount;
	private double advanceAmount;

	/**
	 * Despite its name, this holds the county name resolved in the last fillCustomerInfo call, or
	 * an empty string when the address has no area id.
	 */
	private String areaId;
	private String customerCityId;//发件人地址市id
	private String consignCityId;//收件人地址市id
	/**
	 * Set only by a CALL_PHONE event; the call row reads it right after asking for the permission.
	 */
	private boolean callPermission;

	/**
	 * Read from the intent extras; the value 1 makes initView prefill the recipient from
	 * consignee.
	 */
	private int type;
	private boolean agreed = false;
	/**
	 * Bottom sheet listing carriers; companyAdapter backs its list, and companyList keeps the last
	 * server result, or null after a load error.
	 */
	private BasePickerView companyDialog;
	private CompanyAdapter companyAdapter;
	private List<CompanyResponse.ResponseBean> companyList;
	/**
	 * CustomerInfo copies of the sender and recipient addresses; they are handed to
	 * AddNewAddressActivity so it opens prefilled.
	 */
	private CustomerInfo customerAddress, consignAddress;
	private ActivitySendGoodsActivityBinding binding;
	private OrderPresenter presenter;
	private OrderInfo goodsInfo;
	private RecyclerView companyRecycler;
	private TextView cancelText;
	/**
	 * Recipient account data from EVENT_RECIPIENTS_INFO; it stays null until the first lookup
	 * returns, and while null the advance and collection checks fail.
	 */
	private RecipientsInfoResponse.ResponseBean recipient;
	private AddressListResponse.ResponseBean.DataBean consignee;
	/**
	 * Carrier id sent with the order; companyMatched records whether the carrier name on screen is
	 * still in the latest list.
	 */
	private String companyId;
	private boolean companyMatched;
	@Override
	public BindingPresenter getPresenter() {
		return presenter;
	}

	@Override
	public android.databinding.BaseObservable getGoodsModel() {
		return goodsInfo;
	}

	/**
	 * Calls binding, so it relies on bindLayout having already run.
	 */
	@Override
	public void initModels() {
		goodsInfo = new OrderInfo();
		presenter = new OrderPresenter();
		binding.setSendGoodsInfo(goodsInfo);
	}

	@Override
	protected void bindLayout() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_send_goods_activity);
	}


	@Override
	protected View getCustomTitleView() {
		return null;
	}

	/**
	 * initView dereferences consignee when type is 1, so callers sending type 1 must also send
	 * consigneeInfo.
	 */
	@Override
	protected void parseIntent(Bundle args) {
		type = args.getInt("type");
		consignee = args.getParcelable("consigneeInfo");
	}

	@Override
	protected boolean isToolbarEnabled() {
		return true;
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventComming(TaggedValue event) {
		switch (event.getId()) {
			case 61:
				agreed = true;
				break;
			case Constants.Permission.CALL_PHONE:
				callPermission = true;
				break;
			case Constants.EVENT_DEFAULT_ADDRESS_SUCCESS:
				// A server default sender address: the name, phone and address are shown, the id
				// goes onto the order, and every field is copied into customerAddress. The locals
				// consigneeName and consigneePhone hold sender values and shadow the fields, which
				// stay unchanged.
				consigneeIsDefault = false;
				DefaultAddressResponse.ResponseBean defaultAddressInfo = (DefaultAddressResponse.ResponseBean) event.getValue();
				String consigneeName = defaultAddressInfo.getName();
				String consigneePhone = defaultAddressInfo.getPhone();
				String customerAddress = defaultAddressInfo.getAddress();
				binding.tvCustomerAddress.setText(consigneeName + "\r\r\r\r" + consigneePhone + "\n" + customerAddress);
				goodsInfo.setCustomerAddressId(defaultAddressInfo.getId());
				customerCityId = defaultAddressInfo.getCityId();
				// Carriers depend on both cities; if the recipient city is still unknown, the load
				// waits for the recipient pick, which calls loadCompany itself.
				if (consignCityId != null) {
					presenter.loadCompany(customerCityId, consignCityId);
				}

				if (this.customerAddress == null) {
					this.customerAddress = new CustomerInfo();
				}
				this.customerAddress.setId(defaultAddressInfo.getId());
				this.customerAddress.setName(defaultAddressInfo.getName());
				this.customerAddress.setPhone(defaultAddressInfo.getPhone());
				this.customerAddress.setAddressDetail(defaultAddressInfo.getAddressDetail());
				this.customerAddress.setFullAddress(defaultAddressInfo.getAddress());
				this.customerAddress.setProvinceId(defaultAddressInfo.getProvinceId());
				this.customerAddress.setProvinceName(defaultAddressInfo.getProvinceName());
				this.customerAddress.setCityId(defaultAddressInfo.getCityId());
				this.customerAddress.setCityName(defaultAddressInfo.getCityName());
				this.customerAddress.setAreaId(defaultAddressInfo.getAreaId());
				this.customerAddress.setAreaName(defaultAddressInfo.getAreaName());
				this.customerAddress.setDefault(defaultAddressInfo.isIsDefault());
				this.customerAddress.setSend(defaultAddressInfo.isIsSend());
				this.customerAddress.setMarketId(defaultAddressInfo.getMarketId());
				this.customerAddress.setMarketName(defaultAddressInfo.getMarketName());
				this.customerAddress.setFloor(defaultAddressInfo.getFloor());
				this.customerAddress.setStallNo(defaultAddressInfo.getStallNo());
				this.customerAddress.setProvinces(defaultAddressInfo.getProvinces());
				break;
			case Constants.EVENT_RECIPIENTS_INFO:
				// For whichever mode is checked, submit is recomputed; in advance mode the white
				// or non-white panels are also switched on the recipient's flag.
				recipient = (RecipientsInfoResponse.ResponseBean) event.getValue();
				if (binding.rbAdvance.isChecked()) {
					if (recipient.isIsWhite()) {
						showWhiteViews();
					} else {
						showNonWhiteViews();
					}
					if (isBasicInfoFilled() && isAdvanceValid()) {
						binding.btnCommit.setEnabled(true);
					} else {
						binding.btnCommit.setEnabled(false);
					}
				}
				if (binding.rbCollection.isChecked()) {
					if (isBasicInfoFilled() && isCollectionValid()) {
						binding.btnCommit.setEnabled(true);
					} else {
						binding.btnCommit.setEnabled(false);
					}
				}

				if (binding.rbNo.isChecked()) {
					if (isBasicInfoFilled()) {
						binding.btnCommit.setEnabled(true);
					} else {
						binding.btnCommit.setEnabled(false);
					}
				}
				break;
			case Constants.EVENT_ADVANCE_POUNDAGE_SUCCESS:
				AdvancePoundageResponse.ResponseBean response = (AdvancePoundageResponse.ResponseBean) event.getValue();
				binding.tvPoundage.setText("代垫手续费: " + response.getAmount() + "元");
				// The rate is a fraction shown as a percentage with two decimals: a rate of 0.0035
				// becomes 0.35 and displays as "0.35%,".
				String s = new DecimalFormat("########0.00").format(response.getRate() * 100);
				binding.tvPoundagePercentage.setText("手续费费率:" + s + "%" + ",");
				break;
			case Constants.EVENT_COMPANY_SUCCESS:
				// After a reload, a carrier name already on screen is kept if the new list
				// contains it, and companyId is refreshed from it. If several entries match, the
				// last one's id wins; if none matches, the label resets to the placeholder.
				companyList = (List<CompanyResponse.ResponseBean>) event.getValue();
				companyAdapter.setNewData(companyList);
				if (!binding.tvCompany.getText().toString().equals("请选择")) {
					companyMatched = false;
					for (int i = 0; i < companyList.size(); i++) {
						if (companyList.get(i).getText().toString().equals(binding.tvCompany.getText().toString())) {
							companyId = companyList.get(i).getId();
							companyMatched = true;
						}
					}
					if (!companyMatched) {
						binding.tvCompany.setText("请选择");
					}
				}
				break;
			case Constants.EVENT_COMPANY_ERROR:
				// A failed load clears the choice and empties the sheet, so a carrier must be
				// picked again after a later successful load.
				companyMatched = false;
				binding.tvCompany.setText("请选择");
				ToastUtil2.showCenter((String) event.getValue());
				companyList = null;
				companyAdapter.setNewData(companyList);
				break;

			// Re-enables submit, which the submit handler disables before sending.
			case 200:
				binding.btnCommit.setEnabled(true);
				break;

		}
	}


	@Override
	protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

	}

	@Override
	protected void onRetry() {

	}

	@Override
	protected boolean isLoadingEnabled() {
		return false;
	}

	@Override
	protected TitleBarConfig getEmptyConfig() {
		return null;
	}

	@Override
	protected void initView() {
		companyDialog = new BasePickerView(this, R.layout.layout_bottom_company);
		companyRecycler = (RecyclerView) companyDialog.findViewById2(R.id.rv_company);
		cancelText = (TextView) companyDialog.findViewById2(R.id.tv_cancel);
		cancelText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				companyDialog.dismiss();
			}
		});

		companyRecycler.setLayoutManager(new LinearLayoutManager(context));
		companyAdapter = new CompanyAdapter(new ArrayList<CompanyResponse.ResponseBean>());
		companyRecycler.setAdapter(companyAdapter);
		// Picking a carrier copies its name to the label and its id to companyId, then closes the
		// sheet.
		companyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

				binding.tvCompany.setText(companyAdapter.getData().get(position).getText());
				companyId = companyAdapter.getData().get(position).getId();
				companyDialog.dismiss();
			}
		});

		// The reply arrives as EVENT_DEFAULT_ADDRESS_SUCCESS.
		presenter.loadDefaultAddress();

		// Every change to the recipient label re-queries recipient info by phone, and the reply
		// recomputes submit through EVENT_RECIPIENTS_INFO. This watcher itself only ever enables
		// the button.
		binding.tvConsignAddress.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				LogUtil.debug(TAG, charSequence.toString());
				if (!TextUtils.isEmpty(consigneePhone)) {
					presenter.loadRecipientsInfo(consigneePhone);
				}

				if (isBasicInfoFilled() && checkPayState()) {
					binding.btnCommit.setEnabled(true);
				}
			}
		});
		// fillConsignee rejects the user's own phone, and consignCityId is set only for someone
		// else's address, so no carrier load starts for a self-addressed parcel.
		if (type == 1) {
			fillConsignee();
			if (!consignee.getPhone().equals(User.getInstance().getPhone())) {
				consignCityId = consignee.getCityId();
			}
		}

		binding.commonPrimaryTop.tvTitle.setText("我要寄件");

		binding.commonPrimaryTop.rlBack.setOnClickListener(this);
		binding.ivAdvance.setOnClickListener(this);
		binding.tvCustomerAddressBook.setOnClickListener(this);
		binding.tvConsignAddressBook.setOnClickListener(this);
		binding.rlSelGoodsTypeAndCount.setOnClickListener(this);
		binding.tvCustomerAddress.setOnClickListener(this);
		binding.tvConsignAddress.setOnClickListener(this);
		binding.btnCommit.setOnClickListener(this);
		binding.tvService.setOnClickListener(this);
		binding.tvAdvanceService.setOnClickListener(this);
		binding.llCallRecipients.setOnClickListener(this);
		binding.cbProtocol.setOnCheckedChangeListener(this);
		binding.rlSelCompany.setOnClickListener(this);
		// Html.fromHtml renders the agreement title in blue inside book-title brackets.
		String str = String.format("《<font color=\"#0000ff\">%s》", "云帆寄件协议");
		binding.tvService.setText(Html.fromHtml(str));// 服务协议
		binding.tvAdvanceService.setText(Html.fromHtml(String.format("《<font color=\"#0000ff\">%s》", "云帆代垫货款协议")));// 服务协议

		binding.tvCustomerAddress.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				if (isBasicInfoFilled() && checkPayState()) {
					binding.btnCommit.setEnabled(true);
				}
			}
		});

		binding.tvGoodsTypeAndCountText.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Unlike the other watchers, this one also requires recipient, and it disables
				// submit whenever a check fails.
				if (isBasicInfoFilled() && recipient != null && checkPayState()) {
					binding.btnCommit.setEnabled(true);
				} else {
					binding.btnCommit.setEnabled(false);
				}
			}
		});

		binding.etAdvanceGoods.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int a, int b, int c) {
				if (isBasicInfoFilled() && checkPayState()) {
					binding.btnCommit.setEnabled(true);
				} else {
					binding.btnCommit.setEnabled(false);
				}

				// Each non-empty edit in advance mode requests the fee for that amount; the reply
				// fills tvPoundage through EVENT_ADVANCE_POUNDAGE_SUCCESS.
				if (binding.rbAdvance.isChecked() && !TextUtils.isEmpty(s.toString())) {
					presenter.loadAdvancePoundage(s.toString());
				}
			}
		});

		// Shows or hides panels per payment mode and recomputes submit with that mode's check; in
		// advance mode, before any recipient info has arrived, the white-list layout is shown.
		binding.rgOrr.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {

				switch (checkedId) {
					case R.id.rb_advance:
						binding.ivAdvance.setVisibility(View.VISIBLE);
						binding.tvPoundage.setVisibility(View.VISIBLE);
						binding.tvAdvanceService.setVisibility(View.VISIBLE);
						if (recipient != null) {
							if (recipient.isIsWhite()) {
								showWhiteViews();
							} else {
								showNonWhiteViews();
							}
						} else {
							showWhiteViews();
						}
						if (isBasicInfoFilled() && isAdvanceValid()) {
							binding.btnCommit.setEnabled(true);
						} else {
							binding.btnCommit.setEnabled(false);
						}
						break;
					case R.id.rb_collection:
						binding.tvAdvanceService.setVisibility(View.GONE);
						binding.ivAdvance.setVisibility(View.GONE);
						binding.llAdvanceGoods.setVisibility(View.VISIBLE);
						binding.llInfo.setVisibility(View.GONE);
						binding.llInform.setVisibility(View.GONE);
						binding.tvPoundage.setVisibility(View.GONE);
						if (isBasicInfoFilled() && isCollectionValid()) {
							binding.btnCommit.setEnabled(true);
						} else {
							binding.btnCommit.setEnabled(false);
						}
						break;
					case R.id.rb_no:
						binding.tvAdvanceService.setVisibility(View.GONE);
						binding.ivAdvance.setVisibility(View.GONE);
						binding.llAdvanceGoods.setVisibility(View.GONE);
						binding.llInfo.setVisibility(View.GONE);
						binding.llInform.setVisibility(View.GONE);
						binding.tvPoundage.setVisibility(View.GONE);
						if (isBasicInfoFilled() && isNoneValid()) {
							binding.btnCommit.setEnabled(true);
						} else {
							binding.btnCommit.setEnabled(false);
						}
						break;
				}
			}
		});
	}

	/**
	 * If the consignee's phone equals the logged-in user's, only a toast appears and no field
	 * changes, so consigneePhone keeps its previous value. Otherwise the recipient is shown, its
	 * id goes onto the order, and it is copied into consignAddress.
	 */
	private void fillConsignee() {
		if (consignee.getPhone().equals(User.getInstance().getPhone())) {
			ToastUtil2.showCenter("不能给自己寄件");
		} else {
			consigneeName = consignee.getName();
			consigneePhone = consignee.getPhone();
			binding.tvConsignAddress.setText(consigneeName + "\r\r\r\r" + consigneePhone + "\n" + consignee.getAddress());
			goodsInfo.setConsignAddressId(consignee.getId());
			if (this.consignAddress == null) {
				this.consignAddress = new CustomerInfo();
			}
			fillCustomerInfo(false, consignee, this.consignAddress);
		}


	}

	/**
	 * 代垫货款状态下的判断 是否所有信息都填全
	 */
	public boolean isAdvanceValid() {
		// Fails while recipient is null or the amount text is no number. The usable limit
		// must cover the amount: a limit of 500 with an amount of 500 passes, and 500.01 fails. On
		// success, pay mode 1 and the amount are written into goodsInfo.
		if (isBasicInfoFilled() && !TextUtils.isEmpty(binding.etAdvanceGoods.getText())) {
			// amount is stored before parsing, so it keeps the text even when parsing fails.
			amount = binding.etAdvanceGoods.getText().toString();
			try {
				advanceAmount = Double.parseDouble(binding.etAdvanceGoods.getText().toString());
			} catch (NumberFormatException e) {
				return false;
			}
			if (recipient == null || recipient.getUsablelimit() - advanceAmount < 0) {
				return false;
			} else {
				if (binding.cbProtocol.isChecked()) {
					goodsInfo.setPayMode(1);
					goodsInfo.setAmount(amount);
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * 到付状态下的判断 是否所有信息都填全
	 */
	public boolean isCollectionValid() {
		return (isBasicInfoFilled() && recipient !=null && recipient.isIsWhite() && !TextUtils.isEmpty(binding.etAdvanceGoods.getText()) && binding.cbProtocol.isChecked()) ||
				(isBasicInfoFilled() && recipient !=null &&!recipient.isIsWhite() && binding.cbProtocol.isChecked());
	}

	/**
	 * 无所谓状态下的判断 是否所有信息都填全
	 */
	public boolean isNoneValid() {
		return isBasicInfoFilled() && binding.cbProtocol.isChecked();
	}

	/**
	 * 根据支付状态 进行判断
	 */
	private boolean checkPayState() {
		if (binding.rbAdvance.isChecked()) {
			amount = binding.etAdvanceGoods.getText().toString();
			binding.ivAdvance.setVisibility(View.VISIBLE);

			if (isBasicInfoFilled() && recipient != null && recipient.isIsWhite() &&
					!TextUtils.isEmpty(binding.etAdvanceGoods.getText())) {
				try {
					advanceAmount = Double.parseDouble(binding.etAdvanceGoods.getText().toString());
				} catch (NumberFormatException e) {
					return false;
				}
				// Pay mode and amount are written before the protocol box is checked, so they
				// change even when this returns false.
				if (recipient.getUsablelimit() - advanceAmount > 0) {
					goodsInfo.setPayMode(1);
					goodsInfo.setAmount(amount);
					if (binding.cbProtocol.isChecked()) {
						return true;
					}
				} else {
					ToastUtil2.showCenter("代垫货款额度不足");
				}
			}

			// A non-white-listed recipient needs no amount in advance mode.
			if (isBasicInfoFilled() && recipient != null && !recipient.isIsWhite() && binding.cbProtocol.isChecked()) {
				return true;
			}
		}
		if (binding.rbCollection.isChecked()) {
			amount = binding.etAdvanceGoods.getText().toString();
			binding.ivAdvance.setVisibility(View.GONE);
			// Collection writes the amount into the order even when it is empty, before any
			// validation.
			goodsInfo.setAmount(amount);
			if (isBasicInfoFilled() && !TextUtils.isEmpty(binding.etAdvanceGoods.getText()) && binding.cbProtocol.isChecked()) {

				return true;
			}
		}
		if (binding.rbNo.isChecked()) {
			binding.ivAdvance.setVisibility(View.GONE);
			if (isBasicInfoFilled() && binding.cbProtocol.isChecked()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断是否填全收发件人信息 和货物信息
	 */
	private boolean isBasicInfoFilled() {
		return (!TextUtils.isEmpty(binding.tvCustomerAddress.getText())) && (!TextUtils.isEmpty(binding.tvConsignAddress.getText())) &&
				(!TextUtils.isEmpty(binding.tvGoodsTypeAndCountText.getText()));
	}

	/**
	 * Non-white-listed layout: the amount input is hidden and the notice panel is shown.
	 */
	private void showNonWhiteViews() {
		binding.llAdvanceGoods.setVisibility(View.GONE);
		binding.llInfo.setVisibility(View.VISIBLE);
		binding.ivAdvance.setVisibility(View.VISIBLE);
		binding.llInform.setVisibility(View.VISIBLE);
	}

	/**
	 * White-listed layout: the amount input is shown and the notice panel is hidden.
	 */
	private void showWhiteViews() {
		binding.llAdvanceGoods.setVisibility(View.VISIBLE);
		binding.ivAdvance.setVisibility(View.VISIBLE);
		binding.llInfo.setVisibility(View.VISIBLE);
		binding.llInform.setVisibility(View.GONE);
	}

	@Override
	public void onCheckedChanged(CompoundButton cb, boolean isChecked) {
		switch (cb.getId()) {
			case R.id.rb_protocol:
				if (isChecked) {
					binding.btnCommit.setEnabled(true);
				} else {
					binding.btnCommit.setEnabled(false);
				}
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tv_servce:
				Bundle bundle = new Bundle();
				bundle.putInt("webview_type", WebViewActivity.TYPE_SEND_PROTOCOL);
				readyGo(WebViewActivity.class, bundle);
				break;
			case R.id.tv_advance_servce:
				Bundle bundle2 = new Bundle();
				bundle2.putInt("webview_type", WebViewActivity.TYPE_ADVANCE_PROTOCOL);
				readyGo(WebViewActivity.class, bundle2);
				break;
			case R.id.iv_back:
				// Leaving with any entered data asks for confirmation through the exit dialog;
				// with nothing entered, the screen just finishes.
				if (!TextUtils.isEmpty(binding.tvCustomerAddress.getText()) ||
						!TextUtils.isEmpty(binding.tvConsignAddress.getText()) ||
						!TextUtils.isEmpty(binding.tvGoodsTypeAndCountText.getText()) ||
						!TextUtils.isEmpty(binding.etAdvanceGoods.getText())) {

					DialogHelper dialog = new DialogHelper(context, this);
					dialog.showExitDialog();
				} else {
					finish();
				}
				break;
			case R.id.ll_advance:
				readyGo(MineLimitPublicityActivity.class);
				break;
			case R.id.tv_customer_address_book:
				// The address book opens in sender mode (1) here and recipient mode (2) below;
				// each result returns in onActivityResult under its own request code.
				bundle = new Bundle();
				bundle.putInt("EXTRA_ADDRESS_TYPE", 1);
				bundle.putInt("EXTRA_ADDRESS_TYPES", 1);
				readyGoForResult(AddressManagerActivity.class, Constants.REQUEST_CUSTOMER_ADDRESS_BOOK, bundle);
				break;
			case R.id.tv_consign_address_book:
				bundle = new Bundle();
				bundle.putInt("EXTRA_ADDRESS_TYPE", 2);
				bundle.putInt("EXTRA_ADDRESS_TYPES", 2);
				readyGoForResult(AddressManagerActivity.class, Constants.REQUEST_CONSIGN_ADDRESS_BOOK, bundle);
				break;
			case R.id.rl_sel_goods_type_and_count:
				// When goods were already picked, the picker reopens with the current count, type,
				// package and type id.
				if (!TextUtils.isEmpty(binding.tvGoodsTypeAndCountText.getText()) && !binding.tvGoodsTypeAndCountText.getText().toString().equals("请选择")) {
					bundle = new Bundle();
					bundle.putInt("COUNT", goodsInfo.getCount());
					bundle.putString("TYPE", goodsInfo.getType());
					bundle.putString("PACKAGE", goodsInfo.getPackageName());
					bundle.putInt("TYPEID", goodsInfo.getTypeId());
					readyGoForResult(GoodsTypeCountSelectActivity.class, Constants.REQUEST_GOODS_TYPE_COUNT, bundle);
				} else {
					readyGoForResult(GoodsTypeCountSelectActivity.class, Constants.REQUEST_GOODS_TYPE_COUNT);
				}
				break;
			case R.id.tv_customer_address:
				bundle = new Bundle();
				bundle.putInt("EXTRA_CUSTOMER_ADD", 1);
				bundle.putBoolean("EXTRA_CUSTOMER_ADD_ADDRESS", consigneeIsDefault);
				bundle.putParcelable("EXTRA_CUSTOMER_VIEWMODEL", customerAddress);//默认发件人地址
				readyGoForResult(AddNewAddressActivity.class, Constants.REQUEST_CUSTOMER_ADDRESS, bundle);
				break;
			case R.id.tv_consign_address:
				bundle = new Bundle();
				bundle.putInt("EXTRA_CUSTOMER_ADD", 2);
				bundle.putParcelable("EXTRA_CONSIGN_VIEWMODEL", consignAddress);
				readyGoForResult(AddNewAddressActivity.class, Constants.REQUEST_CONSIGN_ADDRESS, bundle);
				break;
			case R.id.btn_commit:
				//提交寄件

				if (binding.rbAdvance.isChecked()) {
					if (recipient == null || !recipient.isRegister()) {
						DialogHelper dialog2 = new DialogHelper(context, this);
						dialog2.showUnregisteredDialog(consigneePhone);
						break;
					} else {
						if (User.getInstance().getBankCard() <= 0) {
							DialogHelper helper = new DialogHelper(context, this);
							helper.showBankHintDialog("取消");
							break;
						} else {
							goodsInfo.setPayMode(1);
						}
					}
				}
				// Collection sends the amount from the last check, and none sends "0" with pay
				// mode 0.
				if (binding.rbCollection.isChecked()) {
					goodsInfo.setPayMode(2);
					goodsInfo.setAmount(amount);
				}
				if (binding.rbNo.isChecked()) {
					goodsInfo.setAmount("0");
					goodsInfo.setPayMode(0);
				}
				// The carrier label still showing the placeholder blocks submission with a toast.
				if (binding.tvCompany.getText().toString().equals("请选择")) {
					ToastUtil2.showCenter("请选择公司");
					break;
				}
				// Disabled before sending so repeated taps do not submit twice; the event with id
				// 200 enables it again.
				binding.btnCommit.setEnabled(false);
				presenter.submitOrder(companyId);

				break;
			case R.id.rl_sel_company://选择公司
				// The carrier sheet opens only when both address labels hold text, since carriers
				// depend on both cities.
				if (!TextUtils.isEmpty(binding.tvCustomerAddress.getText().toString()) && !TextUtils.isEmpty(binding.tvConsignAddress.getText().toString())) {
					companyDialog.setOutsideTouchable(true);
					companyDialog.show();
				} else {
					ToastUtil2.showCenter("请选择地址");
				}

				break;
			case R.id.rl_call_recipients:
				// callPermission is set only by an earlier CALL_PHONE event, so the call starts
				// only after that event has arrived.
				presenter.requestCallPermission(this);
				if (callPermission) {
					startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + consigneePhone)));
				} else {
					ToastUtil2.showCenter("您需要开启权限");
				}
				break;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results other than RESULT_OK are ignored, so cancelling a picker leaves the form
		// unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case Constants.REQUEST_CUSTOMER_ADDRESS_BOOK:
					//得到地址详情
					AddressListResponse.ResponseBean.DataBean dataInfo = data.getParcelableExtra("DATA");
					// A sender picked from the book is shown, copied into customerAddress through
					// fillCustomerInfo, and triggers a carrier reload when the recipient city is
					// known.
					String customerName = dataInfo.getName();
					String customerMobile = dataInfo.getPhone();
					String customerAddress = dataInfo.getAddress();
					binding.tvCustomerAddress.setText(customerName + "\r\r\r\r" + customerMobile + "\n" + customerAddress);
					goodsInfo.setCustomerAddressId(dataInfo.getId());

					if (this.customerAddress == null) {
						this.customerAddress = new CustomerInfo();
					}
					fillCustomerInfo(true, dataInfo, this.customerAddress);

					customerCityId = dataInfo.getCityId();
					if (consignCityId != null) {
						presenter.loadCompany(customerCityId, consignCityId);
					}

					break;
				case Constants.REQUEST_CONSIGN_ADDRESS_BOOK:
					//得到收件人/客户地址详情
					consignee = data.getParcelableExtra("DATA");
					// fillConsignee already shows the toast for the user's own phone; the repeated
					// check here keeps consignCityId and the carrier list unchanged in that case.
					fillConsignee();
					if (consignee.getPhone().equals(User.getInstance().getPhone())) {
						break;
					}
					consignCityId = consignee.getCityId();
					if (customerCityId != null) {
						presenter.loadCompany(customerCityId, consignCityId);
					}
					break;
				case Constants.REQUEST_GOODS_TYPE_COUNT:
					// Missing extras default to 1 for count and type id; the label reads type then
					// count, so type A with count 3 shows "A / 3".
					int count = data.getIntExtra("COUNT", 1);
					String type = data.getStringExtra("TYPE");
					String packagee = data.getStringExtra("PACKAGE");
					int typeId = data.getIntExtra("TYPEID",1);
					binding.tvGoodsTypeAndCountText.setText(type + " / " + count);
					goodsInfo.setTypeId(typeId);
					goodsInfo.setType(type);
					goodsInfo.setCount(count);
					goodsInfo.setPackageName(packagee);
					break;
				case Constants.REQUEST_CUSTOMER_ADDRESS:
				case Constants.REQUEST_CONSIGN_ADDRESS:
					// The address editor returns a whole CustomerInfo under "addressModel", and
					// the inner switch picks which side it replaces; the label appends the detail
					// address to the full address.
					CustomerInfo model = data.getParcelableExtra("addressModel");
					switch (requestCode) {
						case Constants.REQUEST_CUSTOMER_ADDRESS:
							this.customerAddress = model;
							String customerFullName = this.customerAddress.getName();
							String customerFullMobile = this.customerAddress.getPhone();
							String customerFullAddress = this.customerAddress.getFullAddress();
							String customerDetailAddress = this.customerAddress.getAddressDetail();
							binding.tvCustomerAddress.setText(customerFullName + "\r\r\r\r" + customerFullMobile + "\n" + customerFullAddress + customerDetailAddress);
							goodsInfo.setCustomerAddressId(this.customerAddress.getId());

							customerCityId = this.customerAddress.getCityId();
							if (consignCityId != null) {
								presenter.loadCompany(customerCityId, consignCityId);
							}

							break;
						case Constants.REQUEST_CONSIGN_ADDRESS:
							consignAddress = model;
							// consignAddress is assigned before this check, so on the self-address
							// toast it holds the rejected model while the label and order ids keep
							// their earlier values.
							if (consignAddress.getPhone().equals(User.getInstance().getPhone())) {
								ToastUtil2.showCenter("不能给自己寄件");
							} else {
								consigneeName = consignAddress.getName();
								consigneePhone = consignAddress.getPhone();
								String customerConsignName = consignAddress.getName();
								String customerConsignMobile = consignAddress.getPhone();
								String customerConsignAddress = consignAddress.getFullAddress();
								String customerConsignDetailAddress = consignAddress.getAddressDetail();
								binding.tvConsignAddress.setText(customerConsignName + "\r\r\r\r" + customerConsignMobile + "\n" + customerConsignAddress + customerConsignDetailAddress);
								goodsInfo.setConsignAddressId(consignAddress.getId());

								consignCityId = consignAddress.getCityId();
								if (customerCityId != null) {
									presenter.loadCompany(customerCityId, consignCityId);
								}

							}


							break;
					}

					break;
			}
		}
	}

	/**
	 * 寄件人 收件人 信息数据的填充
	 */

	private void fillCustomerInfo(boolean customer, AddressListResponse.ResponseBean.DataBean dataInfo, CustomerInfo customerInfo) {

		// Copies an address-book entry into a CustomerInfo, resolving province, city and county
		// names from their ids through the local address dictionary. The full address is the three
		// names joined with no separator, with the detail stored apart, and the customer flag sets
		// the send marker.
		com.smarttop.library.db.manager.AddressDictManager area = new com.smarttop.library.db.manager.AddressDictManager(getApplicationContext());
		customerInfo.setId(dataInfo.getId());
		customerInfo.setSend(customer);
		customerInfo.setPhone(dataInfo.getPhone());
		customerInfo.setName(dataInfo.getName());
		String provinceId = dataInfo.getProvinceId();
		customerInfo.setProvinceId(provinceId);
		String provinceName = area.getProvince(provinceId);
		customerInfo.setProvinceName(provinceName);
		String cityId = dataInfo.getCityId();
		customerInfo.setCityId(cityId);
		String cityName = area.getCity(cityId);
		customerInfo.setCityName(cityName);
		String areaId = dataInfo.getAreaId();
		customerInfo.setAreaId(areaId);
		// A missing area id yields an empty county name, so the joined full address holds only the
		// province and city names.
		if (areaId == null) {
			this.areaId = "";
			customerInfo.setAreaName("");
		} else {
			this.areaId = area.getCounty(areaId);
			customerInfo.setAreaName(this.areaId);
		}

		customerInfo.setProvinces(dataInfo.getProvinces());
		customerInfo.setAddress(dataInfo.getAddress());
		customerInfo.setFullAddress(provinceName + cityName + this.areaId);
		customerInfo.setAddressDetail(dataInfo.getAddressDetail());
		customerInfo.setMarketId(dataInfo.getMarketId());
		customerInfo.setMarketName(dataInfo.getMarketName());
		customerInfo.setFloor(dataInfo.getFloor());
		customerInfo.setStallNo(dataInfo.getStallNo());
	}


	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = getCurrentFocus();
			if (isTouchOutsideEditText(v, ev)) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				if (imm != null) {
					imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}
			}
			return super.dispatchTouchEvent(ev);
		}
		if (getWindow().superDispatchTouchEvent(ev)) {
			return true;
		}
		return onTouchEvent(ev);
	}

	public boolean isTouchOutsideEditText(View v, MotionEvent event) {
		// Compares the touch point with the view's rectangle in window coordinates using strict
		// bounds, so the edge counts as outside. For a view at left 100 with width 200, x = 150 is
		// inside while x = 100 and x = 300 are outside. A focused view that is not an EditText
		// gives false, so the keyboard is left alone.
		if (v != null && (v instanceof EditText)) {
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
		}
		return false;
	}
}
