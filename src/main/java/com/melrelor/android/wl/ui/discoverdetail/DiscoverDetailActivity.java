/*
 * Shows one discover topic: readArguments takes the topic id and type, and initView wires the
 * click listeners and asks DiscoverDetailPresenter for the detail. The View2 callback showDetail
 * stores and binds the response, then builds the address line, the chat count and either an image
 * grid or a video preview from the topic's media. Click handlers read the stored response to open
 * contact dialogs, the poster's page or the user's own business page, or a chat, and show a toast
 * while the response is still missing.
 */
package com.melrelor.android.wl.ui.discoverdetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BasePresenterActivity;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.DiscoverDetailBinding;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.DiscoverDetailResponse;
import com.melrelor.android.wl.discover.DiscoverDetailContract;
import com.melrelor.android.wl.discover.DiscoverDetailPresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.browser.ImageBrowserActivity;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.ui.chooseidentity.supplierdetail.SupplierDetailActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.MyBusinessCircleActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.YouBusinessCircleActivity;
import com.melrelor.android.wl.ui.shopmessage.ShopShowMessageActivity;
import com.melrelor.android.wl.ui.video.LocalVideoPlayActivity;
import com.melrelor.android.wl.util.DialogHelper;
import com.melrelor.android.wl.util.ImageLoader;
import com.melrelor.android.wl.util.ToastUtils;
import com.melrelor.android.wl.widget.WechatImageLayout;
import com.melrelor.android.wl.util.ImageHelper;

import java.util.List;

/**
 * 发现详情
 */

public class DiscoverDetailActivity extends BasePresenterActivity implements View.OnClickListener, DiscoverDetailContract.View2 {

    private DiscoverDetailBinding binding;
    /**
     * Read from the "id" and "type" extras; Bundle.getInt gives 0 when an extra is missing.
     */
    private int topicId;
    private int topicType;
    private DiscoverDetailPresenter presenter;
    /**
     * Set by showDetail; every click handler except back checks it for null before using it.
     */
    private DiscoverDetailResponse.ResponseBean detail;

    @Override
    protected void initBinding() {
        this.binding = (DiscoverDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_discover_detail);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new DiscoverDetailPresenter();
        return presenter;
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        topicId = bundle.getInt("id");
        topicType = bundle.getInt("type");
    }

    @Override
    protected boolean isToolbarEnabled() {
        return false;
    }




    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener paramNetStatusListener) {
    }

    @Override
    protected void onFirstLoad() {

    }


    @Override
    protected boolean isTitleBarShown() {
        return false;
    }

    @Override
    protected BasePresenterActivity.ActionBarConfig getLoadingConfig() {
        return null;
    }

    @Override
    protected void initView() {
      bindListeners();
    }

    /**
     * Also starts the load: type 1 calls loadShowDetail, type 2 loadForDetail, and any other type,
     * including 0 from a missing extra, requests nothing.
     */
    private void bindListeners() {
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.commonPrimaryTop.tvTitle.setText("详情");
        binding.rlUser.setOnClickListener(this);
        binding.llPhone.setOnClickListener(this);
        binding.llWechat.setOnClickListener(this);
        binding.llQq.setOnClickListener(this);
        binding.llPrivateSpeak.setOnClickListener(this);
        if (topicType == 1) {
            presenter.loadShowDetail(topicId);
        } else if (topicType == 2) {
            presenter.loadForDetail(topicId);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_wechat:
                //微信
                if (detail != null) {
                    if (!TextUtils.isEmpty(detail.getWechat())) {
                        new DialogHelper(context, this).showContactDialog(detail.getWechat(), 1);
                    } else {
                        ToastUtils.showCenter("该用户暂未填写微信号");
                    }
                } else {
                    ToastUtils.showCenter("暂未获取到用户信息");
                }

                break;
            case R.id.rl_phone:
                if (detail != null) {
                    if (!TextUtils.isEmpty(detail.getPhone())) {
                        new DialogHelper(context, this).showCallPhoneDialog(detail.getPhone());
                    } else {
                        ToastUtils.showCenter("该用户暂未填写手机号");
                    }
                } else {
                    ToastUtils.showCenter("暂未获取到用户信息");
                }
                break;
            case R.id.rl_qq:
                if (detail != null) {
                    if (!TextUtils.isEmpty(detail.getQq())) {
                        new DialogHelper(context, this).showContactDialog(detail.getQq(), 2);
                    } else {
                        ToastUtils.showCenter("该用户暂未填写qq号");
                    }
                } else {
                    ToastUtils.showCenter("暂未获取到用户信息");
                }
                break;
            case R.id.rl_user:
                //用户
                if (detail == null) {
                    ToastUtils.showCenter("暂未获取到用户信息");
                    break;
                }
                // The topic is the user's own when the current user's name equals the topic name;
                // users with shop stall info open a business circle page chosen by role type (2
                // gives MyBusinessCircleActivity, others YouBusinessCircleActivity), users without
                // it open SupplierDetailActivity.
                if (User.getInstance().getEasemobUserName().equals(detail.getTopicName())) {
                    if (User.getInstance().isHasShopStallInfo()) {
                        if (User.getInstance().getRoleType() == 2) {
                            openActivity(MyBusinessCircleActivity.class);
                        } else {
                            openActivity(YouBusinessCircleActivity.class);
                        }
                    } else {
                        openActivity(SupplierDetailActivity.class);
                    }
                } else {
                    // Another user's topic: the member id, the activity's topic type, the topic
                    // name as "userId" and the topic id go to ShopShowMessageActivity.
                    Bundle bundle = new Bundle();
                    bundle.putInt("uid", detail.getMemberId());
                    bundle.putInt("EXTRA_TOPIC_TYPE", topicType);
                    bundle.putString("userId", detail.getTopicName());
                    bundle.putInt("EXTRA_TOPIC_ID", detail.getId());
                    openActivity(ShopShowMessageActivity.class, bundle);
                }
                break;
            case R.id.rl_private_speak:
                //私聊
                if (!redirectIfNotLoggedIn()) {
                    // Chatting with one's own topic is refused; otherwise the chat screen gets the
                    // topic name, topic id, the response's own type and the avatar path.
                    if (detail != null && User.getInstance().getEasemobUserName().equals(detail.getTopicName())) {
                        ToastUtils.showCenter("不能与自己私聊");
                    } else {
                        Bundle bundle = new Bundle();
                        if (detail != null) {
                            bundle.putString("userId", detail.getTopicName());
                            bundle.putInt("EXTRA_TOPIC_ID", detail.getId());
                            bundle.putInt("EXTRA_TOPIC_TYPE", detail.getType());
                            bundle.putString("EXTRA_CHAT_AVATAR", detail.getUserImagePath());
                            openActivity(ChatActivity.class, bundle);
                        } else {
                            ToastUtils.showCenter("暂未获取到用户信息");
                        }
                    }
                }
                break;
        }
    }


    /**
     * 判断是否登录，如果没有就跳到登录页面
     */
    private boolean redirectIfNotLoggedIn() {
        // A null refresh token counts as logged out; returning true after opening the login page
        // tells the caller to stop.
        if (User.getInstance().getRefreshToken() == null) {
            openActivity(LoginActivity.class);
            return true;
        }
        return false;
    }

    @Override
    public void showDetail(DiscoverDetailResponse.ResponseBean response) {
        // Stored first so the click handlers can use it as soon as the view is bound.
        detail=response;
        binding.setDetail(response);
        // The address is city, market and street joined by single spaces, with empty parts
        // replaced by "" but their spaces kept; type 1 takes getAddress and other types
        // getShopAddress. Example: city "A", no market, street "B" gives "A  B" with two spaces.
        StringBuffer sb = new StringBuffer();
        if (topicType == 1) {
            sb.append(TextUtils.isEmpty(response.getCityName()) ? "" : response.getCityName()).append(" ")
                    .append(TextUtils.isEmpty(response.getMarketName()) ? "" : response.getMarketName()).append(" ")
                    .append(TextUtils.isEmpty(response.getAddress()) ? "" : response.getAddress());
            binding.tvAddress.setText(sb.toString());
        } else {
            sb.append(TextUtils.isEmpty(response.getCityName()) ? "" : response.getCityName()).append(" ")
                    .append(TextUtils.isEmpty(response.getMarketName()) ? "" : response.getMarketName()).append(" ")
                    .append(TextUtils.isEmpty(response.getShopAddress()) ? "" : response.getShopAddress());
            binding.tvAddress.setText(sb.toString());
        }
        binding.tvPrivateSpeakCount.setText("有" + response.getChatCount() + "发起私聊");
        // The goods topic view is visible only when its text is non-empty.
        if (TextUtils.isEmpty(response.getGoodsTopic())) {
            binding.tvGoodsTopic.setVisibility(View.GONE);
        } else {
            binding.tvGoodsTopic.setVisibility(View.VISIBLE);
        }
        final List<DiscoverDetailResponse.ResponseBean.GoodsImageBean> goodsImages = response.getGoodsImage();
        // The first media entry's file type decides the layout for all entries.
        if (goodsImages != null && goodsImages.size() > 0) {
            final DiscoverDetailResponse.ResponseBean.GoodsImageBean bean = goodsImages.get(0);
            // Images: a thumbnail URL for every entry goes into the grid, and tapping one opens
            // the image browser with response.getImgs() and the tapped position.
            if (bean.getFileType() == 1) {
                binding.imageLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < goodsImages.size(); i++) {
                    binding.imageLayout.addImage(ImageHelper.thumbnailUrl(response.getGoodsImage().get(i).getUrlPath()));
                }
                binding.imageLayout.setOnItemClickListener(new WechatImageLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        Intent i = new Intent(context, ImageBrowserActivity.class);
                        i.putExtra("EXTRA_TOPIC_IMAGE", response.getImgs());
                        i.putExtra("EXTRA_IMAGE_POSITION", position);
                        context.startActivity(i);
                    }
                });
            } else if (bean.getFileType() == 2) {
                binding.rlBottom.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().display(bean.getUrlPath() + "?vframe/jpg/offset/0/w/360/h/360", binding.ivVideo);
                binding.rlVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(context, LocalVideoPlayActivity.class);
                        i.putExtra("EXTRA_VIDEO_URL", bean.getUrlPath());
                        context.startActivity(i);
                    }
                });
            }
        }


    }
}
