/*
 * Stand-in for the WeChat OpenSDK's BaseReq (com.tencent.mm.opensdk), which no registry serves:
 * the request type an IWXAPIEventHandler receives. The app only names it; with no WeChat client
 * here, no request ever arrives.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
