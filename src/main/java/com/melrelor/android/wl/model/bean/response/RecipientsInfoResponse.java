/*
 * Extends BaseResponse with one ResponseBean holding two boolean flags and a double amount. All
 * three default to false or 0.0 until set.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

public class RecipientsInfoResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private boolean isRegister;
        private double usablelimit;
        private boolean isWhite;

        /**
         * Accessor names follow different patterns: isIsWhite/setIsWhite here but
         * isRegister/setRegister below, so search by field name when renaming.
         */
        public boolean isIsWhite() {
            return isWhite;
        }

        public void setIsWhite(boolean isWhite) {
            this.isWhite = isWhite;
        }

        public double getUsablelimit() {
            return usablelimit;
        }

        public void setUsablelimit(double usablelimit) {
            this.usablelimit = usablelimit;
        }

        public boolean isRegister() {
            return isRegister;
        }

        public void setRegister(boolean isRegister) {
            this.isRegister = isRegister;
        }

    }
}
