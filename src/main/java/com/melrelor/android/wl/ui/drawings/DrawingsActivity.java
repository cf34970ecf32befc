/*
 * Hosts three withdrawal list tabs in one container. Each fragment is kept alive, and the activity
 * switches between them with hide/show transactions. A tab choice, whether it comes from the
 * TabLayout or from the page index in the arguments, goes through onTabSelected to showTab, which
 * records currentTab. The year shown in the title bar reaches the fragments in two ways: a newly
 * created fragment gets it as its transaction tag, while an existing one is told through an
 * EventBus post. The year popup changes that text and reposts it to the current tab only.
 */
package com.melrelor.android.wl.ui.drawings;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.ActivityDrawingsBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.drawings.tabs.PaidWithdrawalsFragment;
import com.melrelor.android.wl.ui.drawings.tabs.PendingWithdrawalFragment;
import com.melrelor.android.wl.ui.drawings.tabs.ProcessingWithdrawalsFragment;
import com.melrelor.android.wl.ui.webview.WebViewActivity;
import com.melrelor.android.wl.widget.BasePickerView;

import org.greenrobot.eventbus.EventBus;

public class DrawingsActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    private ActivityDrawingsBinding binding;
    /**
     * Reused on each showTab call: a transaction is begun, hideAllFragments adds the hides to it,
     * then one show and the commit. hideAllFragments must therefore run only after
     * beginTransaction in the same call.
     */
    private FragmentTransaction fragmentTransaction;
    private PendingWithdrawalFragment pendingFragment;
    private ProcessingWithdrawalsFragment withdrawingFragment;
    private PaidWithdrawalsFragment withdrawnFragment;
    private TabLayout.Tab selectedTab;
    /**
     * Page index taken from the arguments; -1 means the first tab is shown directly without going
     * through the TabLayout.
     */
    private int routerPage = -1;
    /**
     * Index of the tab showTab last displayed, 0 to 2. It stays -1 until then, and while it is -1
     * refreshCurrentTab posts nothing.
     */
    private int currentTab = -1;
    /**
     * Recreated on every showYearPopup call. The year buttons get their click listener only there,
     * so this field is set whenever their clicks reach onClick.
     */
    private PopupWindow yearPopup;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_drawings);
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle args) {
        // Bundle.getInt returns 0 when the key is absent, so a missing key selects the first tab
        // through selectTab rather than leaving -1.
        routerPage = args.getInt("ROUTER_PAGE");
    }

    @Override
    protected boolean needEventBus() {
        return false;
    }

    @Override
    protected void onEventComming(TaggedValue eventCenter) {

    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onDataReady() {

    }

    @Override
    protected boolean needNetStatus() {
        return false;
    }

    @Override
    protected TitleBarConfig getTitleConfig() {
        return null;
    }

    @Override
    protected void initView() {
        binding.tabBar.backContainer.setOnClickListener(this);
        binding.btnRelationService.setOnClickListener(this);
        binding.btnDrawingsAgreement.setOnClickListener(this);
        binding.tlView.addOnTabSelectedListener(this);
        binding.tabBar.changeYearContainer.setOnClickListener(this);
        binding.tabBar.changeYearLayout.setOnClickListener(this);

        binding.tabBar.titleText.setText("提款");
        // After the activity is recreated, the fragment manager still holds the earlier fragments.
        // Picking them up here keeps showTab from adding a second copy of a tab, because it
        // creates a fragment only when its field is null.
        if (getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PendingWithdrawalFragment) {
                    pendingFragment = (PendingWithdrawalFragment) fragment;
                } else if (fragment instanceof ProcessingWithdrawalsFragment) {
                    withdrawingFragment = (ProcessingWithdrawalsFragment) fragment;
                } else if (fragment instanceof PaidWithdrawalsFragment) {
                    withdrawnFragment = (PaidWithdrawalsFragment) fragment;
                }
            }
        }
        if (routerPage != -1) {
            selectTab(routerPage);
        } else {
            showTab(0);
        }
    }

    /**
     * 切换到指定位置的 tab
     */
    private void selectTab(int page){
        // page must be a valid tab index, the same 0 to 2 range that showTab handles.
        selectedTab = binding.tlView.getTabAt(page);
        selectedTab.select();
        // onTabSelected maps the tab's label back to an index for showTab.
        onTabSelected(selectedTab);
    }

    @Override
    public BindingPresenter getPresenter() {
        return null;
    }

    @Override
    public android.databinding.BaseObservable getViewModel() {
        return null;
    }

    @Override
    public void initModel() {
    }

    public void showTab(int position) {
        fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        // Every existing fragment is hidden first, so only the one shown below is visible after
        // the commit.
        hideAllFragments();
        // A position outside 0 to 2 falls through the switch. The commit then applies only the
        // hides, and currentTab keeps its old value.
        switch (position) {
            case 0:
                currentTab = 0;
                if (pendingFragment == null) {
                    pendingFragment = new PendingWithdrawalFragment();
                    // The year text becomes the fragment's tag, which the fragment reads as its
                    // starting year. No event is needed, because a new fragment loads by itself.
                    fragmentTransaction.add(R.id.fl_drawings_container, pendingFragment, binding.tabBar.yearText.getText().toString());
                } else {
                    //通知刷新数据
                    EventBus.getDefault().post(new TaggedValue(Constants.EVENT_DRAW_YEAR_TOTRANSFER, binding.tabBar.yearText.getText().toString()));
                }
                fragmentTransaction.show(pendingFragment);
                break;
            case 1:
                currentTab = 1;
                if (withdrawingFragment == null) {
                    withdrawingFragment = new ProcessingWithdrawalsFragment();
                    fragmentTransaction.add(R.id.fl_drawings_container, withdrawingFragment, binding.tabBar.yearText.getText().toString());
                } else {
                    EventBus.getDefault().post(new TaggedValue(Constants.EVENT_DRAW_YEAR_WITHDRAWALING, binding.tabBar.yearText.getText().toString()));
                }
                fragmentTransaction.show(withdrawingFragment);
                break;
            case 2:
                currentTab = 2;
                if (withdrawnFragment == null) {
                    withdrawnFragment = new PaidWithdrawalsFragment();
                    fragmentTransaction.add(R.id.fl_drawings_container, withdrawnFragment, binding.tabBar.yearText.getText().toString());
                } else {
                    EventBus.getDefault().post(new TaggedValue(Constants.EVENT_DRAW_YEAR_WITHDRAWALED, binding.tabBar.yearText.getText().toString()));
                }
                fragmentTransaction.show(withdrawnFragment);
                break;
        }

        fragmentTransaction.commit();
    }

    /**
     * 隐藏fragment
     */
    private void hideAllFragments() {
        if (pendingFragment != null) {
            fragmentTransaction.hide(pendingFragment);
        }
        if (withdrawingFragment != null) {
            fragmentTransaction.hide(withdrawingFragment);
        }
        if (withdrawnFragment != null) {
            fragmentTransaction.hide(withdrawnFragment);
        }
    }

    /**
     * The KITKAT requirement comes from showYearPopup, whose showAsDropDown overload with a
     * gravity argument exists from API 19.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_relation_service:
                showCallDialog();
                break;
            case R.id.btn_drawings_agreement:
                Bundle bundle = new Bundle();
                bundle.putInt("webview_type", WebViewActivity.TYPE_SERVICE_PROTOCOL);
                openActivity(WebViewActivity.class,bundle);
                break;
            // Both year controls open the same popup, anchored on the view that was clicked.
            case R.id.iv_change_year:
            case R.id.tv_change_year:
                showYearPopup(view);
                break;
                // Each popup button dismisses the popup, swaps which of the two year controls is
                // visible, writes its year into the title bar and reposts it. For example, the
                // bottom button while tab 1 is showing sets the text to "2017" and posts
                // EVENT_DRAW_YEAR_WITHDRAWALING with it.
                case R.id.btn_top:
                yearPopup.dismiss();
                binding.tabBar.changeYearLayout.setVisibility(View.GONE);
                binding.tabBar.changeYearContainer.setVisibility(View.VISIBLE);
                binding.tabBar.yearText.setText("2018");
                refreshCurrentTab();
                break;
            case R.id.btn_bottom:
                yearPopup.dismiss();
                binding.tabBar.changeYearLayout.setVisibility(View.VISIBLE);
                binding.tabBar.changeYearContainer.setVisibility(View.GONE);
                binding.tabBar.yearText.setText("2017");
                refreshCurrentTab();
                break;
        }
    }

    /**
     * 刷新当前fragment
     */
    private void refreshCurrentTab() {
        // Only the fragment for currentTab is notified. The other tabs get the year the next time
        // showTab displays them, since showTab posts to fragments that already exist.
        switch (currentTab) {
            case 0:
                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_DRAW_YEAR_TOTRANSFER, binding.tabBar.yearText.getText().toString()));
                break;
            case 1:
                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_DRAW_YEAR_WITHDRAWALING, binding.tabBar.yearText.getText().toString()));
                break;
            case 2:
                EventBus.getDefault().post(new TaggedValue(Constants.EVENT_DRAW_YEAR_WITHDRAWALED, binding.tabBar.yearText.getText().toString()));
                break;
        }
    }

    /**
     * 显示切换年份popup
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showYearPopup(View anchor) {

        View toolbarLayout = LayoutInflater.from(context).inflate(R.layout.item_popwindow_change_year,null,false);
        Button btnTop = toolbarLayout.findViewById(R.id.btn_top);
        Button btnBottom = toolbarLayout.findViewById(R.id.btn_bottom);

        // The last constructor argument makes the popup focusable, so it takes focus while it is
        // showing.
        yearPopup = new PopupWindow(toolbarLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        yearPopup.setAnimationStyle(R.style.operation_popwindow_anim_style_up);  //设置加载动画

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // One third of the display width, e.g. 360 px on a 1080 px wide screen. This overrides the
        // WRAP_CONTENT width given in the constructor.
        yearPopup.setWidth(wm.getDefaultDisplay().getWidth()/3);
        yearPopup.setTouchable(true);
        yearPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // 设置PopupWindow的背景
        yearPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 显示PopupWindow，其中：
        // 第一个参数是PopupWindow的锚点，第二和第三个参数分别是PopupWindow相对锚点的x、y偏移
        yearPopup.showAsDropDown(anchor, 0, 0,Gravity.RIGHT);

        // Listeners are set on every show because the buttons belong to the layout just inflated.
        // Their clicks come back to onClick as btn_top and btn_bottom.
        btnTop.setOnClickListener(this);
        btnBottom.setOnClickListener(this);
    }

    /**
     * 联系客服按钮
     */
    private void showCallDialog() {
        // A new dialog is built each time. Its call button uses ACTION_CALL, which starts the call
        // directly rather than opening the dialer, and its cancel button dismisses it.
        final BasePickerView dialog = new BasePickerView(context,R.layout.dialog_call_up);
        dialog.findViewById2(R.id.btn_call_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "00000000000"));
                startActivity(intent);
            }
        });
        dialog.findViewById2(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.setOutsideTouchable(true);
        dialog.show();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Dispatch goes by the tab's visible label, so renaming a tab label stops it switching
        // fragments. A label that matches none of the three does nothing.
        switch (tab.getText().toString()){
            case "待提款":
                showTab(0);
                break;
            case "提款中":
                showTab(1);
                break;
            case "已提款":
                showTab(2);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
