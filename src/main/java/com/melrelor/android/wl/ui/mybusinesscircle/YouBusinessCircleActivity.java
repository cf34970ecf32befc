/*
 * Shows the user's business profile header and a pull-to-refresh, load-more list of their posts,
 * with actions for each post. BusinessPresenter is asked for data in onResume and answers through
 * the View2 callbacks. showBusinessInfo fills the header and photo strip, while showShopList,
 * showMoreShopList, showEmpty, showNoMore and showMessage drive the list and its spinners. Tapping
 * a post's delete icon stores its id and type in topicId and showType and opens a popup. The
 * delete and visibility actions read those fields afterwards, so they act on the post whose menu
 * was opened last, and a successful delete reloads the list from page one.
 */
package com.melrelor.android.wl.ui.mybusinesscircle;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.content.Intent;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.adapter.MyShowAllsAdapter;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.business.BusinessContract;
import com.melrelor.android.wl.business.BusinessPresenter;
import com.melrelor.android.wl.databinding.BusinessCircleBinding;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.response.MyBusinessResponse;
import com.melrelor.android.wl.model.bean.response.MyShowAllsResponse;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.browser.ImageBrowserActivity;
import com.melrelor.android.wl.ui.mybusinesscircle.chat.ChooseBusinessContactsActivity;
import com.melrelor.android.wl.ui.mycard.MyCardActivity;
import com.melrelor.android.wl.ui.publish.PublishActivity;
import com.melrelor.android.wl.ui.selectnoseecity.VisibilityCityActivity;
import com.melrelor.android.wl.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class YouBusinessCircleActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.RequestLoadMoreListener, BusinessContract.View2 {
    private BusinessCircleBinding binding;
    private BusinessPresenter presenter;
    private MyShowAllsAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Id of the post whose popup menu was opened last; the delete dialog and the visibility action
     * read it.
     */
    private int topicId;
    /**
     * 1 when that post isIsShowGoods, 2 otherwise; it is passed with topicId to deletePost and to
     * VisibilityCityActivity.
     */
    private int showType;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_you_business_circle);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new BusinessPresenter();
        return presenter;
    }

    @Override
    protected View getLoadingView() {
        return binding.flHud;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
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
    protected ActionBarConfig getToolbarConfig() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both the header and the list on every resume, so the screen shows fresh data
        // after returning from the card, publish or visibility screens.
        presenter.loadBusinessInfo();
        onRefresh();
    }

    @Override
    protected void initViews() {
        initHeader();
        initRecycler();
    }

    private void initHeader() {
        // This loading state is cleared only in showBusinessInfo, once the header data arrives.
        setLoadingState(true, "请稍后");
        binding.ivBack.setOnClickListener(this);
        binding.tvRight.setOnClickListener(this);
        binding.ivLogo.setOnClickListener(this);
        binding.ivCompile.setOnClickListener(this);
        ImageLoader.getInstance().displayCircleWithPlaceholder(User.getInstance().getAvatar(), binding.ivLogo, R.drawable.no_photos);
    }

    private void initRecycler() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Shows the spinner before the first load; showShopList, showEmpty, showNoMore and
        // showMessage stop it.
        binding.refreshLayout.setRefreshing(true);

        binding.setLayoutManager(new LinearLayoutManager(context));
        binding.rvList.setNestedScrollingEnabled(false);
        // Starts with an empty list; rows arrive through showShopList and showMoreShopList.
        adapter = new MyShowAllsAdapter(new ArrayList<>());
        binding.setAdapter(adapter);
        // Binds load-more to rvList, so scrolling near the end calls onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, binding.rvList);
        binding.rvList.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            // Click on a child view of a list item
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onSimpleItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_delete_shop:
                        // position indexes the adapter's current data, so the stored id belongs to
                        // the tapped post.
                        topicId = YouBusinessCircleActivity.this.adapter.getData().get(position).getId();
                        if (YouBusinessCircleActivity.this.adapter.getData().get(position).isIsShowGoods()) {
                            showType = 1;
                        } else {
                            showType = 2;
                        }
                        // Public posts get mark 1, which hides the visibility button; non-public
                        // posts get mark 2 and keep it.
                        if (YouBusinessCircleActivity.this.adapter.getData().get(position).isIsPublic()) {
                            showPopupMenu(view, 1);
                        } else {
                            showPopupMenu(view, 2);
                        }
                        break;
                    // This is the list item's own tv_right and is handled here; the header's
                    // tv_right goes to onClick and opens PublishActivity instead.
                    case R.id.tv_right:
                        MyShowAllsResponse.ResponseBean.DataBean bean = YouBusinessCircleActivity.this.adapter.getData().get(position);
                        Bundle bundle = new Bundle();
                        // The topic type uses the same coding as showType: 1 for isIsShowGoods, 2
                        // otherwise.
                        bundle.putInt("EXTRA_TOPIC_TYPE", bean.isIsShowGoods() ?
                                1 : 2);
                        bundle.putInt("EXTRA_TOPIC_ID", bean.getId());
                        startActivityWithBundle(ChooseBusinessContactsActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });

    }


    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showPopupMenu(View v, int mark) {
        //获取自定义布局文件的视图
        View popupWindow_view = LayoutInflater.from(context).inflate(R.layout.item_popwindow_business, null, false);
        Button btn_delte = popupWindow_view.findViewById(R.id.btn_delete);
        Button btn_public = popupWindow_view.findViewById(R.id.btn_public);
        switch (mark) {
            case 1:
                btn_public.setVisibility(View.GONE);
                break;
            case 2:
                btn_public.setVisibility(View.VISIBLE);
                break;
            default:
                break;

        }
        // Passing true makes the popup focusable, so it takes touches and the back key.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.operation_popwindow_anim_style_up);
        WindowManager wm = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        // One third of the screen width, e.g. 360 pixels on a display 1080 pixels wide.
        popupWindow.setWidth(width / 3);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;

            }
        });
        // A non-null background, here fully transparent, works with the interceptor above so
        // touches outside the popup dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        //依附于被点击的view下方
        popupWindow.showAsDropDown(v, 40, 0, 5);
        // Both buttons route to this activity's onClick, which dismisses the popup before acting.
        btn_delte.setOnClickListener(this);
        btn_public.setOnClickListener(this);
    }

    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(context);
        LinearLayout layout = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_cache, null);
        TextView tv_cache = layout.findViewById(R.id.tv_text);
        tv_cache.setText("是否确认删除");
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Must run before setContentView, since Android rejects window features requested after
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(R.drawable.button_color_oll);

        dialog.setContentView(layout);
        // Tapping outside closes the dialog without deleting anything.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        final Button btndelete = layout.findViewById(R.id.btn_submit);
        Button btnack = layout.findViewById(R.id.btn_cancel);

        btndelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                // Deletes the post chosen in the last popup; showDeleteSuccess then reloads the
                // list.
                presenter.deletePost(topicId, showType);

            }
        });
        //否的点击事件
        btnack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back: {
                finish();
                break;
            }
            case R.id.iv_logo:
            case R.id.iv_compile: {
                startActivity(MyCardActivity.class);
                break;
            }
            // Header button that opens the publish screen with publish type 1.
            case R.id.tv_right: {
                Bundle bundle = new Bundle();
                bundle.putInt("EXTRA_PUBLISH_TYPE", 1);
                startActivityWithBundle(PublishActivity.class, bundle);
                break;
            }
            case R.id.btn_delete: {
                // popupWindow is set by showPopupMenu, the only place this button gets its
                // listener, so it is non-null here.
                popupWindow.dismiss();
                showDeleteDialog();
                break;
            }
            case R.id.btn_public: {
                popupWindow.dismiss();
                Bundle bundle = new Bundle();
                // Passes the last chosen post's id and type to the city visibility screen.
                bundle.putInt("typeId", topicId);
                //用于判断是秀货还是求货
                bundle.putInt("showType", showType);
                startActivityWithBundle(VisibilityCityActivity.class, bundle);
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void showBusinessInfo(MyBusinessResponse response) {
        setLoadingState(false, null);
        binding.tvShopName.setText(response.getResponse().getData().getNickName());
        binding.tvShopAddress.setText(response.getResponse().getData().getCityName() + " " +
                response.getResponse().getData().getMarketName() + " " + response.getResponse().getData().getAddress());
        binding.etText.setText(response.getResponse().getData().getDes());
        // Clears earlier thumbnails first, since the header can load again on each resume and
        // would otherwise stack duplicates.
        binding.llPhoto.removeAllViews();
        // With no image list, the photo strip stays empty.
        if (response.getResponse().getData().getStallImages() != null) {
            for (int i = 0; i < response.getResponse().getData().getStallImages().size(); i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.scrollview_image, binding.llPhoto, false);

                ImageView imageView = view.findViewById(R.id.iv_photo);

                // Each element's toString value is used as the image source.
                com.bumptech.glide.Glide.with(context).load(response.getResponse().getData().getStallImages().get(i).toString()).into(imageView);
                binding.llPhoto.addView(view);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finds the tapped thumbnail's index by comparing each child's image view
                        // with v; tapping the third thumbnail sends position 2 together with the
                        // full image list.
                        for (int f = 0; f < binding.llPhoto.getChildCount(); f++) {
                            ImageView imageView = binding.llPhoto.getChildAt(f).findViewById(R.id.iv_photo);
                            if (imageView == v) {
                                Intent intent = new Intent(context, ImageBrowserActivity.class);
                                intent.putExtra("EXTRA_TOPIC_IMAGE", response.getResponse().getData().getStallImages());
                                intent.putExtra("EXTRA_IMAGE_POSITION", f);
                                context.startActivity(intent);
                            }
                        }
                    }
                });
            }
        }

    }

    @Override
    public void onRefresh() {
        // Resetting pageIndex before loading makes the presenter start again from the first page.
        presenter.pageIndex = 1;
        presenter.loadShopList(1);
    }

    // Load-more callback of the list adapter
    @Override
    public void onLoadMoreRequested() {
        // Does not reset pageIndex; the presenter decides which page comes next.
        presenter.loadShopList(1);
    }

    @Override
    public void showEmpty() {
        binding.refreshLayout.setRefreshing(false);
        // Clears the list so old posts are not left on screen.
        adapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showShopList(List<MyShowAllsResponse.ResponseBean.DataBean> shows) {
        binding.refreshLayout.setRefreshing(false);
        adapter.setNewData(shows);
        // Re-enables load-more, which an earlier last page may have ended.
        adapter.setEnableLoadMore(true);
    }

    @Override
    public void showMoreShopList(List<MyShowAllsResponse.ResponseBean.DataBean> shows) {
        // An empty page marks the end of the list; otherwise the rows are appended and the
        // load-more footer resets for the next page.
        if (shows.size() <= 0) {
            adapter.loadMoreEnd();
        } else {
            adapter.addData(shows);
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
        // The message text is not shown. Only the spinners are stopped.
        binding.refreshLayout.setRefreshing(false);
        // Marks the pending load-more as failed.
        adapter.loadMoreFail();
    }

    @Override
    public void showDeleteSuccess() {
        // Reloads from page one so the deleted post disappears.
        onRefresh();
    }

}
