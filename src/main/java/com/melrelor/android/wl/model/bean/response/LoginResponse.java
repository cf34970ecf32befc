/*
 * Carries what a login returns in one ResponseBean. It holds account identifiers and profile
 * fields, a nested TokenBean with access and refresh tokens, counts of bank cards and addresses,
 * boolean flags about passwords, shop and role, and a second username and password pair. The class
 * stores these values through plain accessors and does no validation, refresh or expiry work
 * itself. Primitive fields read as 0 or false when never set, which looks the same as a real zero
 * or false.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Account data and tokens returned by a login.
 */
public class LoginResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * userId and customerId are separate Strings, and neither is derived from the other here.
         */
        private String userId;
        private String customerId;
        private String phone;
        private String userName;
        private String nickName;
        private String avatar;
        /**
         * Null until set, so a caller must check it before reading either token.
         */
        private TokenBean token;
        /**
         * The three counts are ints, so a missing value and a true count of 0 look the same.
         */
        private int bankCardCount;
        private int recipientAddressCount;
        private int sendAddressCount;
        /**
         * Kept under the spelling aleardySetPayPassword, and its getter isAleardySetPayPassword
         * and its setter follow that spelling exactly.
         */
        private boolean aleardySetPayPassword;
        /**
         * This username and password pair is stored as plain Strings, with no encoding applied in
         * this class.
         */
        private String easemobUserName;
        private String easemobPassword;
        /**
         * An int rather than a boolean; its values are not defined here, and it reads as 0 when
         * never set.
         */
        private int isSub;
        private int subCount;
        /**
         * The getter isPwdIsEmpty is built from the field name as it stands.
         */
        private boolean pwdIsEmpty;
        private boolean hasShopStallInfo;
        private boolean hasRole;
        /**
         * An int whose meanings are not listed in this class. The separate boolean hasRole is not
         * kept in step with it here.
         */
        private int roleType;
        private boolean hasRealShop;
        private String stallShopName;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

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

        public TokenBean getToken() {
            return token;
        }

        public void setToken(TokenBean token) {
            this.token = token;
        }

        public int getBankCardCount() {
            return bankCardCount;
        }

        public void setBankCardCount(int bankCardCount) {
            this.bankCardCount = bankCardCount;
        }

        public int getRecipientAddressCount() {
            return recipientAddressCount;
        }

        public void setRecipientAddressCount(int recipientAddressCount) {
            this.recipientAddressCount = recipientAddressCount;
        }

        public int getSendAddressCount() {
            return sendAddressCount;
        }

        public void setSendAddressCount(int sendAddressCount) {
            this.sendAddressCount = sendAddressCount;
        }

        public boolean isAleardySetPayPassword() {
            return aleardySetPayPassword;
        }

        public void setAleardySetPayPassword(boolean aleardySetPayPassword) {
            this.aleardySetPayPassword = aleardySetPayPassword;
        }

        public String getEasemobUserName() {
            return easemobUserName;
        }

        public void setEasemobUserName(String easemobUserName) {
            this.easemobUserName = easemobUserName;
        }

        public String getEasemobPassword() {
            return easemobPassword;
        }

        public void setEasemobPassword(String easemobPassword) {
            this.easemobPassword = easemobPassword;
        }

        public int getIsSub() {
            return isSub;
        }

        public void setIsSub(int isSub) {
            this.isSub = isSub;
        }

        public int getSubCount() {
            return subCount;
        }

        public void setSubCount(int subCount) {
            this.subCount = subCount;
        }

        public boolean isPwdIsEmpty() {
            return pwdIsEmpty;
        }

        public void setPwdIsEmpty(boolean pwdIsEmpty) {
            this.pwdIsEmpty = pwdIsEmpty;
        }

        public boolean isHasShopStallInfo() {
            return hasShopStallInfo;
        }

        public void setHasShopStallInfo(boolean hasShopStallInfo) {
            this.hasShopStallInfo = hasShopStallInfo;
        }

        public boolean isHasRole() {
            return hasRole;
        }

        public void setHasRole(boolean hasRole) {
            this.hasRole = hasRole;
        }

        public int getRoleType() {
            return roleType;
        }

        public void setRoleType(int roleType) {
            this.roleType = roleType;
        }

        public boolean isHasRealShop() {
            return hasRealShop;
        }

        public void setHasRealShop(boolean hasRealShop) {
            this.hasRealShop = hasRealShop;
        }

        public String getStallShopName() {
            return stallShopName;
        }

        public void setStallShopName(String stallShopName) {
            this.stallShopName = stallShopName;
        }

        public static class TokenBean {

            /**
             * The token fields keep their underscore names, and their accessors, such as
             * getAccess_token, follow those names exactly.
             */
            private String access_token;
            private String refresh_token;
            /**
             * An int with no unit stated in this class, and this bean does not turn it into an
             * expiry time.
             */
            private int expires_in;

            public String getAccess_token() {
                return access_token;
            }

            public void setAccess_token(String access_token) {
                this.access_token = access_token;
            }

            public String getRefresh_token() {
                return refresh_token;
            }

            public void setRefresh_token(String refresh_token) {
                this.refresh_token = refresh_token;
            }

            public int getExpires_in() {
                return expires_in;
            }

            public void setExpires_in(int expires_in) {
                this.expires_in = expires_in;
            }
        }
    }
}
