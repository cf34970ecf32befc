/*
 * Shows one shop: a banner of carousel images and a two-column grid of its products, with
 * pull-to-refresh and load-more. The shop id comes from the "shopId" argument. initViews builds
 * the adapter and calls onRefresh, which resets the presenter's page number and requests the shop
 * detail; load-more repeats the request without the reset. ShopDetailPresenter answers with
 * TaggedValue events handled on the main thread: 149 replaces the grid and banner, 150 appends a
 * batch, and the failure ids stop the spinner and show an empty, message or end state.
 */
package com.melrelor.android.wl.ui.discover.shop;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityShopBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.response.ShopResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.ShopDetailPresenter;
import com.melrelor.android.wl.ui.discover.shopdetail.ShopDetailActivity;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.ProductInfo;
import com.melrelor.android.wl.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 商铺界面
 */
public class ShopActivity extends BaseActivity implements  View.OnClickListener,
		SwipeRefreshLayout.OnRefreshListener,
		com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {
	private ActivityShopBinding binding;
	private ShopGoodsAdapter adapter;
	/**
	 * Holds the latest reply, whether it is a first page or a load-more batch.
	 */
	private ShopResponse.ResponseBean shopData;
	/**
	 * The footer, empty and message views are inflated once on first use and reused afterwards.
	 */
	private View notLoadingView;
	private View emptyView;
	private View messageView;
	private ShopDetailPresenter presenter;
	private ProductInfo viewModel;
	private String shopId;

	@Override
	protected void initContentView() {
		binding = (ActivityShopBinding) android.databinding.DataBindingUtil.setContentView(this, R.layout.activity_shop);
	}
	@Override
	protected View getLoadingTargetView() {
		return null;
	}

	@Override
	protected void readArguments(Bundle arguments) {
		// Bundle.getString gives null when the key is absent, and that null is then passed to
		// every load.
		shopId = arguments.getString("shopId");
	}

	@Override
	protected boolean isBindEventBus() {
		return true;
	}

	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventComming(TaggedValue event) {
		// The value is cast only in cases 149 and 150, which ShopDetailPresenter posts with a ShopResponse.ResponseBean.
		switch (event.getId()) {
			// 商铺数据获取成功
			case 149:
				shopData = (ShopResponse.ResponseBean) event.getValue();
				binding.topBar.tvTitle.setText(viewModel.getName());
				// Stops the pull spinner and re-enables load-more, which an earlier end or failure
				// may have turned off, before the grid is replaced with this page.
				binding.refreshLayout.setRefreshing(false);
				adapter.setEnableLoadMore(true);
				adapter.setNewData(shopData.getProducts());
				List<String> resImg = new ArrayList<>();
				// Builds one banner URL per carousel entry, in order; no entries gives an empty
				// list.
				for (int i = 0; i < shopData.getCarouselList().size(); i++) {
					resImg.add(shopData.getCarouselList().get(i).getPath());
				}
				binding.banner.setImagesUrl(resImg);
				break;
			// 商铺数据获取失败
			case 148:
				// A failed first load ends the spinner, marks load-more as failed and shows the
				// empty view.
				binding.refreshLayout.setRefreshing(false);
				adapter.loadMoreFail();
				showEmptyView();
				break;
			// 更多商品获取成功
			case 150:
				shopData = (ShopResponse.ResponseBean) event.getValue();
				// An empty batch is treated as the end. Any other batch is appended, and lastPage
				// becomes the number of items shown.
				if (shopData.getProducts().isEmpty()){
					showNotLoading();
				}else{
					adapter.addData(shopData.getProducts());
					presenter.lastPage=adapter.getData().size();
					adapter.loadMoreComplete();
				}
				break;
			// 更多商品获取失败
			case 151:
				binding.refreshLayout.setRefreshing(false);
				// Ends load-more instead of marking it failed, as case 148 does.
				adapter.loadMoreEnd();
				break;
			// 显示提示信息
			case 1104:
				// The message layout becomes the adapter's empty view in place of the empty
				// layout.
				showMessageView();
				adapter.loadMoreFail();
				break;
			default:
				break;
		}
	}

	@Override
	protected void onNetStatusChanged(NetworkStatus.NetStatusListener event) {

	}

	@Override
	public BindingPresenter getDataSource() {
		return presenter;
	}

	@Override
	public android.databinding.BaseObservable getViewModel() {
		return viewModel;
	}

	@Override
	public void initPresenters() {
		// This uses binding, so initContentView must already have run. initViews later needs the
		// presenter created here.
		presenter = new ShopDetailPresenter();
		viewModel = new ProductInfo();
		binding.setViewModel(viewModel);
		// The grid layout manager spans 2 columns.
		binding.setLayoutManager(new FullyGridLayoutManager(context, 2));
	}

	@Override
	protected void onNetworkDisconnected() {

	}

	@Override
	protected boolean isStatusBarTranslucent() {
		return false;
	}

	@Override
	protected TitleBarConfig getTitleBarConfig() {
		return null;
	}

	@Override
	protected void initViews() {
		binding.topBar.rlBack.setOnClickListener(this);
		binding.topBar.ivRight.setOnClickListener(this);
		binding.topBar.ivRight.setVisibility(View.VISIBLE);
		// The adapter starts from an empty list, which the first-page event replaces through
		// setNewData.
		adapter = new ShopGoodsAdapter(new ArrayList<ShopResponse.ResponseBean.ProductsBean>());
		binding.setAdapter(adapter);
		binding.refreshLayout.setOnRefreshListener(this);
		binding.refreshLayout.setColorSchemeColors(Color.rgb(0x2f, 0xdf, 0xbd));
		// Triggers the first load, so presenter and shopId must already be set.
		onRefresh();
		binding.shopMessageList.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
			@Override
			public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
				// Only clicks on the product image are handled, which is the child id the adapter
				// registers in convert.
				switch (view.getId()) {
					case R.id.iv_home_goods:
						Bundle bundle = new Bundle();
						// The product is looked up by position in the adapter's full product
						// list.
						bundle.putString("ProductId", ShopActivity.this.adapter.getData().get(position).getProductId());
						openActivity(ShopDetailActivity.class, bundle);
						break;

					default:
						break;
				}
			}
		});
	}
	

	@Override
	  public void onClick(View v) {
	    switch (v.getId()) {
	      case R.id.iv_back:
	        finish();
	        break;
	      case R.id.iv_right:
	        ToastUtil2.showCustomToast("分享");
	        break;

	      default:
	        break;
	    }
	  }

	// 没有更多商品显示
	private void showNotLoading() {
		// Stops load-more, then adds the end footer. The parent check keeps the same view from
		// being added twice, which Android rejects for a view that already has a parent.
		adapter.loadMoreEnd();
		if (notLoadingView == null) {
			notLoadingView = LayoutInflater.from(context).inflate(R.layout.not_loading, (ViewGroup) binding.shopMessageList
					.getParent(), false);
		}
		if (notLoadingView.getParent() == null) {
			adapter.addFooterView(notLoadingView);
		}
	}

	private void showEmptyView() {
		if (emptyView == null) {
			// Passing the list's parent with attach false gives the view layout params without
			// attaching it.
			emptyView = LayoutInflater.from(context).inflate(R.layout.empty_order, (ViewGroup) binding.shopMessageList.getParent(), false);
		}
		adapter.setEmptyView(emptyView);
		// Refreshes the list so the new empty view shows at once.
		adapter.notifyDataSetChanged();
	}

	private void showMessageView() {
		if (messageView == null) {
			messageView = LayoutInflater.from(context).inflate(R.layout.message, (ViewGroup) binding.shopMessageList.getParent(), false);
		}
		adapter.setEmptyView(messageView);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh() {
		// Only refresh resets the page number; load-more calls the same method without the reset.
		presenter.pageNumber = 1;
		presenter.loadShopDetail(shopId);
	}

	// 加载更多
	@Override
	public void onLoadMoreRequested() {
		presenter.loadShopDetail(shopId);
	}

}
