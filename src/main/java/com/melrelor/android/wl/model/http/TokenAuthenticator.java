package com.melrelor.android.wl.model.http;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.melrelor.android.wl.base.ActivityStack;
import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.db.DBUser;
import com.melrelor.android.wl.model.bean.response.TokenResponse;
import com.melrelor.android.wl.ui.login.LoginActivity;
import com.melrelor.android.wl.util.ToastUtil2;

import io.realm.Realm;

import java.io.IOException;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;
import retrofit2.Call;

/**
 * 当服务器返回 401，OkHttp 会调用 Authenticator 的 authenticate 接口，从而实现 Token 的刷新
 * 1、没有 refresh_token 时不重试请求
 * 2、刷新失败时清空用户信息并进入登录界面
 * 3、刷新成功时保存新的 Token，并带上新的 Token 重新请求
 */

public class TokenAuthenticator implements Authenticator {

    private static final String TAG_LOG = "TokenAuthenticator";

    /**
     * 刷新 Token
     *
     * @param route    Route
     * @param response Response
     * @return Request
     * @throws IOException IOException
     */

    @Override
    public Request authenticate(Route route, final Response response) throws IOException {

        // Calls refused together come here one at a time, whichever helper's client sent them. One
        // sent with a token that another call has since refreshed is retried with the new token,
        // because the server takes each refresh token only once.
        synchronized (TokenAuthenticator.class) {
            String token = User.getInstance().getToken();
            if (token != null && !("bearer " + token).equals(response.request().header("Authorization"))) {
                return response.request().newBuilder().header("Authorization", "bearer " + token).build();
            }
            // Without a refresh token, returning null makes OkHttp stop retrying and hand the 401 back
            // to the caller.
            String refreshToken =  User.getInstance().getRefreshToken();
            if (TextUtils.isEmpty(refreshToken)) {
                return null;
            } else {
                RetrofitHelper retrofitHelper =  new RetrofitHelper();
                Call<TokenResponse> getToken = retrofitHelper.getToken(refreshToken, "refresh_token");
                // Runs synchronously on the thread OkHttp is using for the failed request. An
                // IOException here propagates to that original request.
                retrofit2.Response<TokenResponse> response2 = getToken.execute();
                TokenResponse tokenResponse= response2.body();
                // Retrofit gives a null body for non-2xx replies. A rejected refresh therefore clears
                // the user and falls through to return null.
                if (tokenResponse == null) {
                    User.getInstance().clear();
                    nav2LoginActivity("登陆信息过期，重新登陆");
                }else {
                    setToken2DB(tokenResponse);
                    //重新进行全新请求
                    return  response.request()
                            .newBuilder()
                            .header("Authorization","bearer "+ User.getInstance().getToken())
                            .build();
                }
            }
            return null;
        }

    }
    private boolean refreshToken() throws IOException {
        String refreshToken =  User.getInstance().getRefreshToken();
        if (TextUtils.isEmpty(refreshToken)) {
            return false;
        }
        return false;
    }

    /**
     * 将Token保存到DB中
     *
     * @param tokenResponse TokenResponse
     */
    private void setToken2DB(final TokenResponse tokenResponse) {
        // Memory is updated first, so the retried request reads the new token even when no DB
        // record exists.
        User.getInstance().setToken(tokenResponse.getAccess_token());
        User.getInstance().setRefreshToken(tokenResponse.getRefresh_token());

        // Every getDefaultInstance needs a matching close, which is done after the transaction.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Only the first stored user is updated. With no record, the new tokens live in
                // memory only and are lost when the process dies.
                DBUser record = realm.where(DBUser.class).findFirst();
                if (record != null) {
                    record.setToken(tokenResponse.getAccess_token());
                    record.setRefreshToken(tokenResponse.getRefresh_token());
                }
            }
        });

        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * 导航到 LoginActivity
     *
     * @param msg 需要显示的 Toast 内容
     */
    private void nav2LoginActivity(final String msg) {
        // This runs on OkHttp's thread, so the Toast and the login page are handed to the main
        // thread and authenticate returns at once.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil2.showCenter(msg);
                Activity topActivity = ActivityStack.getInstance().getTopActivity();
                // Skips navigation when the login page is already on top, so repeated 401s do not stack
                // login screens.
                if (!(topActivity instanceof LoginActivity)) {
                    Intent intent = new Intent(topActivity, LoginActivity.class);
                    topActivity.startActivity(intent);
                }
            }
        });
    }
}
