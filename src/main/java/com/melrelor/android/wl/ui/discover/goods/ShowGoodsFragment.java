/*
 * Shows the show-goods (秀货) categories as tabs over a ViewPager, loading through loadShowGoods and
 * reacting to the SHOWGOODS and SHOW_REFRESH events. Once the network check passes, loadData
 * requests the list. The reply arrives as a TaggedValue on the main thread: entries become
 * DiscoverTab pages in a new DiscoverPagerAdapter, or the empty layout is shown when there are
 * none. initPresenters must create loader before loadData or a login event uses it.
 */
package com.melrelor.android.wl.ui.discover.goods;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.FragmentShowgoodsBinding;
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
 * 秀货信息pager Fragment
 */
public class ShowGoodsFragment extends BaseFragment{
	private FragmentShowgoodsBinding binding;
	private DiscoverPagerAdapter adapter;
	/**
	 * One list instance is emptied and refilled by each buildGoodsList call.
	 */
	private List<DiscoverTab> goodsList= new ArrayList<>();
	private GoodsPresenter loader;
	private HeaderModel viewModel;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container) {
		binding = FragmentShowgoodsBinding.inflate(inflater,container,false);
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
			loader.loadShowGoods();
		}

	}

	private boolean isNetworkUnavailable() {
		// Offline means neither check passes; a toast is then shown and loadData skips the load.
		if (!NetworkStatus.isNetworkAvailable(context) && !NetworkStatus.isWifiConnected(context)) {
			ToastUtil2.showCenter("当前网络不可用，请检查您的网络");
			return true;
		}
		return false;
	}

	private List<DiscoverTab> buildGoodsList(ForGoodsResponse.ResponseBean data) {
		// Without the clear, a second result would append, so 4 entries received twice would give
		// 8 tabs.
		goodsList.clear();
		for (int i = 0; i < data.getDatas().size(); i++) {
			goodsList.add(new DiscoverTab(data.getDatas().get(i).getId(), data.getDatas().get(i).getName()));
		}
		return goodsList;
	}

	private void showGoods(ForGoodsResponse.ResponseBean data) {
		// The last argument is 1 here, against 2 in the for-goods fragment. A new adapter replaces
		// the old one each time.
		adapter = new DiscoverPagerAdapter(getChildManager(), buildGoodsList(data), 1);
		binding.vpShowgoods.setAdapter(adapter);
		// This must follow setAdapter so the tabs mirror the pages of the adapter just set.
		binding.tabShowgoods.setupWithViewPager(binding.vpShowgoods);
	}

	@Override
	protected boolean isLazyLoad() {
		return true;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(TaggedValue event) {
		switch (event.getId()) {
			// 秀货列表获取成功
			case Constants.EVENT_SHOWGOODS_SUCCESS:
				// The success event is expected to carry a ForGoodsResponse.ResponseBean; any
				// other type would throw ClassCastException here.
				ForGoodsResponse.ResponseBean data = (ForGoodsResponse.ResponseBean)event.getValue();
				// Zero entries shows rlEmpty and hides llOrder without touching the current
				// adapter.
				if (data.getDatas().size()<=0){
					binding.rlEmpty.setVisibility(View.VISIBLE);
					binding.llOrder.setVisibility(View.GONE);
				}else {
					binding.rlEmpty.setVisibility(View.GONE);
					binding.llOrder.setVisibility(View.VISIBLE);
					showGoods(data);
				}
				break;

			// 无秀货数据
			case Constants.EVENT_SHOWGOODS_ERROR:
				// This uses the base class empty state with its own message, rather than rlEmpty.
				toggleShowEmpty(true,"暂无秀货信息", null);
				break;

			// 重新加载
			case Constants.EVENT_USER_LOGIN_SUCCESS:
				loader.loadShowGoods();
				break;
			// 加载秀货列表
			case Constants.SHOW_REFRESH:
				// The presenter is recreated if it is null before loading.
				if (null!=loader){
					loader.loadShowGoods();
				}else {
					loader =	new GoodsPresenter();
					loader.loadShowGoods();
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
