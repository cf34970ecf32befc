/*
 * An empty subclass: it adds no fields or methods to BaseResponse.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

public class ForAllsResponse extends BaseResponse {
}
