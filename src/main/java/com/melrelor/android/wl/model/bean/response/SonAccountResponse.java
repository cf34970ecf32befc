/*
 * Carries a list of sub-account records, each with an int subId, a subName, a phone and a
 * createTime string.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Sub-accounts bound to the current user.
 */
public class SonAccountResponse extends BaseResponse {

    /**
     * The list sits directly in response. It is null until set, and an empty list means the server
     * returned no records.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * subId is an int, so it reads 0 if never set. createTime is a plain string, so any date
         * handling is left to callers.
         */
        private int subId;
        private String subName;
        private String phone;
        private String createTime;

        public int getSubId() {
            return subId;
        }

        public void setSubId(int subId) {
            this.subId = subId;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
