/*
 * Adds a single string payload, response, to BaseResponse. It is null until setResponse is called.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Response whose payload is a plain string.
 */
public class StringResponse extends BaseResponse {

    private String response;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
