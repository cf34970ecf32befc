/*
 * Carries the account overview as one ResponseBean with an int count of bound bank cards and a
 * double limit, read and replaced through plain accessors.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Account overview: bound card count and credit limit.
 */
public class MyAccountResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private int bankCardCount;
        /**
         * A double, so money here can carry binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004; round it before display.
         */
        private double limit;

        public int getBankCardCount() {
            return bankCardCount;
        }

        public void setBankCardCount(int bankCardCount) {
            this.bankCardCount = bankCardCount;
        }

        public double getLimit() {
            return limit;
        }

        public void setLimit(double limit) {
            this.limit = limit;
        }
    }
}
