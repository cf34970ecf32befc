/*
 * Extends BaseResponse with a ResponseBean of one boolean flag, three double amounts and an int.
 * The classes only store and return values.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

public class MineLimitResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * The getter is named isWhitelists() like the field, and the setter is setWhitelists().
         * The flag reads false until set.
         */
        private boolean isWhitelists;
        private double usablelimit;
        private double repaylimit;
        /**
         * No rule links the three amounts; totallimit is not checked against usablelimit plus
         * repaylimit.
         */
        private double totallimit;
        /**
         * Held as an int, not a date type, and 0 when unset.
         */
        private int repaydata;

        public double getUsablelimit() {
            return usablelimit;
        }

        public void setUsablelimit(double usablelimit) {
            this.usablelimit = usablelimit;
        }

        public double getRepaylimit() {
            return repaylimit;
        }

        public void setRepaylimit(double repaylimit) {
            this.repaylimit = repaylimit;
        }

        public double getTotallimit() {
            return totallimit;
        }

        public void setTotallimit(double totallimit) {
            this.totallimit = totallimit;
        }

        public int getRepaydata() {
            return repaydata;
        }

        public void setRepaydata(int repaydata) {
            this.repaydata = repaydata;
        }

        public boolean isWhitelists() {
            return isWhitelists;
        }

        public void setWhitelists(boolean whitelists) {
            isWhitelists = whitelists;
        }
    }
}
