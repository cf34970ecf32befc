/*
 * Stand-in for the WeChat OpenSDK's SendAuth (com.tencent.mm.opensdk), which no registry serves:
 * the authorization (sign-in) exchange. Only its response is used: the authorization code the
 * user's consent yields.
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {

    private SendAuth() {
    }

    /** The answer to an authorization request. */
    public static class Resp extends BaseResp {
        /** The authorization code, set when errCode is ERR_OK. */
        public String code;
    }
}
