/*
 * Hosts the two tabs of the advance-payment screen, each backed by a fragment, plus a year picker
 * in the top bar. initViews wires the click and tab listeners and opens the tab given by the
 * routing extra. Selecting a tab runs showTab, which hides both fragments, creates the chosen one
 * on first use or posts it the current year over EventBus, then shows it. The year text in the top
 * bar is shared state: it becomes the tag of a newly added fragment, which the fragment reads as
 * its starting year, and it is the payload of every year event. Choosing a year in the popup
 * rewrites that text and notifies only the visible tab; the other tab gets the new year when it is
 * next shown.
 */
package com.melrelor.android.wl.ui.pay;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentTransaction;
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
import com.melrelor.android.wl.databinding.ActivityPayBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.PayModel;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.model.PayPresenter;
import com.melrelor.android.wl.ui.pay.fragment.TransferredFragment;
import com.melrelor.android.wl.ui.pay.fragment.UnpaidFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Description：代垫货款
 */

public class PayActivity extends BaseActivity implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    /**
     * Generated binding for the layout, set in bindLayout; initViews and every later view step
     * depend on it already being set.
     */
    private ActivityPayBinding binding;
    /**
     * Tab index from the launching extras. -1 is only the initial value, because readArguments
     * overwrites it with Bundle.getInt, which returns 0 when the key is absent.
     */
    private int routerPage = -1;
    /**
     * Created in initModels and handed out as this screen's presenter by getPresenter.
     */
    private PayPresenter payModel;
    /**
     * Created in initModels and handed out as the adapter model by getAdapterModel.
     */
    private PayModel transferModel;
    /**
     * The transaction being built in showTab. hideAllTabs appends its hide steps to it, so it must
     * be begun before hideAllTabs runs.
     */
    private FragmentTransaction fragmentTransaction;
    private TransferredFragment transferredFragment;
    private UnpaidFragment unpaidFragment;
    /**
     * Index of the tab last shown by showTab, either 0 or 1. It stays -1 until then, and
     * refreshYearData posts nothing for -1.
     */
    private int currentIndex = -1;
    private TabLayout.Tab currentTab;
    /**
     * The latest year popup. It is replaced on each showYearPopup call and dismissed by the
     * popup's two button clicks, which can only arrive once it is shown.
     */
    private PopupWindow yearPopup;

    @Override
    protected void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay);
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected void readArguments(Bundle bundle) {
        routerPage = bundle.getInt("ROUTER_PAGE");
    }

    @Override
    protected boolean isToolbarEnabled() {
        return false;
    }

    @Override
    protected void onEventComming(TaggedValue event) {
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetRetry() {

    }

    @Override
    protected boolean isSwipeEnabled() {
        return false;
    }

    @Override
    protected BaseActivity.TitleBarConfig getTitleConfig() {
        return null;
    }

    @Override
    protected void initViews() {
        binding.commonPrimaryYearTop.rightIcon.setVisibility(View.INVISIBLE);//修改可见性
        binding.commonPrimaryYearTop.backContainer.setOnClickListener(this);
        binding.commonPrimaryYearTop.titleText.setText("代垫货款");
        binding.commonPrimaryYearTop.rightIcon.setOnClickListener(this);
        binding.tabLayout.addOnTabSelectedListener(this);
        // Both year controls open the same popup; onClick treats their ids alike.
        binding.commonPrimaryYearTop.changeYearContainer.setOnClickListener(this);
        binding.commonPrimaryYearTop.changeYearLayout.setOnClickListener(this);
        // A routed index goes through selectTab so the TabLayout indicator moves too. The else
        // branch only swaps fragments and leaves the tab bar's default selection.
        if(routerPage!=-1){
            selectTab(routerPage);
        }else {
            showTab(0);
        }

    }


    private void showTab(int position) {
        // Each call begins a fresh transaction, because a committed transaction cannot be reused.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideAllTabs();
        switch (position) {
            case 0:
                currentIndex = 0;
                if (unpaidFragment == null) {
                    unpaidFragment = new UnpaidFragment();
                    // On first use the fragment is added with the current year text as its tag.
                    // Its loadInitialData reads that tag to choose its starting year, so the text
                    // must be set before this add.
                    fragmentTransaction.add(R.id.fl_pay_container, unpaidFragment, binding.commonPrimaryYearTop.yearText.getText().toString());
                } else {
                    // An existing fragment is not added again. Instead it receives the current
                    // year, which reloads it with any year picked while it was hidden.
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_PAY_YEAR_FREIGHT,binding.commonPrimaryYearTop.yearText.getText().toString()));
                }
                fragmentTransaction.show(unpaidFragment);
                break;
            case 1:
                currentIndex = 1;
                if (transferredFragment == null) {
                    transferredFragment = new TransferredFragment();
                    fragmentTransaction.add(R.id.fl_pay_container, transferredFragment, binding.commonPrimaryYearTop.yearText.getText().toString());
                } else {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_PAY_YEAR_GOODPAY,binding.commonPrimaryYearTop.yearText.getText().toString()));
                }
                fragmentTransaction.show(transferredFragment);
                break;
            default:
                break;
        }
        // Any index other than 0 or 1 commits a transaction that only hides both fragments.
        fragmentTransaction.commit();
    }


    private void hideAllTabs() {
        if (unpaidFragment != null) {
            fragmentTransaction.hide(unpaidFragment);
        }
        if (transferredFragment != null) {
            fragmentTransaction.hide(transferredFragment);
        }
    }

    /**
     * getTabAt returns null for an out-of-range index, so position must name an existing tab.
     */
    private void selectTab(int position) {
        currentTab = binding.tabLayout.getTabAt(position);
        currentTab.select();
        // Selecting a tab that is already selected fires only onTabReselected, which is empty
        // here. The direct call makes sure the matching fragment is still shown.
        onTabSelected(currentTab);
    }

    @Override
    public BindingPresenter getPresenter() {
        return payModel;
    }

    @Override
    public android.databinding.BaseObservable getAdapterModel() {
        return transferModel;
    }

    @Override
    public void initModels() {
        payModel = new PayPresenter();
        transferModel = new PayModel();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onClick(View v) {
        // The top-bar controls and the popup buttons share this handler and are told apart by view
        // id.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_change_year://更改年份
            case R.id.tv_change_year://更改年份
                showYearPopup(v);
                break;
            // The top popup button hides changeYearLayout, shows changeYearContainer, writes its
            // fixed year into the title and then tells the visible tab.
            case R.id.btn_top:
                // yearPopup is set here, because these ids belong only to views inside the popup.
                yearPopup.dismiss();
                binding.commonPrimaryYearTop.changeYearLayout.setVisibility(View.GONE);
                binding.commonPrimaryYearTop.changeYearContainer.setVisibility(View.VISIBLE);
                binding.commonPrimaryYearTop.yearText.setText("2018");
                refreshYearData();
                break;
            // Mirrors the top button with the other fixed year, with the two containers'
            // visibility reversed.
            case R.id.btn_bottom:
                yearPopup.dismiss();
                binding.commonPrimaryYearTop.changeYearLayout.setVisibility(View.VISIBLE);
                binding.commonPrimaryYearTop.changeYearContainer.setVisibility(View.GONE);
                binding.commonPrimaryYearTop.yearText.setText("2017");
                refreshYearData();
                break;
            default:
                break;
        }

    }

    /**
     * Posts the year only to the fragment at currentIndex. Index 0 sends the freight event,
     * handled by UnpaidFragment, and index 1 sends the good-pay event, handled by
     * TransferredFragment.
     */
    private void refreshYearData() {
        switch (currentIndex) {
            case 0:
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_PAY_YEAR_FREIGHT,binding.commonPrimaryYearTop.yearText.getText().toString()));
                break;
            case 1:
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_PAY_YEAR_GOODPAY,binding.commonPrimaryYearTop.yearText.getText().toString()));
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showYearPopup(View v) {
        // A new popup view is inflated on every open; nothing reuses the previous one.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_popwindow_change_year, null, false);
        Button btnTop = inflate.findViewById(R.id.btn_top);
        Button btnBottom = inflate.findViewById(R.id.btn_bottom);
        // The last argument makes the popup focusable. Together with the background drawable set
        // below, this lets outside taps and back dismiss it.
        yearPopup = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置动画效果
        yearPopup.setAnimationStyle(R.style.operation_popwindow_anim_style_up);
        //获取手机屏幕
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //设置宽度
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // For example, a screen 1080 pixels wide gives a popup 360 pixels wide.
        yearPopup.setWidth(screenWidth / 3);
        yearPopup.setTouchable(true);
        yearPopup.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false passes every touch on to the popup's own views.
                return false;
            }
        });
        // A non-null drawable, fully transparent for colour 0, is what enables outside-touch
        // dismissal.
        yearPopup.setBackgroundDrawable(new ColorDrawable(0));
        yearPopup.showAsDropDown(v,0,0,5);
        // The listeners are attached after the popup is shown; both clicks land in onClick.
        btnTop.setOnClickListener(this);
        btnBottom.setOnClickListener(this);
    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs are matched by their displayed text. A tab whose label matches neither case
        // switches no fragment.
        switch (tab.getText().toString()) {
            case "待转账":
                showTab(0);
                break;
            case "已转账":
                showTab(1);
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
