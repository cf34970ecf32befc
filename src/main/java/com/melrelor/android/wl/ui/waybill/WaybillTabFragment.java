/*
 * Switches one container between a sent-waybill list and a received-waybill list driven by a
 * TabLayout, and lets the user choose which year those lists show through a popup. onViewReady
 * picks up any list fragments the fragment manager already holds, then shows tab 0. showTab builds
 * one transaction that hides both lists, adds the chosen list the first time or else posts it the
 * year over EventBus, shows it and commits. When the year changes, the header text is updated and
 * refreshCurrentTab posts the new year under the event id of the visible tab. The header text is
 * the single source of the year for tags and events.
 */
package com.melrelor.android.wl.ui.waybill;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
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
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.FragmentWaybillBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.ui.waybill.list.ReceivedWaybillFragment;
import com.melrelor.android.wl.ui.waybill.list.WaybillListFragment;

import org.greenrobot.eventbus.EventBus;

public class WaybillTabFragment extends BaseFragment
        implements TabLayout.OnTabSelectedListener, View.OnClickListener {

    /**
     * Stays -1 until the first showTab call, so refreshCurrentTab matches no case and posts
     * nothing before then.
     */
    private int currentTab = -1;
    private FragmentWaybillBinding binding;
    /**
     * Shared between showTab and hideTabs, so hideTabs is only valid after showTab has begun a new
     * transaction.
     */
    private android.support.v4.app.FragmentTransaction transaction;
    private WaybillListFragment sentFragment;
    private ReceivedWaybillFragment receivedFragment;
    private PopupWindow popupWindow;

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onVisible() {
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        binding = FragmentWaybillBinding.inflate(inflater, parent, false);
        return binding.getRoot();
    }

    @Override
    protected View getEmptyView() {
        return null;
    }

    @Override
    protected void onViewReady() {

        setupButtons();
        // Reusing instances the manager already holds keeps showTab from adding a second copy of a
        // list into the same container.
        for (Fragment fragment : getFragmentManagerCompat().getFragments()) {
            if (fragment instanceof WaybillListFragment) {
                sentFragment = (WaybillListFragment) fragment;
            } else if (fragment instanceof ReceivedWaybillFragment) {
                receivedFragment = (ReceivedWaybillFragment) fragment;
            }
        }

        binding.tlView.addOnTabSelectedListener(this);
        // Called directly rather than waiting for a tab callback, so the first list appears as
        // soon as the view is ready.
        showTab(0);
    }

    //设置显示隐藏按钮
    private void setupButtons() {

        // INVISIBLE keeps the back button's space in the layout. Only a WaybillContainerActivity
        // host makes it visible and gives it a click listener.
        int visibility = View.INVISIBLE;
        if (getActivity() instanceof WaybillContainerActivity) {
            visibility = View.VISIBLE;
            binding.ivBack.setOnClickListener(this);
        }
        binding.ivBack.setVisibility(visibility);

        binding.ivChangeYear.setOnClickListener(this);
        binding.rlChangeYear.setOnClickListener(this);
    }

    private void showTab(int index) {
        // A new transaction is begun for each switch. Hiding both existing lists first means only
        // the requested one ends up shown. An index other than 0 or 1 still commits, leaving both
        // hidden.
        transaction = getFragmentManagerCompat().beginTransaction();
        hideTabs();
        switch (index) {
            case 0:
                currentTab = 0;
                // On first use the year text becomes the fragment tag, which the received list
                // reads in initData; for example "2017" yields tag "2017". Later switches post the
                // year instead, because the tag cannot change.
                if (sentFragment == null) {
                    sentFragment = new WaybillListFragment();
                    transaction.add(R.id.fl_waybill_container, sentFragment,
                            binding.tvChangeYear.getText().toString());
                } else {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_WAYBILL_YEAR_TRANSPORT,
                            binding.tvChangeYear.getText().toString()));
                }
                transaction.show(sentFragment);
                break;
            case 1:
                currentTab = 1;
                if (receivedFragment == null) {
                    receivedFragment = new ReceivedWaybillFragment();
                    transaction.add(R.id.fl_waybill_container, receivedFragment,
                            binding.tvChangeYear.getText().toString());
                } else {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_WAYBILL_YEAR_RECEIVE,
                            binding.tvChangeYear.getText().toString()));
                }
                transaction.show(receivedFragment);
                break;
        }
        transaction.commit();
    }

    private void hideTabs() {
        if (sentFragment != null) transaction.hide(sentFragment);
        if (receivedFragment != null) transaction.hide(receivedFragment);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    public BindingPresenter getActionBarConfig() {
        return null;
    }

    @Override
    public android.databinding.BaseObservable getStatusLayout() {
        return null;
    }

    @Override
    public void onReload() {
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onClick(View v) {
        // Also receives the popup buttons' clicks, because showYearPopup registers this fragment
        // as their listener.
        switch (v.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.iv_change_year:
            case R.id.tv_change_year:
                showYearPopup(v);
                break;
            case R.id.btn_top:
                // popupWindow is set whenever these ids arrive, since the two buttons exist only
                // inside the popup's content view. The header visibilities are swapped before the
                // text is set and the visible list is refreshed.
                popupWindow.dismiss();
                binding.rlChangeYear.setVisibility(View.GONE);
                binding.ivChangeYear.setVisibility(View.VISIBLE);
                binding.tvChangeYear.setText("2018");
                refreshCurrentTab();
                break;
            case R.id.btn_bottom:
                popupWindow.dismiss();
                binding.rlChangeYear.setVisibility(View.VISIBLE);
                binding.ivChangeYear.setVisibility(View.GONE);
                binding.tvChangeYear.setText("2017");
                refreshCurrentTab();
                break;
        }
    }

    /**
     * The posted id names which list the new year is for, taken from currentTab. With -1 nothing
     * is posted.
     */
    private void refreshCurrentTab() {
        switch (currentTab) {
            case 0:
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_WAYBILL_YEAR_TRANSPORT,
                        binding.tvChangeYear.getText().toString()));
                break;
            case 1:
                EventBus.getDefault().post(new TaggedValue<>(Constants.EVENT_WAYBILL_YEAR_RECEIVE,
                        binding.tvChangeYear.getText().toString()));
                break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void showYearPopup(final View anchorView) {

        View contentView = LayoutInflater.from(context).inflate(R.layout.item_popwindow_change_year, null, false);
        Button btnTop = contentView.findViewById(R.id.btn_top);
        Button btnBottom = contentView.findViewById(R.id.btn_bottom);

        // Focusable true lets the popup take focus, so the back key dismisses it. The wrap-content
        // width is replaced below by a third of the display width; for example, 1080 px gives 360
        // px.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.operation_popwindow_anim_style_up);

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = manager.getDefaultDisplay().getWidth() / 3;
        popupWindow.setWidth(width);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // A non-null background is set, and it is fully transparent so nothing extra is drawn.
        // PopupWindow needs a background to dismiss on outside touches on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // This gravity overload of showAsDropDown exists only from API 19, which is why this
        // method and onClick carry RequiresApi KITKAT.
        popupWindow.showAsDropDown(anchorView, 0, 0, Gravity.RIGHT);

        // Each call builds a new popup and new buttons, so the listeners are attached again every
        // time and the field keeps only the latest popup.
        btnTop.setOnClickListener(this);
        btnBottom.setOnClickListener(this);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs are matched by their displayed label: the first label maps to tab 0 and the second
        // to tab 1. A tab with any other text does nothing.
        switch (tab.getText().toString()) {
            case "我的寄件":
                showTab(0);
                break;
            case "我的收件":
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
