/*
 * Switches between the show-goods and for-goods child fragments, which sit in one container. Each
 * switch hides both fragments, then either adds the target fragment or, if it already exists,
 * posts a refresh event for it, and then shows it. Which tab opens first and what the publish
 * button says depend on the user's role type, and the same choice is repeated on role refreshes
 * and on EventBus events. The back control appears only when the fragment is hosted by
 * DiscoverContainerActivity.
 */
package com.melrelor.android.wl.ui.discover;

import android.databinding.BaseObservable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseFragment;
import com.melrelor.android.wl.base.BindingPresenter;
import com.melrelor.android.wl.databinding.DiscoverFragmentBinding;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.app.Constants;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.ui.discover.goods.ForGoodsFragment;
import com.melrelor.android.wl.ui.discover.goods.ShowGoodsFragment;
import com.melrelor.android.wl.ui.publish.PublishActivity;
import com.melrelor.android.wl.util.DialogHelper;
import com.melrelor.android.wl.util.ToastUtil2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFragment extends BaseFragment implements View.OnClickListener {
    private DiscoverFragmentBinding binding;

    /**
     * Each is created lazily the first time its tab is shown, and then kept for the life of this
     * fragment.
     */
    private ShowGoodsFragment goodsFragment;
    private ForGoodsFragment forGoodsFragment;

    /**
     * Shared with hideFragments and only valid during a single switchTab call.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Set only by tab clicks: 1 for show goods and 2 for for goods. It stays 0 until the user
     * clicks a tab, so publish-success events are ignored until then.
     */
    private int publishType;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = DiscoverFragmentBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    protected void onFirstVisible() {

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
    protected void initViews() {
        initContainer();
        binding.showGoodsText.setOnClickListener(this);
        binding.forGoodsText.setOnClickListener(this);
        binding.releaseText.setOnClickListener(this);
        binding.releaseText.setOnClickListener(this);

        // Role type 1 opens tab 1, the for-goods list, with the "发布秀货" label. Every other role
        // opens tab 0.
        if (User.getInstance().getRoleType()==1) {
            binding.releaseText.setText("发布秀货");
            switchTab(1);
        }else {
            binding.releaseText.setText("我要发布");
            switchTab(0);
        }
    }

    private void initContainer() {
        int visibility = View.GONE;
        // Only the standalone container shows a back control, and only there does it get a click
        // handler.
        if (getActivity() instanceof DiscoverContainerActivity) {
            visibility = View.VISIBLE;
            binding.backContainer.setOnClickListener(this);
        }
        binding.backContainer.setVisibility(visibility);
    }


    /**
     * 切换tab
     * @param type
     */
    private void switchTab(int type) {
        // The transaction has to exist before hideFragments runs, because that method adds its
        // hide operations to this same field.
        fragmentTransaction = getHostFragmentManager().beginTransaction();
        hideFragments();
        // Example: with type 0 and goodsFragment already created, both fragments are hidden,
        // SHOW_REFRESH is posted and goodsFragment is shown again. Any other type value hides both
        // fragments and shows neither.
        switch (type) {
            case 0:
                binding.showGoodsText.setSelected(true);
                binding.forGoodsText.setSelected(false);
                //判断这个fragment是否存在，
                if (goodsFragment == null) {
                    goodsFragment = new ShowGoodsFragment();
                    fragmentTransaction.add(R.id.fl_discover_container, goodsFragment);
                } else {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.SHOW_REFRESH));
                }
                fragmentTransaction.show(goodsFragment);
                break;
            case 1:
                binding.forGoodsText.setSelected(true);
                binding.showGoodsText.setSelected(false);
                if (forGoodsFragment == null) {
                    forGoodsFragment = new ForGoodsFragment();
                    fragmentTransaction.add(R.id.fl_discover_container, forGoodsFragment);
                } else {
                    EventBus.getDefault().post(new TaggedValue<>(Constants.FOR_REFRESH));
                }
                fragmentTransaction.show(forGoodsFragment);
                break;
        }
        // Commits even after the host has saved its state, so switches caused by events or role
        // refreshes do not throw. Such a switch can be lost if the host is restored later.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void hideFragments() {
        if (forGoodsFragment != null) {
            fragmentTransaction.hide(forGoodsFragment);
        }
        if (goodsFragment != null) {
            fragmentTransaction.hide(goodsFragment);
        }


    }


    @Override
    protected boolean useEventBus() {
        // Needed so that onEventMainThread is registered.
        return true;
    }

    @Override
    public BindingPresenter createPresenter() {
        return null;
    }

    @Override
    public BaseObservable createPresenterChild() {
        return null;
    }

    /**
     * Repeats the role-based choice from initViews, so that a role change relabels the button and
     * switches the tab.
     */
    @Override
    public void refreshPublishButton(){
        if (User.getInstance().getRoleType()==1) {
            binding.releaseText.setText("发布秀货");
            switchTab(1);
        }else {
            binding.releaseText.setText("我要发布");
            switchTab(0);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://back
                getActivity().finish();
                break;

            case R.id.tv_right://我要开店

                ToastUtil2.showCustomToast("我要开店");
                break;

            case R.id.tv_show_goods://秀货
                publishType = 1;
                switchTab(0);
                break;

            case R.id.tv_for_goods:

                publishType = 2;
                switchTab(1);
                break;
            case R.id.tv_release://发布

                // Role type 1 opens PublishActivity directly with publish type 1. Other roles get
                // a popup anchored to the button.
                if (User.getInstance().getRoleType()==1) {
                    Bundle bb = new Bundle();
                    bb.putInt("EXTRA_PUBLISH_TYPE", 1);
                    openActivity(PublishActivity.class, bb);
                }else {
                    new DialogHelper(context,getActivity()).showPopup(view);
                }
                break;
        }
    }
    /**
     * 事件分发
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TaggedValue event){
        switch (event.getId()) {

            // The event value must be an Integer. The tab reloads only if it matches the last tab
            // the user clicked. For example, with publishType 2 and a value of 2, switchTab(1)
            // runs and posts FOR_REFRESH.
            case Constants.PUBLISH_SUCCESS_TYPE:
                int publisType=(Integer)event.getValue();
                if (publishType==1&&publisType==publishType) {

                    switchTab(0);
                }
                if (publishType==2&&publisType==publishType) {

                    switchTab(1);
                }

                break;
            case Constants.EVENT_DISCOVER_IS_SUPPLIER:
                // Applies the role only when a refresh token is present. Without one, the tab and
                // label stay as they are.
                if (User.getInstance().getRefreshToken()!=null) {
                    if (User.getInstance().getRoleType() == 1) {
                        binding.releaseText.setText("发布秀货");
                        switchTab(1);
                    } else {
                        binding.releaseText.setText("我要发布");
                        switchTab(0);
                    }
                }
                break;
        }
    }
    
}
