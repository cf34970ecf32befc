/*
 * Wraps a list of role entries, each holding only a string id. The list keeps the order given and
 * remains null until setResponse runs or the field is filled.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Roles the user can choose from.
 */
public class ChooseIdentityResponse extends BaseResponse {

    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
