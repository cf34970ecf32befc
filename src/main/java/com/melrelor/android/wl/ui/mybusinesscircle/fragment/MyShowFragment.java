/*
 * Shows one tab of the user's own posts, chosen by the "title" argument as all, show-goods or
 * want-goods, and lets the user pull to refresh, load more, open the people who messaged about a
 * post, delete it, or change where it is visible. Loading goes through ShopPresenter. Its
 * pageIndex is reset here on refresh, and its results come back through the ShopContract.View2
 * callbacks, which swap or extend the adapter data. Tapping a row's delete icon stores the post id
 * and show type in fields. The popup buttons, the delete dialog and the visibility screen later
 * read those fields, so each of them acts on the last row tapped. An EventBus subscription can
 * force a reload.
 */
package com.melrelor.android.wl.ui.mybusinesscircle.fragment;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.MyShowAllsAdapter;
import com.melrelor.android.wl.base.BaseFragment2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.MyShowAllsFragmentBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.WaybillModel;
import com.melrelor.android.wl.model.bean.response.MyShowAllsResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.shop.ShopContract;
import com.melrelor.android.wl.shop.ShopPresenter;
import com.melrelor.android.wl.ui.mybusinesscircle.chat.ChooseBusinessContactsActivity;
import com.melrelor.android.wl.ui.selectnoseecity.VisibilityCityActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyShowFragment extends BaseFragment2 implements SwipeRefreshLayout.OnRefreshListener ,View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, ShopContract.View2{

    private WaybillModel viewModel;
    private MyShowAllsAdapter adapter;
    private ShopPresenter presenter;
    private View emptyView;
    private View noNetView;
    /**
     * Tab filter sent to the presenter: 0 all, 1 show-goods, 2 want-goods. It also picks the
     * empty-state text.
     */
    private int type;
    private PopupWindow popupWindow;
    private MyShowAllsFragmentBinding binding;
    /**
     * selectedId and showType are written when a row's delete icon is tapped. They are read
     * afterwards by the popup buttons and the confirm dialog, never by the row callback itself.
     */
    private int selectedId;
    private int showType;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = MyShowAllsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initData() {
        initRefresh();
        // An unmatched title leaves type at its default of 0. A missing title makes the switch on
        // a null String throw NullPointerException.
        switch (getArguments().getString("title")){
            case "全部":
                type = 0;
                break;
            case "秀货":
                type = 1;
                break;
            case "求货":
                type = 2;
                break;
        }
        // Clicks on child views inside rows are caught here through a touch listener added to the
        // RecyclerView.
        binding.recyclerView.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle;
                switch (view.getId()){
                    case R.id.tv_right:
                        MyShowAllsResponse.ResponseBean.DataBean bean = (MyShowAllsResponse.ResponseBean.DataBean) MyShowFragment.this.adapter.getData().get(position);
                        boolean isShowGoods = bean.isIsShowGoods();
                        bundle = new Bundle();
                        // This local type shadows the tab field: 1 for a show-goods post,
                        // otherwise 2. It is sent as the topic type for the contacts screen.
                        int type = 2;
                        if (isShowGoods){
                            type = 1;
                        }
                        bundle.putInt("EXTRA_TOPIC_TYPE", type);
                        bundle.putInt("EXTRA_TOPIC_ID", bean.getId());
                        openActivityWithBundle(ChooseBusinessContactsActivity.class,bundle);
                        break;
                    case R.id.iv_delete_shop:
                        // Saves the tapped post's id and maps its goods flag to showType 1 or 2
                        // for the later delete or visibility action.
                        selectedId = ((MyShowAllsResponse.ResponseBean.DataBean) MyShowFragment.this.adapter.getData().get(position)).getId();
                        if (((MyShowAllsResponse.ResponseBean.DataBean) MyShowFragment.this.adapter.getData().get(position)).isIsShowGoods()){
                            showType = 1;
                        } else {
                            showType = 2;
                        }
                        // Posts that are already public get menu type 1, which hides the "public"
                        // button. Non-public posts get type 2, which shows it.
                        if (((MyShowAllsResponse.ResponseBean.DataBean) MyShowFragment.this.adapter.getData().get(position)).isIsPublic()){
                            showPopupMenu(view,1);
                        } else {
                            showPopupMenu(view,2);
                        }
                        break;
                }
            }
        });
    }
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showPopupMenu(View view,int type) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_popwindow_business, null,false);
        Button btnDelete = v.findViewById(R.id.btn_delete);
        Button btnPublic = v.findViewById(R.id.btn_public);
        switch (type){
            case 1:
                btnPublic.setVisibility(View.GONE);
                break;
            case 2:
                btnPublic.setVisibility(View.VISIBLE);
                break;
        }
        popupWindow = new PopupWindow(v,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.operation_popwindow_anim_style_up);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        // The popup is one third of the display width; a 1080-pixel-wide screen gives 360.
        popupWindow.setWidth(width / 3);

        // 设置PopupWindow可触摸
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch reach the popup's normal handling.
                return false;
            }
        });
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置PopupWindow显示在触发点的右下方，可利用Gravity设置PopupWindow显示位置，可通过xoff、yoff来调整PopupWindow显示位置
        popupWindow.showAsDropDown(view, 40, 0 ,5);
        // Both buttons are handled by this fragment's onClick, which works on the stored
        // selectedId and showType.
        btnDelete.setOnClickListener(this);
        btnPublic.setOnClickListener(this);
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The spinner is shown at setup, and onResume then starts the actual load.
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    protected ViewPresenter getPresenter() {
        presenter = new ShopPresenter();
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, so edits made on other screens appear on
        // return.
        onRefresh();
    }

    @Override
    protected void initViews() {
        viewModel = new WaybillModel();
        binding.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyShowAllsAdapter(new ArrayList<>());
        binding.setAdapter(adapter);
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, binding.recyclerView);

    }

    @Override
    public void onRefresh() {
        // Resets the presenter's page counter before loading, so the reply replaces the list
        // through showShopList.
        presenter.pageIndex = 1;
        presenter.loadShopList(type);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex is left untouched here; which page is loaded is decided inside the presenter.
        presenter.loadShopList(type);
    }

    @Override
    public void onFirstInvisible() {
        // Stops the spinner, empties the list and shows the tab-specific empty message.
        binding.refreshLayout.setRefreshing(false);
        adapter.setNewData(new ArrayList());
        showEmptyView();
    }

    @Override
    public void showShopList(List<MyShowAllsResponse.ResponseBean.DataBean> orders) {
        binding.refreshLayout.setRefreshing(false);
        adapter.setNewData(orders);
        // Re-enables load-more, since a previous showNoMore or failure may have ended it.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreShopList(List<MyShowAllsResponse.ResponseBean.DataBean> orders) {
        // An empty page ends load-more instead of adding nothing. A non-empty page is appended and
        // the footer is reset.
        if (orders.size() <= 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.addData(orders);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showNoMore() {
        binding.refreshLayout.setRefreshing(false);
        adapter.loadMoreEnd();
    }

    @Override
    public void showMessage(String msg) {
        binding.refreshLayout.setRefreshing(false);
        // The no-network view takes over the adapter's empty-view slot. A later showEmptyView
        // swaps the message back.
        adapter.loadMoreFail();
        showNoNetView();
    }

    @Override
    public void showPageIndex(int type) {
        // The type is ignored; every report restarts from page 1.
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue event) {
        switch (event.getId()) {
            // Event id 11 simply reloads this tab from page 1.
            case 11:
                onRefresh();
                break;
            case Constants.EVENT_MY_BUSINESSCIRCLE_POSITION:
                // The event value must be an Integer or the cast throws. The tab field is not
                // updated, so a later refresh reverts to the tab's own type.
                int type = (int) event.getValue();
                presenter.pageIndex = 1;
                presenter.loadShopList(type);
                break;
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected void onInvisible() {
    }

    @Override
    protected View getLoadingTarget() {
        return null;
    }

    @Override
    protected void onNetStateChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkConnected() {

    }

    private void showEmptyView() {
        if (emptyView == null) {
            // Inflated once and kept, and only its text changes with type. An unmatched type keeps
            // whatever text the view already had.
            emptyView = LayoutInflater.from(context).inflate(R.layout.empty_show_order, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        TextView tvEmpty = emptyView.findViewById(R.id.tv_not_order);
        switch (type) {
            case 0:
                tvEmpty.setText("你还没有发布任何商品哦");
                break;
            case 1:
                tvEmpty.setText("你还没有任何秀货哦");
                break;
            case 2:
                tvEmpty.setText("你还没有任何求货哦");
                break;
        }
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

    private void showNoNetView() {
        if (noNetView == null) {
            // Inflated lazily on the first failure and reused afterwards.
            noNetView = LayoutInflater.from(context).inflate(R.layout.no_wifi_message, (ViewGroup) binding.recyclerView.getParent(), false);
        }
        adapter.setEmptyView(noNetView);
        adapter.notifyDataSetChanged();
    }

    private void showDeleteDialog(){
        Dialog dialog = new Dialog(context);
        // The layout is inflated through the host activity, so this needs the fragment to be
        // attached.
        LinearLayout root = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.dialog_cache, null);
        TextView tvText = root.findViewById(R.id.tv_text);
        tvText.setText("是否确认删除");
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);
        dialog.setContentView(root);
        // 设置点击dialog外部任意区域关闭dialog
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The buttons are looked up after show(); they belong to the inflated root and the
        // listeners are set on them directly.
        Button btnSubmit = root.findViewById(R.id.btn_submit);
        Button btnCancel = root.findViewById(R.id.btn_cancel);
        //提交按钮监听
        btnSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is closed first, then the delete request is sent with the id and
                // showType saved when the row was tapped.
                presenter.deletePost(selectedId,showType);
            }
        });
        //取消按钮监听
        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        switch (v.getId()) {
            case R.id.btn_delete:
                // popupWindow is the one built by the most recent showPopupMenu call, which is
                // where these buttons come from.
                popupWindow.dismiss();
                showDeleteDialog();
                break;
            case R.id.btn_public:
                popupWindow.dismiss();
                bundle = new Bundle();
                // The stored post id and showType are passed as "typeId" and "showType" to the
                // visibility screen.
                bundle.putInt("typeId",selectedId);
                bundle.putInt("showType",showType);
                openActivityWithBundle(VisibilityCityActivity.class,bundle);
                break;
        }
    }
}
