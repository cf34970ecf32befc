package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Result of an Alipay order request.
 */
public class AliPayResponse extends BaseResponse {
}
