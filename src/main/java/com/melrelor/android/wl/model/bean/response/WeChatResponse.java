package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Result of a WeChat unified order.
 */
public class WeChatResponse extends BaseResponse {
}
