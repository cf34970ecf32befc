/*
 * Shows the for-goods (求货) categories as a tab strip over a ViewPager. loadData asks the
 * GoodsPresenter for the list unless the network check fails, and the result comes back as a
 * TaggedValue event handled on the main thread. A non-empty result turns each entry into a
 * DiscoverTab and attaches a new DiscoverPagerAdapter, while an empty one swaps in the empty
 * layout. loadData and the login event both use loader, so initPresenters must run first.
 */
package com.melrelor.android.wl.ui.discover.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ForgoodsFragmentBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.response.ForGoodsResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.GoodsPresenter;
import com.melrelor.android.wl.ui.discover.DiscoverPagerAdapter;
import com.melrelor.android.wl.ui.discover.topic.DiscoverTab;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.model.HeaderModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 求货信息pager Fragment
 */
public class ForGoodsFragment extends BaseFragment{
	private ForgoodsFragmentBinding binding;
	private DiscoverPagerAdapter adapter;
	/**
	 * One list instance is reused across results, because buildGoodsList clears and refills it
	 * each time.
	 */
	private List<DiscoverTab> goodsList= new ArrayList<>();
	private GoodsPresenter loader;
	private HeaderModel viewModel;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container) {
		binding = ForgoodsFragmentBinding.inflate(inflater,container,false);
		return binding.getRoot();
	}

	@Override
	protected void onFirstUserVisible() {

	}

	@Override
	protected void onUserVisible() {

	}

	@Override
	protected void onUserInvisible() {

	}

	@Override
	protected View getContentView() {
		return binding.flHud;
	}

	@Override
	protected void loadData() {
		if (!isNetworkUnavailable()){
			loader.loadGoods();
		}

	}

	private boolean isNetworkUnavailable() {
		// The device counts as offline only when both checks fail, so either check passing lets
		// the load go ahead. When offline, a centered toast is shown and true is returned.
		if (!NetworkStatus.isNetworkAvailable(context) && !NetworkStatus.isWifiConnected(context)) {
			ToastUtil2.showCenter("当前网络不可用，请检查您的网络");
			return true;
		}
		return false;
	}

	private List<DiscoverTab> buildGoodsList(ForGoodsResponse.ResponseBean data) {
		// Clearing first keeps tabs from piling up: two successes of 3 entries each give 3 tabs,
		// not 6.
		goodsList.clear();
		for (int i = 0; i < data.getDatas().size(); i++) {
			goodsList.add(new DiscoverTab(data.getDatas().get(i).getId(), data.getDatas().get(i).getName()));
		}
		return goodsList;
	}

	private void showGoods(ForGoodsResponse.ResponseBean data) {
		// A new adapter is built on every non-empty result. The last argument is 2 here and 1 in
		// the show-goods fragment.
		adapter = new DiscoverPagerAdapter(getChildManager(), buildGoodsList(data), 2);
		binding.vpForgoods.setAdapter(adapter);
		// This is linked after setAdapter so the tab strip is built from the new adapter's pages.
		binding.tabForgoods.setupWithViewPager(binding.vpForgoods);
	}

	@Override
	protected boolean isLazyLoad() {
		return true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(TaggedValue event) {
		switch (event.getId()) {
			// 求货列表获取成功
			case Constants.EVENT_FORGOODS_SUCCESS:
				ForGoodsResponse.ResponseBean data = (ForGoodsResponse.ResponseBean)event.getValue();
				// With no entries, only the container is hidden, and any earlier adapter stays
				// attached.
				if (data.getDatas().size()<=0){
					binding.rlEmpty.setVisibility(View.VISIBLE);
					binding.llOrder.setVisibility(View.GONE);
				}else {
					binding.rlEmpty.setVisibility(View.GONE);
					binding.llOrder.setVisibility(View.VISIBLE);
					showGoods(data);
				}
				break;

			// 无求货数据
			case Constants.EVENT_FORGOODS_ERROR:
				// Errors go through the base class empty state, not the rlEmpty layout used for an
				// empty success.
				toggleShowEmpty(true,"暂无求货信息", null);
				break;
			// 重新加载
			case Constants.EVENT_USER_LOGIN_SUCCESS:
					loader.loadGoods();
				break;

			// 加载求货列表
			case Constants.FOR_REFRESH:
				// The presenter is created here when it is still null, so a refresh works even
				// before initPresenters.
				if (null!=loader){
					loader.loadGoods();
				}else {
					loader =	new GoodsPresenter();
					loader.loadGoods();
				}
				break;
			default:
				break;
		}
	}

	@Override
	public BindingPresenter getDataSource() {
		return loader;
	}

	@Override
	public android.databinding.BaseObservable getViewModel() {
		return viewModel;
	}

	@Override
	public void initPresenters() {
		loader = new GoodsPresenter();
		viewModel = new HeaderModel();
	}
}
