package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Information about a station.
 */
public class StationInfoResponse extends BaseResponse {
}
