/*
 * Wraps one ResponseBean that carries a fee amount and a rate, both as doubles. The class does no
 * calculation itself, so any link between the two values comes from the sender. Both are 0 until
 * set.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Fee charged for an advance payment and its rate.
 */
public class AdvancePoundageResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private double amount;
        private double rate;

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
        }
    }
}
