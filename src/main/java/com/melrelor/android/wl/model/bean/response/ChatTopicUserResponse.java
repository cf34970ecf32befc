package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Result of opening a topic chat.
 */
public class ChatTopicUserResponse extends BaseResponse {
}
