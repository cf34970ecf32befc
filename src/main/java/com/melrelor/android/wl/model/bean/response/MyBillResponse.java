/*
 * Holds one page of the user's bills, where ResponseBean keeps an int total, a double totalAmount
 * and the page's list of DataBean rows. Each row has an id, a send date, an overdue flag, state
 * text, an amount and an int date. Neither total is computed from the rows in this class.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * One page of the user's bills.
 */
public class MyBillResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Stored apart from data.size(), and this bean does not derive one from the other.
         */
        private int total;
        /**
         * Stored as given and never summed from the rows' money values here.
         */
        private double totalAmount;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private int id;
            private String sendDate;
            /**
             * The getter isIsOverdue is built from the field name as it stands; a row where it was
             * never set reads as false.
             */
            private boolean isOverdue;
            private String state;
            private double money;
            /**
             * An int here but a String in MyBillDetailResponse's InfoBean, so code that compares
             * the two must convert one of them.
             */
            private int date;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getSendDate() {
                return sendDate;
            }

            public void setSendDate(String sendDate) {
                this.sendDate = sendDate;
            }

            public boolean isIsOverdue() {
                return isOverdue;
            }

            public void setIsOverdue(boolean isOverdue) {
                this.isOverdue = isOverdue;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public int getDate() {
                return date;
            }

            public void setDate(int date) {
                this.date = date;
            }
        }
    }
}
