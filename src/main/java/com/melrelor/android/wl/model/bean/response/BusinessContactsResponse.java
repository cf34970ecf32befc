package com.melrelor.android.wl.model.bean.response;

import com.c.a.a.c_2;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

import java.util.List;

public class BusinessContactsResponse extends BaseResponse {

    /**
     * Stays null until set, so check it before iterating.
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
         * The key strings passed to c_2 are lowercase while the fields are capitalized. Renaming a
         * field leaves these strings unchanged.
         */
        @c_2(a = "fromUser")
        private String FromUser;
        @c_2(a = "nickName")
        private String NickName;
        @c_2(a = "avatarUrl")
        private String AvatarUrl;

        public String getFromUser() {
            return FromUser;
        }

        public void setFromUser(String fromUser) {
            FromUser = fromUser;
        }

        public String getNickName() {
            return NickName;
        }

        public void setNickName(String nickName) {
            NickName = nickName;
        }

        public String getAvatarUrl() {
            return AvatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            AvatarUrl = avatarUrl;
        }
    }
}
