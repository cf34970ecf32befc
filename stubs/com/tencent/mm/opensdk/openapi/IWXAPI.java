/*
 * Stand-in for the WeChat OpenSDK's IWXAPI (com.tencent.mm.opensdk), which no registry serves:
 * the handle an app gets from WXAPIFactory. Only handleIntent is used.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

public interface IWXAPI {

    /**
     * Reads a WeChat callback out of the intent and reports it to the handler.
     *
     * @return true when the intent carried a callback and the handler was called
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
