/*
 * Holds the parsed reply of the pending-transfer list request. Gson fills a TotransferResponse,
 * whose response object carries a total and a list of DatasBean rows. Several row fields take
 * their values from JSON keys with other names through @SerializedName, and the rest are matched
 * by their exact field names. Each row also has a selection flag, isChecked, that callers can set
 * locally. Every method only reads or writes a field; nothing is computed or validated here.
 */
package com.melrelor.android.wl.model.bean.response;

import com.google.gson.annotations.SerializedName;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

import java.util.List;

/**
 * 待转款
 */
public class TotransferResponse extends BaseResponse {

    /**
     * Gson leaves a missing object field unset, so this stays null when the reply has no response
     * object; callers must check it before reading total or datas.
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
         * Read from its own key and never compared with datas, so it need not equal datas.size().
         */
        private int total;
        /**
         * Bound to the JSON key "datas", not "data" as in the other list responses here; it is
         * null when the key is absent and an empty list when the server sends an empty array.
         */
        private List<DatasBean> datas;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DatasBean> getDatas() {
            return datas;
        }

        public void setDatas(List<DatasBean> datas) {
            this.datas = datas;
        }

        public static class DatasBean {

            /**
             * The key cfsAmount lands in this capitalised field; getPoundage and setPoundage wrap
             * it, so code refers to the accessor names rather than the JSON key.
             */
            @SerializedName(value = "cfsAmount")
            private double Poundage;//手续费

            private String msgDate;//发送时间

            /**
             * The amounts are doubles, so sums carry binary rounding, e.g. adding 0.1 and 0.2
             * gives 0.30000000000000004; round before display or comparison.
             */
            @SerializedName(value = "actualAmount")
            private double RealMoney;//实际金额

            @SerializedName(value = "bankPoundage")
            private double BankFees;//银行手续费

            /**
             * Reason, SerialNumber and AdvanceType have no annotation, so under Gson's default
             * naming the JSON keys must match these capitalised names exactly, case included.
             */
            private String Reason;//原因

            private String SerialNumber;//流水号

            private String AdvanceType;//类型

            @SerializedName(value = "advanceGoods")
            private double advanceGoods;//账户金额

            private int payWay;//支付方式
            private String payWayStr;//支付方式描述
            /**
             * No annotation renames it, so it is false after parsing unless the JSON happens to
             * carry an isChecked key; it is toggled through setChecked, whose name drops the "is"
             * prefix.
             */
            private boolean isChecked;//是否选中
            private int poundagePayer;//1、发货方支付2、收货方支付
            /**
             * A primitive int, so an absent status key also reads as 0, which the code list above
             * gives a meaning of its own; a missing value cannot be told apart from that state.
             */
            private int status;//状态：0，资金异常1，未转款2，已转款3，回款中4，已回款5，转款中6，转款完成 （货款资金状态）
            /**
             * The server's wayBillCode arrives here as orderSn, so getOrderSn returns the waybill
             * code.
             */
            @SerializedName(value = "wayBillCode")
            private String orderSn;//运单号
            private String startCity;//起始城市
            private String targetCity;//目标城市

            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public int getPoundagePayer() {
                return poundagePayer;
            }

            public void setPoundagePayer(int poundagePayer) {
                this.poundagePayer = poundagePayer;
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

            public int getPayWay() {
                return payWay;
            }

            public void setPayWay(int payWay) {
                this.payWay = payWay;
            }

            public String getPayWayStr() {
                return payWayStr;
            }

            public void setPayWayStr(String payWayStr) {
                this.payWayStr = payWayStr;
            }

            @SerializedName(value = "consigneeName")
            private String consign;//收货人

            @SerializedName(value = "customerName")
            private String customer;//发货人

            /**
             * Both station names come from the annotation values destinationStationName and
             * permissionName; renaming these fields leaves the mapping intact, while changing the
             * annotation strings breaks it.
             */
            @SerializedName(value = "destinationStationName")
            private String startStation;//发站


            @SerializedName(value = "permissionName")
            private String stopStation;//到站


            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public String getConsign() {
                return consign;
            }

            public void setConsign(String consign) {
                this.consign = consign;
            }

            public String getCustomer() {
                return customer;
            }

            public void setCustomer(String customer) {
                this.customer = customer;
            }

            public String getStartStation() {
                return startStation;
            }

            public void setStartStation(String startStation) {
                this.startStation = startStation;
            }

            public String getStopStation() {
                return stopStation;
            }

            public void setStopStation(String stopStation) {
                this.stopStation = stopStation;
            }

            public double getAdvanceGoods() {
                return advanceGoods;
            }

            public void setAdvanceGoods(double advanceGoods) {
                this.advanceGoods = advanceGoods;
            }

            public double getPoundage() {
                return Poundage;
            }

            public void setPoundage(double poundage) {
                Poundage = poundage;
            }

            public double getBankFees() {
                return BankFees;
            }

            public void setBankFees(double bankFees) {
                BankFees = bankFees;
            }

            public double getRealMoney() {
                return RealMoney;
            }

            public void setRealMoney(double realMoney) {
                RealMoney = realMoney;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getSerialNumber() {
                return SerialNumber;
            }

            public void setSerialNumber(String serialNumber) {
                SerialNumber = serialNumber;
            }

            public String getAdvanceType() {
                return AdvanceType;
            }

            public void setAdvanceType(String advanceType) {
                AdvanceType = advanceType;
            }

            public String getReason() {
                return Reason;
            }

            public void setReason(String reason) {
                Reason = reason;
            }

            /**
             * Reads the isSend field declared below. Gson binds fields directly, so neither the
             * accessor names nor the position of the field in the class affect parsing; an absent
             * key leaves it false.
             */
            public boolean isIsSend() {
                return isSend;
            }

            public void setIsSend(boolean isSend) {
                this.isSend = isSend;
            }

            private boolean isSend;

            public String getMsgDate() {
                return msgDate;
            }

            public void setMsgDate(String msgDate) {
                this.msgDate = msgDate;
            }
        }
    }
}
