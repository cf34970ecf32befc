/*
 * Shows service sites as an expandable list of regions with their departments, letter headers, and
 * a search box that scrolls to the first matching region. loadSites starts loading through
 * BusDepartmentPresenter only on Wi-Fi, and onEventMainThread receives TaggedValue events on the
 * main thread, building index entries and region rows and feeding them to ServiceAdapter.
 * siteNames, indexEntries and the adapter's region rows are kept in the same order, which the
 * search's index-to-position mapping relies on. scrollToSite places the target row at the top of
 * the list, finishing in a scroll listener when the row starts below the visible range.
 */
package com.melrelor.android.wl.ui.service;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.FragmentServiceBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.listener.SimpleTextWatcher;
import com.melrelor.android.wl.model.ServicePresenter;
import com.melrelor.android.wl.model.bean.DepartmentBean;
import com.melrelor.android.wl.model.bean.RegionBean;
import com.melrelor.android.wl.model.bean.response.GetSiteResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.presenter.BusDepartmentPresenter;
import com.melrelor.android.wl.util.DialogHelper;
import com.melrelor.android.wl.util.PinyinUtil;
import com.melrelor.android.wl.widget.ContactItem;
import com.melrelor.android.wl.widget.LetterComparator;
import com.melrelor.android.wl.widget.TitleItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private FragmentServiceBinding binding;

    private ServicePresenter servicePresenter;
    private BusDepartmentPresenter busDepartmentPresenter;

    /**
     * Overwritten by each event's value before the id is checked, so it holds whatever the last
     * event carried.
     */
    private List<GetSiteResponse.ResponseBean.DataBean> sites;
    public ServiceAdapter adapter;

    /**
     * Rebuilt from the full index list on every success event.
     */
    private TitleItemDecoration decoration;

    /**
     * Holds region names in list order; search maps the index in this list to the region's adapter position.
     */
    private List<String> siteNames = new ArrayList<>();

    //字母索引
    private List<ContactItem> indexEntries = new ArrayList<>();
    private LetterComparator letterComparator = new LetterComparator();

    @Override
    public BindingPresenter getRealmHelper() {
        return busDepartmentPresenter;
    }

    @Override
    public android.databinding.BaseObservable getServicePresenter() {
        return servicePresenter;
    }

    @Override
    public void initComponents() {
        servicePresenter = new ServicePresenter();
        busDepartmentPresenter = new BusDepartmentPresenter();
        binding.setLayoutManager(new LinearLayoutManager(context));

        adapter = new ServiceAdapter(new ArrayList<MultiItemEntity>(),context);
        // Binding the adapter to the RecyclerView lets the header click handler in ServiceAdapter
        // reach it through getRecyclerView.
        adapter.bindToRecyclerView(binding.recyclerView);
    }

    @Override
    protected void initViewBinding() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }


    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentServiceBinding.inflate(inflater, container,false);
        return binding.getRoot();
    }

    @Override
    protected boolean hasTitleBar() {
        return true;
    }

    @Override
    protected View getCustomTitleView() {
        return null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue event) {
        // The cast runs before the switch, so every event's value must be null or a List.
        sites= (List<GetSiteResponse.ResponseBean.DataBean>) event.getValue();

        switch (event.getId()) {
            // A success event replaces everything: names are reset, the index and decoration are
            // rebuilt from them, and the adapter gets fresh region rows.
            case Constants.EVENT_SERVICE_SUCCESS:
                siteNames.clear();
                binding.srl.setRefreshing(false);
                bindSites(sites);
                adapter.setNewData(buildRegionItems(sites));
                break;
            case 602:
                adapter.loadMoreEnd();
                break;

            case Constants.EVENT_SERVICE_EMPTY:
                adapter.loadMoreEnd();
                break;

            case 604:
                adapter.loadMoreFail();
                break;

            case Constants.EVENT_SERVICE_LOAD_MORE_SUCCESS:
                // Load-more appends names, index entries and region rows in the same site order,
                // keeping the three lists parallel; an empty page ends loading instead.
                if (sites.size() > 0) {
                    List<String> newNames = new ArrayList<>();
                    for (int i = 0; i < sites.size(); i++) {
                        newNames.add(sites.get(i).getName());
                    }
                    siteNames.addAll(newNames);
                    indexEntries.addAll(buildIndexEntries(newNames));
                    adapter.addData(buildRegionItems(sites));
                    adapter.loadMoreComplete();
                } else {
                    adapter.loadMoreEnd();
                }
                break;
        }

    }

    /**
     * Appends to siteNames, which the success case clears first, then rebuilds the index. Each
     * call adds a new TitleItemDecoration and a DividerItemDecoration to the RecyclerView and
     * gives the same decoration to the adapter so header taps can report expansion.
     */
    private void bindSites(List<GetSiteResponse.ResponseBean.DataBean> sites){

        for (int i = 0 ;i < sites.size();i++){
            siteNames.add(sites.get(i).getName());
        }

        indexEntries = buildIndexEntries(siteNames);
        decoration = new TitleItemDecoration(context, indexEntries);
        adapter.setListener(decoration);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.invalidateItemDecorations();
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));

    }

    /**
     * Each name's letter is the uppercased first character of its pinyin: a name whose pinyin
     * starts with "bei" gets "B", and one starting with a digit or other non-letter gets "#".
     * substring(0,1) needs at least one character of pinyin, so every name must convert to a
     * non-empty string.
     */
    private List<ContactItem> buildIndexEntries(List<String> names) {
        List<ContactItem> entries = new ArrayList<>();
        for (int i=0; i< names.size(); i++){
            ContactItem item = new ContactItem();
            item.setName(names.get(i).toString());

            String pinyin = PinyinUtil.toPinyin(names.get(i).toString()).substring(0,1).toUpperCase();

            if (pinyin.matches("[A-Z]")) {
                item.setLetter(pinyin.toUpperCase());
            } else {
                item.setLetter("#");
            }

            entries.add(item);
        }
        return entries;
    }


    @Override
    protected void initData() {
        setupBackButton();
        setupSwipeRefresh();
        loadSites();

        // On each change, the first region whose name contains the typed text wins; this is a
        // case-sensitive substring test on the name itself. Empty text and no match both leave the
        // list where it is.
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    for (int i = 0; i < siteNames.size(); i++) {
                        if (siteNames.get(i).toString().contains(s)) {
                            scrollToSite(adapterPositionOf(i));
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * Counts only RegionBean rows, skipping expanded department rows: for data [R0, D, D, R1],
     * regionIndex 1 gives position 3. If there are fewer regions than the index, the index itself
     * is returned.
     */
    private int adapterPositionOf(int regionIndex) {
        List<?> data = adapter.getData();
        int count = 0;
        for (int p = 0; p < data.size(); p++) {
            if (data.get(p) instanceof RegionBean) {
                if (count == regionIndex) {
                    return p;
                }
                count++;
            }
        }
        return regionIndex;
    }

    // 滚动到指定位置
    boolean scrollPending = false;
    private RecyclerView.OnScrollListener scrollListener;
    private void scrollToSite(final int position) {
        final LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int firstPos = layoutManager.findFirstVisibleItemPosition();
        int lastPos = layoutManager.findLastVisibleItemPosition();

        if (position <= firstPos) {
            // 要跳转的位置在第一个可见项之前，直接scrollToPosition
            binding.recyclerView.scrollToPosition(position);
        } else if (position <= lastPos) {
            // 要跳转的位置在可见范围内，按其顶部偏移scrollBy
            int top = binding.recyclerView.getChildAt(position - firstPos).getTop();
            binding.recyclerView.scrollBy(0, top);
        } else {
            // 要跳转的位置在最后可见项之后，先scrollToPosition，滚动回调中再对齐到顶部
            binding.recyclerView.scrollToPosition(position);
            scrollPending = true;
        }

        // Each call replaces the previous listener, which finishes the alignment when
        // scrollPending is set.
        if (scrollListener != null) {
            binding.recyclerView.removeOnScrollListener(scrollListener);
        }
        // Captures the target position and layout manager, and acts only on the first scroll
        // callback while scrollPending is set. It recomputes the child's offset after
        // scrollToPosition has brought the row on screen, and skips the alignment if the row is
        // still outside the attached children.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (scrollPending) {
                    scrollPending = false;
                    int pos = position - layoutManager.findFirstVisibleItemPosition();
                    if (pos >= 0 && pos < recyclerView.getChildCount()) {
                        recyclerView.scrollBy(0, recyclerView.getChildAt(pos).getTop());
                    }
                }
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Only Wi-Fi starts a load, resetting pageIndex to 1 first; mobile data and no network both
     * stop the refresh spinner and show the same no-Wi-Fi dialog.
     */
    private void loadSites() {
        if (NetworkStatus.isNetworkConnected(context)) {
            if (NetworkStatus.isWifiConnected(context)) {
                busDepartmentPresenter.pageIndex = 1;
                busDepartmentPresenter.loadBusDepartments();
            } else {
                binding.srl.setRefreshing(false);
                DialogHelper helper = new DialogHelper(context,getActivity());
                helper.showNoWifiDialog();
            }
        } else {
            binding.srl.setRefreshing(false);
            DialogHelper helper = new DialogHelper(context,getActivity());
            helper.showNoWifiDialog();
        }

    }

    /**
     * Builds one RegionBean per site in site order, each holding one DepartmentBean per station
     * built from its name, address and phone; a site with no stations still gets a header with no
     * sub-items.
     */
    private ArrayList<MultiItemEntity> buildRegionItems(List<GetSiteResponse.ResponseBean.DataBean> sites) {

        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (int x = 0; x < sites.size(); x++) {
            RegionBean region = new RegionBean(sites.get(x).getName());

            if (sites.get(x).getStaionModelList().size() > 0) {
                for (int y = 0; y < sites.get(x).getStaionModelList().size(); y++) {
                    region.addSubItem(new DepartmentBean(sites.get(x).getStaionModelList().get(y).getBdName(),
                            sites.get(x).getStaionModelList().get(y).getAddress()
                            , sites.get(x).getStaionModelList().get(y).getPhone()));
                }
            }
            res.add(region);
        }

        return res;
    }

    /************************************视图事件*************************************/
    private void setupBackButton() {
        binding.ivSearch.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);

        // The back button stays hidden unless the host is ServiceContainerActivity.
        int bVisibility = View.GONE;
        if (getActivity() instanceof ServiceContainerActivity) {
            //只有在独立的容器页面中才显示返回键
            bVisibility = View.VISIBLE;
            binding.ivBack.setOnClickListener(this);
        }
        binding.ivBack.setVisibility(bVisibility);
    }

    private void setupSwipeRefresh() {
        binding.srl.setOnRefreshListener(this);
        // The spinner starts on and is turned off by a success event or by loadSites when Wi-Fi is
        // absent.
        binding.srl.setRefreshing(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
        }
    }




    @Override
    public void onRefresh() {
        binding.srl.setRefreshing(false);

        if(NetworkStatus.isNetworkConnected(context)){
            if(NetworkStatus.isWifiConnected(context)){
                binding.srl.setRefreshing(false);
            }else{
                binding.srl.setRefreshing(false);
                DialogHelper helper = new DialogHelper(context,getActivity());
                helper.showNoWifiDialog();
            }
        }else{
            binding.srl.setRefreshing(false);
            DialogHelper helper = new DialogHelper(context,getActivity());
            helper.showNoWifiDialog();
        }


    }
}
