/*
 * Carries one detail answer as a ResponseBean with two independent parts: an InfoBean summary with
 * state text, a count, a total and bank fields, and a datas list of DatasBean rows, one per
 * waybill with its amounts. No method derives one value from another. The count and total in
 * InfoBean are taken as given and are never recomputed from the rows. Reference fields are null
 * until set, and numeric ones start at 0.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Detail of a withdrawal or fund record: summary plus its waybills.
 */
public class PaidDetailResopnse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    /**
     * Groups the summary and the rows under one object so that a single getResponse() call reaches
     * both.
     */
    public static class ResponseBean {

        /**
         * info and datas are set independently, so either may be null while the other is present.
         */
        private InfoBean info;
        /**
         * Returned as the stored list itself; callers that sort or filter it in place change what
         * later readers see.
         */
        private List<DatasBean> datas;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class InfoBean {

            private String stateStr;
            /**
             * Kept as its own number; nothing here checks it against datas.size(), so a summary
             * count of 5 with 3 rows loaded is accepted as is.
             */
            private int wayBillCodeCount;
            /**
             * Stored as a double exactly as received; no rounding or currency scale is applied in
             * this class.
             */
            private double actualAmountTotal;
            /**
             * An int code with no meaning defined in this class; it reads 0 when absent.
             */
            private int loanType;
            private String voucherNo;
            private String realName;
            private String bankName;
            /**
             * Held as a String exactly as received; this class applies no masking or formatting,
             * so any display rule lives with the caller.
             */
            private String bankCard;
            /**
             * createDate and transDate are plain Strings, not parsed dates, so comparing or
             * sorting them depends on the text format the sender uses.
             */
            private String createDate;
            private String transDate;
            private String bankSerial;

            public String getStateStr() {
                return stateStr;
            }

            public void setStateStr(String stateStr) {
                this.stateStr = stateStr;
            }

            public int getWayBillCodeCount() {
                return wayBillCodeCount;
            }

            public void setWayBillCodeCount(int wayBillCodeCount) {
                this.wayBillCodeCount = wayBillCodeCount;
            }

            public double getActualAmountTotal() {
                return actualAmountTotal;
            }

            public void setActualAmountTotal(double actualAmountTotal) {
                this.actualAmountTotal = actualAmountTotal;
            }

            public int getLoanType() {
                return loanType;
            }

            public void setLoanType(int loanType) {
                this.loanType = loanType;
            }

            public String getVoucherNo() {
                return voucherNo;
            }

            public void setVoucherNo(String voucherNo) {
                this.voucherNo = voucherNo;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getBankCard() {
                return bankCard;
            }

            public void setBankCard(String bankCard) {
                this.bankCard = bankCard;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getTransDate() {
                return transDate;
            }

            public void setTransDate(String transDate) {
                this.transDate = transDate;
            }

            public String getBankSerial() {
                return bankSerial;
            }

            public void setBankSerial(String bankSerial) {
                this.bankSerial = bankSerial;
            }
        }

        /**
         * One row per waybill; every amount field is a double that starts at 0.0 when absent, so a
         * missing fee and a zero fee read the same.
         */
        public static class DatasBean {

            private String wayBillCode;
            private String customerName;
            private String consigneeName;
            private String startCity;
            private String targetCity;
            private double advanceGoods;
            private double poundage;
            /**
             * Each amount in a row is stored as received; actualAmount is not computed here from
             * advanceGoods, poundage or bankPoundage, so it is exactly the sender's figure.
             */
            private double bankPoundage;
            private double actualAmount;
            private double streamMoney;
            private double supportMoney;
            private double sendGoodMoney;
            /**
             * The lower-case spelling carries into the accessor names getActualdeskamount and
             * setActualdeskamount, so renaming the field or its accessors changes the property
             * name that callers use.
             */
            private double actualdeskamount;
            /**
             * An int code with no meaning defined here; it reads 0 when not set, like the other
             * numeric fields.
             */
            private int poundagePayer;

            public String getWayBillCode() {
                return wayBillCode;
            }

            public void setWayBillCode(String wayBillCode) {
                this.wayBillCode = wayBillCode;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public void setConsigneeName(String consigneeName) {
                this.consigneeName = consigneeName;
            }

            public String getStartCity() {
                return startCity;
            }

            public void setStartCity(String startCity) {
                this.startCity = startCity;
            }

            public String getTargetCity() {
                return targetCity;
            }

            public void setTargetCity(String targetCity) {
                this.targetCity = targetCity;
            }

            public double getAdvanceGoods() {
                return advanceGoods;
            }

            public void setAdvanceGoods(double advanceGoods) {
                this.advanceGoods = advanceGoods;
            }

            public double getPoundage() {
                return poundage;
            }

            public void setPoundage(double poundage) {
                this.poundage = poundage;
            }

            public double getBankPoundage() {
                return bankPoundage;
            }

            public void setBankPoundage(double bankPoundage) {
                this.bankPoundage = bankPoundage;
            }

            public double getActualAmount() {
                return actualAmount;
            }

            public void setActualAmount(double actualAmount) {
                this.actualAmount = actualAmount;
            }

            public double getStreamMoney() {
                return streamMoney;
            }

            public void setStreamMoney(double streamMoney) {
                this.streamMoney = streamMoney;
            }

            public double getSupportMoney() {
                return supportMoney;
            }

            public void setSupportMoney(double supportMoney) {
                this.supportMoney = supportMoney;
            }

            public double getSendGoodMoney() {
                return sendGoodMoney;
            }

            public void setSendGoodMoney(double sendGoodMoney) {
                this.sendGoodMoney = sendGoodMoney;
            }

            public double getActualdeskamount() {
                return actualdeskamount;
            }

            public void setActualdeskamount(double actualdeskamount) {
                this.actualdeskamount = actualdeskamount;
            }

            public int getPoundagePayer() {
                return poundagePayer;
            }

            public void setPoundagePayer(int poundagePayer) {
                this.poundagePayer = poundagePayer;
            }
        }
    }
}
