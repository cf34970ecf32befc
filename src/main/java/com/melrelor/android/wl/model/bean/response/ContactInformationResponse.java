/*
 * Wraps one ResponseBean with three contact strings: a phone, a WeChat id and a QQ number. None of
 * the strings has a format check, and each stays null until set, so display code must handle a
 * missing channel.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * The user's public contact details.
 */
public class ContactInformationResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String phone;
        private String weChat;
        /**
         * The QQ number is kept as text rather than a number type, so its digits are stored
         * exactly as given.
         */
        private String qq;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWeChat() {
            return weChat;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }
    }
}
