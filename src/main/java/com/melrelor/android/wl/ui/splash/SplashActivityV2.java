/*
 * Shows the splash layout and hands startup work to a StartupPresenter. When the presenter reports
 * completion, it moves on to the home screen. createPresenter builds and stores the presenter,
 * loadSplash asks it to start services, and onStartupDone cancels the presenter's delayed task
 * before leaving. The presenter field is only set in createPresenter, so the other two methods
 * depend on that call having happened first.
 */
package com.melrelor.android.wl.ui.splash;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.app.App;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.startup.StartupContract;
import com.melrelor.android.wl.startup.StartupPresenter;
import com.melrelor.android.wl.netstatus.NetworkStatus;
import com.melrelor.android.wl.ui.home.HomeActivity;

public class SplashActivityV2 extends BaseActivity2 implements StartupContract.SplashView {

    /**
     * Assigned only in createPresenter and null until then; loadSplash and onStartupDone
     * dereference it.
     */
    private StartupPresenter presenter;

    @Override
    protected void bindLayout() {
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    protected boolean useFullScreen() {
        return false;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new StartupPresenter();
        return presenter;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener event) {
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected ActionBarConfig getToolbarConfig() {
        return null;
    }

    @Override
    protected void loadSplash() {
        presenter.startServices();
    }

    @Override
    public void onStartupDone() {
        // Drops the presenter's pending delayed task from the shared app handler, so it cannot
        // fire after this screen has handed over to home.
        App.appHandler.removeCallbacks(presenter.delayedTask);
        navigateTo(HomeActivity.class);
        // Finishing takes the splash off the back stack, so pressing back from home does not
        // return here.
        finish();
    }
}
