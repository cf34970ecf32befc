/*
 * Resolves an inflated root view to the binding object for its layout in Android data binding. A
 * static SparseIntArray, filled once when the class loads, turns each R.layout id into a small
 * positive index. getDataBinder switches on that index, checks that the root view's tag names the
 * same layout, and builds that layout's binding class from the supplied component and view.
 * getLayoutId goes the other way: it turns a root tag back into an R.layout id by reflecting on
 * R.layout, and accepts the result only if the table holds it. Ids outside the table give null or
 * 0 rather than an error, while a known layout with a missing or mismatched tag throws.
 */
package com.melrelor.android.wl;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.melrelor.android.wl.databinding.ActivityAddBankcardBinding;
import com.melrelor.android.wl.databinding.ActivityAddBankcardInfoBinding;
import com.melrelor.android.wl.databinding.ActivityAddNewAddressBinding;
import com.melrelor.android.wl.databinding.ActivityAddSonAccountBinding;
import com.melrelor.android.wl.databinding.AddressManagerBinding;
import com.melrelor.android.wl.databinding.AlipayBinding;
import com.melrelor.android.wl.databinding.ActivityAnnounceMentBinding;
import com.melrelor.android.wl.databinding.ActivityBankcardBinding;
import com.melrelor.android.wl.databinding.ActivityBehalfPayGoodsBinding;
import com.melrelor.android.wl.databinding.ActivityChangeAddressBinding;
import com.melrelor.android.wl.databinding.ActivityChangeBankCardBinding;
import com.melrelor.android.wl.databinding.ActivityChangeCategoryBinding;
import com.melrelor.android.wl.databinding.ActivityChangePasswordBinding;
import com.melrelor.android.wl.databinding.ChooseBusinessContactsBinding;
import com.melrelor.android.wl.databinding.ChooseIdentityBinding;
import com.melrelor.android.wl.databinding.ConfirmPaymentBinding;
import com.melrelor.android.wl.databinding.ContactInformationBinding;
import com.melrelor.android.wl.databinding.DiscoverDetailBinding;
import com.melrelor.android.wl.databinding.ActivityDrawingsBinding;
import com.melrelor.android.wl.databinding.ActivityFeedbackBinding;
import com.melrelor.android.wl.databinding.ActivityForgerPasswordBinding;
import com.melrelor.android.wl.databinding.ActivityGetSiteBinding;
import com.melrelor.android.wl.databinding.ActivityGoodPayDetailBinding;
import com.melrelor.android.wl.databinding.GoodsTypeCountSelectBinding;
import com.melrelor.android.wl.databinding.HomeBinding;
import com.melrelor.android.wl.databinding.InformBinding;
import com.melrelor.android.wl.databinding.ActivityLoginBinding;
import com.melrelor.android.wl.databinding.ActivityLoginExceptionBinding;
import com.melrelor.android.wl.databinding.ActivityLoginV1Binding;
import com.melrelor.android.wl.databinding.ActivityLogisticsBinding;
import com.melrelor.android.wl.databinding.ActivityMessageSettingBinding;
import com.melrelor.android.wl.databinding.ActivityMineLimitBinding;
import com.melrelor.android.wl.databinding.ActivityMineLimitPublicityBinding;
import com.melrelor.android.wl.databinding.ActivityMineMessageBinding;
import com.melrelor.android.wl.databinding.ActivityMyAccountBinding;
import com.melrelor.android.wl.databinding.ActivityMyBillBinding;
import com.melrelor.android.wl.databinding.ActivityMyBusinessCircleBinding;
import com.melrelor.android.wl.databinding.ActivityMyCardBinding;
import com.melrelor.android.wl.databinding.ActivityMyWayBillBinding;
import com.melrelor.android.wl.databinding.ActivityMybillDetailBinding;
import com.melrelor.android.wl.databinding.ActivityNameBinding;
import com.melrelor.android.wl.databinding.ActivityNewPasswordBinding;
import com.melrelor.android.wl.databinding.ActivityNoSelfWaybillDetailBinding;
import com.melrelor.android.wl.databinding.ActivityNoUserInfoBinding;
import com.melrelor.android.wl.databinding.ActivityOtherPayBinding;
import com.melrelor.android.wl.databinding.ActivityPaidDetailBinding;
import com.melrelor.android.wl.databinding.ActivityParticularsBinding;
import com.melrelor.android.wl.databinding.ActivityParticularsDetailsBinding;
import com.melrelor.android.wl.databinding.ActivityPayBinding;
import com.melrelor.android.wl.databinding.ActivityPayErrorBinding;
import com.melrelor.android.wl.databinding.ActivityPaymentBinding;
import com.melrelor.android.wl.databinding.ActivityPaySuccessBinding;
import com.melrelor.android.wl.databinding.ActivityPersonInfoBinding;
import com.melrelor.android.wl.databinding.ActivityPublishBinding;
import com.melrelor.android.wl.databinding.ActivityRecommendRegisterBinding;
import com.melrelor.android.wl.databinding.ActivityRegisteSetPswBinding;
import com.melrelor.android.wl.databinding.ActivityRegisterBinding;
import com.melrelor.android.wl.databinding.ActivitySearchBinding;
import com.melrelor.android.wl.databinding.ActivitySearchReceivePeopleBinding;
import com.melrelor.android.wl.databinding.ActivitySearchServiceBinding;
import com.melrelor.android.wl.databinding.ActivitySecurityBinding;
import com.melrelor.android.wl.databinding.ActivitySelectNoSeeCityBinding;
import com.melrelor.android.wl.databinding.ActivitySelectReceivePeopleBinding;
import com.melrelor.android.wl.databinding.ActivitySendGoodsActivityBinding;
import com.melrelor.android.wl.databinding.ActivitySendPermissionBinding;
import com.melrelor.android.wl.databinding.ActivitySetPasswordBinding;
import com.melrelor.android.wl.databinding.ActivitySetPayPwdBinding;
import com.melrelor.android.wl.databinding.ActivitySettingBinding;
import com.melrelor.android.wl.databinding.ActivityShopBinding;
import com.melrelor.android.wl.databinding.ActivityShopDetailBinding;
import com.melrelor.android.wl.databinding.ActivityShopInformationBinding;
import com.melrelor.android.wl.databinding.ActivityShopShowMessageBinding;
import com.melrelor.android.wl.databinding.ActivityShowSecurityPhoneBinding;
import com.melrelor.android.wl.databinding.ActivitySonAccountBinding;
import com.melrelor.android.wl.databinding.ActivitySonAccountIntroduceBinding;
import com.melrelor.android.wl.databinding.ActivitySplashBinding;
import com.melrelor.android.wl.databinding.ActivityStallIntroduceBinding;
import com.melrelor.android.wl.databinding.ActivityStallPhotoBinding;
import com.melrelor.android.wl.databinding.ActivitySupplierDetailBinding;
import com.melrelor.android.wl.databinding.ActivityTransactionRecordBinding;
import com.melrelor.android.wl.databinding.ActivityVerifiedBinding;
import com.melrelor.android.wl.databinding.ActivityVerifyOldPhoneBinding;
import com.melrelor.android.wl.databinding.ActivityVisibilityCityBinding;
import com.melrelor.android.wl.databinding.ActivityWaybillDetailBinding;
import com.melrelor.android.wl.databinding.ActivityWeChatPayBinding;
import com.melrelor.android.wl.databinding.ActivityWeChatPayErrorBinding;
import com.melrelor.android.wl.databinding.ActivityWeChatPaySuccessBinding;
import com.melrelor.android.wl.databinding.ActivityWholesalerDetailBinding;
import com.melrelor.android.wl.databinding.WithdrawalConfirmBinding;
import com.melrelor.android.wl.databinding.BusinessCircleBinding;
import com.melrelor.android.wl.databinding.AddressSearchBinding;
import com.melrelor.android.wl.databinding.BottomHomeBinding;
import com.melrelor.android.wl.databinding.BlueTopBarBinding;
import com.melrelor.android.wl.databinding.CommonPrimaryTopBinding;
import com.melrelor.android.wl.databinding.CommonPrimaryYearTopBinding;
import com.melrelor.android.wl.databinding.PopupWindowDialogBinding;
import com.melrelor.android.wl.databinding.AddressFragmentBinding;
import com.melrelor.android.wl.databinding.AllFragmentBinding;
import com.melrelor.android.wl.databinding.DiscoverFragmentBinding;
import com.melrelor.android.wl.databinding.DrawalsFragmentBinding;
import com.melrelor.android.wl.databinding.DrawingsFragmentBinding;
import com.melrelor.android.wl.databinding.ForAllsFragmentBinding;
import com.melrelor.android.wl.databinding.ForgoodsFragmentBinding;
import com.melrelor.android.wl.databinding.FreightFragmentBinding;
import com.melrelor.android.wl.databinding.GoodPayFragmentBinding;
import com.melrelor.android.wl.databinding.HaveTransferFragmentBinding;
import com.melrelor.android.wl.databinding.HomeTwoFragmentBinding;
import com.melrelor.android.wl.databinding.FragmentHomevpBinding;
import com.melrelor.android.wl.databinding.FragmentImperfectshopBinding;
import com.melrelor.android.wl.databinding.FragmentMessageBinding;
import com.melrelor.android.wl.databinding.MineFragmentBinding;
import com.melrelor.android.wl.databinding.FragmentMyOrderBinding;
import com.melrelor.android.wl.databinding.MyShowAllsFragmentBinding;
import com.melrelor.android.wl.databinding.MyShowGoodsFragmentBinding;
import com.melrelor.android.wl.databinding.PaidFragmentBinding;
import com.melrelor.android.wl.databinding.FragmentPutCargoBinding;
import com.melrelor.android.wl.databinding.FragmentReceiveBinding;
import com.melrelor.android.wl.databinding.FragmentSendBinding;
import com.melrelor.android.wl.databinding.FragmentSendCargoBinding;
import com.melrelor.android.wl.databinding.FragmentServiceBinding;
import com.melrelor.android.wl.databinding.FragmentShowAllsBinding;
import com.melrelor.android.wl.databinding.FragmentShowgoodsBinding;
import com.melrelor.android.wl.databinding.FragmentSignBinding;
import com.melrelor.android.wl.databinding.FragmentSteamCarBinding;
import com.melrelor.android.wl.databinding.FragmentToTransferBinding;
import com.melrelor.android.wl.databinding.FragmentTransportBinding;
import com.melrelor.android.wl.databinding.FragmentWaitpayBinding;
import com.melrelor.android.wl.databinding.FragmentWaybillBinding;
import com.melrelor.android.wl.databinding.FragmentWaybillTwoBinding;
import com.melrelor.android.wl.databinding.FragmentYepDrawingBinding;
import com.melrelor.android.wl.databinding.HeaderLogisticsDetailsBinding;
import com.melrelor.android.wl.databinding.HeaderLogisticsDetailsTwoBinding;
import com.melrelor.android.wl.databinding.HomeTopBinding;
import com.melrelor.android.wl.databinding.IosTopBinding;
import com.melrelor.android.wl.databinding.AddressItemBinding;
import com.melrelor.android.wl.databinding.AnnouncementItemBinding;
import com.melrelor.android.wl.databinding.BusinessContactsItemBinding;
import com.melrelor.android.wl.databinding.CompanyItemBinding;
import com.melrelor.android.wl.databinding.ConversationMessageItemBinding;
import com.melrelor.android.wl.databinding.DiscoverItemBinding;
import com.melrelor.android.wl.databinding.FreightItemBinding;
import com.melrelor.android.wl.databinding.FreightV2ItemBinding;
import com.melrelor.android.wl.databinding.GoodPayItemBinding;
import com.melrelor.android.wl.databinding.ItemGoodsPayBinding;
import com.melrelor.android.wl.databinding.ItemGoodsTypeBinding;
import com.melrelor.android.wl.databinding.ItemHaveTransferBinding;
import com.melrelor.android.wl.databinding.ItemHomeTwoBinding;
import com.melrelor.android.wl.databinding.ItemInformBinding;
import com.melrelor.android.wl.databinding.ItemLogisticsBinding;
import com.melrelor.android.wl.databinding.ItemLogisticsDetailsBinding;
import com.melrelor.android.wl.databinding.ItemLogisticsDetailsTwoBinding;
import com.melrelor.android.wl.databinding.ItemMarketBinding;
import com.melrelor.android.wl.databinding.ItemMineBinding;
import com.melrelor.android.wl.databinding.ItemMineLimitDetailBinding;
import com.melrelor.android.wl.databinding.ItemMineMessageBinding;
import com.melrelor.android.wl.databinding.ItemMyShowAllsBinding;
import com.melrelor.android.wl.databinding.MyBillItemBinding;
import com.melrelor.android.wl.databinding.OrderItemBinding;
import com.melrelor.android.wl.databinding.PaidItemBinding;
import com.melrelor.android.wl.databinding.PaidDetailItemBinding;
import com.melrelor.android.wl.databinding.ParticularsItemBinding;
import com.melrelor.android.wl.databinding.PayItemBinding;
import com.melrelor.android.wl.databinding.SeekingMessageBinding;
import com.melrelor.android.wl.databinding.SelectNoSeeCityBinding;
import com.melrelor.android.wl.databinding.ItemSelectReceivePeopleBinding;
import com.melrelor.android.wl.databinding.ServiceItemBinding;
import com.melrelor.android.wl.databinding.ShopDetailItemBinding;
import com.melrelor.android.wl.databinding.ShopGoodsItemBinding;
import com.melrelor.android.wl.databinding.ShopMarketItemBinding;
import com.melrelor.android.wl.databinding.ShopMessageItemBinding;
import com.melrelor.android.wl.databinding.ItemShowAllsBinding;
import com.melrelor.android.wl.databinding.ItemSignBinding;
import com.melrelor.android.wl.databinding.ItemSonAccountBinding;
import com.melrelor.android.wl.databinding.ItemToTransferBinding;
import com.melrelor.android.wl.databinding.TransactionRecordItemBinding;
import com.melrelor.android.wl.databinding.TransportItemBinding;
import com.melrelor.android.wl.databinding.VisibilityCityItemBinding;
import com.melrelor.android.wl.databinding.WaitPayItemBinding;
import com.melrelor.android.wl.databinding.ItemWaybillTwoBinding;
import com.melrelor.android.wl.databinding.WithdrawalsItemBinding;
import com.melrelor.android.wl.databinding.ToastCenterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no per-instance state; the only table is static, so every instance answers the same way.
 * Three entries must agree for each layout served: an index constant, a put into layoutIds, and a
 * case in getDataBinder that tests the tag and builds the imported binding class. Without the put,
 * the lookup gives 0 and that layout returns null. Without the case, the switch falls through to
 * the same null. Neither omission raises an error, so a new layout that quietly yields null
 * usually points to one of these two gaps.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indexes run from 1 here to 181 with no gaps or repeats. 0 stays free because
   * SparseIntArray.get answers 0 for an id it does not hold, and getDataBinder treats any value
   * not above 0 as an unknown layout. A new layout needs the next free positive number. A repeated
   * number would not compile, since two switch labels may not share a constant value.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARD = 1;

  /**
   * Paired with activity_add_bankcard_info, a separate layout from activity_add_bankcard despite
   * the shared prefix. Each has its own tag string and binding class, so the two must never share
   * an index, or one would demand the other's tag and throw.
   */
  private static final int LAYOUT_ACTIVITYADDBANKCARDINFO = 2;

  /**
   * Index for activity_add_new_address. The address layouts are spread across the table:
   * activity_change_address at index 10, address_search at index 91, fragment_address at index 97
   * and item_address at index 135, each tested against its own tag.
   */
  private static final int LAYOUT_ACTIVITYADDNEWADDRESS = 3;

  /**
   * Index for activity_add_son_account. The son_account family also includes activity_son_account
   * at index 74, activity_son_account_introduce at index 75 and item_son_account at index 173,
   * each with its own binding class and tag string.
   */
  private static final int LAYOUT_ACTIVITYADDSONACCOUNT = 4;

  /**
   * Index for activity_address_manager. Its binding class is AddressManagerBinding, without the
   * Activity prefix most activity layouts get, so searching for the binding by layout name alone
   * will miss it.
   */
  private static final int LAYOUT_ACTIVITYADDRESSMANAGER = 5;

  /**
   * Index for activity_alipay, whose binding class is AlipayBinding rather than an
   * Activity-prefixed name; the tag still carries the full file name.
   */
  private static final int LAYOUT_ACTIVITYALIPAY = 6;

  /**
   * Index for activity_announce_ment. The file name splits the word into announce and ment. The
   * tag string and the binding class ActivityAnnounceMentBinding follow that split, so renaming
   * the file means changing all three together.
   */
  private static final int LAYOUT_ACTIVITYANNOUNCEMENT = 7;

  /**
   * Index for activity_bankcard, written as one word, whereas activity_change_bank_card at index
   * 11 splits bank and card. The tags follow the file names, so the two spellings cannot be made
   * uniform in one place only.
   */
  private static final int LAYOUT_ACTIVITYBANKCARD = 8;

  private static final int LAYOUT_ACTIVITYBEHALFPAYGOODS = 9;

  private static final int LAYOUT_ACTIVITYCHANGEADDRESS = 10;

  private static final int LAYOUT_ACTIVITYCHANGEBANKCARD = 11;

  private static final int LAYOUT_ACTIVITYCHANGECATEGORY = 12;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 13;

  /**
   * From here through activity_discover_detail, the binding classes drop the Activity prefix. They
   * are ChooseBusinessContactsBinding, ChooseIdentityBinding, ConfirmPaymentBinding,
   * ContactInformationBinding and DiscoverDetailBinding, while the constants and tags keep the
   * activity_ file names.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEBUSINESSCONTACTS = 14;

  private static final int LAYOUT_ACTIVITYCHOOSEIDENTITY = 15;

  private static final int LAYOUT_ACTIVITYCONFIRMPAYMENT = 16;

  private static final int LAYOUT_ACTIVITYCONTACTINFORMATION = 17;

  private static final int LAYOUT_ACTIVITYDISCOVERDETAIL = 18;

  /**
   * Index for activity_drawings. fragment_drawings at index 101 and fragment_yep_drawing at index
   * 130 are separate layouts with their own tags and bindings.
   */
  private static final int LAYOUT_ACTIVITYDRAWINGS = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  /**
   * Index for activity_forger_password. The constant, the tag and the binding class all use the
   * spelling forger exactly as the layout file does.
   */
  private static final int LAYOUT_ACTIVITYFORGERPASSWORD = 21;

  private static final int LAYOUT_ACTIVITYGETSITE = 22;

  private static final int LAYOUT_ACTIVITYGOODPAYDETAIL = 23;

  /**
   * Index for activity_goods_type_count_select, bound by GoodsTypeCountSelectBinding. The next two
   * indexes, activity_home and activity_inform, likewise bind through HomeBinding and
   * InformBinding without the Activity prefix.
   */
  private static final int LAYOUT_ACTIVITYGOODSTYPECOUNTSELECT = 24;

  private static final int LAYOUT_ACTIVITYHOME = 25;

  private static final int LAYOUT_ACTIVITYINFORM = 26;

  private static final int LAYOUT_ACTIVITYLOGIN = 27;

  private static final int LAYOUT_ACTIVITYLOGINEXCEPTION = 28;

  /**
   * Index for activity_login_v1, a layout distinct from activity_login at index 27. The v1 suffix
   * is part of both the file name and the expected tag.
   */
  private static final int LAYOUT_ACTIVITYLOGINV1 = 29;

  /**
   * Index for activity_logistics. item_logistics at index 149 and the two header_logistics_details
   * layouts at indexes 131 and 132 are bound separately, each through its own case.
   */
  private static final int LAYOUT_ACTIVITYLOGISTICS = 30;

  private static final int LAYOUT_ACTIVITYMESSAGESETTING = 31;

  /**
   * Index for activity_mine_limit. activity_mine_limit_publicity follows at index 33, and
   * item_mine_limit_detail sits at index 154; the three share a prefix but not a tag.
   */
  private static final int LAYOUT_ACTIVITYMINELIMIT = 32;

  private static final int LAYOUT_ACTIVITYMINELIMITPUBLICITY = 33;

  private static final int LAYOUT_ACTIVITYMINEMESSAGE = 34;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 35;

  /**
   * Three similar names sit close together: activity_my_bill here, activity_my_way_bill at index
   * 39, and activity_mybill_detail at index 40, whose file name has no underscore between my and
   * bill. Each tag string follows its file name exactly, so underscore placement matters for the
   * match.
   */
  private static final int LAYOUT_ACTIVITYMYBILL = 36;

  private static final int LAYOUT_ACTIVITYMYBUSINESSCIRCLE = 37;

  private static final int LAYOUT_ACTIVITYMYCARD = 38;

  private static final int LAYOUT_ACTIVITYMYWAYBILL = 39;

  private static final int LAYOUT_ACTIVITYMYBILLDETAIL = 40;

  private static final int LAYOUT_ACTIVITYNAME = 41;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 42;

  private static final int LAYOUT_ACTIVITYNOSELFWAYBILLDETAIL = 43;

  private static final int LAYOUT_ACTIVITYNOUSERINFO = 44;

  private static final int LAYOUT_ACTIVITYOTHERPAY = 45;

  private static final int LAYOUT_ACTIVITYPAIDDETAIL = 46;

  private static final int LAYOUT_ACTIVITYPARTICULARS = 47;

  private static final int LAYOUT_ACTIVITYPARTICULARSDETAILS = 48;

  private static final int LAYOUT_ACTIVITYPAY = 49;

  private static final int LAYOUT_ACTIVITYPAYERROR = 50;

  /**
   * Index for activity_pay_ment, a different layout from activity_pay at index 49. Its binding
   * class is ActivityPaymentBinding, which joins the two words that the file name keeps apart.
   */
  private static final int LAYOUT_ACTIVITYPAYMENT = 51;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 52;

  private static final int LAYOUT_ACTIVITYPERSONINFO = 53;

  private static final int LAYOUT_ACTIVITYPUBLISH = 54;

  private static final int LAYOUT_ACTIVITYRECOMMENDREGISTER = 55;

  /**
   * Index for activity_registe_set_psw, a separate layout from activity_register two indexes
   * later. Its abbreviated spelling carries over unchanged into the tag string and into
   * ActivityRegisteSetPswBinding.
   */
  private static final int LAYOUT_ACTIVITYREGISTESETPSW = 56;

  private static final int LAYOUT_ACTIVITYREGISTER = 57;

  /**
   * Index for activity_search. activity_search_receive_people and activity_search_service follow
   * at indexes 59 and 60. activity_select_receive_people at index 63 and
   * item_select_receive_people at index 165 are further separate layouts.
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 58;

  private static final int LAYOUT_ACTIVITYSEARCHRECEIVEPEOPLE = 59;

  private static final int LAYOUT_ACTIVITYSEARCHSERVICE = 60;

  private static final int LAYOUT_ACTIVITYSECURITY = 61;

  /**
   * Index for activity_select_no_see_city, bound by ActivitySelectNoSeeCityBinding. The item
   * layout item_select_no_see_city at index 164 uses SelectNoSeeCityBinding, so the two class
   * names differ only by the prefix.
   */
  private static final int LAYOUT_ACTIVITYSELECTNOSEECITY = 62;

  private static final int LAYOUT_ACTIVITYSELECTRECEIVEPEOPLE = 63;

  /**
   * Index for activity_send_goods_activity, whose file name itself ends in activity. The binding
   * class ActivitySendGoodsActivityBinding repeats the word to match.
   */
  private static final int LAYOUT_ACTIVITYSENDGOODSACTIVITY = 64;

  private static final int LAYOUT_ACTIVITYSENDPERMISSION = 65;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 66;

  private static final int LAYOUT_ACTIVITYSETPAYPWD = 67;

  private static final int LAYOUT_ACTIVITYSETTING = 68;

  private static final int LAYOUT_ACTIVITYSHOP = 69;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 70;

  private static final int LAYOUT_ACTIVITYSHOPINFORMATION = 71;

  /**
   * Index for activity_shop_information within the shop family: activity_shop at index 69,
   * activity_shop_detail at index 70 and activity_shop_show_message at index 72. The item layouts
   * item_shop_detail, item_shop_goods, item_shop_market and item_shop_message occupy indexes 167
   * to 170.
   */
  private static final int LAYOUT_ACTIVITYSHOPSHOWMESSAGE = 72;

  private static final int LAYOUT_ACTIVITYSHOWSECURITYPHONE = 73;

  private static final int LAYOUT_ACTIVITYSONACCOUNT = 74;

  private static final int LAYOUT_ACTIVITYSONACCOUNTINTRODUCE = 75;

  private static final int LAYOUT_ACTIVITYSPLASH = 76;

  private static final int LAYOUT_ACTIVITYSTALLINTRODUCE = 77;

  private static final int LAYOUT_ACTIVITYSTALLPHOTO = 78;

  private static final int LAYOUT_ACTIVITYSUPPLIERDETAIL = 79;

  private static final int LAYOUT_ACTIVITYTRANSACTIONRECORD = 80;

  private static final int LAYOUT_ACTIVITYVERIFIED = 81;

  private static final int LAYOUT_ACTIVITYVERIFYOLDPHONE = 82;

  private static final int LAYOUT_ACTIVITYVISIBILITYCITY = 83;

  /**
   * Index for activity_waybill_detail. Related layouts are activity_no_self_waybill_detail at
   * index 43, activity_my_way_bill at index 39 (with way and bill split), fragment_waybill at
   * index 128, fragment_waybill_two at index 129 and item_waybill_two at index 179.
   */
  private static final int LAYOUT_ACTIVITYWAYBILLDETAIL = 84;

  /**
   * Indexes 85 to 87 serve activity_we_chat_pay and its _error and _success variants. Each
   * compares against its own tag, so passing the success layout id with a root inflated from the
   * plain pay layout throws rather than binding.
   */
  private static final int LAYOUT_ACTIVITYWECHATPAY = 85;

  private static final int LAYOUT_ACTIVITYWECHATPAYERROR = 86;

  private static final int LAYOUT_ACTIVITYWECHATPAYSUCCESS = 87;

  private static final int LAYOUT_ACTIVITYWHOLESALERDETAIL = 88;

  /**
   * Index for activity_withdrawal_confirm, bound by WithdrawalConfirmBinding without the Activity
   * prefix. Note the singular withdrawal here and the plural item_withdrawals at index 180.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWALCONFIRM = 89;

  /**
   * Index for activity_you_business_circle. It binds through BusinessCircleBinding, while
   * activity_my_business_circle at index 37 uses ActivityMyBusinessCircleBinding, so the two
   * circle layouts are easy to confuse by class name.
   */
  private static final int LAYOUT_ACTIVITYYOUBUSINESSCIRCLE = 90;

  /**
   * From here the file names no longer start with activity_. address_search and bottom_home come
   * first, then the common, dialog, fragment, header, top and item layouts, in file-name order.
   */
  private static final int LAYOUT_ADDRESSSEARCH = 91;

  private static final int LAYOUT_BOTTOMHOME = 92;

  /**
   * Index for common_blue_top, whose binding is BlueTopBarBinding. That name neither starts with
   * Common nor ends in Top, unlike common_primary_top and common_primary_year_top at indexes 94
   * and 95.
   */
  private static final int LAYOUT_COMMONBLUETOP = 93;

  private static final int LAYOUT_COMMONPRIMARYTOP = 94;

  private static final int LAYOUT_COMMONPRIMARYYEARTOP = 95;

  /**
   * Index for dialog_popupwindow, bound by PopupWindowDialogBinding, which reverses the word order
   * of the file name.
   */
  private static final int LAYOUT_DIALOGPOPUPWINDOW = 96;

  /**
   * The fragment layouts from index 97 onward bind in two naming styles. Some put Fragment last,
   * such as AddressFragmentBinding for fragment_address. Others put it first, such as
   * FragmentHomevpBinding for fragment_homevp.
   */
  private static final int LAYOUT_FRAGMENTADDRESS = 97;

  private static final int LAYOUT_FRAGMENTALL = 98;

  private static final int LAYOUT_FRAGMENTDISCOVER = 99;

  private static final int LAYOUT_FRAGMENTDRAWALS = 100;

  private static final int LAYOUT_FRAGMENTDRAWINGS = 101;

  /**
   * Index for fragment_for_alls. fragment_forgoods at the next index has no underscore after for,
   * and each tag string follows its own file name.
   */
  private static final int LAYOUT_FRAGMENTFORALLS = 102;

  private static final int LAYOUT_FRAGMENTFORGOODS = 103;

  private static final int LAYOUT_FRAGMENTFREIGHT = 104;

  private static final int LAYOUT_FRAGMENTGOODPAY = 105;

  /**
   * Index for fragment_have_transfer. fragment_to_transfer is at index 125, and the item forms
   * item_have_transfer and item_to_transfer are at indexes 146 and 174.
   */
  private static final int LAYOUT_FRAGMENTHAVETRANSFER = 106;

  private static final int LAYOUT_FRAGMENTHOMETWO = 107;

  private static final int LAYOUT_FRAGMENTHOMEVP = 108;

  private static final int LAYOUT_FRAGMENTIMPERFECTSHOP = 109;

  /**
   * Index for fragment_message, bound by FragmentMessageBinding. fragment_mine at the next index
   * binds the other way round, through MineFragmentBinding.
   */
  private static final int LAYOUT_FRAGMENTMESSAGE = 110;

  private static final int LAYOUT_FRAGMENTMINE = 111;

  private static final int LAYOUT_FRAGMENTMYORDER = 112;

  /**
   * Index for fragment_my_show_alls, bound by MyShowAllsFragmentBinding. fragment_show_alls at
   * index 121 and fragment_showgoods at index 122 are separate layouts whose bindings put Fragment
   * first.
   */
  private static final int LAYOUT_FRAGMENTMYSHOWALLS = 113;

  private static final int LAYOUT_FRAGMENTMYSHOWGOODS = 114;

  private static final int LAYOUT_FRAGMENTPAID = 115;

  /**
   * Index for fragment_put_cargo. fragment_send at index 118 and fragment_send_cargo at index 119
   * are different layouts, though all three bind through Fragment-first classes.
   */
  private static final int LAYOUT_FRAGMENTPUTCARGO = 116;

  private static final int LAYOUT_FRAGMENTRECEIVE = 117;

  private static final int LAYOUT_FRAGMENTSEND = 118;

  private static final int LAYOUT_FRAGMENTSENDCARGO = 119;

  private static final int LAYOUT_FRAGMENTSERVICE = 120;

  private static final int LAYOUT_FRAGMENTSHOWALLS = 121;

  private static final int LAYOUT_FRAGMENTSHOWGOODS = 122;

  private static final int LAYOUT_FRAGMENTSIGN = 123;

  /**
   * Index for fragment_steam_car, spelled exactly as in the file name, the tag and
   * FragmentSteamCarBinding.
   */
  private static final int LAYOUT_FRAGMENTSTEAMCAR = 124;

  private static final int LAYOUT_FRAGMENTTOTRANSFER = 125;

  private static final int LAYOUT_FRAGMENTTRANSPORT = 126;

  /**
   * Index for fragment_waitpay, written as one word, while item_wait_pay at index 178 splits it.
   * Each tag copies its own file name.
   */
  private static final int LAYOUT_FRAGMENTWAITPAY = 127;

  private static final int LAYOUT_FRAGMENTWAYBILL = 128;

  private static final int LAYOUT_FRAGMENTWAYBILLTWO = 129;

  /**
   * Index for fragment_yep_drawing, the last fragment layout. fragment_drawals and
   * fragment_drawings at indexes 100 and 101 are different files.
   */
  private static final int LAYOUT_FRAGMENTYEPDRAWING = 130;

  /**
   * Index for header_logistics_details. header_logistics_details_two at the next index is its own
   * layout with its own binding class and tag.
   */
  private static final int LAYOUT_HEADERLOGISTICSDETAILS = 131;

  private static final int LAYOUT_HEADERLOGISTICSDETAILSTWO = 132;

  /**
   * Indexes 133 and 134 serve home_top and ios_top, whose bindings HomeTopBinding and
   * IosTopBinding follow the file names directly.
   */
  private static final int LAYOUT_HOMETOP = 133;

  private static final int LAYOUT_IOSTOP = 134;

  /**
   * Item layouts start here at index 135 and run to index 180. As with the fragments, the bindings
   * come in two styles: AddressItemBinding for item_address puts Item last, while
   * ItemGoodsTypeBinding for item_goods_type puts it first.
   */
  private static final int LAYOUT_ITEMADDRESS = 135;

  /**
   * Index for item_annountment, spelled that way in the file name and tag, though its binding
   * class is AnnouncementItemBinding with the usual spelling. A search for either spelling alone
   * finds only half of this mapping.
   */
  private static final int LAYOUT_ITEMANNOUNTMENT = 136;

  private static final int LAYOUT_ITEMBUSINESSCONTACTS = 137;

  private static final int LAYOUT_ITEMCOMPANY = 138;

  private static final int LAYOUT_ITEMCONVERSATIONMESSAGE = 139;

  private static final int LAYOUT_ITEMDISCOVER = 140;

  private static final int LAYOUT_ITEMFREIGHT = 141;

  /**
   * Index for item_freight_v2, bound by FreightV2ItemBinding. item_freight at index 141 is a
   * separate layout bound by FreightItemBinding.
   */
  private static final int LAYOUT_ITEMFREIGHTV2 = 142;

  private static final int LAYOUT_ITEMGOODPAY = 143;

  /**
   * Index for item_goods_payv2, with no underscore before v2. Its binding is ItemGoodsPayBinding,
   * which has no v2 in its name. item_good_pay at index 143 binds through GoodPayItemBinding, so
   * the two are easy to swap by mistake.
   */
  private static final int LAYOUT_ITEMGOODSPAYV2 = 144;

  private static final int LAYOUT_ITEMGOODSTYPE = 145;

  private static final int LAYOUT_ITEMHAVETRANSFER = 146;

  /**
   * Index for item_home_two, bound by ItemHomeTwoBinding. fragment_home_two at index 107 uses
   * HomeTwoFragmentBinding instead.
   */
  private static final int LAYOUT_ITEMHOMETWO = 147;

  private static final int LAYOUT_ITEMINFORM = 148;

  private static final int LAYOUT_ITEMLOGISTICS = 149;

  private static final int LAYOUT_ITEMLOGISTICSDETAILS = 150;

  private static final int LAYOUT_ITEMLOGISTICSDETAILSTWO = 151;

  private static final int LAYOUT_ITEMMARKET = 152;

  private static final int LAYOUT_ITEMMINE = 153;

  private static final int LAYOUT_ITEMMINELIMITDETAIL = 154;

  /**
   * Index for item_minemessage, a file name without an underscore. It is bound by
   * ItemMineMessageBinding, which splits the two words.
   */
  private static final int LAYOUT_ITEMMINEMESSAGE = 155;

  private static final int LAYOUT_ITEMMYSHOWALLS = 156;

  /**
   * Index for item_mybill, bound by MyBillItemBinding, whereas item_my_show_alls just before it
   * uses the Item-first class ItemMyShowAllsBinding.
   */
  private static final int LAYOUT_ITEMMYBILL = 157;

  private static final int LAYOUT_ITEMORDER = 158;

  /**
   * Index for item_paid. item_paid_detail follows at index 160, and fragment_paid and
   * activity_paid_detail sit at indexes 115 and 46.
   */
  private static final int LAYOUT_ITEMPAID = 159;

  private static final int LAYOUT_ITEMPAIDDETAIL = 160;

  private static final int LAYOUT_ITEMPARTICULARS = 161;

  private static final int LAYOUT_ITEMPAY = 162;

  /**
   * Index for item_seeking_message, bound by SeekingMessageBinding, which has neither an Item
   * prefix nor an Item suffix.
   */
  private static final int LAYOUT_ITEMSEEKINGMESSAGE = 163;

  private static final int LAYOUT_ITEMSELECTNOSEECITY = 164;

  private static final int LAYOUT_ITEMSELECTRECEIVEPEOPLE = 165;

  /**
   * Index for item_service, bound by ServiceItemBinding. fragment_service at index 120 and
   * activity_search_service at index 60 are separate layouts.
   */
  private static final int LAYOUT_ITEMSERVICE = 166;

  private static final int LAYOUT_ITEMSHOPDETAIL = 167;

  private static final int LAYOUT_ITEMSHOPGOODS = 168;

  private static final int LAYOUT_ITEMSHOPMARKET = 169;

  private static final int LAYOUT_ITEMSHOPMESSAGE = 170;

  /**
   * Index for item_showalls, bound by ItemShowAllsBinding. item_my_show_alls at index 156 is a
   * separate layout, even though both bindings end in ShowAllsBinding.
   */
  private static final int LAYOUT_ITEMSHOWALLS = 171;

  private static final int LAYOUT_ITEMSIGN = 172;

  private static final int LAYOUT_ITEMSONACCOUNT = 173;

  private static final int LAYOUT_ITEMTOTRANSFER = 174;

  private static final int LAYOUT_ITEMTRANSACTIONRECORD = 175;

  private static final int LAYOUT_ITEMTRANSPORT = 176;

  /**
   * Index for item_visibility_city, bound by VisibilityCityItemBinding, while
   * activity_visibility_city at index 83 uses ActivityVisibilityCityBinding.
   */
  private static final int LAYOUT_ITEMVISIBILITYCITY = 177;

  private static final int LAYOUT_ITEMWAITPAY = 178;

  private static final int LAYOUT_ITEMWAYBILLTWO = 179;

  /**
   * Index for item_withdrawals, bound by WithdrawalsItemBinding. fragment_drawals at index 100 and
   * activity_withdrawal_confirm at index 89 are unrelated entries in the table.
   */
  private static final int LAYOUT_ITEMWITHDRAWALS = 180;

  /**
   * Highest index, 181, which equals the initial capacity given to layoutIds. Adding a layout past
   * it only makes the sparse array grow; lookups keep working.
   */
  private static final int LAYOUT_TOASTCENTER = 181;

  // Maps R.layout ids to the internal layout indexes used by getDataBinder.
  private static final SparseIntArray layoutIds = new SparseIntArray(181);

  static {
    // Runs once when the class initializes, before any lookup, so the table is complete by the
    // time getDataBinder or getLayoutId first reads it. Each key is an R.layout id and each value
    // the matching index. The order of the puts does not matter, but a second put with the same
    // key would silently replace the first value.
    layoutIds.put(R.layout.activity_add_bankcard, LAYOUT_ACTIVITYADDBANKCARD);
    layoutIds.put(R.layout.activity_add_bankcard_info, LAYOUT_ACTIVITYADDBANKCARDINFO);
    layoutIds.put(R.layout.activity_add_new_address, LAYOUT_ACTIVITYADDNEWADDRESS);
    layoutIds.put(R.layout.activity_add_son_account, LAYOUT_ACTIVITYADDSONACCOUNT);
    // The key comes from the activity_address_manager file name even though the binding built for
    // it is AddressManagerBinding. The table links ids to indexes only, never to class names.
    layoutIds.put(R.layout.activity_address_manager, LAYOUT_ACTIVITYADDRESSMANAGER);
    layoutIds.put(R.layout.activity_alipay, LAYOUT_ACTIVITYALIPAY);
    layoutIds.put(R.layout.activity_announce_ment, LAYOUT_ACTIVITYANNOUNCEMENT);
    layoutIds.put(R.layout.activity_bankcard, LAYOUT_ACTIVITYBANKCARD);
    layoutIds.put(R.layout.activity_behalf_pay_goods, LAYOUT_ACTIVITYBEHALFPAYGOODS);
    layoutIds.put(R.layout.activity_change_address, LAYOUT_ACTIVITYCHANGEADDRESS);
    layoutIds.put(R.layout.activity_change_bank_card, LAYOUT_ACTIVITYCHANGEBANKCARD);
    layoutIds.put(R.layout.activity_change_category, LAYOUT_ACTIVITYCHANGECATEGORY);
    layoutIds.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    layoutIds.put(R.layout.activity_choose_business_contacts, LAYOUT_ACTIVITYCHOOSEBUSINESSCONTACTS);
    layoutIds.put(R.layout.activity_choose_identity, LAYOUT_ACTIVITYCHOOSEIDENTITY);
    layoutIds.put(R.layout.activity_confirm_payment, LAYOUT_ACTIVITYCONFIRMPAYMENT);
    layoutIds.put(R.layout.activity_contact_information, LAYOUT_ACTIVITYCONTACTINFORMATION);
    layoutIds.put(R.layout.activity_discover_detail, LAYOUT_ACTIVITYDISCOVERDETAIL);
    layoutIds.put(R.layout.activity_drawings, LAYOUT_ACTIVITYDRAWINGS);
    layoutIds.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    // The forger spelling in the key must match the R.layout field name. getLayoutId relies on the
    // same name when it reflects on R.layout.
    layoutIds.put(R.layout.activity_forger_password, LAYOUT_ACTIVITYFORGERPASSWORD);
    layoutIds.put(R.layout.activity_get_site, LAYOUT_ACTIVITYGETSITE);
    layoutIds.put(R.layout.activity_good_pay_detail, LAYOUT_ACTIVITYGOODPAYDETAIL);
    layoutIds.put(R.layout.activity_goods_type_count_select, LAYOUT_ACTIVITYGOODSTYPECOUNTSELECT);
    // Example: R.layout.activity_home is stored against 25, so a later getDataBinder call with
    // that id reaches the LAYOUT_ACTIVITYHOME case, which expects the root tag
    // layout/activity_home_0.
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_inform, LAYOUT_ACTIVITYINFORM);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_login_exception, LAYOUT_ACTIVITYLOGINEXCEPTION);
    layoutIds.put(R.layout.activity_login_v1, LAYOUT_ACTIVITYLOGINV1);
    layoutIds.put(R.layout.activity_logistics, LAYOUT_ACTIVITYLOGISTICS);
    layoutIds.put(R.layout.activity_message_setting, LAYOUT_ACTIVITYMESSAGESETTING);
    layoutIds.put(R.layout.activity_mine_limit, LAYOUT_ACTIVITYMINELIMIT);
    layoutIds.put(R.layout.activity_mine_limit_publicity, LAYOUT_ACTIVITYMINELIMITPUBLICITY);
    layoutIds.put(R.layout.activity_mine_message, LAYOUT_ACTIVITYMINEMESSAGE);
    layoutIds.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    layoutIds.put(R.layout.activity_my_bill, LAYOUT_ACTIVITYMYBILL);
    layoutIds.put(R.layout.activity_my_business_circle, LAYOUT_ACTIVITYMYBUSINESSCIRCLE);
    layoutIds.put(R.layout.activity_my_card, LAYOUT_ACTIVITYMYCARD);
    layoutIds.put(R.layout.activity_my_way_bill, LAYOUT_ACTIVITYMYWAYBILL);
    // activity_my_bill, activity_my_way_bill and activity_mybill_detail sit on adjacent puts with
    // near-identical names. Pointing one at a neighbour's index would make that layout demand the
    // wrong tag.
    layoutIds.put(R.layout.activity_mybill_detail, LAYOUT_ACTIVITYMYBILLDETAIL);
    layoutIds.put(R.layout.activity_name, LAYOUT_ACTIVITYNAME);
    layoutIds.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    layoutIds.put(R.layout.activity_no_self_waybill_detail, LAYOUT_ACTIVITYNOSELFWAYBILLDETAIL);
    layoutIds.put(R.layout.activity_no_user_info, LAYOUT_ACTIVITYNOUSERINFO);
    layoutIds.put(R.layout.activity_other_pay, LAYOUT_ACTIVITYOTHERPAY);
    layoutIds.put(R.layout.activity_paid_detail, LAYOUT_ACTIVITYPAIDDETAIL);
    layoutIds.put(R.layout.activity_particulars, LAYOUT_ACTIVITYPARTICULARS);
    layoutIds.put(R.layout.activity_particulars_details, LAYOUT_ACTIVITYPARTICULARSDETAILS);
    layoutIds.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    layoutIds.put(R.layout.activity_pay_error, LAYOUT_ACTIVITYPAYERROR);
    // activity_pay, activity_pay_error, activity_pay_ment and activity_pay_success each get their
    // own entry. Sending two of these keys to the same index would make one layout check the
    // other's tag and throw.
    layoutIds.put(R.layout.activity_pay_ment, LAYOUT_ACTIVITYPAYMENT);
    layoutIds.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    layoutIds.put(R.layout.activity_person_info, LAYOUT_ACTIVITYPERSONINFO);
    layoutIds.put(R.layout.activity_publish, LAYOUT_ACTIVITYPUBLISH);
    layoutIds.put(R.layout.activity_recommend_register, LAYOUT_ACTIVITYRECOMMENDREGISTER);
    // Key for activity_registe_set_psw, kept apart from activity_register on the next put but one.
    layoutIds.put(R.layout.activity_registe_set_psw, LAYOUT_ACTIVITYREGISTESETPSW);
    layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutIds.put(R.layout.activity_search_receive_people, LAYOUT_ACTIVITYSEARCHRECEIVEPEOPLE);
    layoutIds.put(R.layout.activity_search_service, LAYOUT_ACTIVITYSEARCHSERVICE);
    layoutIds.put(R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    layoutIds.put(R.layout.activity_select_no_see_city, LAYOUT_ACTIVITYSELECTNOSEECITY);
    layoutIds.put(R.layout.activity_select_receive_people, LAYOUT_ACTIVITYSELECTRECEIVEPEOPLE);
    // The key for activity_send_goods_activity maps to index 64.
    layoutIds.put(R.layout.activity_send_goods_activity, LAYOUT_ACTIVITYSENDGOODSACTIVITY);
    layoutIds.put(R.layout.activity_send_permission, LAYOUT_ACTIVITYSENDPERMISSION);
    layoutIds.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    layoutIds.put(R.layout.activity_set_pay_pwd, LAYOUT_ACTIVITYSETPAYPWD);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    layoutIds.put(R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    layoutIds.put(R.layout.activity_shop_information, LAYOUT_ACTIVITYSHOPINFORMATION);
    layoutIds.put(R.layout.activity_shop_show_message, LAYOUT_ACTIVITYSHOPSHOWMESSAGE);
    layoutIds.put(R.layout.activity_show_security_phone, LAYOUT_ACTIVITYSHOWSECURITYPHONE);
    layoutIds.put(R.layout.activity_son_account, LAYOUT_ACTIVITYSONACCOUNT);
    layoutIds.put(R.layout.activity_son_account_introduce, LAYOUT_ACTIVITYSONACCOUNTINTRODUCE);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_stall_introduce, LAYOUT_ACTIVITYSTALLINTRODUCE);
    layoutIds.put(R.layout.activity_stall_photo, LAYOUT_ACTIVITYSTALLPHOTO);
    layoutIds.put(R.layout.activity_supplier_detail, LAYOUT_ACTIVITYSUPPLIERDETAIL);
    layoutIds.put(R.layout.activity_transaction_record, LAYOUT_ACTIVITYTRANSACTIONRECORD);
    layoutIds.put(R.layout.activity_verified, LAYOUT_ACTIVITYVERIFIED);
    layoutIds.put(R.layout.activity_verify_old_phone, LAYOUT_ACTIVITYVERIFYOLDPHONE);
    layoutIds.put(R.layout.activity_visibility_city, LAYOUT_ACTIVITYVISIBILITYCITY);
    layoutIds.put(R.layout.activity_waybill_detail, LAYOUT_ACTIVITYWAYBILLDETAIL);
    layoutIds.put(R.layout.activity_we_chat_pay, LAYOUT_ACTIVITYWECHATPAY);
    layoutIds.put(R.layout.activity_we_chat_pay_error, LAYOUT_ACTIVITYWECHATPAYERROR);
    layoutIds.put(R.layout.activity_we_chat_pay_success, LAYOUT_ACTIVITYWECHATPAYSUCCESS);
    layoutIds.put(R.layout.activity_wholesaler_detail, LAYOUT_ACTIVITYWHOLESALERDETAIL);
    layoutIds.put(R.layout.activity_withdrawal_confirm, LAYOUT_ACTIVITYWITHDRAWALCONFIRM);
    // Last activity_ entry. The non-activity layouts follow and are stored the same way, keyed by
    // R.layout id.
    layoutIds.put(R.layout.activity_you_business_circle, LAYOUT_ACTIVITYYOUBUSINESSCIRCLE);
    layoutIds.put(R.layout.address_search, LAYOUT_ADDRESSSEARCH);
    layoutIds.put(R.layout.bottom_home, LAYOUT_BOTTOMHOME);
    // common_blue_top is keyed by its file name like every other entry. Only its case, further
    // down, refers to BlueTopBarBinding.
    layoutIds.put(R.layout.common_blue_top, LAYOUT_COMMONBLUETOP);
    layoutIds.put(R.layout.common_primary_top, LAYOUT_COMMONPRIMARYTOP);
    layoutIds.put(R.layout.common_primary_year_top, LAYOUT_COMMONPRIMARYYEARTOP);
    // dialog_popupwindow is stored like any other layout, so a view inflated from it must also
    // carry its layout tag before getDataBinder will bind it.
    layoutIds.put(R.layout.dialog_popupwindow, LAYOUT_DIALOGPOPUPWINDOW);
    layoutIds.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    layoutIds.put(R.layout.fragment_all, LAYOUT_FRAGMENTALL);
    layoutIds.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    layoutIds.put(R.layout.fragment_drawals, LAYOUT_FRAGMENTDRAWALS);
    layoutIds.put(R.layout.fragment_drawings, LAYOUT_FRAGMENTDRAWINGS);
    // fragment_for_alls here and fragment_forgoods on the next put differ by an underscore; each
    // key is a distinct R.layout field.
    layoutIds.put(R.layout.fragment_for_alls, LAYOUT_FRAGMENTFORALLS);
    layoutIds.put(R.layout.fragment_forgoods, LAYOUT_FRAGMENTFORGOODS);
    layoutIds.put(R.layout.fragment_freight, LAYOUT_FRAGMENTFREIGHT);
    layoutIds.put(R.layout.fragment_good_pay, LAYOUT_FRAGMENTGOODPAY);
    layoutIds.put(R.layout.fragment_have_transfer, LAYOUT_FRAGMENTHAVETRANSFER);
    layoutIds.put(R.layout.fragment_home_two, LAYOUT_FRAGMENTHOMETWO);
    // fragment_homevp maps to index 108. Its case expects the tag layout/fragment_homevp_0.
    layoutIds.put(R.layout.fragment_homevp, LAYOUT_FRAGMENTHOMEVP);
    layoutIds.put(R.layout.fragment_imperfectshop, LAYOUT_FRAGMENTIMPERFECTSHOP);
    layoutIds.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    layoutIds.put(R.layout.fragment_my_show_alls, LAYOUT_FRAGMENTMYSHOWALLS);
    layoutIds.put(R.layout.fragment_my_show_goods, LAYOUT_FRAGMENTMYSHOWGOODS);
    layoutIds.put(R.layout.fragment_paid, LAYOUT_FRAGMENTPAID);
    layoutIds.put(R.layout.fragment_put_cargo, LAYOUT_FRAGMENTPUTCARGO);
    layoutIds.put(R.layout.fragment_receive, LAYOUT_FRAGMENTRECEIVE);
    layoutIds.put(R.layout.fragment_send, LAYOUT_FRAGMENTSEND);
    layoutIds.put(R.layout.fragment_send_cargo, LAYOUT_FRAGMENTSENDCARGO);
    layoutIds.put(R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    layoutIds.put(R.layout.fragment_show_alls, LAYOUT_FRAGMENTSHOWALLS);
    // fragment_showgoods has no underscore between show and goods, unlike fragment_my_show_goods a
    // few puts earlier.
    layoutIds.put(R.layout.fragment_showgoods, LAYOUT_FRAGMENTSHOWGOODS);
    layoutIds.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    layoutIds.put(R.layout.fragment_steam_car, LAYOUT_FRAGMENTSTEAMCAR);
    layoutIds.put(R.layout.fragment_to_transfer, LAYOUT_FRAGMENTTOTRANSFER);
    layoutIds.put(R.layout.fragment_transport, LAYOUT_FRAGMENTTRANSPORT);
    // fragment_waitpay as one word maps to index 127. The split item_wait_pay gets index 178
    // further down.
    layoutIds.put(R.layout.fragment_waitpay, LAYOUT_FRAGMENTWAITPAY);
    layoutIds.put(R.layout.fragment_waybill, LAYOUT_FRAGMENTWAYBILL);
    layoutIds.put(R.layout.fragment_waybill_two, LAYOUT_FRAGMENTWAYBILLTWO);
    layoutIds.put(R.layout.fragment_yep_drawing, LAYOUT_FRAGMENTYEPDRAWING);
    layoutIds.put(R.layout.header_logistics_details, LAYOUT_HEADERLOGISTICSDETAILS);
    layoutIds.put(R.layout.header_logistics_details_two, LAYOUT_HEADERLOGISTICSDETAILSTWO);
    layoutIds.put(R.layout.home_top, LAYOUT_HOMETOP);
    layoutIds.put(R.layout.ios_top, LAYOUT_IOSTOP);
    // Item entries from here map to indexes 135 to 180. A caller that inflates item_address with
    // this id reaches AddressItemBinding through index 135.
    layoutIds.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    layoutIds.put(R.layout.item_annountment, LAYOUT_ITEMANNOUNTMENT);
    layoutIds.put(R.layout.item_business_contacts, LAYOUT_ITEMBUSINESSCONTACTS);
    layoutIds.put(R.layout.item_company, LAYOUT_ITEMCOMPANY);
    layoutIds.put(R.layout.item_conversation_message, LAYOUT_ITEMCONVERSATIONMESSAGE);
    layoutIds.put(R.layout.item_discover, LAYOUT_ITEMDISCOVER);
    layoutIds.put(R.layout.item_freight, LAYOUT_ITEMFREIGHT);
    layoutIds.put(R.layout.item_freight_v2, LAYOUT_ITEMFREIGHTV2);
    layoutIds.put(R.layout.item_good_pay, LAYOUT_ITEMGOODPAY);
    // item_goods_payv2 maps to index 144 and item_good_pay on the previous put to index 143, so
    // the two similar keys stay apart.
    layoutIds.put(R.layout.item_goods_payv2, LAYOUT_ITEMGOODSPAYV2);
    layoutIds.put(R.layout.item_goods_type, LAYOUT_ITEMGOODSTYPE);
    layoutIds.put(R.layout.item_have_transfer, LAYOUT_ITEMHAVETRANSFER);
    layoutIds.put(R.layout.item_home_two, LAYOUT_ITEMHOMETWO);
    layoutIds.put(R.layout.item_inform, LAYOUT_ITEMINFORM);
    layoutIds.put(R.layout.item_logistics, LAYOUT_ITEMLOGISTICS);
    layoutIds.put(R.layout.item_logistics_details, LAYOUT_ITEMLOGISTICSDETAILS);
    layoutIds.put(R.layout.item_logistics_details_two, LAYOUT_ITEMLOGISTICSDETAILSTWO);
    layoutIds.put(R.layout.item_market, LAYOUT_ITEMMARKET);
    layoutIds.put(R.layout.item_mine, LAYOUT_ITEMMINE);
    layoutIds.put(R.layout.item_mine_limit_detail, LAYOUT_ITEMMINELIMITDETAIL);
    // item_minemessage is one word in the key, matching the R.layout field, even though the
    // binding class splits it.
    layoutIds.put(R.layout.item_minemessage, LAYOUT_ITEMMINEMESSAGE);
    layoutIds.put(R.layout.item_my_show_alls, LAYOUT_ITEMMYSHOWALLS);
    layoutIds.put(R.layout.item_mybill, LAYOUT_ITEMMYBILL);
    layoutIds.put(R.layout.item_order, LAYOUT_ITEMORDER);
    layoutIds.put(R.layout.item_paid, LAYOUT_ITEMPAID);
    layoutIds.put(R.layout.item_paid_detail, LAYOUT_ITEMPAIDDETAIL);
    layoutIds.put(R.layout.item_particulars, LAYOUT_ITEMPARTICULARS);
    layoutIds.put(R.layout.item_pay, LAYOUT_ITEMPAY);
    layoutIds.put(R.layout.item_seeking_message, LAYOUT_ITEMSEEKINGMESSAGE);
    layoutIds.put(R.layout.item_select_no_see_city, LAYOUT_ITEMSELECTNOSEECITY);
    layoutIds.put(R.layout.item_select_receive_people, LAYOUT_ITEMSELECTRECEIVEPEOPLE);
    layoutIds.put(R.layout.item_service, LAYOUT_ITEMSERVICE);
    layoutIds.put(R.layout.item_shop_detail, LAYOUT_ITEMSHOPDETAIL);
    layoutIds.put(R.layout.item_shop_goods, LAYOUT_ITEMSHOPGOODS);
    layoutIds.put(R.layout.item_shop_market, LAYOUT_ITEMSHOPMARKET);
    layoutIds.put(R.layout.item_shop_message, LAYOUT_ITEMSHOPMESSAGE);
    // item_showalls maps to index 171, separate from item_my_show_alls at index 156.
    layoutIds.put(R.layout.item_showalls, LAYOUT_ITEMSHOWALLS);
    layoutIds.put(R.layout.item_sign, LAYOUT_ITEMSIGN);
    layoutIds.put(R.layout.item_son_account, LAYOUT_ITEMSONACCOUNT);
    layoutIds.put(R.layout.item_to_transfer, LAYOUT_ITEMTOTRANSFER);
    layoutIds.put(R.layout.item_transaction_record, LAYOUT_ITEMTRANSACTIONRECORD);
    layoutIds.put(R.layout.item_transport, LAYOUT_ITEMTRANSPORT);
    layoutIds.put(R.layout.item_visibility_city, LAYOUT_ITEMVISIBILITYCITY);
    layoutIds.put(R.layout.item_wait_pay, LAYOUT_ITEMWAITPAY);
    layoutIds.put(R.layout.item_waybill_two, LAYOUT_ITEMWAYBILLTWO);
    layoutIds.put(R.layout.item_withdrawals, LAYOUT_ITEMWITHDRAWALS);
    // Final put. After it the table holds 181 entries, one for every LAYOUT_ constant, and
    // getLayoutId depends on this when it checks whether a reflected id is known.
    layoutIds.put(R.layout.toast_center, LAYOUT_TOASTCENTER);
  }

  /**
   * Builds the binding for one inflated root view. It looks the layout id up in layoutIds, returns
   * null when the id is absent, and otherwise requires the view's tag to equal the single string
   * expected for that layout before calling that binding class's constructor with the component
   * and view. Every index in the table has a case that either returns or throws, so a null result
   * means the id was not found.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, which is why indexes start at 1. Example:
    // R.layout.activity_login gives 27, while an id never put in the table gives 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Unknown ids skip the tag check entirely and fall to the final return null, so a root without
    // a tag is not an error for layouts this mapper does not serve.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only, and only after the id is known to belong to this
      // table.
      Object tag = view.getTag();
      // A missing tag raises a plain RuntimeException, separate from the IllegalArgumentException
      // used when a tag is present but names another layout, so the two failures differ by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Cases follow index order. Each one compares against one fixed string made of layout/, the
      // layout file name and the suffix _0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDBANKCARD:
          // The literal is the receiver of equals, so a tag that is not a String, such as an
          // Integer, simply compares false and leads to the throw below rather than a
          // ClassCastException. Example: a root tagged layout/activity_login_0 passed with the
          // activity_add_bankcard id reaches this case and fails the test.
          if ("layout/activity_add_bankcard_0".equals(tag)) {
            // Reached only when the tag names exactly this layout. The component and view are
            // passed unchanged to the binding constructor.
            return new ActivityAddBankcardBinding(component, view);
          }
          // The message joins the expected layout name and the received tag by string
          // concatenation, which calls the tag's toString, so any tag object shows up in it.
          throw new IllegalArgumentException("The tag for activity_add_bankcard is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYADDBANKCARDINFO:
          if ("layout/activity_add_bankcard_info_0".equals(tag)) {
            // Expects activity_add_bankcard_info; a root tagged for the shorter
            // activity_add_bankcard fails here even though one name is a prefix of the other,
            // because equals compares whole strings.
            return new ActivityAddBankcardInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_bankcard_info is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYADDNEWADDRESS:
          if ("layout/activity_add_new_address_0".equals(tag)) {
            return new ActivityAddNewAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_address is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYADDSONACCOUNT:
          if ("layout/activity_add_son_account_0".equals(tag)) {
            return new ActivityAddSonAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_son_account is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYADDRESSMANAGER:
          if ("layout/activity_address_manager_0".equals(tag)) {
            // Builds AddressManagerBinding, yet the tag still uses the full file name
            // activity_address_manager.
            return new AddressManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_manager is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYALIPAY:
          if ("layout/activity_alipay_0".equals(tag)) {
            return new AlipayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_alipay is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYANNOUNCEMENT:
          if ("layout/activity_announce_ment_0".equals(tag)) {
            return new ActivityAnnounceMentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_announce_ment is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBANKCARD:
          if ("layout/activity_bankcard_0".equals(tag)) {
            // The tag is activity_bankcard as one word. The activity_change_bank_card case a few
            // entries down expects bank_card split.
            return new ActivityBankcardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bankcard is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYBEHALFPAYGOODS:
          if ("layout/activity_behalf_pay_goods_0".equals(tag)) {
            return new ActivityBehalfPayGoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_behalf_pay_goods is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCHANGEADDRESS:
          if ("layout/activity_change_address_0".equals(tag)) {
            return new ActivityChangeAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_address is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCHANGEBANKCARD:
          if ("layout/activity_change_bank_card_0".equals(tag)) {
            return new ActivityChangeBankCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_bank_card is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCHANGECATEGORY:
          if ("layout/activity_change_category_0".equals(tag)) {
            return new ActivityChangeCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_category is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCHANGEPASSWORD:
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCHOOSEBUSINESSCONTACTS:
          if ("layout/activity_choose_business_contacts_0".equals(tag)) {
            // activity_choose_business_contacts builds ChooseBusinessContactsBinding; the layout
            // name keeps activity_, the class name does not.
            return new ChooseBusinessContactsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_business_contacts is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCHOOSEIDENTITY:
          if ("layout/activity_choose_identity_0".equals(tag)) {
            return new ChooseIdentityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_identity is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCONFIRMPAYMENT:
          if ("layout/activity_confirm_payment_0".equals(tag)) {
            return new ConfirmPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_payment is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYCONTACTINFORMATION:
          if ("layout/activity_contact_information_0".equals(tag)) {
            return new ContactInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_information is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYDISCOVERDETAIL:
          if ("layout/activity_discover_detail_0".equals(tag)) {
            return new DiscoverDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discover_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYDRAWINGS:
          if ("layout/activity_drawings_0".equals(tag)) {
            return new ActivityDrawingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drawings is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFEEDBACK:
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYFORGERPASSWORD:
          if ("layout/activity_forger_password_0".equals(tag)) {
            // Tag and binding both keep the forger spelling of the file name. Changing the
            // spelling on one side alone would make every activity_forger_password root fail this
            // comparison.
            return new ActivityForgerPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forger_password is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYGETSITE:
          if ("layout/activity_get_site_0".equals(tag)) {
            return new ActivityGetSiteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_site is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYGOODPAYDETAIL:
          if ("layout/activity_good_pay_detail_0".equals(tag)) {
            return new ActivityGoodPayDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_good_pay_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYGOODSTYPECOUNTSELECT:
          if ("layout/activity_goods_type_count_select_0".equals(tag)) {
            return new GoodsTypeCountSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_type_count_select is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYHOME:
          if ("layout/activity_home_0".equals(tag)) {
            // activity_home builds HomeBinding, one of the few activity layouts whose binding name
            // carries no Activity prefix.
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYINFORM:
          if ("layout/activity_inform_0".equals(tag)) {
            return new InformBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inform is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYLOGIN:
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYLOGINEXCEPTION:
          if ("layout/activity_login_exception_0".equals(tag)) {
            return new ActivityLoginExceptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_exception is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYLOGINV1:
          if ("layout/activity_login_v1_0".equals(tag)) {
            // The v1 tag is tested only in this case. A root inflated from activity_login but
            // passed with the activity_login_v1 id throws here.
            return new ActivityLoginV1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_v1 is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYLOGISTICS:
          if ("layout/activity_logistics_0".equals(tag)) {
            return new ActivityLogisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMESSAGESETTING:
          if ("layout/activity_message_setting_0".equals(tag)) {
            return new ActivityMessageSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_setting is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMINELIMIT:
          if ("layout/activity_mine_limit_0".equals(tag)) {
            return new ActivityMineLimitBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_limit is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMINELIMITPUBLICITY:
          if ("layout/activity_mine_limit_publicity_0".equals(tag)) {
            return new ActivityMineLimitPublicityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_limit_publicity is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMINEMESSAGE:
          if ("layout/activity_mine_message_0".equals(tag)) {
            return new ActivityMineMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_message is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYACCOUNT:
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYBILL:
          if ("layout/activity_my_bill_0".equals(tag)) {
            return new ActivityMyBillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_bill is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYBUSINESSCIRCLE:
          if ("layout/activity_my_business_circle_0".equals(tag)) {
            return new ActivityMyBusinessCircleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_business_circle is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYCARD:
          if ("layout/activity_my_card_0".equals(tag)) {
            return new ActivityMyCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_card is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYWAYBILL:
          if ("layout/activity_my_way_bill_0".equals(tag)) {
            // The tag has way_bill split, matching activity_my_way_bill, while the
            // activity_waybill_detail case further down expects waybill as one word.
            return new ActivityMyWayBillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_way_bill is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYMYBILLDETAIL:
          if ("layout/activity_mybill_detail_0".equals(tag)) {
            // The tag has mybill as one word, matching activity_mybill_detail, while the
            // activity_my_bill case above expects my_bill with an underscore.
            return new ActivityMybillDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mybill_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYNAME:
          if ("layout/activity_name_0".equals(tag)) {
            return new ActivityNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_name is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYNEWPASSWORD:
          if ("layout/activity_new_password_0".equals(tag)) {
            return new ActivityNewPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYNOSELFWAYBILLDETAIL:
          if ("layout/activity_no_self_waybill_detail_0".equals(tag)) {
            // Expects activity_no_self_waybill_detail, separate from the plain
            // activity_waybill_detail case; both build Activity-prefixed bindings with different
            // names.
            return new ActivityNoSelfWaybillDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_self_waybill_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYNOUSERINFO:
          if ("layout/activity_no_user_info_0".equals(tag)) {
            return new ActivityNoUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_no_user_info is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYOTHERPAY:
          if ("layout/activity_other_pay_0".equals(tag)) {
            return new ActivityOtherPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_pay is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPAIDDETAIL:
          if ("layout/activity_paid_detail_0".equals(tag)) {
            return new ActivityPaidDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paid_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPARTICULARS:
          if ("layout/activity_particulars_0".equals(tag)) {
            return new ActivityParticularsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_particulars is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPARTICULARSDETAILS:
          if ("layout/activity_particulars_details_0".equals(tag)) {
            return new ActivityParticularsDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_particulars_details is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPAY:
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPAYERROR:
          if ("layout/activity_pay_error_0".equals(tag)) {
            return new ActivityPayErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_error is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPAYMENT:
          if ("layout/activity_pay_ment_0".equals(tag)) {
            // Builds ActivityPaymentBinding for the activity_pay_ment layout. The class name drops
            // the underscore that the file name and tag keep.
            return new ActivityPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_ment is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPAYSUCCESS:
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPERSONINFO:
          if ("layout/activity_person_info_0".equals(tag)) {
            return new ActivityPersonInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_person_info is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYPUBLISH:
          if ("layout/activity_publish_0".equals(tag)) {
            return new ActivityPublishBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_publish is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYRECOMMENDREGISTER:
          if ("layout/activity_recommend_register_0".equals(tag)) {
            return new ActivityRecommendRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_register is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYREGISTESETPSW:
          if ("layout/activity_registe_set_psw_0".equals(tag)) {
            // The abbreviated tag activity_registe_set_psw must match character for character; the
            // activity_register case two entries later has its own string.
            return new ActivityRegisteSetPswBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registe_set_psw is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYREGISTER:
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCH:
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCHRECEIVEPEOPLE:
          if ("layout/activity_search_receive_people_0".equals(tag)) {
            return new ActivitySearchReceivePeopleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_receive_people is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSEARCHSERVICE:
          if ("layout/activity_search_service_0".equals(tag)) {
            return new ActivitySearchServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_service is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSECURITY:
          if ("layout/activity_security_0".equals(tag)) {
            return new ActivitySecurityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSELECTNOSEECITY:
          if ("layout/activity_select_no_see_city_0".equals(tag)) {
            // Builds ActivitySelectNoSeeCityBinding. The item_select_no_see_city case near the end
            // builds SelectNoSeeCityBinding for a different root.
            return new ActivitySelectNoSeeCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_no_see_city is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSELECTRECEIVEPEOPLE:
          if ("layout/activity_select_receive_people_0".equals(tag)) {
            return new ActivitySelectReceivePeopleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_receive_people is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSENDGOODSACTIVITY:
          if ("layout/activity_send_goods_activity_0".equals(tag)) {
            // The doubled activity in this tag comes from the file name
            // activity_send_goods_activity and must be kept.
            return new ActivitySendGoodsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_goods_activity is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSENDPERMISSION:
          if ("layout/activity_send_permission_0".equals(tag)) {
            return new ActivitySendPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_permission is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSETPASSWORD:
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSETPAYPWD:
          if ("layout/activity_set_pay_pwd_0".equals(tag)) {
            return new ActivitySetPayPwdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_pay_pwd is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSETTING:
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSHOP:
          if ("layout/activity_shop_0".equals(tag)) {
            return new ActivityShopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSHOPDETAIL:
          if ("layout/activity_shop_detail_0".equals(tag)) {
            return new ActivityShopDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSHOPINFORMATION:
          if ("layout/activity_shop_information_0".equals(tag)) {
            return new ActivityShopInformationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_information is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSHOPSHOWMESSAGE:
          if ("layout/activity_shop_show_message_0".equals(tag)) {
            return new ActivityShopShowMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_show_message is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSHOWSECURITYPHONE:
          if ("layout/activity_show_security_phone_0".equals(tag)) {
            return new ActivityShowSecurityPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_security_phone is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSONACCOUNT:
          if ("layout/activity_son_account_0".equals(tag)) {
            // activity_son_account and activity_son_account_introduce on the next case each match
            // only their own full tag, because equals compares the whole string.
            return new ActivitySonAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_son_account is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSONACCOUNTINTRODUCE:
          if ("layout/activity_son_account_introduce_0".equals(tag)) {
            return new ActivitySonAccountIntroduceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_son_account_introduce is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSPLASH:
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSTALLINTRODUCE:
          if ("layout/activity_stall_introduce_0".equals(tag)) {
            return new ActivityStallIntroduceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stall_introduce is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSTALLPHOTO:
          if ("layout/activity_stall_photo_0".equals(tag)) {
            return new ActivityStallPhotoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stall_photo is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYSUPPLIERDETAIL:
          if ("layout/activity_supplier_detail_0".equals(tag)) {
            return new ActivitySupplierDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supplier_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYTRANSACTIONRECORD:
          if ("layout/activity_transaction_record_0".equals(tag)) {
            return new ActivityTransactionRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_record is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYVERIFIED:
          if ("layout/activity_verified_0".equals(tag)) {
            return new ActivityVerifiedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verified is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYVERIFYOLDPHONE:
          if ("layout/activity_verify_old_phone_0".equals(tag)) {
            return new ActivityVerifyOldPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_old_phone is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYVISIBILITYCITY:
          if ("layout/activity_visibility_city_0".equals(tag)) {
            return new ActivityVisibilityCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_visibility_city is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWAYBILLDETAIL:
          if ("layout/activity_waybill_detail_0".equals(tag)) {
            return new ActivityWaybillDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_waybill_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWECHATPAY:
          if ("layout/activity_we_chat_pay_0".equals(tag)) {
            return new ActivityWeChatPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_pay is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWECHATPAYERROR:
          if ("layout/activity_we_chat_pay_error_0".equals(tag)) {
            return new ActivityWeChatPayErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_pay_error is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWECHATPAYSUCCESS:
          if ("layout/activity_we_chat_pay_success_0".equals(tag)) {
            // Each of the three we_chat_pay cases checks its own suffix, so their bindings are
            // never built from each other's roots.
            return new ActivityWeChatPaySuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_pay_success is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWHOLESALERDETAIL:
          if ("layout/activity_wholesaler_detail_0".equals(tag)) {
            return new ActivityWholesalerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wholesaler_detail is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYWITHDRAWALCONFIRM:
          if ("layout/activity_withdrawal_confirm_0".equals(tag)) {
            // activity_withdrawal_confirm builds WithdrawalConfirmBinding, dropping the Activity
            // prefix.
            return new WithdrawalConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal_confirm is invalid. Received: " + tag);
        case  LAYOUT_ACTIVITYYOUBUSINESSCIRCLE:
          if ("layout/activity_you_business_circle_0".equals(tag)) {
            // activity_you_business_circle builds BusinessCircleBinding, a name that gives no hint
            // of the you in the file name.
            return new BusinessCircleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_you_business_circle is invalid. Received: " + tag);
        case  LAYOUT_ADDRESSSEARCH:
          if ("layout/address_search_0".equals(tag)) {
            // address_search has no activity_ or fragment_ prefix; its tag is
            // layout/address_search_0 and its binding AddressSearchBinding.
            return new AddressSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for address_search is invalid. Received: " + tag);
        case  LAYOUT_BOTTOMHOME:
          if ("layout/bottom_home_0".equals(tag)) {
            return new BottomHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_home is invalid. Received: " + tag);
        case  LAYOUT_COMMONBLUETOP:
          if ("layout/common_blue_top_0".equals(tag)) {
            // common_blue_top builds BlueTopBarBinding, the only binding here whose name contains
            // TopBar.
            return new BlueTopBarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_blue_top is invalid. Received: " + tag);
        case  LAYOUT_COMMONPRIMARYTOP:
          if ("layout/common_primary_top_0".equals(tag)) {
            return new CommonPrimaryTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_primary_top is invalid. Received: " + tag);
        case  LAYOUT_COMMONPRIMARYYEARTOP:
          if ("layout/common_primary_year_top_0".equals(tag)) {
            return new CommonPrimaryYearTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for common_primary_year_top is invalid. Received: " + tag);
        case  LAYOUT_DIALOGPOPUPWINDOW:
          if ("layout/dialog_popupwindow_0".equals(tag)) {
            // dialog_popupwindow builds PopupWindowDialogBinding, with the words reversed relative
            // to the file name.
            return new PopupWindowDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_popupwindow is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTADDRESS:
          if ("layout/fragment_address_0".equals(tag)) {
            // Fragment cases begin here. Every layout name starts with fragment_, but binding
            // names alternate between Fragment-last, as in this case, and Fragment-first further
            // down.
            return new AddressFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTALL:
          if ("layout/fragment_all_0".equals(tag)) {
            return new AllFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTDISCOVER:
          if ("layout/fragment_discover_0".equals(tag)) {
            return new DiscoverFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTDRAWALS:
          if ("layout/fragment_drawals_0".equals(tag)) {
            return new DrawalsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drawals is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTDRAWINGS:
          if ("layout/fragment_drawings_0".equals(tag)) {
            return new DrawingsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drawings is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTFORALLS:
          if ("layout/fragment_for_alls_0".equals(tag)) {
            // fragment_for_alls builds ForAllsFragmentBinding, and fragment_forgoods on the next
            // case builds ForgoodsFragmentBinding, keeping its one-word spelling.
            return new ForAllsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_for_alls is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTFORGOODS:
          if ("layout/fragment_forgoods_0".equals(tag)) {
            return new ForgoodsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgoods is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTFREIGHT:
          if ("layout/fragment_freight_0".equals(tag)) {
            return new FreightFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_freight is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTGOODPAY:
          if ("layout/fragment_good_pay_0".equals(tag)) {
            return new GoodPayFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_good_pay is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTHAVETRANSFER:
          if ("layout/fragment_have_transfer_0".equals(tag)) {
            // fragment_have_transfer builds HaveTransferFragmentBinding, while
            // fragment_to_transfer further down builds the Fragment-first
            // FragmentToTransferBinding.
            return new HaveTransferFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_have_transfer is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTHOMETWO:
          if ("layout/fragment_home_two_0".equals(tag)) {
            return new HomeTwoFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_two is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTHOMEVP:
          if ("layout/fragment_homevp_0".equals(tag)) {
            // fragment_homevp builds FragmentHomevpBinding, one of the Fragment-first names, next
            // to HomeTwoFragmentBinding in the case above.
            return new FragmentHomevpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homevp is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTIMPERFECTSHOP:
          if ("layout/fragment_imperfectshop_0".equals(tag)) {
            return new FragmentImperfectshopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_imperfectshop is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMESSAGE:
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMINE:
          if ("layout/fragment_mine_0".equals(tag)) {
            // fragment_mine builds MineFragmentBinding, with Fragment after the name, unlike
            // FragmentMessageBinding just above.
            return new MineFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMYORDER:
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMYSHOWALLS:
          if ("layout/fragment_my_show_alls_0".equals(tag)) {
            // fragment_my_show_alls builds MyShowAllsFragmentBinding, and fragment_my_show_goods
            // on the next case builds MyShowGoodsFragmentBinding.
            return new MyShowAllsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_show_alls is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTMYSHOWGOODS:
          if ("layout/fragment_my_show_goods_0".equals(tag)) {
            return new MyShowGoodsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_show_goods is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTPAID:
          if ("layout/fragment_paid_0".equals(tag)) {
            // fragment_paid builds PaidFragmentBinding. item_paid and item_paid_detail have their
            // own cases among the items.
            return new PaidFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paid is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTPUTCARGO:
          if ("layout/fragment_put_cargo_0".equals(tag)) {
            return new FragmentPutCargoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_put_cargo is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTRECEIVE:
          if ("layout/fragment_receive_0".equals(tag)) {
            return new FragmentReceiveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receive is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSEND:
          if ("layout/fragment_send_0".equals(tag)) {
            return new FragmentSendBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSENDCARGO:
          if ("layout/fragment_send_cargo_0".equals(tag)) {
            // fragment_send_cargo has its own tag, apart from fragment_send in the case above,
            // even though both names begin the same way.
            return new FragmentSendCargoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_cargo is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSERVICE:
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSHOWALLS:
          if ("layout/fragment_show_alls_0".equals(tag)) {
            return new FragmentShowAllsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_show_alls is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSHOWGOODS:
          if ("layout/fragment_showgoods_0".equals(tag)) {
            // fragment_showgoods has no underscore between show and goods, unlike
            // fragment_show_alls in the case above, and the tag must match that exactly.
            return new FragmentShowgoodsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_showgoods is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSIGN:
          if ("layout/fragment_sign_0".equals(tag)) {
            return new FragmentSignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTSTEAMCAR:
          if ("layout/fragment_steam_car_0".equals(tag)) {
            // The tag keeps steam_car as in the file name fragment_steam_car.
            return new FragmentSteamCarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_steam_car is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTTOTRANSFER:
          if ("layout/fragment_to_transfer_0".equals(tag)) {
            return new FragmentToTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_to_transfer is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTTRANSPORT:
          if ("layout/fragment_transport_0".equals(tag)) {
            return new FragmentTransportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transport is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTWAITPAY:
          if ("layout/fragment_waitpay_0".equals(tag)) {
            // fragment_waitpay as one word builds FragmentWaitpayBinding. item_wait_pay, with the
            // words split, builds WaitPayItemBinding.
            return new FragmentWaitpayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waitpay is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTWAYBILL:
          if ("layout/fragment_waybill_0".equals(tag)) {
            return new FragmentWaybillBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTWAYBILLTWO:
          if ("layout/fragment_waybill_two_0".equals(tag)) {
            // fragment_waybill_two differs from fragment_waybill in the case above only by its
            // _two part, so the two tags must not be mixed up.
            return new FragmentWaybillTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_waybill_two is invalid. Received: " + tag);
        case  LAYOUT_FRAGMENTYEPDRAWING:
          if ("layout/fragment_yep_drawing_0".equals(tag)) {
            // Last fragment case. fragment_yep_drawing builds FragmentYepDrawingBinding.
            return new FragmentYepDrawingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yep_drawing is invalid. Received: " + tag);
        case  LAYOUT_HEADERLOGISTICSDETAILS:
          if ("layout/header_logistics_details_0".equals(tag)) {
            return new HeaderLogisticsDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_logistics_details is invalid. Received: " + tag);
        case  LAYOUT_HEADERLOGISTICSDETAILSTWO:
          if ("layout/header_logistics_details_two_0".equals(tag)) {
            // The _two variant of header_logistics_details has a binding class and tag of its own.
            return new HeaderLogisticsDetailsTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_logistics_details_two is invalid. Received: " + tag);
        case  LAYOUT_HOMETOP:
          if ("layout/home_top_0".equals(tag)) {
            return new HomeTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for home_top is invalid. Received: " + tag);
        case  LAYOUT_IOSTOP:
          if ("layout/ios_top_0".equals(tag)) {
            // ios_top builds IosTopBinding straight from the file name.
            return new IosTopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ios_top is invalid. Received: " + tag);
        case  LAYOUT_ITEMADDRESS:
          if ("layout/item_address_0".equals(tag)) {
            // Item cases begin here. item_address builds AddressItemBinding, with Item placed
            // after the name.
            return new AddressItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        case  LAYOUT_ITEMANNOUNTMENT:
          if ("layout/item_annountment_0".equals(tag)) {
            // The tag keeps the annountment spelling of the file, while the class built is
            // AnnouncementItemBinding.
            return new AnnouncementItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_annountment is invalid. Received: " + tag);
        case  LAYOUT_ITEMBUSINESSCONTACTS:
          if ("layout/item_business_contacts_0".equals(tag)) {
            return new BusinessContactsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_contacts is invalid. Received: " + tag);
        case  LAYOUT_ITEMCOMPANY:
          if ("layout/item_company_0".equals(tag)) {
            return new CompanyItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
        case  LAYOUT_ITEMCONVERSATIONMESSAGE:
          if ("layout/item_conversation_message_0".equals(tag)) {
            // item_conversation_message builds ConversationMessageItemBinding, Item-last like most
            // early item cases.
            return new ConversationMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_message is invalid. Received: " + tag);
        case  LAYOUT_ITEMDISCOVER:
          if ("layout/item_discover_0".equals(tag)) {
            return new DiscoverItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_discover is invalid. Received: " + tag);
        case  LAYOUT_ITEMFREIGHT:
          if ("layout/item_freight_0".equals(tag)) {
            return new FreightItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_freight is invalid. Received: " + tag);
        case  LAYOUT_ITEMFREIGHTV2:
          if ("layout/item_freight_v2_0".equals(tag)) {
            // item_freight_v2 builds FreightV2ItemBinding, while plain item_freight in the case
            // above builds FreightItemBinding.
            return new FreightV2ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_freight_v2 is invalid. Received: " + tag);
        case  LAYOUT_ITEMGOODPAY:
          if ("layout/item_good_pay_0".equals(tag)) {
            return new GoodPayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good_pay is invalid. Received: " + tag);
        case  LAYOUT_ITEMGOODSPAYV2:
          if ("layout/item_goods_payv2_0".equals(tag)) {
            // item_goods_payv2 builds ItemGoodsPayBinding, while item_good_pay one case earlier
            // builds GoodPayItemBinding. Neither class name shows which of the two file names it
            // belongs to.
            return new ItemGoodsPayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_payv2 is invalid. Received: " + tag);
        case  LAYOUT_ITEMGOODSTYPE:
          if ("layout/item_goods_type_0".equals(tag)) {
            return new ItemGoodsTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_type is invalid. Received: " + tag);
        case  LAYOUT_ITEMHAVETRANSFER:
          if ("layout/item_have_transfer_0".equals(tag)) {
            return new ItemHaveTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_have_transfer is invalid. Received: " + tag);
        case  LAYOUT_ITEMHOMETWO:
          if ("layout/item_home_two_0".equals(tag)) {
            // item_home_two builds the Item-first ItemHomeTwoBinding.
            return new ItemHomeTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_two is invalid. Received: " + tag);
        case  LAYOUT_ITEMINFORM:
          if ("layout/item_inform_0".equals(tag)) {
            return new ItemInformBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_inform is invalid. Received: " + tag);
        case  LAYOUT_ITEMLOGISTICS:
          if ("layout/item_logistics_0".equals(tag)) {
            return new ItemLogisticsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
        case  LAYOUT_ITEMLOGISTICSDETAILS:
          if ("layout/item_logistics_details_0".equals(tag)) {
            return new ItemLogisticsDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_details is invalid. Received: " + tag);
        case  LAYOUT_ITEMLOGISTICSDETAILSTWO:
          if ("layout/item_logistics_details_two_0".equals(tag)) {
            return new ItemLogisticsDetailsTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_logistics_details_two is invalid. Received: " + tag);
        case  LAYOUT_ITEMMARKET:
          if ("layout/item_market_0".equals(tag)) {
            return new ItemMarketBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + tag);
        case  LAYOUT_ITEMMINE:
          if ("layout/item_mine_0".equals(tag)) {
            return new ItemMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine is invalid. Received: " + tag);
        case  LAYOUT_ITEMMINELIMITDETAIL:
          if ("layout/item_mine_limit_detail_0".equals(tag)) {
            return new ItemMineLimitDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_limit_detail is invalid. Received: " + tag);
        case  LAYOUT_ITEMMINEMESSAGE:
          if ("layout/item_minemessage_0".equals(tag)) {
            // The one-word item_minemessage tag leads to ItemMineMessageBinding, whose name splits
            // mine and message.
            return new ItemMineMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_minemessage is invalid. Received: " + tag);
        case  LAYOUT_ITEMMYSHOWALLS:
          if ("layout/item_my_show_alls_0".equals(tag)) {
            return new ItemMyShowAllsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_show_alls is invalid. Received: " + tag);
        case  LAYOUT_ITEMMYBILL:
          if ("layout/item_mybill_0".equals(tag)) {
            // item_mybill builds MyBillItemBinding, switching back to Item-last right after
            // ItemMyShowAllsBinding.
            return new MyBillItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mybill is invalid. Received: " + tag);
        case  LAYOUT_ITEMORDER:
          if ("layout/item_order_0".equals(tag)) {
            return new OrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        case  LAYOUT_ITEMPAID:
          if ("layout/item_paid_0".equals(tag)) {
            return new PaidItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paid is invalid. Received: " + tag);
        case  LAYOUT_ITEMPAIDDETAIL:
          if ("layout/item_paid_detail_0".equals(tag)) {
            // item_paid_detail builds PaidDetailItemBinding, separate from PaidItemBinding in the
            // case above.
            return new PaidDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paid_detail is invalid. Received: " + tag);
        case  LAYOUT_ITEMPARTICULARS:
          if ("layout/item_particulars_0".equals(tag)) {
            return new ParticularsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_particulars is invalid. Received: " + tag);
        case  LAYOUT_ITEMPAY:
          if ("layout/item_pay_0".equals(tag)) {
            return new PayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pay is invalid. Received: " + tag);
        case  LAYOUT_ITEMSEEKINGMESSAGE:
          if ("layout/item_seeking_message_0".equals(tag)) {
            // item_seeking_message builds SeekingMessageBinding, which has no Item in its name.
            return new SeekingMessageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seeking_message is invalid. Received: " + tag);
        case  LAYOUT_ITEMSELECTNOSEECITY:
          if ("layout/item_select_no_see_city_0".equals(tag)) {
            // item_select_no_see_city builds SelectNoSeeCityBinding, which also has no Item in its
            // name.
            return new SelectNoSeeCityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_no_see_city is invalid. Received: " + tag);
        case  LAYOUT_ITEMSELECTRECEIVEPEOPLE:
          if ("layout/item_select_receive_people_0".equals(tag)) {
            return new ItemSelectReceivePeopleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_receive_people is invalid. Received: " + tag);
        case  LAYOUT_ITEMSERVICE:
          if ("layout/item_service_0".equals(tag)) {
            return new ServiceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_service is invalid. Received: " + tag);
        case  LAYOUT_ITEMSHOPDETAIL:
          if ("layout/item_shop_detail_0".equals(tag)) {
            return new ShopDetailItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_detail is invalid. Received: " + tag);
        case  LAYOUT_ITEMSHOPGOODS:
          if ("layout/item_shop_goods_0".equals(tag)) {
            // item_shop_goods builds ShopGoodsItemBinding; the four item_shop_ cases run in a row,
            // each with its own tag.
            return new ShopGoodsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_goods is invalid. Received: " + tag);
        case  LAYOUT_ITEMSHOPMARKET:
          if ("layout/item_shop_market_0".equals(tag)) {
            return new ShopMarketItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_market is invalid. Received: " + tag);
        case  LAYOUT_ITEMSHOPMESSAGE:
          if ("layout/item_shop_message_0".equals(tag)) {
            return new ShopMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_message is invalid. Received: " + tag);
        case  LAYOUT_ITEMSHOWALLS:
          if ("layout/item_showalls_0".equals(tag)) {
            // item_showalls builds ItemShowAllsBinding, a different class and tag from
            // item_my_show_alls.
            return new ItemShowAllsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_showalls is invalid. Received: " + tag);
        case  LAYOUT_ITEMSIGN:
          if ("layout/item_sign_0".equals(tag)) {
            return new ItemSignBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
        case  LAYOUT_ITEMSONACCOUNT:
          if ("layout/item_son_account_0".equals(tag)) {
            return new ItemSonAccountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_son_account is invalid. Received: " + tag);
        case  LAYOUT_ITEMTOTRANSFER:
          if ("layout/item_to_transfer_0".equals(tag)) {
            return new ItemToTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_to_transfer is invalid. Received: " + tag);
        case  LAYOUT_ITEMTRANSACTIONRECORD:
          if ("layout/item_transaction_record_0".equals(tag)) {
            // item_transaction_record builds TransactionRecordItemBinding, Item-last, next to the
            // Item-first ItemToTransferBinding in the case above.
            return new TransactionRecordItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transaction_record is invalid. Received: " + tag);
        case  LAYOUT_ITEMTRANSPORT:
          if ("layout/item_transport_0".equals(tag)) {
            return new TransportItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transport is invalid. Received: " + tag);
        case  LAYOUT_ITEMVISIBILITYCITY:
          if ("layout/item_visibility_city_0".equals(tag)) {
            return new VisibilityCityItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_visibility_city is invalid. Received: " + tag);
        case  LAYOUT_ITEMWAITPAY:
          if ("layout/item_wait_pay_0".equals(tag)) {
            return new WaitPayItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wait_pay is invalid. Received: " + tag);
        case  LAYOUT_ITEMWAYBILLTWO:
          if ("layout/item_waybill_two_0".equals(tag)) {
            // item_waybill_two builds ItemWaybillTwoBinding, while fragment_waybill_two builds
            // FragmentWaybillTwoBinding.
            return new ItemWaybillTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_waybill_two is invalid. Received: " + tag);
        case  LAYOUT_ITEMWITHDRAWALS:
          if ("layout/item_withdrawals_0".equals(tag)) {
            return new WithdrawalsItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_withdrawals is invalid. Received: " + tag);
        // Last case: toast_center builds ToastCenterBinding, with no item or fragment prefix in
        // either name.
        case  LAYOUT_TOASTCENTER:
          if ("layout/toast_center_0".equals(tag)) {
            return new ToastCenterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for toast_center is invalid. Received: " + tag);
      }
    }
    // Reached only when the id was not in layoutIds, so callers must be ready for null here.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. It returns null for a null or
   * empty array. For an id in the table it checks only the first view's tag and throws if that tag
   * is absent. Every path that does not throw returns null, so this overload never builds a
   * binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; with an empty array that access would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view overload. An unknown id gives 0 and skips any use of the
    // views.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; later views in the array are never inspected.
      Object tag = views[0].getTag();
      // Same exception type and message as the single-view overload, so a missing tag fails the
      // same way through either entry point.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /** Turns a root tag such as "layout/activity_home_0" into that layout's id; 0 if unknown. */
  @Override
  public int getLayoutId(String tag) {
    // Rejects null, tags without the layout/ prefix, and tags whose last underscore is at index 7
    // or earlier. layout/ fills indexes 0 to 6, so an underscore at 7 would leave an empty name.
    // For example, layout/_0 returns 0 here, and so does layout/home, where lastIndexOf gives -1.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') <= 7) {
      return 0;
    }
    try {
      // The layout name is the text between the prefix and the last underscore. For
      // layout/activity_home_0 the last underscore is at index 20, so substring(7, 20) gives
      // activity_home. getField finds the public static field of that name on R.layout, and
      // getInt(null) reads its value, since a static field needs no receiver. Cutting at the last
      // underscore keeps names such as activity_add_bankcard whole.
      int id = R.layout.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
      // A field on R.layout is not enough; the id must also be in layoutIds, so a layout that has
      // no entry there gives 0 even though R.layout knows it.
      return layoutIds.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException are both subclasses of
      // ReflectiveOperationException, so a name with no matching field ends as 0 rather than an
      // exception.
      return 0;
    }
  }

  /**
   * Turns an id into a name, but knows only one: BR._all becomes the string _all, and every other
   * id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return localId == BR._all ? "_all" : null;
  }

  /**
   * Returns the mappers this one depends on: a fresh list holding one new instance of
   * DataBinderMapperImpl from the com.android.databinding.library.baseAdapters package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single mapper added below. A new list is built on every call, so changes
    // made by one caller do not reach later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<>(1);
    // Uses the fully qualified name because that class has the same simple name,
    // DataBinderMapperImpl, as this one; a single-type import of it would clash with this class
    // declaration and fail to compile.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
