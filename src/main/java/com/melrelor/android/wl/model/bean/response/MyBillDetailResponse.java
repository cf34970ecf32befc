/*
 * Models one bill as two parts held by ResponseBean. An InfoBean holds the bill's state, waybill
 * code, amount, dates and overdue flag, and a single DataBean describes the waybill's parties,
 * cities and goods payment. Unlike the list responses, data here is one object, not a list.
 * Accessors only read or replace fields, and nothing ties info's wayBillCode to data's wayBill.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Detail of one bill and its waybill.
 */
public class MyBillDetailResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * Either part may still be null while the other is set, so check each one before use.
         */
        private InfoBean info;
        private DataBean data;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class InfoBean {

            /**
             * The state is kept only as a String, with no numeric code stored beside it.
             */
            private String state;
            private String wayBillCode;
            /**
             * A double amount kept apart from data's paymentGoods, and this bean does not derive
             * either one from the other.
             */
            private double money;
            /**
             * date and sendDate are both Strings and are never parsed here, while the DataBean in
             * MyBillResponse types its date as an int.
             */
            private String date;
            private String sendDate;
            /**
             * The getter isIsOverdue is built from the field name as it stands; a bill where it
             * was never set reads as false.
             */
            private boolean isOverdue;

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getWayBillCode() {
                return wayBillCode;
            }

            public void setWayBillCode(String wayBillCode) {
                this.wayBillCode = wayBillCode;
            }

            public double getMoney() {
                return money;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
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
        }

        public static class DataBean {

            /**
             * This field is named wayBill here but wayBillCode in InfoBean, so read each through
             * its own getter.
             */
            private String wayBill;
            private String customerName;
            private String customerCity;
            private String consigneeName;
            private String consigneeCity;
            /**
             * A double, so it carries the same binary rounding as the other money fields and
             * should be rounded before display.
             */
            private double paymentGoods;

            public String getWayBill() {
                return wayBill;
            }

            public void setWayBill(String wayBill) {
                this.wayBill = wayBill;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerCity() {
                return customerCity;
            }

            public void setCustomerCity(String customerCity) {
                this.customerCity = customerCity;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public void setConsigneeName(String consigneeName) {
                this.consigneeName = consigneeName;
            }

            public String getConsigneeCity() {
                return consigneeCity;
            }

            public void setConsigneeCity(String consigneeCity) {
                this.consigneeCity = consigneeCity;
            }

            public double getPaymentGoods() {
                return paymentGoods;
            }

            public void setPaymentGoods(double paymentGoods) {
                this.paymentGoods = paymentGoods;
            }
        }
    }
}
