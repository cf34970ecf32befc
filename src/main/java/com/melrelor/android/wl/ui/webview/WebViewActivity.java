package com.melrelor.android.wl.ui.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melrelor.android.wl.R;
import com.melrelor.android.wl.base.BaseActivity;
import com.melrelor.android.wl.model.http.MelreLorWuLiuApis;

/**
 * 网页：用户指南、各类协议、首页横幅、弹窗广告、公告与推送海报.
 * <p>
 * Callers pass the int extra "webview_type"; a missing type reads as 0. Types 0 to 4 and 9 open
 * the fixed pages of {@link MelreLorWuLiuApis} under a fixed title. Types 6, 7 and 8 (home banner,
 * home popup, announcement) open the URL in the "topBanner" extra, and type 5 (a push poster) the
 * one in "POSTERURL"; those pages title the screen themselves. Links open inside the view, and Back
 * steps back through the visited pages before it closes the screen.
 */
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

    /** 用户指南 */
    public static final int TYPE_USER_GUIDE = 0;
    /** 服务协议 */
    public static final int TYPE_SERVICE_PROTOCOL = 1;
    /** 寄件协议 */
    public static final int TYPE_SEND_PROTOCOL = 2;
    /** 提款协议 */
    public static final int TYPE_WITHDRAWALS_PROTOCOL = 3;
    /** 用户协议 */
    public static final int TYPE_USER_PROTOCOL = 4;
    /** 推送海报，地址在 POSTERURL */
    public static final int TYPE_POSTER = 5;
    /** 首页横幅，地址在 topBanner */
    public static final int TYPE_HOME_BANNER = 6;
    /** 首页弹窗，地址在 topBanner */
    public static final int TYPE_HOME_POPUP = 7;
    /** 公告，地址在 topBanner */
    public static final int TYPE_ANNOUNCEMENT = 8;
    /** 代垫货款协议 */
    public static final int TYPE_ADVANCE_PROTOCOL = 9;

    private int type;
    private String url;
    private String title;

    private WebView webView;
    private TextView titleText;

    @Override
    protected void readExtras(Bundle extras) {
        type = extras.getInt("webview_type");
        switch (type) {
            case TYPE_USER_GUIDE:
                url = MelreLorWuLiuApis.UserGuide;
                title = "用户指南";
                break;
            case TYPE_SERVICE_PROTOCOL:
                url = MelreLorWuLiuApis.ServiceProtocal;
                title = "服务协议";
                break;
            case TYPE_SEND_PROTOCOL:
                url = MelreLorWuLiuApis.SendProtocol;
                title = "寄件协议";
                break;
            case TYPE_WITHDRAWALS_PROTOCOL:
                url = MelreLorWuLiuApis.WithdrawalsProtocol;
                title = "提款协议";
                break;
            case TYPE_USER_PROTOCOL:
                url = MelreLorWuLiuApis.UserProtocol;
                title = "用户协议";
                break;
            case TYPE_ADVANCE_PROTOCOL:
                url = MelreLorWuLiuApis.AdvanceProtocol;
                title = "代垫货款协议";
                break;
            case TYPE_POSTER:
                url = extras.getString("POSTERURL");
                break;
            case TYPE_HOME_BANNER:
            case TYPE_HOME_POPUP:
            case TYPE_ANNOUNCEMENT:
                url = extras.getString("topBanner");
                break;
            default:
                break;
        }
    }

    @Override
    protected void initContentView() {
        setContentView(R.layout.activity_web_view);
    }

    @Override
    protected void initViews() {
        if (getIntent().getExtras() == null) {
            // No extras: the hooks above did not run, and a missing type is the user guide.
            readExtras(new Bundle());
        }
        titleText = findViewById(R.id.tv_title);
        titleText.setText(title);
        findViewById(R.id.iv_back).setOnClickListener(this);

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // Pages opened by address name the screen; the fixed pages keep their own title.
                if (TextUtils.isEmpty(title) && pageTitle != null) {
                    titleText.setText(pageTitle);
                }
            }
        });
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
