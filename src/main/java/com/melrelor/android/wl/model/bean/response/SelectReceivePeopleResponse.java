/*
 * Carries a list of people, each with a string userId and userName plus a boolean check flag.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * People who can receive goods in a market.
 */
public class SelectReceivePeopleResponse extends BaseResponse {

    /**
     * The list sits directly in response, unlike the single-object wrappers. It is null until set.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String userId;
        private String userName;
        /**
         * The check flag lives on the bean itself and defaults to false. setCheck changes the
         * object in place, so anyone holding a reference to this bean sees the change.
         */
        private boolean check;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
