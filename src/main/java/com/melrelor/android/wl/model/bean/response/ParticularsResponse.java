/*
 * Wraps a page of records: ResponseBean pairs a total count with a data list of DataBean rows
 * holding an id, date, state and amount.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * One page of credit-limit records.
 */
public class ParticularsResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Stored separately from data and never derived from it, so a total of 42 with 10 rows in
         * data is accepted; with no value set it reads 0.
         */
        private int total;
        /**
         * Null when not set; the getter returns the stored list, not a copy.
         */
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * An int id that reads 0 when absent, so a missing id cannot be told from a real id of
             * 0.
             */
            private int id;
            private String date;
            private String state;
            private String money;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }
        }
    }
}
