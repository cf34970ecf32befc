/*
 * Models the detail of one goods-payment voucher as two parts kept side by side in ResponseBean:
 * an InfoBean summary for the whole voucher and a list of DatasBean rows, one per waybill. The
 * summary carries the state text, the waybill count, the total actual amount, the payee name, bank
 * details, the voucher number and the transaction date. Each row carries the parties, the cities
 * and the money figures for one waybill. The class only stores values and never checks that the
 * count matches the list size.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Detail of one goods-payment voucher: summary plus its waybills.
 */
public class GoodPayDetailResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        /**
         * The summary and the row list are independent fields, so one may be set while the other
         * is still null.
         */
        private InfoBean info;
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

            /**
             * The state is kept only as a String, and no numeric code for it is held in this bean.
             */
            private String stateStr;
            /**
             * Separate from datas.size(): the two are stored independently, and this class does
             * not keep them in step.
             */
            private int wayBillCodeCount;
            /**
             * A double, so money can carry binary rounding, for example 0.1 + 0.2 gives
             * 0.30000000000000004; round before showing or comparing it.
             */
            private double actualAmountTotal;
            private String realName;
            private String bankName;
            /**
             * Kept as the raw String, with no masking applied in this bean.
             */
            private String bankCard;
            private String voucherNo;
            /**
             * Held as a String and never parsed into a date type in this class.
             */
            private String transDate;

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

            public String getVoucherNo() {
                return voucherNo;
            }

            public void setVoucherNo(String voucherNo) {
                this.voucherNo = voucherNo;
            }

            public String getTransDate() {
                return transDate;
            }

            public void setTransDate(String transDate) {
                this.transDate = transDate;
            }
        }

        public static class DatasBean {

            private String wayBillCode;
            private String customerName;
            private String consigneeName;
            private String startCity;
            private String targetCity;
            /**
             * advanceGoods, commission, poundage, bankPoundage and actualAmount are separate
             * doubles. This bean does not compute actualAmount from the others, so each must be
             * set on its own.
             */
            private double advanceGoods;
            private double commission;
            private double poundage;
            private double bankPoundage;
            private double actualAmount;
            /**
             * An int whose values are not defined in this class; a row where it was never set
             * reads as 0.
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

            public double getCommission() {
                return commission;
            }

            public void setCommission(double commission) {
                this.commission = commission;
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

            public int getPoundagePayer() {
                return poundagePayer;
            }

            public void setPoundagePayer(int poundagePayer) {
                this.poundagePayer = poundagePayer;
            }
        }
    }
}
