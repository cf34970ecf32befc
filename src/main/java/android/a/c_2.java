/*
 * Looks up a layout resource ID and binds an already-inflated view through the data binding class
 * generated for that layout. The single-view method `a` switches on the ID and calls the matching
 * static `bind(view, component)`. The same view and component go straight through to that
 * generated class, and its result comes back unchanged. IDs with no case give null instead of
 * throwing, and the `View[]` overload returns null for every input. The class keeps no instance
 * state, so calls can come in any order and one instance can serve every lookup.
 */
package android.a;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.melrelor.android.wl.R;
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
import com.melrelor.android.wl.databinding.OtherPayBinding;
import com.melrelor.android.wl.databinding.ActivityPaidDetailBinding;
import com.melrelor.android.wl.databinding.ActivityParticularsBinding;
import com.melrelor.android.wl.databinding.ActivityParticularsDetailsBinding;
import com.melrelor.android.wl.databinding.ActivityPayBinding;
import com.melrelor.android.wl.databinding.PayErrorBinding;
import com.melrelor.android.wl.databinding.ActivityPaymentBinding;
import com.melrelor.android.wl.databinding.PaySuccessBinding;
import com.melrelor.android.wl.databinding.ActivityPersonInfoBinding;
import com.melrelor.android.wl.databinding.ActivityPublishBinding;
import com.melrelor.android.wl.databinding.ActivityRecommendRegisterBinding;
import com.melrelor.android.wl.databinding.ActivityRegisteSetPswBinding;
import com.melrelor.android.wl.databinding.ActivityRegisterBinding;
import com.melrelor.android.wl.databinding.ActivitySearchBinding;
import com.melrelor.android.wl.databinding.ActivitySearchServiceBinding;
import com.melrelor.android.wl.databinding.ActivitySecurityBinding;
import com.melrelor.android.wl.databinding.ActivitySelectNoSeeCityBinding;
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
import com.melrelor.android.wl.databinding.WeChatPayErrorBinding;
import com.melrelor.android.wl.databinding.WeChatPaySuccessBinding;
import com.melrelor.android.wl.databinding.ActivityWholesalerDetailBinding;
import com.melrelor.android.wl.databinding.WithdrawalConfirmBinding;
import com.melrelor.android.wl.databinding.BusinessCircleBinding;
import com.melrelor.android.wl.databinding.AddressSearchBinding;
import com.melrelor.android.wl.databinding.BottomHomeBinding;
import com.melrelor.android.wl.databinding.BlueTopBarBinding;
import com.melrelor.android.wl.databinding.PrimaryTopBarBinding;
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
import com.melrelor.android.wl.databinding.FragmentYepDrawingBinding;
import com.melrelor.android.wl.databinding.HeaderLogisticsDetailsBinding;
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
import com.melrelor.android.wl.databinding.WithdrawalsItemBinding;
import com.melrelor.android.wl.databinding.ToastCenterBinding;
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

/**
 * Package-private, so only code in `android.a` can name this class, whatever the visibility of its
 * constructor. A layout that gets a data binding class needs both an import and a case in the
 * switch below. Without the case, its ID matches nothing and the lookup returns null. Without the
 * import, the new case does not compile.
 */
class c_2 {
    /**
     * A `static final int` set from a literal is a compile-time constant. Java copies its value
     * into every class that reads it, so after a change here, each of those classes must be
     * recompiled to see the new value. Nothing in this class reads it.
     */
    final static int a = 16;

    /**
     * Sets no fields because the class has none. Instances therefore carry no state between calls,
     * and any number of them behave the same.
     */
    public c_2() {
    }

    // Binds the view to the generated binding class of the given layout; null for unknown layouts.
    public ViewDataBinding a(DataBindingComponent component, View view, int layoutResId) {
        // Starting from null makes null the result for any ID that no case label matches, such as
        // the ID of a layout that has no case here. The caller gets no exception in that case.
        // Casting the result without a null check would fail with a NullPointerException on first
        // use.
        ViewDataBinding binding = null;
        // Every case label must be a compile-time constant, so this only compiles where the
        // `R.layout` fields are `static final`. In an Android application module they are; in a
        // library module they are not, and a switch like this would fail to compile there. Two
        // labels with the same value are also a compile error, so each layout ID can appear only
        // once. The switch needs no map and allocates nothing per lookup.
        switch(layoutResId) {
                // The cases run in file-name order, first the `activity_` layouts, then shared
                // bars and dialogs, fragments, headers, list items, and a toast. New cases can go
                // anywhere, because a switch on constants does not depend on label order. Keeping
                // the order makes a missing layout easy to spot.
                case R.layout.activity_add_bankcard:
                    // The view is expected to be the root of an inflated `activity_add_bankcard`
                    // layout. This method never checks that. Whatever the generated `bind` does
                    // with a mismatched view is what the caller sees.
                    binding = ActivityAddBankcardBinding.bind(view, component);
                    // Each case must end in `break`. Without one, control falls into the next
                    // case, and that case's `bind` call runs on the same view and overwrites
                    // `binding` with a different class. The method would then return a binding for
                    // the wrong layout.
                    break;
                case R.layout.activity_add_bankcard_info:
                    binding = ActivityAddBankcardInfoBinding.bind(view, component);
                    break;
                case R.layout.activity_add_new_address:
                    binding = ActivityAddNewAddressBinding.bind(view, component);
                    break;
                case R.layout.activity_add_son_account:
                    binding = ActivityAddSonAccountBinding.bind(view, component);
                    break;
                // Here the class name does not follow the file name. `activity_address_manager`
                // maps to `AddressManagerBinding`, not `ActivityAddressManagerBinding`. Guessing
                // the class from the layout's file name will miss such entries, so the pairing
                // written in these cases is the one to follow.
                case R.layout.activity_address_manager:
                    binding = AddressManagerBinding.bind(view, component);
                    break;
                // The same mismatch applies here and in several cases below. For example,
                // `activity_alipay` pairs with `AlipayBinding`, and `activity_choose_identity`
                // pairs with `ChooseIdentityBinding`, each without the `Activity` prefix.
                case R.layout.activity_alipay:
                    binding = AlipayBinding.bind(view, component);
                    break;
                // The file name `activity_announce_ment` keeps its underscore inside the word. Its
                // class carries the split as a capital, `ActivityAnnounceMentBinding`, so searches
                // for either spelling need to allow for it.
                case R.layout.activity_announce_ment:
                    binding = ActivityAnnounceMentBinding.bind(view, component);
                    break;
                case R.layout.activity_bankcard:
                    binding = ActivityBankcardBinding.bind(view, component);
                    break;
                case R.layout.activity_behalf_pay_goods:
                    binding = ActivityBehalfPayGoodsBinding.bind(view, component);
                    break;
                case R.layout.activity_change_address:
                    binding = ActivityChangeAddressBinding.bind(view, component);
                    break;
                case R.layout.activity_change_bank_card:
                    binding = ActivityChangeBankCardBinding.bind(view, component);
                    break;
                case R.layout.activity_change_category:
                    binding = ActivityChangeCategoryBinding.bind(view, component);
                    break;
                case R.layout.activity_change_password:
                    binding = ActivityChangePasswordBinding.bind(view, component);
                    break;
                case R.layout.activity_choose_business_contacts:
                    binding = ChooseBusinessContactsBinding.bind(view, component);
                    break;
                case R.layout.activity_choose_identity:
                    binding = ChooseIdentityBinding.bind(view, component);
                    break;
                case R.layout.activity_confirm_payment:
                    binding = ConfirmPaymentBinding.bind(view, component);
                    break;
                case R.layout.activity_contact_information:
                    binding = ContactInformationBinding.bind(view, component);
                    break;
                case R.layout.activity_discover_detail:
                    binding = DiscoverDetailBinding.bind(view, component);
                    break;
                case R.layout.activity_drawings:
                    binding = ActivityDrawingsBinding.bind(view, component);
                    break;
                case R.layout.activity_feedback:
                    binding = ActivityFeedbackBinding.bind(view, component);
                    break;
                case R.layout.activity_forger_password:
                    binding = ActivityForgerPasswordBinding.bind(view, component);
                    break;
                case R.layout.activity_get_site:
                    binding = ActivityGetSiteBinding.bind(view, component);
                    break;
                case R.layout.activity_good_pay_detail:
                    binding = ActivityGoodPayDetailBinding.bind(view, component);
                    break;
                case R.layout.activity_goods_type_count_select:
                    binding = GoodsTypeCountSelectBinding.bind(view, component);
                    break;
                // `activity_home` pairs with the short `HomeBinding`. Code that casts this
                // method's result for the home layout must cast to that class.
                case R.layout.activity_home:
                    binding = HomeBinding.bind(view, component);
                    break;
                case R.layout.activity_inform:
                    binding = InformBinding.bind(view, component);
                    break;
                // `activity_login`, `activity_login_exception` and `activity_login_v1` are three
                // separate layouts with three separate classes. Each needs its own case, and a
                // view inflated from one cannot be bound by another's class. If one of these
                // layouts is removed, its import and its case must go together, since neither the
                // import nor the class reference will resolve once the generated class is gone.
                case R.layout.activity_login:
                    binding = ActivityLoginBinding.bind(view, component);
                    break;
                case R.layout.activity_login_exception:
                    binding = ActivityLoginExceptionBinding.bind(view, component);
                    break;
                // The `_v1` suffix carries into the class name as `V1`, giving
                // `ActivityLoginV1Binding`. The later `item_freight_v2` case follows the same
                // rule.
                case R.layout.activity_login_v1:
                    binding = ActivityLoginV1Binding.bind(view, component);
                    break;
                case R.layout.activity_logistics:
                    binding = ActivityLogisticsBinding.bind(view, component);
                    break;
                case R.layout.activity_message_setting:
                    binding = ActivityMessageSettingBinding.bind(view, component);
                    break;
                case R.layout.activity_mine_limit:
                    binding = ActivityMineLimitBinding.bind(view, component);
                    break;
                case R.layout.activity_mine_limit_publicity:
                    binding = ActivityMineLimitPublicityBinding.bind(view, component);
                    break;
                case R.layout.activity_mine_message:
                    binding = ActivityMineMessageBinding.bind(view, component);
                    break;
                case R.layout.activity_my_account:
                    binding = ActivityMyAccountBinding.bind(view, component);
                    break;
                case R.layout.activity_my_bill:
                    binding = ActivityMyBillBinding.bind(view, component);
                    break;
                case R.layout.activity_my_business_circle:
                    binding = ActivityMyBusinessCircleBinding.bind(view, component);
                    break;
                case R.layout.activity_my_card:
                    binding = ActivityMyCardBinding.bind(view, component);
                    break;
                case R.layout.activity_my_way_bill:
                    binding = ActivityMyWayBillBinding.bind(view, component);
                    break;
                case R.layout.activity_mybill_detail:
                    binding = ActivityMybillDetailBinding.bind(view, component);
                    break;
                case R.layout.activity_name:
                    binding = ActivityNameBinding.bind(view, component);
                    break;
                case R.layout.activity_new_password:
                    binding = ActivityNewPasswordBinding.bind(view, component);
                    break;
                case R.layout.activity_no_self_waybill_detail:
                    binding = ActivityNoSelfWaybillDetailBinding.bind(view, component);
                    break;
                // `activity_other_pay` drops the prefix and becomes `OtherPayBinding`. The
                // payment-related layouts that follow mix both naming styles, so each pairing has
                // to be read case by case.
                case R.layout.activity_other_pay:
                    binding = OtherPayBinding.bind(view, component);
                    break;
                case R.layout.activity_paid_detail:
                    binding = ActivityPaidDetailBinding.bind(view, component);
                    break;
                case R.layout.activity_particulars:
                    binding = ActivityParticularsBinding.bind(view, component);
                    break;
                case R.layout.activity_particulars_details:
                    binding = ActivityParticularsDetailsBinding.bind(view, component);
                    break;
                case R.layout.activity_pay:
                    binding = ActivityPayBinding.bind(view, component);
                    break;
                // `activity_pay_error` and `activity_pay_success` map to `PayErrorBinding` and
                // `PaySuccessBinding`, without the prefix. The `activity_pay_ment` case between
                // them keeps the prefix and joins the split word.
                case R.layout.activity_pay_error:
                    binding = PayErrorBinding.bind(view, component);
                    break;
                // As a worked trace, an ID equal to `R.layout.activity_pay_ment` lands here. It
                // calls `ActivityPaymentBinding.bind(view, component)`, stores the result and
                // breaks to the return. Note that the class name is spelled `Payment`, while the
                // file name splits it as `pay_ment`.
                case R.layout.activity_pay_ment:
                    binding = ActivityPaymentBinding.bind(view, component);
                    break;
                case R.layout.activity_pay_success:
                    binding = PaySuccessBinding.bind(view, component);
                    break;
                case R.layout.activity_person_info:
                    binding = ActivityPersonInfoBinding.bind(view, component);
                    break;
                case R.layout.activity_publish:
                    binding = ActivityPublishBinding.bind(view, component);
                    break;
                case R.layout.activity_recommend_register:
                    binding = ActivityRecommendRegisterBinding.bind(view, component);
                    break;
                case R.layout.activity_registe_set_psw:
                    binding = ActivityRegisteSetPswBinding.bind(view, component);
                    break;
                case R.layout.activity_register:
                    binding = ActivityRegisterBinding.bind(view, component);
                    break;
                case R.layout.activity_search:
                    binding = ActivitySearchBinding.bind(view, component);
                    break;
                case R.layout.activity_search_service:
                    binding = ActivitySearchServiceBinding.bind(view, component);
                    break;
                case R.layout.activity_security:
                    binding = ActivitySecurityBinding.bind(view, component);
                    break;
                case R.layout.activity_select_no_see_city:
                    binding = ActivitySelectNoSeeCityBinding.bind(view, component);
                    break;
                // This name follows its file exactly, including the trailing word, so
                // `activity_send_goods_activity` yields `ActivitySendGoodsActivityBinding`.
                // Renaming the layout file would also rename the generated class and break this
                // import.
                case R.layout.activity_send_goods_activity:
                    binding = ActivitySendGoodsActivityBinding.bind(view, component);
                    break;
                case R.layout.activity_send_permission:
                    binding = ActivitySendPermissionBinding.bind(view, component);
                    break;
                case R.layout.activity_set_password:
                    binding = ActivitySetPasswordBinding.bind(view, component);
                    break;
                case R.layout.activity_set_pay_pwd:
                    binding = ActivitySetPayPwdBinding.bind(view, component);
                    break;
                case R.layout.activity_setting:
                    binding = ActivitySettingBinding.bind(view, component);
                    break;
                case R.layout.activity_shop:
                    binding = ActivityShopBinding.bind(view, component);
                    break;
                case R.layout.activity_shop_detail:
                    binding = ActivityShopDetailBinding.bind(view, component);
                    break;
                case R.layout.activity_shop_information:
                    binding = ActivityShopInformationBinding.bind(view, component);
                    break;
                case R.layout.activity_shop_show_message:
                    binding = ActivityShopShowMessageBinding.bind(view, component);
                    break;
                case R.layout.activity_show_security_phone:
                    binding = ActivityShowSecurityPhoneBinding.bind(view, component);
                    break;
                // `activity_son_account` and `activity_son_account_introduce` share a prefix but
                // are distinct layouts. Each gets its own class, and their IDs are different
                // constants, so neither case can catch the other's view.
                case R.layout.activity_son_account:
                    binding = ActivitySonAccountBinding.bind(view, component);
                    break;
                case R.layout.activity_son_account_introduce:
                    binding = ActivitySonAccountIntroduceBinding.bind(view, component);
                    break;
                case R.layout.activity_splash:
                    binding = ActivitySplashBinding.bind(view, component);
                    break;
                case R.layout.activity_stall_introduce:
                    binding = ActivityStallIntroduceBinding.bind(view, component);
                    break;
                case R.layout.activity_stall_photo:
                    binding = ActivityStallPhotoBinding.bind(view, component);
                    break;
                case R.layout.activity_supplier_detail:
                    binding = ActivitySupplierDetailBinding.bind(view, component);
                    break;
                case R.layout.activity_transaction_record:
                    binding = ActivityTransactionRecordBinding.bind(view, component);
                    break;
                case R.layout.activity_verified:
                    binding = ActivityVerifiedBinding.bind(view, component);
                    break;
                case R.layout.activity_verify_old_phone:
                    binding = ActivityVerifyOldPhoneBinding.bind(view, component);
                    break;
                case R.layout.activity_visibility_city:
                    binding = ActivityVisibilityCityBinding.bind(view, component);
                    break;
                case R.layout.activity_waybill_detail:
                    binding = ActivityWaybillDetailBinding.bind(view, component);
                    break;
                // Of the three payment-result layouts here, only the first keeps the `Activity`
                // prefix. The error and success layouts map to `WeChatPayErrorBinding` and
                // `WeChatPaySuccessBinding`.
                case R.layout.activity_we_chat_pay:
                    binding = ActivityWeChatPayBinding.bind(view, component);
                    break;
                case R.layout.activity_we_chat_pay_error:
                    binding = WeChatPayErrorBinding.bind(view, component);
                    break;
                case R.layout.activity_we_chat_pay_success:
                    binding = WeChatPaySuccessBinding.bind(view, component);
                    break;
                case R.layout.activity_wholesaler_detail:
                    binding = ActivityWholesalerDetailBinding.bind(view, component);
                    break;
                // `activity_withdrawal_confirm` becomes `WithdrawalConfirmBinding`, without the
                // prefix.
                case R.layout.activity_withdrawal_confirm:
                    binding = WithdrawalConfirmBinding.bind(view, component);
                    break;
                // `activity_you_business_circle` maps to `BusinessCircleBinding`, while
                // `activity_my_business_circle` above maps to `ActivityMyBusinessCircleBinding`.
                // The two layouts look alike but have unrelated classes. Swapping these case
                // bodies would still compile, but each call would then get the other layout's
                // class.
                case R.layout.activity_you_business_circle:
                    binding = BusinessCircleBinding.bind(view, component);
                    break;
                // From here on the IDs name layouts without the `activity_` prefix. The switch
                // handles them exactly as above, one `bind` call per ID.
                case R.layout.address_search:
                    binding = AddressSearchBinding.bind(view, component);
                    break;
                case R.layout.bottom_home:
                    binding = BottomHomeBinding.bind(view, component);
                    break;
                // Both top-bar layouts drop the `common_` part and reorder the words, becoming
                // `BlueTopBarBinding` and `PrimaryTopBarBinding`. The `common_primary_year_top`
                // case just below keeps its file-based name, `CommonPrimaryYearTopBinding`.
                case R.layout.common_blue_top:
                    binding = BlueTopBarBinding.bind(view, component);
                    break;
                case R.layout.common_primary_top:
                    binding = PrimaryTopBarBinding.bind(view, component);
                    break;
                case R.layout.common_primary_year_top:
                    binding = CommonPrimaryYearTopBinding.bind(view, component);
                    break;
                // `dialog_popupwindow` maps to `PopupWindowDialogBinding`, with the words reversed
                // and `popupwindow` split into two capitals.
                case R.layout.dialog_popupwindow:
                    binding = PopupWindowDialogBinding.bind(view, component);
                    break;
                // The `fragment_` layouts use two naming patterns. Some put `Fragment` last, as
                // `AddressFragmentBinding` does for `fragment_address`. Others put it first, as in
                // `FragmentHomevpBinding`. The case bodies record which pattern each one uses.
                case R.layout.fragment_address:
                    binding = AddressFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_all:
                    binding = AllFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_discover:
                    binding = DiscoverFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_drawals:
                    binding = DrawalsFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_drawings:
                    binding = DrawingsFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_for_alls:
                    binding = ForAllsFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_forgoods:
                    binding = ForgoodsFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_freight:
                    binding = FreightFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_good_pay:
                    binding = GoodPayFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_have_transfer:
                    binding = HaveTransferFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_home_two:
                    binding = HomeTwoFragmentBinding.bind(view, component);
                    break;
                // The lower-case run in `fragment_homevp` stays lower case after its first letter,
                // so the class is `FragmentHomevpBinding`. The same holds for
                // `fragment_imperfectshop` below.
                case R.layout.fragment_homevp:
                    binding = FragmentHomevpBinding.bind(view, component);
                    break;
                case R.layout.fragment_imperfectshop:
                    binding = FragmentImperfectshopBinding.bind(view, component);
                    break;
                case R.layout.fragment_message:
                    binding = FragmentMessageBinding.bind(view, component);
                    break;
                // `fragment_mine` maps to `MineFragmentBinding`, and `fragment_my_order` right
                // after it uses the other pattern, `FragmentMyOrderBinding`.
                case R.layout.fragment_mine:
                    binding = MineFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_my_order:
                    binding = FragmentMyOrderBinding.bind(view, component);
                    break;
                // `fragment_my_show_alls` and `fragment_show_alls` both exist, with classes
                // `MyShowAllsFragmentBinding` and `FragmentShowAllsBinding`. Their names differ in
                // both prefix and word order, which makes them easy to confuse when editing.
                case R.layout.fragment_my_show_alls:
                    binding = MyShowAllsFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_my_show_goods:
                    binding = MyShowGoodsFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_paid:
                    binding = PaidFragmentBinding.bind(view, component);
                    break;
                case R.layout.fragment_put_cargo:
                    binding = FragmentPutCargoBinding.bind(view, component);
                    break;
                case R.layout.fragment_receive:
                    binding = FragmentReceiveBinding.bind(view, component);
                    break;
                case R.layout.fragment_send:
                    binding = FragmentSendBinding.bind(view, component);
                    break;
                case R.layout.fragment_send_cargo:
                    binding = FragmentSendCargoBinding.bind(view, component);
                    break;
                case R.layout.fragment_service:
                    binding = FragmentServiceBinding.bind(view, component);
                    break;
                case R.layout.fragment_show_alls:
                    binding = FragmentShowAllsBinding.bind(view, component);
                    break;
                // `fragment_showgoods` keeps `showgoods` as one word, so its class is
                // `FragmentShowgoodsBinding`. The `fragment_my_show_goods` case above uses
                // `MyShowGoodsFragmentBinding`.
                case R.layout.fragment_showgoods:
                    binding = FragmentShowgoodsBinding.bind(view, component);
                    break;
                case R.layout.fragment_sign:
                    binding = FragmentSignBinding.bind(view, component);
                    break;
                case R.layout.fragment_steam_car:
                    binding = FragmentSteamCarBinding.bind(view, component);
                    break;
                case R.layout.fragment_to_transfer:
                    binding = FragmentToTransferBinding.bind(view, component);
                    break;
                case R.layout.fragment_transport:
                    binding = FragmentTransportBinding.bind(view, component);
                    break;
                case R.layout.fragment_waitpay:
                    binding = FragmentWaitpayBinding.bind(view, component);
                    break;
                case R.layout.fragment_waybill:
                    binding = FragmentWaybillBinding.bind(view, component);
                    break;
                case R.layout.fragment_yep_drawing:
                    binding = FragmentYepDrawingBinding.bind(view, component);
                    break;
                // These three layouts are neither screens nor list rows. The switch still needs a
                // case for each, or binding a view inflated from one of them returns null.
                case R.layout.header_logistics_details:
                    binding = HeaderLogisticsDetailsBinding.bind(view, component);
                    break;
                case R.layout.home_top:
                    binding = HomeTopBinding.bind(view, component);
                    break;
                case R.layout.ios_top:
                    binding = IosTopBinding.bind(view, component);
                    break;
                // The `item_` layouts start here. Most map to a class ending in `ItemBinding`,
                // such as `AddressItemBinding`, though some begin with `Item` instead.
                case R.layout.item_address:
                    binding = AddressItemBinding.bind(view, component);
                    break;
                // The file is spelled `item_annountment`, but its class is
                // `AnnouncementItemBinding`. A search for the class name will not turn up the
                // layout file, and the reverse search fails too.
                case R.layout.item_annountment:
                    binding = AnnouncementItemBinding.bind(view, component);
                    break;
                case R.layout.item_business_contacts:
                    binding = BusinessContactsItemBinding.bind(view, component);
                    break;
                case R.layout.item_company:
                    binding = CompanyItemBinding.bind(view, component);
                    break;
                case R.layout.item_conversation_message:
                    binding = ConversationMessageItemBinding.bind(view, component);
                    break;
                case R.layout.item_discover:
                    binding = DiscoverItemBinding.bind(view, component);
                    break;
                case R.layout.item_freight:
                    binding = FreightItemBinding.bind(view, component);
                    break;
                // As a worked trace, `R.layout.item_freight_v2` matches here.
                // `FreightV2ItemBinding.bind(view, component)` runs and its result is returned.
                // The plain `item_freight` case just above it binds `FreightItemBinding` instead.
                case R.layout.item_freight_v2:
                    binding = FreightV2ItemBinding.bind(view, component);
                    break;
                case R.layout.item_good_pay:
                    binding = GoodPayItemBinding.bind(view, component);
                    break;
                // `item_goods_payv2` maps to `ItemGoodsPayBinding`, whose name carries no version
                // suffix. `item_good_pay` earlier maps to `GoodPayItemBinding`, so the two
                // goods-pay rows use classes with no shared pattern.
                case R.layout.item_goods_payv2:
                    binding = ItemGoodsPayBinding.bind(view, component);
                    break;
                case R.layout.item_goods_type:
                    binding = ItemGoodsTypeBinding.bind(view, component);
                    break;
                case R.layout.item_have_transfer:
                    binding = ItemHaveTransferBinding.bind(view, component);
                    break;
                case R.layout.item_home_two:
                    binding = ItemHomeTwoBinding.bind(view, component);
                    break;
                case R.layout.item_inform:
                    binding = ItemInformBinding.bind(view, component);
                    break;
                case R.layout.item_logistics:
                    binding = ItemLogisticsBinding.bind(view, component);
                    break;
                case R.layout.item_logistics_details:
                    binding = ItemLogisticsDetailsBinding.bind(view, component);
                    break;
                case R.layout.item_market:
                    binding = ItemMarketBinding.bind(view, component);
                    break;
                case R.layout.item_mine:
                    binding = ItemMineBinding.bind(view, component);
                    break;
                case R.layout.item_mine_limit_detail:
                    binding = ItemMineLimitDetailBinding.bind(view, component);
                    break;
                // `item_minemessage` is one word in the file name, but its class splits it into
                // `ItemMineMessageBinding`.
                case R.layout.item_minemessage:
                    binding = ItemMineMessageBinding.bind(view, component);
                    break;
                case R.layout.item_my_show_alls:
                    binding = ItemMyShowAllsBinding.bind(view, component);
                    break;
                // `item_mybill` becomes `MyBillItemBinding`, with the word split and `Item` moved
                // to the end.
                case R.layout.item_mybill:
                    binding = MyBillItemBinding.bind(view, component);
                    break;
                case R.layout.item_order:
                    binding = OrderItemBinding.bind(view, component);
                    break;
                case R.layout.item_paid:
                    binding = PaidItemBinding.bind(view, component);
                    break;
                case R.layout.item_paid_detail:
                    binding = PaidDetailItemBinding.bind(view, component);
                    break;
                case R.layout.item_particulars:
                    binding = ParticularsItemBinding.bind(view, component);
                    break;
                case R.layout.item_pay:
                    binding = PayItemBinding.bind(view, component);
                    break;
                // `item_select_no_see_city` binds `SelectNoSeeCityBinding`, while the screen
                // layout `activity_select_no_see_city` binds `ActivitySelectNoSeeCityBinding`.
                // These are two different classes for two layouts with nearly the same name.
                case R.layout.item_seeking_message:
                    binding = SeekingMessageBinding.bind(view, component);
                    break;
                case R.layout.item_select_no_see_city:
                    binding = SelectNoSeeCityBinding.bind(view, component);
                    break;
                case R.layout.item_service:
                    binding = ServiceItemBinding.bind(view, component);
                    break;
                case R.layout.item_shop_detail:
                    binding = ShopDetailItemBinding.bind(view, component);
                    break;
                case R.layout.item_shop_goods:
                    binding = ShopGoodsItemBinding.bind(view, component);
                    break;
                case R.layout.item_shop_market:
                    binding = ShopMarketItemBinding.bind(view, component);
                    break;
                case R.layout.item_shop_message:
                    binding = ShopMessageItemBinding.bind(view, component);
                    break;
                // `item_showalls` maps to `ItemShowAllsBinding`, and `item_my_show_alls` above
                // maps to `ItemMyShowAllsBinding`. The layout IDs differ, so each view goes to its
                // own class.
                case R.layout.item_showalls:
                    binding = ItemShowAllsBinding.bind(view, component);
                    break;
                case R.layout.item_sign:
                    binding = ItemSignBinding.bind(view, component);
                    break;
                case R.layout.item_son_account:
                    binding = ItemSonAccountBinding.bind(view, component);
                    break;
                case R.layout.item_to_transfer:
                    binding = ItemToTransferBinding.bind(view, component);
                    break;
                case R.layout.item_transaction_record:
                    binding = TransactionRecordItemBinding.bind(view, component);
                    break;
                case R.layout.item_transport:
                    binding = TransportItemBinding.bind(view, component);
                    break;
                case R.layout.item_visibility_city:
                    binding = VisibilityCityItemBinding.bind(view, component);
                    break;
                case R.layout.item_wait_pay:
                    binding = WaitPayItemBinding.bind(view, component);
                    break;
                case R.layout.item_withdrawals:
                    binding = WithdrawalsItemBinding.bind(view, component);
                    break;
                // Last case in the switch. A layout added after this one in name order would go
                // here, with its own `break`.
                case R.layout.toast_center:
                    binding = ToastCenterBinding.bind(view, component);
                    break;
        }
        // Returns the new binding, or null when no case matched. The static type is
        // `ViewDataBinding`, so callers cast to the concrete class. That cast only works when the
        // ID passed in belongs to the layout the view was inflated from.
        return binding;
    }

    /**
     * Takes several root views with a layout ID, but reads none of its arguments. It returns null
     * for every call, including IDs the single-view method handles. A caller going through this
     * path always has to handle null.
     */
    ViewDataBinding a(DataBindingComponent bindingComponent, View[] view,
            int layoutId) {
        return null;
    }
}
