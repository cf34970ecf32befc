/*
 * Shows one user's shop profile for a topic. The page holds either a show-goods list (topicType 1)
 * or a seeking-goods list (topicType 2), plus buttons for phone, WeChat and QQ contact dialogs and
 * for a private chat. initViews sets up the header and both lists, then onRefresh asks
 * ShopMessagePresenter for the first page. The presenter answers through the ShopMessageView
 * callbacks, which fill the profile header, replace or append list data, and stop the spinners.
 * pageIndex is the shared paging cursor: a refresh resets it to 1, every show or append callback
 * advances it by one, and load-more requests whatever page it holds. Chat buttons send users who
 * are not logged in to LoginActivity instead.
 */
package com.melrelor.android.wl.ui.shopmessage;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.SeekingMessageAdapter;
import com.melrelor.android.wl.adapter.ShopMessageAdapter;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityShopShowMessageBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.ShopMessageResponse;
import com.melrelor.android.wl.shop2.ShopMessageContract;
import com.melrelor.android.wl.shop2.ShopMessagePresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.browser.ImageBrowserActivity;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.util.DialogHelper;
import com.melrelor.android.wl.util.ImageLoader;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.widget.DividerItemDecoration2;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopShowMessageActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, ShopMessageContract.ShopMessageView {

    private ActivityShopShowMessageBinding binding;

    /**
     * Sent to loadShopMessages to choose whose shop is loaded; read from the bundle key "uid".
     */
    private int uid;// 用户id
    /**
     * 1 selects the show-goods list and 2 the seeking-goods list. A missing extra reads as 0,
     * which matches neither case.
     */
    private int topicType;
    /**
     * Passed unchanged to ChatActivity under "userId".
     */
    private String userId;

    private int topicId;//话题id
    /**
     * Null until showShopMessage fills it, so a chat opened before the profile loads carries a
     * null avatar.
     */
    private String avatarUrl;

    /**
     * The next page to request; it starts at 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    /**
     * The latest profile from showShopMessage. The contact clicks check it for null before reading
     * it.
     */
    private ShopMessageResponse.ResponseBean shopInfo;
    private ShopMessageAdapter goodsAdapter;

    private SeekingMessageAdapter seekingGoodsAdapter;

    private ShopMessagePresenter presenter;

    @Override
    protected void initContentView() {
        binding = (ActivityShopShowMessageBinding) DataBindingUtil.setContentView(this, R.layout.activity_shop_show_message);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new ShopMessagePresenter();
        return presenter;
    }

    @Override
    protected void readBundleExtras(Bundle bundle) {
        // For missing keys, Bundle.getInt returns 0 and getString returns null.
        uid = bundle.getInt("uid");
        topicType = bundle.getInt("EXTRA_TOPIC_TYPE");
        userId = bundle.getString("userId");

        //话题id
        topicId = bundle.getInt("EXTRA_TOPIC_ID");
    }


    @Override
    protected void initViews() {
        // Order matters: the adapters must exist before onRefresh, because the presenter callbacks
        // write into them.
        initTopicViews();
        initRecyclerViews();
        onRefresh();
    }

    private void initRecyclerViews() {

        binding.shopMessageList.setLayoutManager(new LinearLayoutManager(context));
        goodsAdapter = new ShopMessageAdapter(new ArrayList<>());
        binding.shopMessageList.setAdapter(goodsAdapter);
        // Both adapters report load-more to this activity, so one onLoadMoreRequested serves
        // whichever list is visible.
        goodsAdapter.setOnLoadMoreListener(this, binding.shopMessageList);

        binding.seekingMessageList.setLayoutManager(new LinearLayoutManager(context));
        seekingGoodsAdapter = new SeekingMessageAdapter(new ArrayList<>());
        binding.seekingMessageList.setAdapter(seekingGoodsAdapter);
        seekingGoodsAdapter.setOnLoadMoreListener(this, binding.seekingMessageList);

        binding.refreshLayout.setOnRefreshListener(this);
        // Shows the pull-to-refresh spinner for the first load. Every callback except
        // showShopMessage and the append ones stops it.
        binding.refreshLayout.setRefreshing(true);
        binding.shopMessageList.setNestedScrollingEnabled(false);
        binding.shopMessageList.addItemDecoration(new DividerItemDecoration2(context));
        binding.seekingMessageList.setNestedScrollingEnabled(false);
        binding.seekingMessageList.addItemDecoration(new DividerItemDecoration2(context));

        //秀货私信
        goodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_private_speak:
                        //判断用户是否登录
                        if (!needLogin()) {
                            // The tapped item's topic text and images go into the chat bundle
                            // along with this shop's ids and avatar.
                            ShopMessageResponse.ResponseBean.ShowGoodsBean showGoodsBean = (ShopMessageResponse.ResponseBean.ShowGoodsBean) goodsAdapter.getData().get(position);
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", userId);
                            bundle.putInt("EXTRA_TOPIC_ID", topicId);
                            bundle.putInt("EXTRA_TOPIC_TYPE", topicType);
                            bundle.putString("EXTRA_TOPIC_CONTENT", showGoodsBean.getGoodsTopic());
                            bundle.putParcelableArrayList("EXTRA_TOPIC_IMAGE", showGoodsBean.getGoodsImage());
                            bundle.putString("EXTRA_CHAT_AVATAR", avatarUrl);
                            startActivityWithBundle(ChatActivity.class, bundle);
                        }
                        break;
                    default:
                        break;
                }

                return false;
            }
        });

        //求货私信
        seekingGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.btn_private_speak:
                        //判断用户是否登录
                        if (!needLogin()) {
                            // Same bundle as the show-goods handler, but built from the
                            // SeekingGoods item.
                            ShopMessageResponse.ResponseBean.SeekingGoods seekingGoods = (ShopMessageResponse.ResponseBean.SeekingGoods) seekingGoodsAdapter.getData().get(position);
                            Bundle bundle = new Bundle();
                            bundle.putString("userId", userId);
                            bundle.putInt("EXTRA_TOPIC_ID", topicId);
                            bundle.putInt("EXTRA_TOPIC_TYPE", topicType);
                            bundle.putString("EXTRA_TOPIC_CONTENT", seekingGoods.getGoodsTopic());
                            bundle.putParcelableArrayList("EXTRA_TOPIC_IMAGE", seekingGoods.getGoodsImage());
                            bundle.putString("EXTRA_CHAT_AVATAR", avatarUrl);
                            startActivityWithBundle(ChatActivity.class, bundle);
                        }
                        break;
                    default:
                        break;
                }

                return false;
            }
        });

    }

    private void initTopicViews() {
        // showShopMessage, showEmpty and showError clear this loading state.
        setLoadingState(true, "请稍后");
        // Any other topic type sets neither the label nor list visibility and skips showRoleViews;
        // the click listeners below are registered in every case.
        switch (topicType) {
            case 1:
                binding.rightText.setText("秀货主页");
                binding.shopMessageList.setVisibility(View.VISIBLE);
                binding.seekingMessageList.setVisibility(View.GONE);
                showRoleViews();
                break;
            case 2:
                binding.rightText.setText("求货主页");
                binding.shopMessageList.setVisibility(View.GONE);
                binding.seekingMessageList.setVisibility(View.VISIBLE);
                showRoleViews();
                break;
            default:
                break;
        }

        binding.phoneLayout.setOnClickListener(this);
        binding.wechatLayout.setOnClickListener(this);
        binding.qqLayout.setOnClickListener(this);
        binding.privateSpeakLayout.setOnClickListener(this);
        binding.backLayout.setOnClickListener(this);

        binding.stallPhotoScroll.setOnClickListener(this);
    }

    private void showRoleViews() {
        // Uses the logged-in user's role as the first setting; showShopMessage later sets the same
        // two sections from the response.
        if (User.getInstance().getRoleType() == 1) {
            binding.introLayout.setVisibility(View.VISIBLE);
            binding.stallPhotoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.introLayout.setVisibility(View.GONE);
            binding.stallPhotoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // For example, after pages 1 and 2 have loaded pageIndex is 3; a refresh asks for page 1
        // again, and the show callbacks replace the list data.
        pageIndex = 1;
        presenter.loadShopMessages(topicType, uid, pageIndex, pageSize);
    }

    // 未登录时跳转登录页并返回 true
    private boolean needLogin() {
        // A null refresh token counts as logged out; SettingActivityV2 uses the same test to hide
        // its logout button.
        if (User.getInstance().getRefreshToken() == null) {
            startActivity(LoginActivity.class);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_wechat:
                // shopInfo stays null until the first showShopMessage, so a tap before then only
                // shows a toast; an empty field gets its own toast.
                if (shopInfo != null) {
                    if (!TextUtils.isEmpty(shopInfo.getWechat())) {
                        DialogHelper dialogHelper = new DialogHelper(context, this);
                        dialogHelper.showContactDialog(shopInfo.getWechat(), 1);
                    } else {
                        ToastUtil2.showCenter("该用户暂未填写微信号");
                    }
                } else {
                    ToastUtil2.showCenter("暂未获取到用户信息");
                }
                break;
            case R.id.rl_phone:
                if (shopInfo != null) {
                    if (!TextUtils.isEmpty(shopInfo.getPhone())) {
                        DialogHelper dialogHelper = new DialogHelper(context, this);
                        dialogHelper.showCallPhoneDialog(shopInfo.getPhone());
                    } else {
                        ToastUtil2.showCenter("该用户暂未填写手机号");
                    }
                } else {
                    ToastUtil2.showCenter("暂未获取到用户信息");
                }
                break;
            case R.id.rl_qq:
                if (shopInfo != null) {
                    if (!TextUtils.isEmpty(shopInfo.getQq())) {
                        DialogHelper dialogHelper = new DialogHelper(context, this);
                        dialogHelper.showContactDialog(shopInfo.getQq(), 2);
                    } else {
                        ToastUtil2.showCenter("该用户暂未填写qq号");
                    }
                } else {
                    ToastUtil2.showCenter("暂未获取到用户信息");
                }

                break;
            case R.id.rl_private_speak:
                //判断用户是否登录
                if (!needLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    bundle.putInt("EXTRA_TOPIC_ID", topicId);
                    bundle.putInt("EXTRA_TOPIC_TYPE", topicType);
                    bundle.putString("EXTRA_CHAT_AVATAR", avatarUrl);
                    startActivityWithBundle(ChatActivity.class, bundle);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The last show or append callback has already advanced pageIndex, so this asks for the
        // next unseen page; after the first page it requests page 2.
        presenter.loadShopMessages(topicType, uid, pageIndex, pageSize);
    }

    @Override
    public void showShopMessage(ShopMessageResponse.ResponseBean response) {
        // Replaces what showRoleViews set: the intro and stall photo sections show only for topic
        // type 1 when the response reports a role.
        setLoadingState(false, null);

        if (topicType == 1 && response.isHasRole()) {
            binding.introLayout.setVisibility(View.VISIBLE);
            binding.stallPhotoLayout.setVisibility(View.VISIBLE);
        } else {
            binding.introLayout.setVisibility(View.GONE);
            binding.stallPhotoLayout.setVisibility(View.GONE);
        }

        shopInfo = response;
        // Kept for the chat bundles built in the click handlers.
        avatarUrl = shopInfo.getAvatarImgPath();

        //设置档口头像
        ImageLoader.getInstance().displayCircleWithPlaceholder(shopInfo.getAvatarImgPath(), binding.houseIcon, R.drawable.no_photos);
        binding.shopNameText.setText(shopInfo.getNickName());
        // An empty part becomes an empty string but its separating spaces stay; for example, city
        // "A", no market and address "B" give "A  B" with two spaces.
        binding.shopAddressText.setText((TextUtils.isEmpty(shopInfo.getCityName()) ? "" : shopInfo.getCityName())
                + " " + (TextUtils.isEmpty(shopInfo.getMarketName()) ? "" : shopInfo.getMarketName()) + " "
                + (TextUtils.isEmpty(shopInfo.getAddress()) ? "" : shopInfo.getAddress()));

        // For non-suppliers, the photo strip, stall photo and intro sections are all hidden,
        // overriding the role check above.
        if (shopInfo.isSupplier()) {
            binding.stallPhotoScroll.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(shopInfo.getDes())) {
                binding.introText.setText("暂无");
            } else {
                binding.introText.setText(shopInfo.getDes());
            }

            // Cleared first so that a refresh does not add a second copy of the photos.
            binding.photoLayout.removeAllViews();

            // Expects getStallImgs to be non-null for suppliers; the toString of each entry is the
            // string Glide loads.
            for (int i = 0; i < shopInfo.getStallImgs().size(); i++) {
                View view = LayoutInflater.from(ShopShowMessageActivity.this).inflate(R.layout.scrollview_image, binding.photoLayout, false);

                ImageView imageView = view.findViewById(R.id.iv_photo);

                Glide.with(context).load(shopInfo.getStallImgs().get(i).toString()).into(imageView);
                binding.photoLayout.addView(view);

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Finds the tapped image's index by scanning the strip's children for the
                        // same ImageView instance, then opens ImageBrowserActivity with the full
                        // image list at that index; tapping the third photo sends position 2.
                        for (int k = 0; k < binding.photoLayout.getChildCount(); k++) {
                            View childView = binding.photoLayout.getChildAt(k);
                            ImageView youthImage = childView.findViewById(R.id.iv_photo);
                            if (youthImage == view) {
                                Intent it = new Intent(context, ImageBrowserActivity.class);
                                it.putExtra("EXTRA_TOPIC_IMAGE", shopInfo.getStallImgs());
                                it.putExtra("EXTRA_IMAGE_POSITION", k);
                                context.startActivity(it);
                            }
                        }
                    }
                });
            }
        } else {
            binding.stallPhotoScroll.setVisibility(View.GONE);
            binding.stallPhotoLayout.setVisibility(View.GONE);
            binding.introLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showEmpty() {
        // Both lists are emptied, whichever one is visible.
        setLoadingState(false, null);
        binding.refreshLayout.setRefreshing(false);
        goodsAdapter.setNewData(new ArrayList<>());
        seekingGoodsAdapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showShowGoods(List<ShopMessageResponse.ResponseBean.ShowGoodsBean> showGoodsBeans) {
        // Advances the cursor after a first page, so pageIndex is 2 after a refresh.
        pageIndex++;
        binding.refreshLayout.setRefreshing(false);
        goodsAdapter.setNewData(showGoodsBeans);
        goodsAdapter.loadMoreComplete();
        // Turns load-more back on so paging can resume after a refresh.
        goodsAdapter.setEnableLoadMore(true);
    }

    @Override
    public void appendShowGoods(List<ShopMessageResponse.ResponseBean.ShowGoodsBean> showGoodsBeans) {
        // The cursor advances even for an empty page; an empty page ends load-more and adds no
        // rows.
        pageIndex++;
        if (showGoodsBeans.size() <= 0) {
            goodsAdapter.loadMoreEnd();
        } else {
            goodsAdapter.addData(showGoodsBeans);
            goodsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showSeekingGoods(List<ShopMessageResponse.ResponseBean.SeekingGoods> showGoodsBeans) {
        // Does the same as showShowGoods, but for the seeking-goods list.
        pageIndex++;
        binding.refreshLayout.setRefreshing(false);
        seekingGoodsAdapter.setNewData(showGoodsBeans);
        seekingGoodsAdapter.setEnableLoadMore(true);
    }

    @Override
    public void appendSeekingGoods(List<ShopMessageResponse.ResponseBean.SeekingGoods> showGoodsBeans) {
        pageIndex++;
        if (showGoodsBeans.size() <= 0) {
            seekingGoodsAdapter.loadMoreEnd();
        } else {
            seekingGoodsAdapter.addData(showGoodsBeans);
            seekingGoodsAdapter.loadMoreComplete();
        }
    }

    @Override
    public void showNoMore() {
        // Ends load-more on both adapters, because this callback does not say which list it refers
        // to.
        binding.refreshLayout.setRefreshing(false);
        goodsAdapter.loadMoreEnd();
        seekingGoodsAdapter.loadMoreEnd();
    }

    /**
     * The spinners and the loading view are stopped and the error is shown. pageIndex is
     * unchanged, so a retry requests the same page.
     */
    @Override
    public void showError(String error) {
        setLoadingState(false, null);
        binding.refreshLayout.setRefreshing(false);
        goodsAdapter.loadMoreFail();
        seekingGoodsAdapter.loadMoreFail();
        ToastUtil2.showCenter(error);
    }

    @Override
    protected View getLoadingTargetView() {
        // hudFrame is the view handed to the base class for the loading state that initTopicViews
        // sets and the callbacks clear.
        return binding.hudFrame;
    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    protected void onNetworkConnected(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkDisconnected() {

    }

    @Override
    protected boolean isCustomTransition() {
        return false;
    }

    @Override
    protected BaseActivity2.TransitionMode getTransitionMode() {
        return null;
    }

    /**
     * Has no body; isBindEventBus returns false for this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue tv) {
    }
}
