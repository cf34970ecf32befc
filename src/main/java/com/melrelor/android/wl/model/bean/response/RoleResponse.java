package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Result of binding a role.
 */
public class RoleResponse extends BaseResponse {
}
