/*
 * Keeps one record's fields directly in ResponseBean, with no DataBean layer, so callers reach
 * them through getResponse() alone. Values are stored as given: the type code is an int, while the
 * state, amount, code and all dates are Strings with no parsing.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * Detail of one credit-limit record.
 */
public class ParticularsDetailsResponse extends BaseResponse {

    /**
     * Null until set; every ResponseBean field is reached through it.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * An int code whose meanings are not defined in this class; it reads 0 when never set, the
         * same as an explicit 0.
         */
        private int type;
        private String state;
        private String wayBillCode;
        /**
         * A String, not a number, so any sum or comparison needs parsing first.
         */
        private String money;
        /**
         * The five date fields are independent Strings; any of them may be null, and nothing here
         * checks their order, for example that repayDate falls after sendDate.
         */
        private String sendDate;
        private String cancelDate;
        private String refundDate;
        private String overdueDate;
        private String repayDate;
        private String voucherNo;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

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

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getSendDate() {
            return sendDate;
        }

        public void setSendDate(String sendDate) {
            this.sendDate = sendDate;
        }

        public String getCancelDate() {
            return cancelDate;
        }

        public void setCancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
        }

        public String getRefundDate() {
            return refundDate;
        }

        public void setRefundDate(String refundDate) {
            this.refundDate = refundDate;
        }

        public String getOverdueDate() {
            return overdueDate;
        }

        public void setOverdueDate(String overdueDate) {
            this.overdueDate = overdueDate;
        }

        public String getRepayDate() {
            return repayDate;
        }

        public void setRepayDate(String repayDate) {
            this.repayDate = repayDate;
        }

        public String getVoucherNo() {
            return voucherNo;
        }

        public void setVoucherNo(String voucherNo) {
            this.voucherNo = voucherNo;
        }
    }
}
