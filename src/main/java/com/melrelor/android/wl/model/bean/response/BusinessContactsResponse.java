/*
 * Extends BaseResponse with a list of contact entries, each holding three strings whose JSON keys
 * Gson takes from the SerializedName annotations. The classes carry only getters and setters, with
 * no checks.
 */
package com.melrelor.android.wl.model.bean.response;

import com.google.gson.annotations.SerializedName;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

import java.util.List;

public class BusinessContactsResponse extends BaseResponse {

    /**
     * Null until set, so callers must check before iterating; an empty list is a separate, valid
     * state.
     */
    private List<ResponseBean> response;

    public List<ResponseBean> getResponse() {
        return response;
    }

    public void setResponse(List<ResponseBean> response) {
        this.response = response;
    }

    /**
     * Static, so an entry can be built without an enclosing BusinessContactsResponse instance.
     */
    public static class ResponseBean {
        /**
         * The key strings passed to SerializedName are lowercase while the fields are capitalized. Renaming a
         * field leaves these strings unchanged.
         */
        @SerializedName(value = "fromUser")
        private String FromUser;
        @SerializedName(value = "nickName")
        private String NickName;
        @SerializedName(value = "avatarUrl")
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
