/*
 * Holds a list of paid-order rows under one ResponseBean; each DataBean keeps its date, type,
 * count, code and total as plain Strings, with no parsing or checks.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * One page of paid orders.
 */
public class PaidResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Null when not set, which is distinct from an empty list; the getter returns the stored
         * list itself.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String date;
            private String payType;
            /**
             * count and totalmoney are Strings, so arithmetic needs parsing first, and sorting
             * them as text puts "10" before "9".
             */
            private String count;
            /**
             * Stored exactly as received; this class neither splits nor validates it.
             */
            private String payWayBillCode;
            private String totalmoney;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getPayWayBillCode() {
                return payWayBillCode;
            }

            public void setPayWayBillCode(String payWayBillCode) {
                this.payWayBillCode = payWayBillCode;
            }

            public String getTotalmoney() {
                return totalmoney;
            }

            public void setTotalmoney(String totalmoney) {
                this.totalmoney = totalmoney;
            }
        }
    }
}
