/*
 * Drives the home screen: it asks HomePresenter for the top and bottom banners, the scrolling
 * headlines, the topic feed and, for a signed-in user, the latest waybills, then draws each result
 * when it comes back as a TaggedValue event in onEventMainThread. initAdapters creates the
 * presenter, the model and both list adapters, and loadData, onResume, onRefresh and setListeners
 * dereference them, so initAdapters has to run first. Taking over goods spans several members: a
 * row tap stores clickedPosition, a lazily built pay dialog collects a six-digit password and
 * calls takeOverGoods, and the success or error event clears the field and refreshes. onClick
 * serves the toolbar, top grid, popup menu, pay dialog and an image overlay, while search applies
 * a guest quota before opening waybill details.
 */
package com.melrelor.android.wl.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.HomeTwoFragmentBinding;
import com.melrelor.android.wl.presenter.HomePresenter;
import com.melrelor.android.wl.model.OrderModel;
import com.melrelor.android.wl.adapter.ShowAllsAdapter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.BannerResponse;
import com.melrelor.android.wl.model.bean.response.HomePictureResponse;
import com.melrelor.android.wl.model.bean.response.ScrollInfoResponse;
import com.melrelor.android.wl.model.bean.response.ShowAllsResponse;
import com.melrelor.android.wl.model.bean.response.WaybillResponse;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.ui.chooseidentity.ChooseIdentityActivity;
import com.melrelor.android.wl.ui.chooseidentity.supplierdetail.SupplierDetailActivity;
import com.melrelor.android.wl.ui.drawings.DrawingsActivity;
import com.melrelor.android.wl.ui.home.adapter.HomeListAdapter;
import com.melrelor.android.wl.ui.home.bean.HeadlineItem;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.MyBusinessCircleActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.YouBusinessCircleActivity;
import com.melrelor.android.wl.ui.pawpwd.SetPayPwdActivity;
import com.melrelor.android.wl.ui.pay.PayActivity;
import com.melrelor.android.wl.ui.publish.PublishActivity;
import com.melrelor.android.wl.ui.scanner.ScannerActivity;
import com.melrelor.android.wl.ui.search.SearchActivity;
import com.melrelor.android.wl.ui.send.SendGoodsActivity;
import com.melrelor.android.wl.ui.service.ServiceContainerActivity;
import com.melrelor.android.wl.ui.shopmessage.ShopShowMessageActivity;
import com.melrelor.android.wl.ui.waybill.WaybillContainerActivity;
import com.melrelor.android.wl.ui.waybill.WaybillDetailActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.util.DialogHelper;
import com.melrelor.android.wl.util.RoundedCornersTransformation;
import com.melrelor.android.wl.util.PreferenceUtil;
import com.melrelor.android.wl.util.AppInfoUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.FlyBanner;
import com.melrelor.android.wl.widget.HomeHeadLine;
import com.melrelor.android.wl.widget.PayPwdEditText;
import com.melrelor.android.wl.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 首页
 */

public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    /**
     * Created in initAdapters; issues every network request made from this screen, whose answers
     * come back as events rather than return values.
     */
    private HomePresenter presenter;
    /**
     * Created in initAdapters and handed out through getDataPresenter; nothing else in this class
     * reads it.
     */
    private OrderModel viewModel;
    /**
     * Holds the waybill rows; clickedPosition and the item click handler index into its data list.
     */
    private HomeListAdapter waybillAdapter;
    private ShowAllsAdapter topicAdapter;
    /**
     * Row index of the last tapped take-over button. The password listener reads it later, when
     * the sixth digit is typed, so it picks the row that opened the dialog.
     */
    private int clickedPosition;
    /**
     * Built on the first take-over tap and reused afterwards; its close, confirm and cancel
     * buttons all route into onClick.
     */
    private CustomDialog payDialog;
    private PayPwdEditText payPwdEditText;
    /**
     * Code of the waybill being taken over; set when the dialog opens or submits, and reset to
     * null on order success, login and logout.
     */
    private String waybillCode;
    private List<ShowAllsResponse.ResponseBean.DatasBean> topicDatas;

    /**
     * Full-screen overlay added to rootView by event 65 and removed by the close or detail
     * branches of onClick.
     */
    private View homeDialogView;
    private ImageView dialogImage;
    private Button dialogDetailButton;
    private ImageView dialogCloseButton;
    /**
     * Root of the activity's decor view, captured in setListeners; the overlay is attached here so
     * it covers the whole window, not just this fragment.
     */
    ViewGroup rootView;

    /**
     * Reused across refreshes; cleared before each fill so headlines do not pile up.
     */
    private List<HeadlineItem> headlineItems = new ArrayList<>();
    private HomeTwoFragmentBinding binding;
    /**
     * Replaced by a new instance on each showPopupMenu call; the menu cases in onClick dismiss it
     * through this field, which is set because those buttons live inside its content.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated once in showErrorOrder and reused as the waybill list's empty view.
     */
    private View errorView;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false because the returned root is handed back to the caller, which does
        // the attaching.
        binding = HomeTwoFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    public void onResume() {
        // Reloads the waybills on every resume so a take-over or login done on another screen
        // shows up here.
        super.onResume();

        // Both network checks must pass here; if either fails the spinner is stopped and the
        // no-network dialog shown.
        if (NetworkStatus.isNetworkConnected(context) && NetworkStatus.isNetworkAvailable(context)) {
            // A non-empty refresh token is used as the signed-in test; guests get the waybill
            // section hidden instead of a request.
            if (!TextUtils.isEmpty(User.getInstance().getRefreshToken())) {
                presenter.loadHomeOrders();
            } else {
                binding.llNewWaybill.setVisibility(View.GONE);
            }
        } else {
            binding.refreshLayout.setRefreshing(false);
            new DialogHelper(context, getActivity()).showNoWifiDialog();
        }
    }

    @Override
    protected void loadData() {

        // Listeners go in before any request is sent, and setListeners also starts the spinner
        // that the result events stop.
        setListeners();

        if (NetworkStatus.isNetworkAvailable(context) && NetworkStatus.isNetworkConnected(context)) {
            // Argument 1 asks for the top banner and 2 for the bottom one; they come back as
            // HOME_TOPBANNER_SUCCESS and HOME_BOTTOMBANNER_SUCCESS.
            presenter.loadHomeBanner(1);
            presenter.loadHomeBanner(2);
            presenter.loadHomeScroll();
            presenter.loadShowAlls();
            if (!TextUtils.isEmpty(User.getInstance().getRefreshToken())) {
                presenter.loadHomeOrders();
            } else {
                // With no waybill request in flight, the spinner started by setListeners is
                // stopped here so a guest does not wait on orders.
                binding.refreshLayout.setRefreshing(false);
            }
        } else {
            new DialogHelper(context, getActivity()).showNoWifiDialog();
        }
    }

    @Override
    public void onRefresh() {

        // Pull-to-refresh reloads headlines, topics and the top banner; the bottom banner is not
        // requested again.
        if (NetworkStatus.isNetworkConnected(context) && NetworkStatus.isNetworkAvailable(context)) {
            presenter.loadHomeScroll();
            presenter.loadShowAlls();
            presenter.loadHomeBanner(1);
            // Here the signed-in test is an empty user id, whereas loadData and onResume test the
            // refresh token.
            if (TextUtils.isEmpty(User.getInstance().getUserId())) {
                binding.refreshLayout.setRefreshing(false);
            } else {
                presenter.loadHomeOrders();
            }
        } else {

            binding.refreshLayout.setRefreshing(false);
            new DialogHelper(context, getActivity()).showNoWifiDialog();
        }
    }

    private void setListeners() {

        // Needs the fragment to be attached, since it goes through getActivity().
        rootView = (ViewGroup) getActivity().getWindow().getDecorView().getRootView();
        binding.rlSearch.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivScan.setOnClickListener(this);
        binding.ivService.setOnClickListener(this);
        binding.homeTop.llPayment.setOnClickListener(this);
        binding.homeTop.llMyOrder.setOnClickListener(this);
        binding.homeTop.llPackages.setOnClickListener(this);
        binding.homeTop.llSend.setOnClickListener(this);
        binding.llShowSeekMore.setOnClickListener(this);
        binding.llLookMore.setOnClickListener(this);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Spinner stays on until a result event, the guest branch of loadData or a network failure
        // turns it off.
        binding.refreshLayout.setRefreshing(true);

        // Both lists sit inside a scrolling parent; disabling their own nested scrolling and focus
        // lets the page scroll as one and keeps them from grabbing focus.
        binding.rvHome.setNestedScrollingEnabled(false);
        binding.rvHome.setFocusableInTouchMode(false);
        binding.rvShowData.setNestedScrollingEnabled(false);
        binding.rvShowData.setFocusableInTouchMode(false);

        // Only the take-over button inside a waybill row is handled; other child ids fall through
        // the switch.
        binding.rvHome.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @SuppressWarnings("ConstantConditions")
            @Override
            public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {

                    case R.id.btn_take_over_goods:

                        // Saved before the network check so the dialog and its listener both refer
                        // to this row.
                        clickedPosition = position;
                        if (isNetworkUnavailable()) {
                            return;
                        }

                        // Without a pay password the user is sent to set one and no dialog opens.
                        if (!User.getInstance().isAleardySetPayPassword()) {
                            openActivity(SetPayPwdActivity.class);
                        } else {

                            // The dialog and its password field are built once; later taps skip to
                            // clearing and showing the existing one.
                            if (payDialog == null) {
                                payDialog = new CustomDialog.Builder(context).setThemeResId(R.style.Dialog)
                                        .setContentView2(R.layout.dialog_take_over_goods)
                                        .setWidth(R.dimen.dialog_take_over_width)
                                        .setHeight(R.dimen.dialog_take_over_height)
                                        .setOnClickListener2(R.id.iv_close, HomeFragment.this)
                                        .setOnClickListener2(R.id.btn_confirm, HomeFragment.this)
                                        .setOnClickListener2(R.id.btn_cancel, HomeFragment.this)
                                        .setOnClickListener2(R.id.iv_close, HomeFragment.this).build();

                                payPwdEditText = payDialog.getContentView().findViewById(R.id.pet_pay);
                                // The 6 passed here matches the password length tested in the
                                // listener below.
                                payPwdEditText.initStyle(R.drawable.edit_num_bg, 6, 0.33f, R.color.gray_9, R.color.gray_9, 20);

                                payPwdEditText.setOnTextChangedListener(new PayPwdEditText.OnPayPwdChangedListener() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        // Runs on each change of the field; a request goes out
                                        // only when the text reaches six characters, so typing the
                                        // sixth digit submits without a confirm tap.
                                        String phone = User.getInstance().getPhone();
                                        if (payPwdEditText != null && payPwdEditText.getPwdText().length() == 6) {
                                            String payPassword = payPwdEditText.getPwdText();
                                            if (!TextUtils.isEmpty(payPassword) && payPassword.length() == 6) {

                                                // The row is read again at submit time from
                                                // clickedPosition; the outcome arrives as
                                                // EVENT_TAKE_OVER_GOODS_SUCCESS or
                                                // EVENT_TAKE_OVER_GOODS_ERROR.
                                                WaybillResponse.ResponseBean.DataBean dataBean = waybillAdapter.getData().get(clickedPosition);
                                                waybillCode = dataBean.getWayBillCode();
                                                presenter.takeOverGoods(phone, payPassword, AppInfoUtil.getDeviceId(context), waybillCode);
                                            } else {
                                                ToastUtil2.showCenter("请输入正确的支付密码");
                                            }
                                        }
                                    }
                                });
                            }

                            // Clearing leftover digits from a previous attempt keeps the dialog
                            // from opening with a partial password.
                            if (payPwdEditText != null) {
                                payPwdEditText.clearText();

                                WaybillResponse.ResponseBean.DataBean dataBean = waybillAdapter.getData().get(clickedPosition);
                                waybillCode = dataBean.getWayBillCode();
                                payDialog.show();
                            }
                        }
                        break;
                }
            }
        });

        // Tapping the body of a waybill row opens its detail page, provided the network check
        // passes.
        waybillAdapter.setOnItemClickListener(new com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

                if (isNetworkUnavailable()) {
                    return;
                }

                WaybillResponse.ResponseBean.DataBean dataBean = waybillAdapter.getData().get(position);
                String code = dataBean.getWayBillCode();
                openWaybillDetail(code);
            }
        });

        // Handles the avatar area and the private-message button of each topic row; both require a
        // signed-in user.
        binding.rvShowData.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

                switch (view.getId()) {
                    case R.id.rl_user:
                        if (redirectIfNotLoggedIn()) {
                            return;
                        }

                        ShowAllsResponse.ResponseBean.DatasBean bean = topicAdapter.getData().get(position);
                        String easemobUserName = User.getInstance().getEasemobUserName();
                        // When the topic belongs to the current user, the tap goes to the user's
                        // own pages: no role leads to identity choice, a role without shop stall
                        // info to supplier details, role type 2 to MyBusinessCircleActivity, any
                        // other role to YouBusinessCircleActivity.
                        if (easemobUserName.equals(bean.getTopicName())) {
                            if (User.getInstance().isHasRole()) {
                                if (!User.getInstance().isHasShopStallInfo()) {
                                    openActivity(SupplierDetailActivity.class);
                                } else {
                                    if (User.getInstance().getRoleType() == 2) {
                                        openActivity(MyBusinessCircleActivity.class);
                                    } else {
                                        openActivity(YouBusinessCircleActivity.class);
                                    }
                                }
                            } else {
                                openActivity(ChooseIdentityActivity.class);
                            }
                            return;
                        }
                        // Another user's topic opens their shop page with topic type fixed at 1,
                        // unlike the chat branch, which passes the topic's own type.
                        Bundle bundle = new Bundle();
                        bundle.putInt("uid", bean.getMemberId());
                        bundle.putInt("EXTRA_TOPIC_TYPE", 1);
                        bundle.putString("userId", bean.getTopicName());
                        bundle.putInt("EXTRA_TOPIC_ID", bean.getId());
                        openActivity(ShopShowMessageActivity.class, bundle);
                        break;
                    case R.id.btn_private_speak:

                        if (redirectIfNotLoggedIn()) {
                            return;
                        }

                        ShowAllsResponse.ResponseBean.DatasBean bean1 = topicAdapter.getData().get(position);
                        String topicName = bean1.getTopicName();
                        // The topic name serves as the chat partner's user id, so an empty name
                        // cannot start a chat.
                        if (!TextUtils.isEmpty(topicName)) {
                            int id = bean1.getId();
                            int type = bean1.getType();
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("userId", topicName);
                            bundle1.putInt("EXTRA_TOPIC_ID", id);
                            bundle1.putInt("EXTRA_TOPIC_TYPE", type);
                            bundle1.putString("EXTRA_TOPIC_CONTENT", bean1.getGoodsTopic());
                            // Images are attached only when the list is non-null and non-empty;
                            // ChatActivity receives no EXTRA_TOPIC_IMAGE key otherwise.
                            if (bean1.getGoodsImage() != null && bean1.getGoodsImage().size() > 0) {
                                bundle1.putParcelableArrayList("EXTRA_TOPIC_IMAGE", bean1.getGoodsImage());
                            }
                            bundle1.putString("EXTRA_CHAT_AVATAR", bean1.getUserImagePath());
                            openActivity(ChatActivity.class, bundle1);
                        } else {
                            ToastUtil2.showCenter("未获取到聊天对象");
                        }
                        break;
                }
            }
        });
    }

    //处理事件
    @SuppressWarnings("ConstantConditions")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue event) {

        // EventBus delivers on the main thread, so views can be touched directly; the payload type
        // depends on the id and is cast per case.
        switch (event.getId()) {

            case Constants.EVENT_HOME_ORDER_EVENT_SUCCESS:

                waybillCode = null;
                // Section and "look more" are shown first, then the size check decides the latter.
                binding.llNewWaybill.setVisibility(View.VISIBLE);
                binding.llLookMore.setVisibility(View.VISIBLE);
                binding.refreshLayout.setRefreshing(false);
                List<WaybillResponse.ResponseBean.DataBean> list = (List<WaybillResponse.ResponseBean.DataBean>) event.getValue();
                // "Look more" needs at least three waybills: a list of 2 hides it, a list of 3
                // shows it.
                if (list.size() < 3) {
                    binding.llLookMore.setVisibility(View.GONE);
                } else {
                    binding.llLookMore.setVisibility(View.VISIBLE);
                }
                waybillAdapter.setNewData(list);

                break;

            // No waybills for the user, so the whole section is hidden rather than showing an
            // empty list.
            case Constants.EVENT_HOME_ORDER_EMPTY:
                binding.llNewWaybill.setVisibility(View.GONE);
                binding.refreshLayout.setRefreshing(false);

                break;

            case Constants.Permission.CALL_PHONE:

                new DialogHelper(context, getActivity()).showCallPhoneDialog("4000000000");
                break;

            case Constants.Permission.CAMERA:
                // The scanner's answer comes back through onActivityResult under REQUEST_SCANNER.
                openActivityForResult(ScannerActivity.class, Constants.REQUEST_SCANNER);

                break;

            case Constants.HOME_SCROLL_SUCCESS:

                headlineItems.clear();
                ScrollInfoResponse response = (ScrollInfoResponse) event.getValue();
                // Each entry becomes a HeadlineItem of avatar, nick name and info, in response
                // order.
                for (int i = 0; i < response.getResponse().size(); i++) {

                    headlineItems.add(new HeadlineItem(response.getResponse().get(i).getAvatar(), response.getResponse().get(i).getNickName(), response.getResponse().get(i).getInfo()));
                }

                binding.headLine.setData(headlineItems);

                // Both click overloads post the same event, so a tap behaves the same whichever
                // one the widget calls.
                binding.headLine.setHeadlineClickListener(new HomeHeadLine.OnHeadlineClickListener() {
                    @Override
                    public void onHeadlineClick(View v) {

                        org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_LOGIN_SUCCESS_SELECT_HOME, 4));
                    }

                    @Override
                    public void onHeadlineClick() {
                        org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_LOGIN_SUCCESS_SELECT_HOME, 4));
                    }
                });

                break;

            case Constants.HOME_SHOWFOR_SUCCESS:

                binding.refreshLayout.setRefreshing(false);
                topicDatas = (List<ShowAllsResponse.ResponseBean.DatasBean>) event.getValue();
                // "See more" needs ten or more topics: 9 hides it, 10 shows it.
                if (topicDatas.size() < 10) {
                    binding.llShowSeekMore.setVisibility(View.GONE);
                } else {
                    binding.llShowSeekMore.setVisibility(View.VISIBLE);
                }
                // topicDatas is the list the adapter now shows, so topicAdapter.getData() in the
                // click handlers indexes the same entries.
                topicAdapter.setNewData(topicDatas);

                break;

            case Constants.EVENT_USER_LOGIN_SUCCESS:

                waybillCode = null;

                break;

            case Constants.EVENT_USER_LOGOUT:

                waybillCode = null;
                // An empty list replaces the signed-out user's waybills so they do not stay on
                // screen.
                waybillAdapter.setNewData(new ArrayList<WaybillResponse.ResponseBean.DataBean>());

                break;

            case Constants.EVENT_TAKE_OVER_GOODS_SUCCESS:

                //隐藏输入支付密码dialog，并刷新数据
                if (!(payDialog == null) && payDialog.isShowing()) {
                    // Only a dialog that is still showing triggers the refresh; the spinner is
                    // switched on here because onRefresh does not do it itself.
                    payDialog.dismiss();
                    payPwdEditText.clearText();
                    binding.refreshLayout.setRefreshing(true);
                    onRefresh();
                }
                //继续执行下面的清空密码

            case Constants.EVENT_TAKE_OVER_GOODS_ERROR:
                // Clearing after an error lets the user type a fresh password, whose sixth digit
                // submits again.
                if (payPwdEditText != null) payPwdEditText.clearText();
                break;

            case Constants.EVENT_HOME_ORDER_FAUILD:

                binding.refreshLayout.setRefreshing(false);
                // Replaces the list with the error view instead of leaving stale rows.
                showErrorOrder();

                break;

            case 65:

                // Payload is a HomePictureResponse.ResponseBean whose image is shown in a
                // full-window overlay.
                HomePictureResponse.ResponseBean bean = (HomePictureResponse.ResponseBean) event.getValue();
                homeDialogView = LayoutInflater.from(context).inflate(R.layout.home_dialog, null);
                homeDialogView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Consuming every touch keeps taps from reaching the screen under the
                        // overlay; only its own buttons react.
                        return true;
                    }
                });

                // Added to the decor root, so the overlay covers the toolbar as well as the
                // fragment.
                rootView.addView(homeDialogView);
                dialogImage = homeDialogView.findViewById(R.id.iv_home_dialog);
                dialogDetailButton = homeDialogView.findViewById(R.id.btn_detail);
                dialogCloseButton = homeDialogView.findViewById(R.id.iv_close);
                dialogImage.setOnClickListener(this);
                dialogDetailButton.setOnClickListener(this);
                dialogCloseButton.setOnClickListener(this);
                // Image is center-cropped, shown without a fade, and given rounded corners through
                // RoundedCornersTransformation.
                RequestOptions options = new RequestOptions().centerCrop().dontAnimate().transform(new RoundedCornersTransformation(context, 10));

                com.bumptech.glide.Glide.with(this).load(bean.getImage())
                        .apply(options)
                        .into(dialogImage);

                break;

            case Constants.HOME_TOPBANNER_SUCCESS:

                List<BannerResponse.ResponseBean> banners = (List<BannerResponse.ResponseBean>) event.getValue();
                setBannerData(banners, 1);
                break;

            case Constants.HOME_BOTTOMBANNER_SUCCESS:

                // The click listener is set anew on each bottom-banner event; any tap needs a
                // signed-in user and opens the publish screen with publish type 2.
                binding.flyBanner.setOnItemClickListener(new FlyBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (redirectIfNotLoggedIn()) {
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("EXTRA_PUBLISH_TYPE", 2);

                        openActivity(PublishActivity.class, bundle);
                    }
                });

                List<BannerResponse.ResponseBean> flyBanners = (List<BannerResponse.ResponseBean>) event.getValue();
                setBannerData(flyBanners, 2);
                break;

            case 66:

                // Opens the send-goods screen for signed-in users; guests are sent to login by
                // redirectIfNotLoggedIn.
                if (!redirectIfNotLoggedIn()) {
                    openActivity(SendGoodsActivity.class);
                }
                break;

        }
    }

    /**
     * Type 1 fills the top carousel with every image and per-item click handling; type 2 fills the
     * bottom banner. banners is final because the click listener looks entries up by position
     * later.
     */
    private void setBannerData(final List<BannerResponse.ResponseBean> banners, int type) {

        switch (type) {
            case 1:

                List<Object> imagePath = new ArrayList<>();
                for (int i = 0; i < banners.size(); i++) {
                    imagePath.add(banners.get(i).getImage());
                }

                // Each page image is loaded with Glide through this fragment's context.
                binding.banner.setImageLoader(new com.youth.banner.loader.ImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        com.bumptech.glide.Glide.with(HomeFragment.this.context).load(path).into(imageView);
                    }
                });

                binding.banner.setImages(imagePath);
                binding.banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // Position 1 is special: with three banners, tapping index 0 or 2 opens
                        // its URL in the web view, while index 1 posts EVENT_GO_MINE whatever URL
                        // it has.
                        if (position == 1) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_GO_MINE));
                        } else if (!TextUtils.isEmpty(banners.get(position).getUrl()) && !isNetworkUnavailable()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("webview_type", WebViewActivity.TYPE_HOME_BANNER);
                            bundle.putString("topBanner", banners.get(position).getUrl());
                            openActivity(WebViewActivity.class, bundle);
                        }
                    }
                });
                // start() is called after images and listener are set so the carousel begins with
                // its data in place.
                binding.banner.start();
                break;

            case 2:

                List<String> list = new ArrayList<>();
                // Only the first image is shown; an empty list leaves the banner empty.
                if (!banners.isEmpty()) {
                    list.add(banners.get(0).getImage());
                }
                binding.flyBanner.setImagesUrl(list);

                break;
        }
    }

    //----------------- mvp模式 start ------------------------

    @Override
    protected boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getDataPresenter() {
        return viewModel;
    }

    @Override
    public void initAdapters() {

        // Presenter, model and adapters are created here; every other method that touches them
        // depends on this having run.
        presenter = new HomePresenter();
        viewModel = new OrderModel();

        binding.rvHome.setLayoutManager(new LinearLayoutManager(context));
        // Both adapters start with empty lists, so results only ever replace data through
        // setNewData.
        waybillAdapter = new HomeListAdapter(new ArrayList<WaybillResponse.ResponseBean.DataBean>());
        binding.rvHome.setAdapter(waybillAdapter);

        binding.rvShowData.setLayoutManager(new LinearLayoutManager(context));
        topicAdapter = new ShowAllsAdapter(new ArrayList<ShowAllsResponse.ResponseBean.DatasBean>());
        binding.rvShowData.setAdapter(topicAdapter);
    }

    //------------ mvp end ------------------

    private boolean isNetworkUnavailable() {

        // Reports unavailable only when both checks fail: connected but not available gives false
        // and the action goes ahead, unlike onResume, which demands both.
        if (!NetworkStatus.isNetworkConnected(context) && !NetworkStatus.isNetworkAvailable(context)) {
            ToastUtil2.showCenter("当前网络不可用，请检查您的网络");
            return true;
        }
        return false;
    }

    private boolean redirectIfNotLoggedIn() {
        // Only a null refresh token counts as signed out here; the caller returns when this is
        // true, since login has already been opened.
        if (User.getInstance().getRefreshToken() == null) {
            openActivity(LoginActivity.class);
            return true;
        }
        return false;
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void onClick(View view) {
        // Shared click handler for the toolbar icons, the top grid, the popup menu buttons, the
        // pay dialog buttons and the image overlay.
        switch (view.getId()) {

            case R.id.iv_search:
                openActivity(SearchActivity.class);
                break;

            case R.id.iv_service:
                // The presenter asks for the call permission; the call dialog opens from the
                // matching permission event.
                presenter.requestCallPhonePermission(getActivity());
                break;

            case R.id.iv_more:

                showPopupMenu(view);
                break;

            case R.id.btn_scan:
                // Each popup button dismisses the menu first, so it closes even when the action
                // then stops on a failed check.
                popupWindow.dismiss();

                presenter.requestCameraPermission(getActivity());
                break;

            case R.id.btn_send:
                popupWindow.dismiss();

                if (isNetworkUnavailable()) {
                    return;
                }
                // Sending goods starts by asking the presenter for the home picture instead of
                // opening a screen directly.
                presenter.loadHomePicture();
                break;

            case R.id.btn_pay:
                popupWindow.dismiss();

                if (isNetworkUnavailable()) {
                    return;
                }
                openActivity(PayActivity.class);
                break;

            // Withdrawals need both network and a signed-in user; the network check runs first.
            case R.id.btn_withdrawals:
                popupWindow.dismiss();

                if (isNetworkUnavailable() || redirectIfNotLoggedIn()) {
                    return;
                }
                openActivity(DrawingsActivity.class);
                break;

            case R.id.btn_service:
                popupWindow.dismiss();

                if (redirectIfNotLoggedIn()) {
                    return;
                }
                openActivity(ServiceContainerActivity.class);
                break;

            case R.id.ll_my_order:
                if (isNetworkUnavailable()) {
                    return;
                }
                openActivity(DrawingsActivity.class);
                break;

            case R.id.ll_scan:

                presenter.requestCameraPermission(getActivity());
                break;

            case R.id.ll_send:

                if (isNetworkUnavailable()) {
                    return;
                }
                presenter.loadHomePicture();

                if (redirectIfNotLoggedIn()) {
                    break;
                }
                break;

            case R.id.ll_packages:

                if (isNetworkUnavailable()) {
                    return;
                }
                openActivity(PayActivity.class);
                break;

            case R.id.ll_payment:

                openActivity(ServiceContainerActivity.class);
                break;

            // iv_close is used by both the pay dialog and the overlay, so any close button
            // dismisses the dialog and removes the overlay, whichever is present.
            case R.id.iv_close:

            case R.id.btn_cancel:
            case R.id.btn_close:

                if (!(payDialog == null)) {
                    payDialog.dismiss();
                }

                if (homeDialogView != null) {
                    rootView.removeView(homeDialogView);
                }

                break;

            // Tapping the image or its detail button only removes the overlay; no further screen
            // is opened.
            case R.id.iv_home_dialog:
            case R.id.btn_detail:

                if (homeDialogView != null) {
                    rootView.removeView(homeDialogView);
                }
                break;

            case R.id.ll_look_more:

                if (isNetworkUnavailable() || redirectIfNotLoggedIn()) {
                    return;
                }

                openActivity(WaybillContainerActivity.class);
                break;

            case R.id.ll_show_seek_more:
                // Posts the same event as a headline tap.
                org.greenrobot.eventbus.EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_LOGIN_SUCCESS_SELECT_HOME, 4));
                break;
        }
    }

    //显示popunwindow菜单
    private void showPopupMenu(View view) {

        // Inflated fresh each time, with no parent, because the popup owns its content view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.item_popwindow, null, false);

        Button bt_scan = contentView.findViewById(R.id.btn_scan);
        Button bt_send = contentView.findViewById(R.id.btn_send);
        Button bt_pay = contentView.findViewById(R.id.btn_pay);
        Button bt_withdrawals = contentView.findViewById(R.id.btn_withdrawals);
        Button bt_service = contentView.findViewById(R.id.btn_service);

        // -2 is WRAP_CONTENT for both sizes, and true makes the popup focusable so it takes key
        // and touch input.
        popupWindow = new PopupWindow(contentView,
                -2, -2, true);
        popupWindow.setAnimationStyle(R.style.operation_popwindow_anim_style_up);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Width becomes a third of the screen: on a 1080-pixel-wide display the menu is 360 pixels
        // wide.
        int width = wm.getDefaultDisplay().getWidth();

        popupWindow.setWidth(width / 3);

        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Returning false passes every touch on to the popup's own handling.
                return false;
            }
        });
        // A transparent background drawable is set so the popup has no visible frame around its
        // content.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Shown below the anchor icon, offset 30 pixels left and 20 pixels down.
        popupWindow.showAsDropDown(view, -30, 20);

        // Listeners are attached to the menu buttons so their clicks reach onClick, which
        // dismisses the popup through the field.
        bt_scan.setOnClickListener(this);
        bt_send.setOnClickListener(this);
        bt_pay.setOnClickListener(this);
        bt_withdrawals.setOnClickListener(this);
        bt_service.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; a cancelled scan is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Constants.REQUEST_SCANNER:
                    // The scanned code comes in under EXTRA_SCANNER_CODE; an empty code shows a
                    // toast instead of searching.
                    String code = data.getStringExtra("EXTRA_SCANNER_CODE");

                    if (TextUtils.isEmpty(code)) {
                        ToastUtil2.showCenter("没有扫描到数据");
                        return;
                    }
                    search(code);

                    break;

                default:
            }
        }
    }

    /**
     * 查询
     */
    public void search(String code) {

        // Guests get a search quota counted in preferences under search_count; signed-in users
        // skip it.
        int count = PreferenceUtil.getInt(context, "search_count", 0);
        if (User.getInstance().getRefreshToken() == null) {

            // Trace for a guest: count 0 shows the intro dialog, 1 to 4 open directly, 5 shows a
            // warning, 6 to 9 open directly, 10 and above show the limit dialog, whose confirm
            // opens nothing.
            if (count == 0) {
                showSearchLimitDialog(count, code, "未登陆状态只能搜索10条数据记录");
            } else if (count == 5) {
                showSearchLimitDialog(count, code, "您还未登陆注册，还有5次搜索机会");
            } else if (count < 10) {
                openWaybillDetail(code);
            } else {
                showSearchLimitDialog(count, code, "您的搜索机会已经用完，快去登陆，享受无限次搜索机会吧。");
            }

            // The counter rises on every guest search, including those shown the limit dialog.
            count++;
            PreferenceUtil.putInt(context, "search_count", count);
        } else {
            openWaybillDetail(code);
        }
    }

    /**
     * count decides whether confirm still opens the waybill; code is the waybill to open.
     */
    private void showSearchLimitDialog(final int count, final String code, String text) {

        final Dialog dialog = new Dialog(context);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.dialog_exit_hint, null);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The title feature is requested before setContentView, the order the platform requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);

        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        TextView tv_subtitle = layout.findViewById(R.id.tv_subtitle);
        tv_subtitle.setText(text);

        Button btn_cancel = layout.findViewById(R.id.btn_cancel);
        // The cancel button is relabelled as confirm and the submit button as go-to-login.
        btn_cancel.setText("确认");
        Button btn_submit = layout.findViewById(R.id.btn_submit);
        btn_submit.setText("去登录");

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Below ten searches, confirming still opens the waybill, so the intro and warning
                // dialogs inform rather than block.
                if (count < 10) {
                    openWaybillDetail(code);
                }
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                openActivity(LoginActivity.class);
            }
        });
    }

    /**
     * 去运单详细界面
     */
    public void openWaybillDetail(String code) {

        Bundle bundle = new Bundle();
        // WaybillDetailActivity gets the code under EXTRA_WAYBILL; the waybill row taps, scans and
        // searches all end here.
        bundle.putString("EXTRA_WAYBILL", code);
        openActivity(WaybillDetailActivity.class, bundle);
    }

    //订单信息异常显示
    private void showErrorOrder() {

        // Emptying the list makes the adapter show the empty view set below.
        waybillAdapter.setNewData(new ArrayList<WaybillResponse.ResponseBean.DataBean>());
        if (errorView == null) {
            // The list's parent supplies layout params without attaching the view, since the
            // adapter places it itself.
            errorView = LayoutInflater.from(context).inflate(R.layout.home_error_order, (ViewGroup) binding.rvHome.getParent(), false);
        }

        // "Look more" is hidden because there are no rows to expand.
        binding.llLookMore.setVisibility(View.GONE);
        waybillAdapter.setEmptyView(errorView);
        waybillAdapter.notifyDataSetChanged();
    }
}
