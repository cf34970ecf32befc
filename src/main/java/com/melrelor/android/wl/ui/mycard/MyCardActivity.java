/*
 * Shows the user's business card and opens the screens that edit each part of it. Every onResume
 * shows a loading state and asks the presenter for the card, so returning from an edit screen
 * reloads it. showCard clears the loading state, caches the data in cardData and fills the rows by
 * role. initViews fixes which rows are visible for each role, and onClick builds bundles from
 * cardData for the address, photo, name, description, contact and category screens. The click
 * handlers read cardData, which exists only after showCard has run.
 */
package com.melrelor.android.wl.ui.mycard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityMyCardBinding;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.MyCardResponse;
import com.melrelor.android.wl.card.CardContract;
import com.melrelor.android.wl.card.CardPresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.personinfo.NameActivity;

/**
 * 我的名片
 */
public class MyCardActivity extends BaseActivity2 implements View.OnClickListener, CardContract.View2 {
    private ActivityMyCardBinding binding;
    private CardPresenter presenter;
    /**
     * Assigned in showCard on each load; every bundle built in onClick reads from it.
     */
    private MyCardResponse.ResponseBean.DataBean cardData;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_card);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new CardPresenter();
        return presenter;
    }

    @Override
    protected void readIntentData(Bundle bundle) {

    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected View getEmptyView() {
        // flHud is handed to the base class as this screen's empty view.
        return binding.flHud;
    }

    @Override
    protected void onNetworkStateChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void setupListeners() {

    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected ActionBarConfig createState() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Placed in onResume rather than initViews so edits made on the screens opened from here
        // show up on return.
        setLoadingState(true, "请稍后");
        presenter.loadCard();
    }

    @Override
    protected void initViews() {
        updateRoleViews();
        bindListeners();
    }

    /**
     * 更新身份相关的视图
     **/
    private void updateRoleViews() {
        // Role 1 is labelled as a stall and role 2 as a shop; role 2 is further split on
        // isHasRealShop.
        int roleType = User.getInstance().getRoleType();
        switch (roleType) {
            case 1:
                binding.rlIntro.setVisibility(View.VISIBLE);
                binding.rlView.setVisibility(View.VISIBLE);
                binding.tvName.setText("档口名称");
                binding.tvAddress.setText("档口地址");
                break;

            case 2:
                if (User.getInstance().isHasRealShop()) {
                    binding.llAddPicture.setVisibility(View.GONE);
                    binding.rlStallPhoto.setVisibility(View.GONE);
                    binding.rlIntro.setVisibility(View.GONE);
                    binding.rlView.setVisibility(View.GONE);
                    binding.tvName.setText("店铺名称");
                    binding.tvAddress.setText("店铺地址");

                } else {
                    // Without a real shop the name row is also hidden and the address row is
                    // labelled as a region; showCard makes that row non-clickable.
                    binding.llAddPicture.setVisibility(View.GONE);
                    binding.rlStallPhoto.setVisibility(View.GONE);
                    binding.rlName.setVisibility(View.GONE);
                    binding.rlIntro.setVisibility(View.GONE);
                    binding.tvAddress.setText("所在地区");
                }
                break;
        }
    }

    private void bindListeners() {// 绑定点击事件
        binding.commonPrimaryTop.tvTitle.setText("我的名片");
        binding.commonPrimaryTop.ivBack.setOnClickListener(this);
        binding.llAddPicture.setOnClickListener(this);
        // The photo row, add-photo button and photo strip share one case in onClick.
        binding.rlStallPhoto.setOnClickListener(this);
        binding.btnAddPhoto.setOnClickListener(this);
        binding.rlName.setOnClickListener(this);
        binding.rlAddress.setOnClickListener(this);
        binding.rlBusinessCategory.setOnClickListener(this);
        binding.rlContactInformation.setOnClickListener(this);
        binding.rlIntro.setOnClickListener(this);
        binding.llPhoto.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.rl_address://档口地址/店铺地址
                Bundle bundle1 = new Bundle();
                // The role value becomes type, which ChangeAddressActivity uses for its title and
                // to choose the stall or shop update.
                bundle1.putInt("type", User.getInstance().getRoleType());
                switch (User.getInstance().getRoleType()) {
                    case 1:
                        // The region text is province plus city plus area with no separator, and
                        // an empty or null area adds nothing; for example "X", "Y" and no area
                        // give "XY".
                        bundle1.putString("address", cardData.getStall().getProvinceName() + "" + cardData.getStall().getCityName() + "" + (TextUtils.isEmpty(cardData.getStall().getAreaName()) ? "" : cardData.getStall().getAreaName()));
                        bundle1.putString("addressDetail", cardData.getStall().getStallAddress());
                        bundle1.putString("marketName", cardData.getStall().getMarketName());
                        bundle1.putBoolean("isOther", cardData.getStall().isOther());
                        bundle1.putBoolean("isInMarket", cardData.getStall().isInMarket());
                        break;

                    case 2:
                        bundle1.putString("address", cardData.getShop().getProvinceName() + "" + cardData.getShop().getCityName() + "" + (TextUtils.isEmpty(cardData.getShop().getAreaName()) ? "" : cardData.getShop().getAreaName()));
                        bundle1.putString("addressDetail", cardData.getShop().getShopAddress());
                        bundle1.putString("marketName", cardData.getShop().getMarketName());
                        bundle1.putBoolean("isOther", cardData.getShop().isOther());
                        bundle1.putBoolean("isInMarket", cardData.getShop().isInMarket());
                        break;
                }
                openPage(ChangeAddressActivity.class, bundle1);
                break;

            //没有图片时添加照片
            case R.id.ll_add_picture:
                Bundle bundle5 = new Bundle();
                // Type 2 without images is sent when there are no photos yet; the existing-photo
                // rows below send type 1 with the current image list.
                bundle5.putInt("type", 2);
                openPage(StallPhotoActivity.class, bundle5);
                break;

            case R.id.rl_stall_photo:
            case R.id.btn_add_photo:
            case R.id.ll_photo:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Uses the stall's images whatever the role.
                bundle.putParcelableArrayList("image", cardData.getStall().getImages());
                openPage(StallPhotoActivity.class, bundle);
                break;

            case R.id.rl_name://修改档口/店铺名称
                Bundle bundle2 = new Bundle();
                bundle2.putInt("type", User.getInstance().getRoleType());
                switch (User.getInstance().getRoleType()) {
                    case 1:
                        // The same "shopName" key carries the stall name for role 1 and the shop
                        // name for role 2.
                        bundle2.putString("shopName", cardData.getStall().getStallName());
                        break;

                    case 2:
                        bundle2.putString("shopName", cardData.getShop().getShopName());
                        break;
                }
                openPage(NameActivity.class, bundle2);
                break;

            case R.id.rl_intro://档口描述
                Bundle bundle3 = new Bundle();
                // Also reads stall data; updateRoleViews hides this row for role 2.
                bundle3.putString("intro", cardData.getStall().getDes());
                openPage(StallIntroduceActivity.class, bundle3);
                break;

            case R.id.rl_contact_information://联系方式
                openPage(ContactInformationActivity.class);
                break;

            case R.id.rl_business_category://品类
                Bundle bundle4 = new Bundle();
                switch (User.getInstance().getRoleType()) {
                    case 1:
                        // These keys are read back by ChangeCategoryActivity.readIntentData.
                        bundle4.putInt("EXTRA_PUBLISH_ID", cardData.getStall().getGoodsCategoryId());
                        bundle4.putString("EXTRA_PUBLISH_NAME", cardData.getStall().getGoodsCategoryName());
                        break;

                    case 2:
                        bundle4.putInt("EXTRA_PUBLISH_ID", cardData.getShop().getGoodsCategoryId());
                        bundle4.putString("EXTRA_PUBLISH_NAME", cardData.getShop().getGoodsCategoryName());
                        break;
                }
                openPage(ChangeCategoryActivity.class, bundle4);
                break;
        }
    }


    @Override
    public void showCard(MyCardResponse cardResponse) {
        setLoadingState(false, null);
        cardData = cardResponse.getResponse().getData();
        // "未添加" is shown only when phone, QQ and WeChat are all empty; otherwise the row offers
        // "修改".
        if (TextUtils.isEmpty(cardResponse.getResponse().getData().getPhone()) && TextUtils.isEmpty(cardResponse.getResponse().getData().getQq()) && TextUtils.isEmpty(cardResponse.getResponse().getData().getWeChat())) {
            binding.tvInformation.setText("未添加");
        } else {
            binding.tvInformation.setText("修改");
        }

        switch (User.getInstance().getRoleType()) {
            case 1:
                // Set explicitly in each branch because role 2 without a real shop turns it off.
                binding.rlAddress.setClickable(true);
                // Cleared first because showCard runs on every resume; without this, each reload
                // would append the photos again.
                binding.llPhoto.removeAllViews();
                binding.tvShopAddress.setText("修改");
                // With no images the add-picture prompt is shown instead of the photo strip.
                if (cardData.getStall().getImages().size() <= 0) {
                    binding.llAddPicture.setVisibility(View.VISIBLE);
                    binding.rlStallPhoto.setVisibility(View.GONE);
                } else {
                    binding.llAddPicture.setVisibility(View.GONE);
                    binding.rlStallPhoto.setVisibility(View.VISIBLE);
                    for (int i = 0; i < cardData.getStall().getImages().size(); i++) {
                        // Inflated with attachToRoot false so the layout params come from llPhoto,
                        // while addView below does the attaching.
                        View view1 = LayoutInflater.from(this).inflate(R.layout.scrollview_image, binding.llPhoto, false);
                        ImageView imageView = view1.findViewById(R.id.iv_photo);
                        Glide.with(context).load(cardData.getStall().getImages().get(i).getPath()).into(imageView);
                        binding.llPhoto.addView(view1);
                    }
                }
                binding.tvShopName.setText(cardData.getStall().getStallName());
                binding.tvCategory.setText(cardData.getStall().getGoodsCategoryName());
                // An empty description shows a prompt to write one; otherwise the row just offers
                // to edit it.
                if (TextUtils.isEmpty(cardData.getStall().getDes())) {
                    binding.tvIntro.setText("介绍一下我的档口");
                } else {
                    binding.tvIntro.setText("修改");
                }
                break;

            case 2:
                // Real-shop users get the shop name, category and an editable address; other role
                // 2 users get only the region text and the category.
                if (User.getInstance().isHasRealShop()) {
                    binding.rlAddress.setClickable(true);
                    binding.tvShopAddress.setText("修改");
                    binding.tvShopName.setText(cardData.getShop().getShopName());
                    binding.tvCategory.setText(cardData.getShop().getGoodsCategoryName());
                } else {
                    // The address row cannot be tapped here and shows the region text itself
                    // instead of "修改".
                    binding.rlAddress.setClickable(false);
                    binding.tvShopAddress.setText(cardData.getShop().getProvinceName() + "" + cardData.getShop().getCityName() + "" + (TextUtils.isEmpty(cardData.getShop().getAreaName()) ? "" : cardData.getShop().getAreaName()));
                    binding.tvCategory.setText(cardData.getShop().getGoodsCategoryName());
                }
                break;
        }
    }
}
