package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * List of cities.
 */
public class CityListResponse extends BaseResponse {
}
