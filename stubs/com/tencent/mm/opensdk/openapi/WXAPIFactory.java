/*
 * Stand-in for the WeChat OpenSDK's WXAPIFactory (com.tencent.mm.opensdk), which no registry
 * serves. WeChat sign-in is an outside service and there is no WeChat client here, so this is a
 * plain stand-in: the IWXAPI it makes only reads an authorization answer that is already in the
 * intent, in the extras the SDK uses for it (command type 1 = SendAuth, the error code and the
 * authorization code), and hands it to the handler. Any other intent is not a WeChat callback:
 * handleIntent returns false and calls nothing.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

public final class WXAPIFactory {

    /** Extra naming the kind of callback; {@link #COMMAND_SENDAUTH} for an authorization. */
    public static final String EXTRA_COMMAND_TYPE = "_wxapi_command_type";
    /** Extra holding BaseResp.errCode. */
    public static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    /** Extra holding SendAuth.Resp.code. */
    public static final String EXTRA_AUTH_CODE = "_wxapi_sendauth_resp_token";
    /** The command type of an authorization answer. */
    public static final int COMMAND_SENDAUTH = 1;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Bundle extras = intent == null ? null : intent.getExtras();
                if (extras == null || handler == null
                        || extras.getInt(EXTRA_COMMAND_TYPE, 0) != COMMAND_SENDAUTH) {
                    return false;
                }
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.errCode = extras.getInt(EXTRA_ERR_CODE, 0);
                resp.code = extras.getString(EXTRA_AUTH_CODE);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
