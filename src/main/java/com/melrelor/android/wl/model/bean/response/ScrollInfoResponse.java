/*
 * Unlike the other beans here, the response field is directly a list of ResponseBean entries with
 * no wrapping data field; each entry carries three Strings passed through unchanged.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Home headline ticker entries.
 */
public class ScrollInfoResponse extends BaseResponse {

    /**
     * Null when not set and returned by reference, so callers must check for null, and any edit
     * made through the returned list changes the bean itself.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String avatar;
        private String nickName;
        private String info;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }
    }
}
