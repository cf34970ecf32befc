/*
 * Finishes a WeChat authorization request by receiving the SDK's callback intent and handing it to
 * the WeChat SDK. The API object is created in initView with the app id held by the User
 * singleton. Both the launching intent and any intent delivered later go to handleIntent, and the
 * SDK then calls back onResp. On success the authorization code is posted on the EventBus with tag
 * 103; a cancel or a denial is only logged. The activity finishes after each response.
 */
package com.melrelor.android.app.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.base.BasePresenter;
import com.melrelor.android.wl.event.TaggedValue;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.netstatus.NetworkUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 微信登录
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    /**
     * Created in initView and used again in onNewIntent, so initView must have run before a new
     * intent arrives.
     */
    private IWXAPI wxApi;
    private static String TAG = "WXEntryActivity";

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        wxApi = WXAPIFactory.createWXAPI(this, User.getInstance().getAppid(), false);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected View getLoadingView() {
        return null;
    }

    @Override
    protected void getIntentData(Bundle bundle) {

    }

    @Override
    protected void onNetworkChanged(NetworkUtils.NetworkStatusEvent event) {

    }

    @Override
    protected TitleBarConfig getTitleConfig() {
        return null;
    }

    @Override
    protected void bindView() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(TaggedValue event) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent returns the newest callback rather than the
        // one that first launched the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e(TAG, "onResp: " + resp.errCode);
        // Error codes without a case, such as a send failure, fall through the switch without
        // logging and still reach finish.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // The cast expects a SendAuth response whenever errCode is ERR_OK; any other
                // response type with that code would throw ClassCastException here.
                String code = ((SendAuth.Resp) resp).code;
                Log.e(TAG, "用户允许授权");
                // Subscribers that match tag 103 receive the raw code string.
                EventBus.getDefault().post(new TaggedValue<>(103, code));
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                Log.e(TAG, "用户取消");
                break;

            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                Log.e(TAG, "用户拒绝授权");
                break;
        }
        // Runs for every errCode, so this transparent callback screen never stays open after the
        // SDK answers.
        finish();
    }
}
