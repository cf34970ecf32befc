/*
 * Shows the wholesale-circle tab as a login placeholder: a title bar without a back arrow and a
 * login link that opens LoginActivity. No presenter, network handling or EventBus is used here.
 * The only setup happens in initData, through tryLazyLoad.
 */
package com.melrelor.android.wl.ui.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseFragment2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.FragmentImperfectshopBinding;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.login.LoginActivity;

/**
 * 批发圈
 */
public class DiscoverWholesaleFragment extends BaseFragment2 implements View.OnClickListener{

    private FragmentImperfectshopBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentImperfectshopBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected ViewPresenter getPresenter() {
        return null;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void onNetStateChanged(NetworkStatus.NetStatusListener listener) {

    }

    @Override
    protected void onNetworkConnected() {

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
    protected void initData() {

        // The whole setup runs from here because initViews is empty, so the binding has to exist
        // before initData is called.
        tryLazyLoad();
    }

    @Override
    protected boolean useEventBus() {
        return false;
    }


    /**
     * Public, so it can also be called from outside the fragment. It needs createView to have run,
     * because it uses the binding.
     */
    public void tryLazyLoad(){
        binding.commonTop.ivBack.setVisibility(View.GONE);
        binding.commonTop.tvTitle.setText("批发圈");
        binding.tvLogin.setOnClickListener(this);
    }

    /**
     * Only the login link is registered with this listener, so tv_login is the only id that is
     * handled.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_login://去登陆
                openActivity(LoginActivity.class);
                break;
        }

    }
}
