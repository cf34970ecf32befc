/*
 * Wraps an account's nickname and avatar in the shared response envelope; callers check the
 * inherited error fields first, then read getResponse(), which stays null until setResponse is
 * called.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Nickname and avatar of a chat account.
 */
public class UserInfoResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Both strings stay null until set, and nothing here supplies a default name or image.
         */
        private String nickName;
        private String avatar;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
