/*
 * Builds the profile tab. The layout is inflated into a binding, and a click listener routes each
 * tapped view to its screen behind network and login guards. onResume switches the header between
 * signed-in and signed-out layouts using the User singleton. EventBus events on the main thread
 * update the usable limit text or request a recommend code from RecommendPresenter;
 * showRecommendCode then opens a share panel. createModels supplies the MinePresenter2 data source
 * and the GeoPositionModel bound to the layout, and both fields are null until it runs.
 */
package com.melrelor.android.wl.ui.mine;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.MineFragmentBinding;
import com.melrelor.android.wl.listener.ViewClickListener;
import com.melrelor.android.wl.model.GeoPositionModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.MinePresenter2;
import com.melrelor.android.wl.recommend.RecommendContract;
import com.melrelor.android.wl.recommend.RecommendPresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.ui.address.AddressManagerActivity;
import com.melrelor.android.wl.ui.bankcard.BankcardActivity;
import com.melrelor.android.wl.ui.chooseidentity.ChooseIdentityActivity;
import com.melrelor.android.wl.ui.chooseidentity.supplierdetail.SupplierDetailActivity;
import com.melrelor.android.wl.ui.feedback.FeedbackActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.minelimit.MineLimitActivity;
import com.melrelor.android.wl.ui.minelimit.MyAccountActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.MyBusinessCircleActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.YouBusinessCircleActivity;
import com.melrelor.android.wl.ui.mymessage.MineMessageActivity;
import com.melrelor.android.wl.ui.personinfo.PersonInfoActivity;
import com.melrelor.android.wl.ui.recommend.RecommendRegisterActivity;
import com.melrelor.android.wl.ui.register.RegisterActivity;
import com.melrelor.android.wl.ui.setting.SettingActivityV2;
import com.melrelor.android.wl.ui.sonaccount.SonAccountActivity;
import com.melrelor.android.wl.ui.sonaccount.SonAccountIntroduceActivity;
import com.melrelor.android.wl.ui.transactionrecord.TransactionRecordActivity;
import com.melrelor.android.wl.ui.waybill.WaybillContainerActivity;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.util.ImageLoader;
import com.melrelor.android.wl.util.PreferenceUtil;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.WaveView3;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment implements RecommendContract.View2 {

    /**
     * Set in createView; every other method here reads views through it, so they must run after
     * inflation.
     */
    private MineFragmentBinding binding;
    /**
     * Created in createModels and bound to the layout; event 10 reads the usable limit from it.
     */
    private GeoPositionModel viewModel;
    /**
     * Created in initViews with this fragment attached as its view; rl_recommend taps and
     * EVENT_GO_MINE_SHARED events ask it for a recommend code.
     */
    private RecommendPresenter presenter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = MineFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initViewState() {

    }

    @Override
    protected View createHeaderView() {
        return null;
    }

    @Override
    protected void initViews() {
        presenter = new RecommendPresenter();
        presenter.attachView(this);
        // Most branches check the network first, then login, joined by short-circuit &&, so an
        // offline tap only shows the toast and never opens the login screen; login, register and
        // settings open without either check.
        binding.setPresenter(new ViewClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.iv_avatar:
                        // The avatar needs login only, so an offline user can still open personal
                        // info.
                        if (!checkLoginRequired()) optional(PersonInfoActivity.class);
                        break;
                    case R.id.iv_setting:
                        optional(SettingActivityV2.class);
                        break;
                    case R.id.iv_message:
                        if (!isNetworkUnavailable() && !checkLoginRequired())
                            optional(MineMessageActivity.class);
                        break;
                    case R.id.tv_login:
                        optional(LoginActivity.class);
                        break;
                    case R.id.tv_register:
                        optional(RegisterActivity.class);
                        break;
                    case R.id.ll_account:
                        // The else below pairs with the inner if, so with no refresh token only
                        // the login screen opens; a main account (isSub 0) goes to the sub-account
                        // list, any other value to its introduction.
                        if (!checkLoginRequired())
                            if (User.getInstance().getIsSub() == 0) {
                                optional(SonAccountActivity.class);
                            } else {
                                optional(SonAccountIntroduceActivity.class);
                            }
                        break;
                    case R.id.tv_my_account:
                        if (!isNetworkUnavailable() && !checkLoginRequired())
                            optional(MyAccountActivity.class);
                        break;
                    case R.id.tv_my_waybill:
                        if (!isNetworkUnavailable() && !checkLoginRequired())
                            optional(WaybillContainerActivity.class);
                        break;
                    case R.id.rl_recommend:
                        if (!isNetworkUnavailable() && !checkLoginRequired()) {
                            presenter.requestRecommendCode();
                        }
                        break;

                    case R.id.tv_business_circle:
                        // Three-stage gate: a user with no bound role goes to identity selection,
                        // and a role without stall details goes to the supplier detail form, both
                        // with selectType 3; only after that does roleType 2 open
                        // MyBusinessCircleActivity and every other role YouBusinessCircleActivity.
                        if (!isNetworkUnavailable() && !checkLoginRequired())
                            //判断是否绑定了角色
                            if (!User.getInstance().isHasRole()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("selectType", 3);
                                optional(ChooseIdentityActivity.class, bundle);
                            } else {
                                //是否填写了档口地址等信息
                                if (!User.getInstance().isHasShopStallInfo()) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("selectType", 3);
                                    optional(SupplierDetailActivity.class, bundle);
                                } else {
                                    //进入商圈
                                    if (User.getInstance().getRoleType() == 2)
                                        optional(MyBusinessCircleActivity.class);
                                    else
                                        optional(YouBusinessCircleActivity.class);
                                }
                            }
                        break;
                    case R.id.rl_son_account:
                        if (!isNetworkUnavailable() && !checkLoginRequired())
                            optional(SonAccountActivity.class);
                        break;
                    case R.id.rl_my_address:
                        if (!isNetworkUnavailable() && !checkLoginRequired()){
                            Bundle bundle = new Bundle();
                            // The same AddressManagerActivity is opened with EXTRA_ADDRESS_TYPE 2
                            // here and 1 for rl_send_address; only this extra differs.
                            bundle.putInt("EXTRA_ADDRESS_TYPE", 2);
                            optional(AddressManagerActivity.class,bundle);
                        }
                        break;
                    case R.id.rl_send_address:
                        if (!isNetworkUnavailable() && !checkLoginRequired()){
                            Bundle bundle = new Bundle();
                            bundle.putInt("EXTRA_ADDRESS_TYPE", 1);
                            optional(AddressManagerActivity.class,bundle);
                        }
                        break;
                    case R.id.rl_feedback:
                        if (!isNetworkUnavailable() && !checkLoginRequired())
                            optional(FeedbackActivity.class);
                        break;
                    case R.id.rl_bankcard:
                        // Bank card and payment record need login but skip the network check,
                        // while the protocol page below needs the network but no login.
                        if (!checkLoginRequired()) {
                            optional(BankcardActivity.class);
                        }
                        break;
                    case R.id.rl_pay_record:
                        if (!checkLoginRequired()) {
                            optional(TransactionRecordActivity.class);
                        }
                        break;
                    case R.id.rl_protocol:
                        if (!isNetworkUnavailable()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("webview_type", WebViewActivity.TYPE_SERVICE_PROTOCOL);
                            optional(WebViewActivity.class, bundle);
                        }
                        break;
                    case R.id.rl_safe_stock:
                        if (!isNetworkUnavailable() && !checkLoginRequired())
                            optional(MineLimitActivity.class);
                        break;
                    case R.id.tv_detail:
                        // Both tv_detail and iv_close write IS_SHOW_MINE_GUIDE as false; detail
                        // then opens the sub-account introduction, while close only hides
                        // llSonDialog.
                        PreferenceUtil.putBoolean(context, "IS_SHOW_MINE_GUIDE", false);
                        optional(SonAccountIntroduceActivity.class);
                        break;
                    case R.id.iv_close:
                        PreferenceUtil.putBoolean(context, "IS_SHOW_MINE_GUIDE", false);
                        binding.llSonDialog.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }

            }
        });
        Drawable drawable = getResources().getDrawable(R.drawable.person_info);
        // setCompoundDrawables draws only within bounds already set, so the drawable's minimum
        // size is applied first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.tvPoints.setCompoundDrawables(null, drawable, null, null);

        // One params object is reused for every wave callback, changed and set back so ivBack lays
        // out again.
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivBack.getLayoutParams();
        binding.waveView.setOnWaveAnimationListener(new WaveView3.OnWaveAnimationListener() {
            @Override
            public void onWaveChanged(float offset) {
                // The wave offset is truncated to int and then padded by 2 on top and bottom, e.g.
                // offset 10.7 gives margins of 12.
                params.setMargins(0, (int) offset + 2, 0, (int) offset + 2);
                binding.ivBack.setLayoutParams(params);
            }
        });
    }


    /**
     * @return is network not available
     */
    private boolean isNetworkUnavailable() {
        // Reports unavailable only when both checks fail, so being either connected or available
        // counts as online; in the failing case a centered toast is shown and callers skip their
        // action.
        if (!NetworkStatus.isConnected(context) && !NetworkStatus.isAvailable(context)) {
            ToastUtil2.showCenter("当前网络不可用，请检查您的网络");
            return true;
        }
        return false;
    }

    private boolean checkLoginRequired() {
        // A null refresh token counts as signed out: the login screen opens as a side effect, and
        // true tells the caller to stop.
        if (User.getInstance().getRefreshToken() == null) {
            optional(LoginActivity.class);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        User userInfo = User.getInstance();
        // An empty or null user id selects the signed-out layout; otherwise the limit is reloaded
        // and the signed-in header is filled.
        if (!TextUtils.isEmpty(userInfo.getUserId())) {
            dataSource.loadMineLimit();
            ImageLoader.getInstance().displayCircleWithPlaceholder(userInfo.getAvatar(), binding.ivBack, R.drawable.no_photos);
            binding.tvCoin.setVisibility(View.GONE);
            binding.tvLevel.setVisibility(View.GONE);
            binding.userDivider.setVisibility(View.GONE);
            binding.userNamePhone.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvSafeStock.setVisibility(View.VISIBLE);
            binding.userNamePhone.setText(User.getInstance().getSecurityPhone());
            binding.tvName.setText(User.getInstance().getNickName());
            // A main account (isSub 0) always shows the about row, and the 主账户 label and avatar
            // area only with at least one sub-account; a sub-account hides the about row instead.
            if (User.getInstance().getIsSub() == 0) {
                if (User.getInstance().getSubCount() > 0) {
                    binding.tvAccount.setText("主账户");
                    binding.rlAbout.setVisibility(View.VISIBLE);
                    binding.llAvatarArea.setVisibility(View.VISIBLE);
                } else {
                    binding.llAvatarArea.setVisibility(View.GONE);
                    binding.rlAbout.setVisibility(View.VISIBLE);
                }
            } else {
                binding.tvAccount.setText("子账号");
                binding.llAvatarArea.setVisibility(View.VISIBLE);
                binding.rlAbout.setVisibility(View.GONE);
            }
        } else {
            // Sets the visibility of each header view the signed-in branch shows or hides and
            // clears tvAccount, so after signing out no signed-in view stays visible.
            binding.ivBack.setImageResource(R.drawable.no_photos);
            binding.tvCoin.setVisibility(View.VISIBLE);
            binding.tvLevel.setVisibility(View.VISIBLE);
            binding.userDivider.setVisibility(View.VISIBLE);
            binding.userNamePhone.setVisibility(View.GONE);
            binding.tvSafeStock.setVisibility(View.GONE);
            binding.llAvatarArea.setVisibility(View.GONE);
            binding.rlAbout.setVisibility(View.VISIBLE);
            binding.tvName.setVisibility(View.GONE);
            binding.tvAccount.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue event) {
        // Event 100 hides the limit, 10 shows usableLimit, and EVENT_GO_MINE_SHARED requests a
        // recommend code as the rl_recommend tap does, but without its network or login checks;
        // other ids are ignored.
        switch (event.getId()) {
            case 100:
                binding.tvSafeStock.setVisibility(View.GONE);
                break;
            case 10:
                // The 0.00 pattern keeps at least one integer digit and rounds to two decimals
                // without grouping, e.g. 0.5 becomes 0.50 and 1234.567 becomes 1234.57.
                String price = new DecimalFormat("0.00").format(viewModel.getUsableLimit());
                binding.tvSafeStock.setText("" + price);
                binding.tvSafeStock.setVisibility(View.VISIBLE);
                break;
            case Constants.EVENT_GO_MINE_SHARED:
                presenter.requestRecommendCode();
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public BindingPresenter getDataSource() {
        // Both getters return null until createModels has run.
        return dataSource;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return viewModel;
    }

    /**
     * Set only in createModels; onResume calls loadMineLimit on it for a signed-in user.
     */
    private MinePresenter2 dataSource;

    @Override
    public void createModels() {
        // Creates both models and binds the view model, so binding must already exist and
        // createView must have run first.
        dataSource = new MinePresenter2();
        viewModel = new GeoPositionModel();
        binding.setViewModel(viewModel);
    }

    /**
     * Left empty, so presenter loading, alert and retry requests have no visible effect on this
     * screen.
     */
    @Override
    public void setLoadingState(boolean isShowing, String content) {

    }

    @Override
    public void showAlert(boolean isShowing, String content, View.OnClickListener listener) {

    }

    @Override
    public void setLoadingStateWithRetry(boolean isShowing, String content, View.OnClickListener currentRetryOnClickListener) {

    }

    @Override
    public void showRecommendCode(final String code) {
        // The recommend code is used as the share link, and a custom 生成海报 entry in the panel opens
        // RecommendRegisterActivity.
        OnekeyShare share = new OnekeyShare();
        share.setTitle("我正在使用\"锦绣仓\"，推荐给你");
        share.setText("在线寄件、查询运单，快速提取代收货款。VIP用户进货还可享受锦绣仓垫款服务哦~");
        share.setImageUrl("http://media.shop.example/launcher.png");
        share.setUrl(code);
        share.setCustomerLogo(BitmapFactory.decodeResource(MineFragment.this.getResources(), R.drawable.gen_poster),
                "生成海报", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        optional(RecommendRegisterActivity.class);
                    }
                });
        share.show(context);
    }
}
