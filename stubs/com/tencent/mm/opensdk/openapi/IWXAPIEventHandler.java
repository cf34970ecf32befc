/*
 * Stand-in for the WeChat OpenSDK's IWXAPIEventHandler (com.tencent.mm.opensdk), which no registry
 * serves: the callbacks IWXAPI.handleIntent reports to.
 */
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
