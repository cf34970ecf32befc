/*
 * Shows one category's paged list of show topics in a pull-to-refresh RecyclerView and, for
 * category 0 only, records page views of the rows on screen. initViewsAndEvents reads the category
 * id, derives this fragment's event codes and calls onRefresh. ShowAllPresenter's results come
 * back as TaggedValue events, which onEventMainThread routes by those codes into the adapter.
 * pollHandler ticks once a second and uses the cooldowns map so each visible topic is recorded at
 * most once every 60 ticks. Row child clicks open a shop, own-circle or chat screen, but first
 * send signed-out users to login.
 */
package com.melrelor.android.wl.ui.discover.topic;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.ShowAllsAdapter;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.FragmentShowAllsBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.ShowAllView;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.ShowAllsResponse;
import com.melrelor.android.wl.presenter.ShowAllPresenter;
import com.melrelor.android.wl.ui.chat.ChatActivity;
import com.melrelor.android.wl.ui.chooseidentity.supplierdetail.SupplierDetailActivity;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.MyBusinessCircleActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.YouBusinessCircleActivity;
import com.melrelor.android.wl.ui.shopmessage.ShopShowMessageActivity;
import com.melrelor.android.wl.util.ToastUtil2;
import com.melrelor.android.wl.netstatus.NetworkStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/*
 *
 *        查看更多,秀货
 * */

public class RareGoodsListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set in onCreateContentView; the poll handler and every list method read views through it, so
     * none of them may run before inflation.
     */
    private FragmentShowAllsBinding binding;

    /**
     * Created in initBinding; onRefresh resets its pageNumber, while load-more leaves it as it is.
     */
    private ShowAllPresenter presenter;
    /**
     * Holds only the most recent page delivered by an event, not every row loaded so far.
     */
    private List<ShowAllsResponse.ResponseBean.DatasBean> datas;
    private ShowAllView showAllView;
    /**
     * Read from the "id" argument; 0 turns on view tracking, and every value offsets the event
     * codes below.
     */
    private int categoryId;
    /**
     * 事件类型码,由各自的基数加上categoryId得到
     */
    public int loadSuccessType;
    /**
     * These are public so the event's id can be compared against this fragment's codes; the values
     * are set in initViewsAndEvents.
     */
    public int loadMoreType;
    public int emptyType;
    public int loadFailType;
    public int noNetworkType;

    /**
     * Starts with an empty list in initBinding; its getData() is what both the click positions and
     * the visible-row loops index.
     */
    private ShowAllsAdapter adapter;
    /**
     * Both views are inflated on first use and reused after that, so they are never inflated
     * twice.
     */
    private View emptyView;
    private View noNetworkView;

    /**
     * 用于保存可视区域第一条和最后一条的position
     */
    private int firstVisible;
    /**
     * Both keep their previous values when the layout manager is not linear.
     * findFirstVisibleItemPosition returns -1 (NO_POSITION) on an empty list, which is why the
     * loops start at Math.max(firstVisible, 0).
     */
    private int lastVisible;

    /**
     * 保存访问过的主题ID,60S后新的一次
     */
    private Map<Integer, Integer> cooldowns = new HashMap<>();

    /**
     * 采用Handler轮询,每1S记录可视区域内主题的查看
     */
    private Handler pollHandler = new Handler() {
        // Runs on the main thread because the Handler is created there, so it may touch the views
        // and adapter directly.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every message, whatever its what, schedules a what=2 tick one second later. Message
            // 1 from initViewsAndEvents or onResume therefore only starts the chain, and the chain
            // runs until removeMessages(2) drops the pending tick.
            Message nextMsg = Message.obtain(pollHandler, 2);
            pollHandler.sendMessageDelayed(nextMsg, 1000);
            switch (msg.what) {
                case 2:
                    //获取显示区域
                    RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
                    // Only a LinearLayoutManager reports visible positions; with any other manager
                    // the last known range is reused.
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                        firstVisible = linearManager.findFirstVisibleItemPosition();
                        lastVisible = linearManager.findLastVisibleItemPosition();
                    }
                    // With no cooldowns yet, every visible row is recorded through
                    // recordShowPageView and given 60 ticks; nothing is decremented on this tick.
                    if (cooldowns.isEmpty()) {
                        for (int j = Math.max(firstVisible, 0); j <= lastVisible && j < adapter.getData().size(); j++) {
                            presenter.recordShowPageView(adapter.getData().get(j).getId());
                            cooldowns.put(adapter.getData().get(j).getId(), 60);
                        }
                    } else {
                        // Each tick decrements every cooldown, and an entry put at 60 reaches 0
                        // and is dropped on the 60th later tick. Removal goes through
                        // iterator.remove, which keeps iterating this HashMap valid. Replacing the
                        // value of a key that is already present is not a structural change, so it
                        // does not disturb the iterator.
                        Iterator<Map.Entry<Integer, Integer>> iterator = cooldowns.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<Integer, Integer> next = iterator.next();
                            int key = next.getKey();
                            int value = next.getValue();
                            value = value - 1;
                            if (value == 0) {
                                iterator.remove();
                                continue;
                            }
                            cooldowns.put(key, value);
                        }
                        // Records the visible rows that have no live cooldown. The size check
                        // stops i at the adapter's end when a stale visible range outlasts the
                        // data, for example after a refresh shrinks the list.
                        for (int i = Math.max(firstVisible, 0); i <= lastVisible && i < adapter.getData().size(); i++) {
                            int id = adapter.getData().get(i).getId();
                            if (!cooldowns.containsKey(id)) {
                                presenter.recordShowPageView(id);
                                cooldowns.put(id, 60);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShowAllsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * The visibility hooks stay empty; tracking is started by initViewsAndEvents and onResume and
     * stopped by onStop or logout.
     */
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
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * setupListView runs first so the spinner and click listener exist before the first request.
     */
    @Override
    protected void initViewsAndEvents() {
        setupListView();
        Bundle arguments = getArguments();
        // A missing "id" key reads as 0, the tracked category; the arguments bundle itself must be
        // set.
        categoryId = arguments.getInt("id");
        if (categoryId == 0) {
            // Pending messages are cleared before the chain is restarted, so only one one-second
            // chain ever runs.
            pollHandler.removeMessages(1);
            pollHandler.removeMessages(2);
            Message message = Message.obtain(pollHandler, 1);
            pollHandler.sendMessage(message);
        }
        // Each code is a base plus the category. For categoryId 3 the codes are 1203, 1253, 1353,
        // 1303 and 1403. The bases sit 50 apart, so the codes of different categories stay
        // distinct only for categoryId 0 to 49.
        loadSuccessType = categoryId + 1200;
        loadMoreType = categoryId + 1250;
        emptyType = categoryId + 1350;
        loadFailType = categoryId + 1300;
        noNetworkType = categoryId + 1400;
        onRefresh();
    }

    private void setupListView() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The spinner shows at once, before onRefresh issues the first request.
        binding.refreshLayout.setRefreshing(true);

        // Child clicks are caught by a touch listener on the RecyclerView; position indexes
        // adapter.getData().
        binding.recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter helper, View view, int position) {
                switch (view.getId()) {
                    //跳转到用户店铺界面
                    case R.id.rl_user:
                        // Both click branches stop here when the user is signed out.
                        if (redirectToLoginIfNeeded()) {
                            return;
                        }
                        ShowAllsResponse.ResponseBean.DatasBean datasBean = adapter.getData().get(position);
                        // When the tapped topic belongs to the signed-in user (their chat user
                        // name equals the topic name), it opens the user's own screens instead.
                        // Role type 2 goes to MyBusinessCircleActivity, and other roles to
                        // YouBusinessCircleActivity. Users without stall info go to
                        // SupplierDetailActivity with selectType 4.
                        if (User.getInstance().getEasemobUserName().equals(datasBean.getTopicName())) {
                            if(User.getInstance().isHasShopStallInfo()){
                                if(User.getInstance().getRoleType() == 2){
                                    openActivity(MyBusinessCircleActivity.class);
                                }else{
                                    openActivity(YouBusinessCircleActivity.class);
                                }
                            }else{
                                Bundle b = new Bundle();
                                b.putInt("selectType",4);
                                openActivity(SupplierDetailActivity.class,b);
                            }
                            return;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putInt("uid", datasBean.getMemberId());
                        // The topic type is fixed at 1 for this list, whereas the chat branch
                        // passes the item's own getType().
                        bundle.putInt("EXTRA_TOPIC_TYPE", 1);
                        bundle.putString("userId", datasBean.getTopicName());
                        bundle.putInt("EXTRA_TOPIC_ID", datasBean.getId());
                        openActivity(ShopShowMessageActivity.class, bundle);

                        break;
                    //跳转到私信界面，私信对象和主题
                    case R.id.btn_private_speak:
                        if (redirectToLoginIfNeeded()) {
                            return;
                        }
                        ShowAllsResponse.ResponseBean.DatasBean datasBean1 = adapter.getData().get(position);
                        String topicName = datasBean1.getTopicName();
                        // An empty topic name leaves no one to chat with, so it shows a toast and
                        // opens nothing.
                        if(TextUtils.isEmpty(topicName)){
                            ToastUtil2.showCenter("未获取到聊天对象");
                            return;
                        }
                        int id = datasBean1.getId();
                        int type = datasBean1.getType();
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("userId",topicName);
                        bundle1.putInt("EXTRA_TOPIC_ID",id);
                        bundle1.putInt("EXTRA_TOPIC_TYPE",type);
                        bundle1.putString("EXTRA_TOPIC_CONTENT",datasBean1.getGoodsTopic());
                        // Images are added only when the list is non-empty, so ChatActivity finds
                        // the key absent rather than empty.
                        if(datasBean1.getGoodsImage() != null && datasBean1.getGoodsImage().size() > 0){
                            bundle1.putParcelableArrayList("EXTRA_TOPIC_IMAGE", datasBean1.getGoodsImage());
                        }
                        bundle1.putString("EXTRA_CHAT_AVATAR",datasBean1.getUserImagePath());
                        openActivity(ChatActivity.class,bundle1);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * A null refresh token counts as signed out. The method then opens login and returns true so
     * the caller abandons the click.
     */
    private boolean redirectToLoginIfNeeded() {
        if (User.getInstance().getRefreshToken() == null) {
            openActivity(LoginActivity.class);
            return true;
        }
        return false;
    }

    /**
     * Every TaggedValue on the bus arrives here; only ids equal to this fragment's codes or to
     * logout are acted on, so other categories' results fall through. Values are cast unchecked to
     * the row list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue taggedValue) {
        if (taggedValue.getId() == loadSuccessType) {
            datas = (List<ShowAllsResponse.ResponseBean.DatasBean>) taggedValue.getValue();
            binding.refreshLayout.setRefreshing(false);
            adapter.setNewData(datas);
            // Load-more is turned back on after a fresh first page, since an earlier loadMoreEnd
            // may have switched it off.
            adapter.setEnableLoadMore(true);
        } else if (taggedValue.getId() == loadMoreType) {
            datas = (List<ShowAllsResponse.ResponseBean.DatasBean>) taggedValue.getValue();
            // An empty further page ends paging; otherwise the rows are appended and the footer is
            // reset for the next request.
            if (datas.size() <= 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.addData(datas);
                adapter.loadMoreComplete();
            }
        } else if (taggedValue.getId() == emptyType) {
            // 无数据
            binding.refreshLayout.setRefreshing(false);
            adapter.setNewData(new ArrayList<ShowAllsResponse.ResponseBean.DatasBean>());
            showEmptyView();
        } else if (taggedValue.getId() == loadFailType) {
            binding.refreshLayout.setRefreshing(false);
            //请求数据失败
            adapter.loadMoreEnd();
        } else if (taggedValue.getId() == noNetworkType) {
            binding.refreshLayout.setRefreshing(false);
            //请求数据无网络
            showNoNetworkView();
        } else if (taggedValue.getId() == Constants.EVENT_USER_LOGOUT) {
            // Logout stops the tracking chain; it restarts at the next onResume for category 0.
            if (pollHandler != null) {
                pollHandler.removeMessages(1);
                pollHandler.removeMessages(2);
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Makes the base class register this fragment on the event bus so onEventMainThread is
        // called.
        return true;
    }

    @Override
    public BindingPresenter getPresenter() {
        return presenter;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return showAllView;
    }

    @Override
    public void initBinding() {
        // The presenter and adapter built here are used by onRefresh, the poll handler and the
        // click handler, so this must have run before any of them.
        presenter = new ShowAllPresenter();
        showAllView = new ShowAllView();
        binding.setLayoutManager(new LinearLayoutManager(context));

        List<ShowAllsResponse.ResponseBean.DatasBean> list = new ArrayList<>();

        adapter = new ShowAllsAdapter(list);
        binding.setAdapter(adapter);
        // Binding the load-more listener to the recycler view makes the adapter call
        // onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);
    }

    @Override
    public void onRefresh() {
        // pageIndex goes back to 1 so a refresh reloads from the first page. onLoadMoreRequested() below keeps the
        // current pageIndex.
        binding.refreshLayout.setRefreshing(true);
        // A request is sent only when the network is both available and connected; otherwise the
        // spinner stops and the list stays as it was.
        if (NetworkStatus.isNetworkAvailable(context)) {
            if (NetworkStatus.isNetworkConnected(context)) {
                // Resetting to 1 makes loadShowAll fetch the first page.
                presenter.pageNumber = 1;
                presenter.loadShowAll(categoryId);
            } else {
                binding.refreshLayout.setRefreshing(false);
            }
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the presenter's current pageNumber unchanged, with no network check, unlike
        // onRefresh.
        presenter.loadShowAll(categoryId);
    }

    private void showEmptyView() {
        if (emptyView == null) {
            // Inflated with the list's parent for layout parameters but not attached; the adapter
            // places it as its empty view.
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_show_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        TextView tv = emptyView.findViewById(R.id.tv_not_order);
        tv.setText("还没有任何秀货哦");
        adapter.setNewData(new ArrayList<ShowAllsResponse.ResponseBean.DatasBean>());
        adapter.setEmptyView(emptyView);
    }

    private void showNoNetworkView() {
        if (noNetworkView == null) {
            noNetworkView = LayoutInflater.from(context).inflate(R.layout.no_wifi_message, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(noNetworkView);
        // The refresh is forced so the no-network view appears even though the data did not
        // change.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts tracking whenever the fragment returns to the foreground, but only for category
        // 0.
        if (categoryId == 0) {
            pollHandler.removeMessages(1);
            pollHandler.removeMessages(2);
            Message message = Message.obtain(pollHandler, 1);
            pollHandler.sendMessage(message);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing both message types ends the chain, because the next tick is only ever scheduled
        // from inside handleMessage.
        if (pollHandler != null) {
            pollHandler.removeMessages(1);
            pollHandler.removeMessages(2);
        }
    }
}
