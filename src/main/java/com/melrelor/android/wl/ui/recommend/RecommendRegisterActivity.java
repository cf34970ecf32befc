/*
 * Shows a referral poster and shares it to WeChat chat or Moments through ShareSDK. onLoadData
 * sets up the top bar, asks the presenter to generate the poster and wires the two share buttons,
 * and the presenter hands a bitmap back through showPoster. Sharing sends the image file at
 * posterPath, not the displayed bitmap.
 */
package com.melrelor.android.wl.ui.recommend;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity2;
import com.melrelor.android.wl.base.ViewPresenter;
import com.melrelor.android.wl.databinding.ActivityRecommendRegisterBinding;
import com.melrelor.android.wl.poster.PosterContract;
import com.melrelor.android.wl.poster.PosterPresenterImpl;
import com.melrelor.android.wl.netstatus.NetworkStatus;

import java.io.File;
import java.util.HashMap;

/**
 * 推荐注册界面
 */
public class RecommendRegisterActivity extends BaseActivity2 implements View.OnClickListener, PosterContract.PosterView {
    private ActivityRecommendRegisterBinding binding;
    /**
     * Kept as the concrete type so onLoadData can call generatePoster on the same instance that
     * createPresenter returns.
     */
    private PosterPresenterImpl presenter;
    /**
     * A fixed file named poster.png at the root of external storage. share reads the image from
     * here, and nothing in this class writes it.
     */
    String posterPath = Environment.getExternalStorageDirectory() + File.separator + "poster.png";

    @Override
    protected void initBinding() {
        binding = (ActivityRecommendRegisterBinding) DataBindingUtil.setContentView(this, R.layout.activity_recommend_register);
    }

    @Override
    protected ViewPresenter createPresenter() {
        presenter = new PosterPresenterImpl();
        return presenter;
    }

    @Override
    protected View getCustomTitleView() {
        return binding.rootLayout;
    }

    @Override
    protected void onBundleReady(Bundle savedInstanceState) {

    }

    /**
     * Hides the base class title bar; initTitle sets up the layout's own top bar instead.
     */
    @Override
    protected boolean isTitleBarVisible() {
        return false;
    }

    @Override
    protected void onNetStatusChanged(NetworkStatus.NetStatusListener mNetStatusListener) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected boolean isNetworkRequired() {
        return false;
    }

    @Override
    protected ActionBarConfig getLoadingConfig() {
        return null;
    }

    @Override
    protected void onLoadData() {
        initTitle();
        // The poster appears on screen when the presenter calls showPoster.
        presenter.generatePoster();
        binding.llShareMoments.setOnClickListener(this);
        binding.llShareWechat.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back is routed here because initTitle registers this activity on the top bar's back
        // view.
        switch (view.getId()) {
            case R.id.ll_share_moments:
                share(WechatMoments.NAME);
                break;
            case R.id.ll_share_wechat:
                share(Wechat.NAME);
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    private void initTitle() {
        binding.topBar.ivBack.setOnClickListener(this);
        binding.topBar.tvTitle.setText("分享海报");
    }

    /**
     * Builds share params pointing at posterPath and sends them through the platform looked up by
     * name, so the same code serves both WeChat targets. Cancel and completion are ignored; only
     * errors are logged.
     */
    private void share(String name) {
        Platform.ShareParams sharePrams = new Platform.ShareParams();
        sharePrams.setImagePath(posterPath);
        Platform weChatMoment = ShareSDK.getPlatform(name);
        sharePrams.setShareType(2);
        //设置分享事件回调
        weChatMoment.setPlatformActionListener(new PlatformActionListener() {

            @Override
            public void onCancel(Platform platform, int i) {

            }

            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                throwable.printStackTrace();
            }
        });
        // 执行分享
        weChatMoment.share(sharePrams);
    }

    @Override
    public void showPoster(Bitmap bitmap) {
        // Set as the view's background, so the bitmap is stretched to the view bounds rather than
        // placed as image content.
        binding.ivRecommendPoster.setBackgroundDrawable(com.blankj.utilcode.util.ImageUtils.bitmap2Drawable(bitmap));
    }
}
