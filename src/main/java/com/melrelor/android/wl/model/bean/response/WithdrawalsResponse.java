/*
 * Holds one page of withdrawal records in the shared envelope: ResponseBean wraps the datas list,
 * and each DatasBean describes one withdrawal, with its amount, the count of waybills it covers,
 * its bank details and its state text.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * One page of withdrawal records.
 */
public class WithdrawalsResponse extends BaseResponse {

    /**
     * Null until setResponse is called, so check it before calling getDatas().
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
         * Handed out as stored, with no copy; when never set it is null rather than empty, so
         * callers have to check for both.
         */
        private List<DatasBean> datas;

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            private String voucherNo;
            /**
             * A primitive, so an absent count reads as 0.
             */
            private int wayBillCodeCount;
            /**
             * Stored as a double, so it reads 0.0 when absent and carries binary rounding: 0.1
             * plus 0.2 gives 0.30000000000000004, so round before showing a sum.
             */
            private double actualAmount;
            private String bankIcon;
            private String createDate;
            /**
             * The state arrives only as display text with no numeric code, so any logic that
             * branches on state must compare this text.
             */
            private String stateStr;
            /**
             * Kept exactly as the reply gives it; no masking or formatting happens here.
             */
            private String bankCard;

            public String getVoucherNo() {
                return voucherNo;
            }

            public void setVoucherNo(String voucherNo) {
                this.voucherNo = voucherNo;
            }

            public int getWayBillCodeCount() {
                return wayBillCodeCount;
            }

            public void setWayBillCodeCount(int wayBillCodeCount) {
                this.wayBillCodeCount = wayBillCodeCount;
            }

            public double getActualAmount() {
                return actualAmount;
            }

            public void setActualAmount(double actualAmount) {
                this.actualAmount = actualAmount;
            }

            public String getBankIcon() {
                return bankIcon;
            }

            public void setBankIcon(String bankIcon) {
                this.bankIcon = bankIcon;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getStateStr() {
                return stateStr;
            }

            public void setStateStr(String stateStr) {
                this.stateStr = stateStr;
            }

            public String getBankCard() {
                return bankCard;
            }

            public void setBankCard(String bankCard) {
                this.bankCard = bankCard;
            }
        }
    }
}
