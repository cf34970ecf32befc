/*
 * Shows the signed-in user's business circle screen: a header with avatar, shop name and address
 * sits above a pager whose tabs come from tabTitles. Only onEventComming fills the header. It
 * reacts to a MYBUSINESS_COUNT_SUCCESS event after onResume asks the presenter to load business
 * info, so the header is requested again on every resume. Page selections are posted on the event
 * bus with their index. Header taps open the card screen or a publish popup.
 */
package com.melrelor.android.wl.ui.mybusinesscircle;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.BusinessCirclePagerAdapter;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityMyBusinessCircleBinding;
import com.melrelor.android.wl.model.VehicleModel;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.MyBusinessResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.business.BusinessInfoPresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.ui.mycard.MyCardActivity;
import com.melrelor.android.wl.util.DialogHelper;
import com.melrelor.android.wl.util.ImageLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBusinessCircleActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Handed to the pager adapter as its tab titles; there are three entries, which the offscreen
     * limit of 3 in initViewPager covers.
     */
    private String[] tabTitles = new String[]{"全部", "秀货", "求货"};
    private BusinessInfoPresenter presenter;
    private ActivityMyBusinessCircleBinding binding;
    private BusinessCirclePagerAdapter pagerAdapter;
    private MyBusinessResponse businessResponse;
    private VehicleModel model;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this,R.layout.activity_my_business_circle);
    }

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getModel() {
        return model;
    }

    @Override
    public void createPresenters() {
        presenter = new BusinessInfoPresenter();
        model = new VehicleModel();
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }



    @Override
    protected boolean isEventBusEnabled() {
        // Enables event bus use for this screen; the header text is filled only through
        // onEventComming.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventComming(TaggedValue value) {
        // Only MYBUSINESS_COUNT_SUCCESS is handled, and its value must be a MyBusinessResponse or
        // the cast throws a ClassCastException.
        switch (value.getId()) {
            case Constants.MYBUSINESS_COUNT_SUCCESS:
                businessResponse = (MyBusinessResponse) value.getValue();
                binding.tvShopName.setText(businessResponse.getResponse().getData().getNickName());
                // Joins city, market and street address with single spaces, e.g. city A, market B
                // and address 12 give "A B 12"; a null part appears as the text null.
                binding.tvShopAddress.setText(businessResponse.getResponse().getData().getCityName() + " " +
                        businessResponse.getResponse().getData().getMarketName() + " " + businessResponse.getResponse().getData().getAddress());

                break;
            default:
                break;
        }



    }

    @Override
    protected void onNetworkStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected TitleBarConfig getToolbarConfig() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from MyCardActivity or the publish popup requests
        // fresh header data.
        presenter.loadBusinessInfo();
    }

    @Override
    protected void initViews() {
        initClickListeners();
        initViewPager();
        binding.vpMyShow.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Posts the zero-based index of the newly selected page, e.g. 2 for the third tab,
                // so subscribers elsewhere can react to the tab change.
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_MY_BUSINESSCIRCLE_POSITION, position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initClickListeners() {
        binding.ivBack.setOnClickListener(this);
        binding.tvRight.setVisibility(View.VISIBLE);
        binding.tvRight.setOnClickListener(this);
        binding.ivLogo.setOnClickListener(this);
        binding.ivCompile.setOnClickListener(this);
        binding.tvTitle.setText("我的生意圈");
        binding.tvRight.setText("我要发布");
        // Loads the current user's avatar as a circle and shows the no_photos drawable until it
        // arrives.
        ImageLoader.getInstance().displayCircleWithPlaceholder(User.getInstance().getAvatar(), binding.ivLogo, R.drawable.no_photos);

    }

    private void initViewPager() {
        pagerAdapter = new BusinessCirclePagerAdapter(getSupportFragmentManager(), tabTitles);
        // With three pages, a limit of 3 keeps every page alive while swiping, so no tab's page is
        // torn down and rebuilt when it comes back into view.
        binding.vpMyShow.setOffscreenPageLimit(3);
        binding.vpMyShow.setAdapter(pagerAdapter);
        // Links the tab strip to the pager, so tapping a tab switches the page and swiping moves
        // the selected tab.
        binding.tabMyShow.setupWithViewPager(binding.vpMyShow);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_logo:
            // The avatar and the edit icon both open the card screen.
            case R.id.iv_compile:{
                startActivity(MyCardActivity.class);
                break;
            }
            case R.id.tv_right: {
                // Opens the publish popup anchored to the tapped button.
                new DialogHelper(context, this).showPublishPopup(v);
                break;
            }
            default:
                break;
        }
    }
}
