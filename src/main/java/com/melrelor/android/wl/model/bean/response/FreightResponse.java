/*
 * Extends BaseResponse with one ResponseBean that groups a list of per-waybill amount records with
 * a count and a summary AllBean. Every class is a mutable holder of getters and setters, and
 * nothing sums, checks or derives a value. Totals and per-row amounts are therefore only as
 * consistent as whatever set them. Unset numbers read as 0 or 0.0, which cannot be told apart from
 * a real zero.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

import java.util.List;

public class FreightResponse extends BaseResponse {

    /**
     * Null until set, so getResponse() can return null and nested reads need a check first.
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
         * Not tied to datas.size(), so the two can differ, for example a totalCount of 40 with a
         * datas list of 10 entries.
         */
        private int totalCount;
        private AllBean all;
        private List<DatasBean> datas;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public AllBean getAll() {
            return all;
        }

        public void setAll(AllBean all) {
            this.all = all;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        /**
         * Summary pair set independently of datas. dataTotalMoney is not recomputed from the rows,
         * so adding a DatasBean leaves it unchanged.
         */
        public static class AllBean {

            private int dataCount;
            /**
             * Money is held as double, so sums carry binary rounding: 0.1 + 0.2 gives
             * 0.30000000000000004. Display code should round to the decimals it needs.
             */
            private double dataTotalMoney;

            public int getDataCount() {
                return dataCount;
            }

            public void setDataCount(int dataCount) {
                this.dataCount = dataCount;
            }

            public double getDataTotalMoney() {
                return dataTotalMoney;
            }

            public void setDataTotalMoney(double dataTotalMoney) {
                this.dataTotalMoney = dataTotalMoney;
            }
        }

        /**
         * One record per waybill, with its route, names and amounts.
         */
        public static class DatasBean {

            private String wayBillCode;
            private String customerName;
            private String startCity;
            private String consigneeName;
            private String targetCity;
            private double advanceGoods;
            private double commission;
            /**
             * An int code with no constants defined here, so any int is accepted and 0 is the
             * unset default.
             */
            private int poundagePayer;
            private double poundage;
            private double bankPoundage;
            /**
             * Stored, not computed. Changing advanceGoods, commission or a fee does not update
             * actualAmount, so the caller must set it too.
             */
            private double actualAmount;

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

            public String getStartCity() {
                return startCity;
            }

            public void setStartCity(String startCity) {
                this.startCity = startCity;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public void setConsigneeName(String consigneeName) {
                this.consigneeName = consigneeName;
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

            public int getPoundagePayer() {
                return poundagePayer;
            }

            public void setPoundagePayer(int poundagePayer) {
                this.poundagePayer = poundagePayer;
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
        }
    }
}
