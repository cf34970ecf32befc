/*
 * Stand-in for the Easemob IM SDK's EMCallBack (not served; its server can't be had here):
 * the result callback of an asynchronous IM call such as EMClient.login.
 */
package com.hyphenate;

public interface EMCallBack {

    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
