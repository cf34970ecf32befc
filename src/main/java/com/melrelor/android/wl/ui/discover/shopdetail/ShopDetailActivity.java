/*
 * Shows a product's detail screen: a paged list of detail items plus an image/video carousel,
 * filled from results that arrive as TaggedValue events on the main thread. initView builds the
 * adapter and then calls onRefresh, which resets presenter.pageNumber to 1 and requests the first
 * page; onLoadMoreRequested requests again without touching the page number. Event 149 replaces
 * the list and rebuilds the carousel, 150 appends a page, and 148, 151 and 1104 stop refreshing or
 * loading with an empty, end or message state. The selected carousel page is kept in a field so a
 * rebuild keeps the user's position.
 */
package com.melrelor.android.wl.ui.discover.shopdetail;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityShopDetailBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.ShopDetailResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.ProductDetailPresenter;
import com.melrelor.android.wl.ui.discover.shop.ShopPagerAdapter;
import com.melrelor.android.wl.util.ToastUtils;
import com.melrelor.android.wl.model.ProductDetailView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ActivityShopDetailBinding binding;
    private ProductDetailPresenter presenter;
    private ProductDetailView viewModel;
    private ShopDetailAdapter adapter;
    /**
     * Read from the "ProductId" extra and passed unchanged to every load request.
     */
    private String productId;
    /**
     * The footer, empty and message views are inflated on first use and then reused.
     */
    private View notLoadingView;
    private View emptyView;
    private View messageView;
    /**
     * Last page index reported by onPageSelected, restored after the carousel is rebuilt.
     */
    private int selectedPage;
    private List<View> pages;
    /**
     * Latest response; both the first-page and the appended-page events replace it, so after an
     * append it holds only that page's data.
     */
    private ShopDetailResponse.ResponseBean detail;
    /**
     * Overwritten for each inflated carousel page, so after createCarouselViews they refer to the
     * last page's views.
     */
    private ImageView goodsImageView;
    private ImageView videoLogoView;

    @Override
    protected void initBinding() {
        binding = (ActivityShopDetailBinding) DataBindingUtil.setContentView(this, R.layout.activity_shop_detail);
    }

    @Override
    protected View getHeaderView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle paramBundle) {
        // Bundle.getString returns null when the extra is missing.
        productId = paramBundle.getString("ProductId");
    }

    @Override
    protected boolean isToolbarEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventComming(TaggedValue paramObject) {
        // The value is cast only in cases 149 and 150, which ProductDetailPresenter posts with a
        // ShopDetailResponse.ResponseBean.
        switch (paramObject.getId()) {
            // Ids other than the five handled below return without changing the UI.
            default:
                return;
            // First page: stops the refresh spinner, re-enables load-more, replaces the list and
            // builds a new pager adapter from the fresh carousel.
            case 149:
                detail = (ShopDetailResponse.ResponseBean) paramObject.getValue();
                binding.refreshLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
                adapter.setNewData(detail.getProductDetailList());
                pages = createCarouselViews();
                binding.shopDetailPager.setAdapter(new ShopPagerAdapter(pages));
                // Restores the previous position, e.g. a user on page 2 who pulls to refresh stays
                // on page 2.
                binding.shopDetailPager.setCurrentItem(selectedPage);
                return;
            case 150:
                detail = (ShopDetailResponse.ResponseBean) paramObject.getValue();
                // lastPage holds the item count after the previous append. If the newly received
                // list is empty, nothing is appended and the end footer is shown.
                if (detail.getProductDetailList().isEmpty()) {
                    showNotLoading();
                    return;
                }
                adapter.addData(detail.getProductDetailList());
                // Record the adapter's total item count after the append.
                presenter.lastPage = adapter.getData().size();
                adapter.loadMoreComplete();
                return;
            // Failure: the spinner stops, load-more is marked failed and the empty view takes the
            // list's place.
            case 148:
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreFail();
                showEmpty();
                return;
            // No more data: stops the spinner and ends load-more without the footer that case 150
            // adds.
            case 151:
                binding.refreshLayout.setRefreshing(false);
                adapter.loadMoreEnd();
                return;
            // This case has no body, so 1104 leaves the switch and reaches the two statements
            // after it, showing the message view and marking load-more failed; every other id
            // returns before that point.
            case 1104:
        }
        showMessage();
        adapter.loadMoreFail();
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
    protected BaseActivity.TitleBarConfig getLoadingConfig() {
        return null;
    }

    @Override
    protected void initView() {
        binding.topBar.tvTitle.setText("商品详情");
        binding.topBar.rlBack.setOnClickListener(this);
        binding.goShopButton.setOnClickListener(this);
        binding.lookWechatButton.setOnClickListener(this);
        // The adapter starts empty and is created before onRefresh, so the list exists when the
        // first results are handled.
        adapter = new ShopDetailAdapter(new ArrayList<>());
        binding.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Starts the first load as if the user had pulled to refresh.
        onRefresh();
        binding.shopDetailPager.setOnPageChangeListener(this);
    }

    /**
     * Builds one pager page per carousel entry by inflating R.layout.vp and loading the entry's
     * path with Glide. Type 1 hides the video logo and type 2 shows it over the image; any other
     * type leaves that page's image unloaded. Example: entries of types 1 and 2 give two pages,
     * the second with the logo visible.
     */
    private List<View> createCarouselViews() {
        ArrayList<View> list = new ArrayList();
        for (int i = 0; i < detail.getCarouselList().size(); i++) {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.vp, null);
            goodsImageView = view.findViewById(R.id.iv_shop_detail_goods);
            videoLogoView = view.findViewById(R.id.iv_video_logo);
            switch (detail.getCarouselList().get(i).getType()) {
                case 1:
                    Glide.with(context).load(detail.getCarouselList().get(i).getPath()).into(goodsImageView);
                    videoLogoView.setVisibility(View.GONE);
                    break;
                case 2:
                    Glide.with(context).load(detail.getCarouselList().get(i).getPath()).into(goodsImageView);
                    videoLogoView.setVisibility(View.VISIBLE);
            }
            list.add(view);
        }
        return list;
    }

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return viewModel;
    }

    @Override
    public void initPresenter() {
        presenter = new ProductDetailPresenter();
        viewModel = new ProductDetailView();
        binding.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Back finishes the activity; the two buttons only show a toast.
     */
    @Override
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            default:
                return;
            case R.id.iv_back:
                finish();
                return;
            case R.id.btn_look_wechat_number:
                ToastUtils.show("查看微信号");
                return;
            case R.id.btn_go_shop:
                ToastUtils.show("进入店铺");
        }
    }

    @Override
    public void onPageScrollStateChanged(int paramInt) {
    }

    @Override
    public void onPageScrolled(int paramInt1, float paramFloat, int paramInt2) {
    }

    @Override
    public void onPageSelected(int paramInt) {
        // Stored so case 149 can restore it after rebuilding the pager.
        selectedPage = paramInt;
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next request fetch the first page again, so its result replaces
        // the list rather than extending it.
        presenter.pageNumber = 1;
        presenter.loadProductDetail(productId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Leaves pageNumber as the presenter holds it, so the request continues from the
        // presenter's current position.
        presenter.loadProductDetail(productId);
    }

    private void showNotLoading() {
        // adapter.loadMoreEnd() is called before the footer is added. The footer view is inflated once and
        // reused on later calls.
        adapter.loadMoreEnd();
        if (notLoadingView == null) {
            notLoadingView = LayoutInflater.from(context)
                    .inflate(R.layout.not_loading, (ViewGroup) binding.shopList.getParent(), false);
        }
        // An attached footer already has a parent, so repeated empty pages do not add it twice.
        if (notLoadingView.getParent() == null) {
            adapter.addFooterView(notLoadingView);
        }
    }

    /**
     * Replaces the list with the empty-order layout; it is inflated against the list's parent only
     * for layout parameters and not attached there.
     */
    private void showEmpty() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(context)
                    .inflate(R.layout.empty_order, (ViewGroup) binding.shopList.getParent(), false);
        }
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

    /**
     * Same as showEmpty with the message layout, used for event 1104; whichever empty view was set
     * before is replaced.
     */
    private void showMessage() {
        if (messageView == null) {
            messageView = LayoutInflater.from(context)
                    .inflate(R.layout.message, (ViewGroup) binding.shopList.getParent(), false);
        }
        adapter.setEmptyView(messageView);
        adapter.notifyDataSetChanged();
    }
}
