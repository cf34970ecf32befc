/*
 * Stand-in for the WeChat OpenSDK's BaseResp (com.tencent.mm.opensdk), which no registry serves:
 * the response a WeChat callback delivers, with its error code and the error-code constants the
 * app compares it with (the SDK's values).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    /** The SDK's error codes the app reads. */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
    }

    /** One of {@link ErrCode}. */
    public int errCode;
}
