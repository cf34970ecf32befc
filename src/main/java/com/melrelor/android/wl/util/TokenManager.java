/*
 * Refreshes the access token using the stored refresh token, then saves the new pair in the User
 * singleton and in the first DBUser Realm row. A static counter keeps requests from overlapping:
 * calls made while it is above zero only log. If User has no refresh token, it is first copied
 * from Realm. The request subscribes on the io scheduler and delivers on the main thread, where
 * the counter is reset and TokenCallback hears of success or failure.
 */
package com.melrelor.android.wl.util;

import android.content.Context;
import android.text.TextUtils;

import com.melrelor.android.wl.model.bean.User;
import com.melrelor.android.wl.model.bean.db.DBUser;
import com.melrelor.android.wl.model.bean.response.TokenResponse;
import com.melrelor.android.wl.model.http.RetrofitHelper;
import com.melrelor.android.wl.netstatus.NetworkStatus;

import io.realm.Realm;

public class TokenManager {
    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Above zero while a refresh is running. It is reset to 0 by both subscription callbacks and
     * by every early-exit path.
     */
    private static int requestCount = 0;
    private static String TAG = null;
    public static TokenManager instance = null;

    private TokenManager() {
        init();
    }

    private void init() {
        TAG = getClass().getSimpleName();
        subscriptions = new rx.subscriptions.CompositeSubscription();
    }

    public static TokenManager getInstance() {
        if (null == instance) {
            synchronized (TokenManager.class) {
                if (null == instance) {
                    instance = new TokenManager();
                }
            }
        }
        return instance;
    }

    /**
     * Synchronized on the singleton; the callbacks reset requestCount under the same lock.
     */
    public synchronized void refreshToken(final Context context, final TokenCallback callback) {
        if (requestCount > 0) {
            LogUtil.debug(TAG, "已有请求");
        } else {
            requestCount++;

            if (TextUtils.isEmpty(User.getInstance().getRefreshToken())) {
                Realm realm = Realm.getDefaultInstance();
                DBUser dbuser = (DBUser) realm.where(DBUser.class).findFirst();
                // With no stored user there is nothing to refresh. The counter is reset so a later
                // call can try again, and the callback is not invoked.
                if (null == dbuser) {
                    LogUtil.error(TAG, "refreshToken为空");
                    realm.close();
                    requestCount = 0;
                    return;
                }
                User.getInstance().copyDataFromDB(dbuser);
                realm.close();
                // requestCount is already 1 here, so this nested call only logs and returns. This
                // call then continues to the network step using the refresh token just copied from
                // the database.
                refreshToken(context, callback);
            }
            // Both network checks must pass. Otherwise the counter goes back to 0 and no callback
            // is made.
            if (NetworkStatus.isConnected(context) && NetworkStatus.isNetworkAvailable(context)) {
                // The counter becomes 2 while the request runs, and both callbacks set it back to
                // 0.
                requestCount++;
                // Sends the stored refresh token with the grant type "refresh_token". The
                // subscription is kept in the subscriptions field.
                subscriptions.add(new RetrofitHelper().getTokenAsync(User.getInstance().getRefreshToken(), "refresh_token")
                        .compose(SchedulersUtil.applySchedulers())
                        .subscribe(new rx.functions.Action1() {
                            @Override
                            public void call(Object response) {
                                TokenResponse mTokenResponse = (TokenResponse) response;
                                LogUtil.debug(TAG, "requestCount: " + String.valueOf(requestCount));
                                // The token is saved in memory and in the database before the
                                // callback runs, so the callback already sees the new token.
                                saveToken(mTokenResponse);
                                synchronized (TokenManager.this) {
                                    requestCount = 0;
                                }
                                if (null != callback) {
                                    callback.onSuccess(mTokenResponse);
                                }
                            }
                        }, new rx.functions.Action1() {
                            @Override
                            public void call(Object throwable) {
                                Throwable error = (Throwable) throwable;
                                LogUtil.debug(TAG, "requestCount: " + String.valueOf(requestCount));
                                synchronized (TokenManager.this) {
                                    requestCount = 0;
                                }
                                // requestCount was set to 0 just above, so in practice this only
                                // checks that the callback is non-null.
                                if (requestCount == 0 && null != callback) {
                                    callback.onError(error);
                                }
                            }
                        }));
            } else {
                requestCount = 0;
            }
        }
    }

    private void saveToken(final TokenResponse mTokenResponse) {
        User.getInstance().setToken(mTokenResponse.getAccess_token());
        User.getInstance().setRefreshToken(mTokenResponse.getRefresh_token());
        Realm realm1 = Realm.getDefaultInstance();
        // executeTransaction runs synchronously on this Realm. Only the first DBUser row is
        // updated, and nothing is written when there is none.
        realm1.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm2) {
                DBUser dbuser = (DBUser) realm2.where(DBUser.class).findFirst();
                if (null != dbuser) {
                    dbuser.setToken(mTokenResponse.getAccess_token());
                    dbuser.setRefreshToken(mTokenResponse.getRefresh_token());
                }
            }
        });
        if(realm1!=null && !realm1.isClosed()){
            realm1.close();
        }
    }

    public interface TokenCallback {
        void onSuccess(TokenResponse mTokenResponse);

        void onError(Throwable error);
    }
}
