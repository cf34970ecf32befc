package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Account data and tokens returned by a registration.
 */
public class RegisterResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /** The same account data and tokens as a login answers with. */
    public static class ResponseBean extends LoginResponse.ResponseBean {
    }
}
