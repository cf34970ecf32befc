/*
 * Holds the parsed reply of the pending-payment list. Gson fills WaitPayResponse, whose response
 * carries a total and a data list of DataBean rows. No field uses @SerializedName, so every JSON
 * key must match its field name exactly, including spellings such as freigntMoney. Each row also
 * has an isCheck flag that callers set through setCheck.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

import java.util.List;

public class WaitPayResponse extends BaseResponse {

    /**
     * Null when the reply has no response object, so check it before use.
     */
    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private int total;
        /**
         * Bound to the key "data"; it is null if the key is absent.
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
             * False after parsing unless the JSON carries an isCheck key; isCheck() and setCheck
             * read and write it.
             */
            private boolean isCheck;
            private String wayBillCode;
            //发站站点
            private String customerStation;
            //发货人
            private String customerName;
            //到站站点
            private String consigneeStation;
            //收货人
            private String consigneeName;
            /**
             * An int here, unlike the boolean isSend in the transfer rows, so callers compare it
             * against numeric codes; an absent key gives 0.
             */
            private int isSend;
            /**
             * The money fields are int, so a JSON amount with a fractional part such as 12.5 makes
             * Gson fail the parse with a syntax error instead of rounding it.
             */
            private int freigntMoney;
            private int supportMoney;
            private int sendMoney;
            private int collectionMoney;
            /**
             * Read as sent; nothing here adds the freight, support, send and collection amounts,
             * so it is not checked against their sum.
             */
            private int totalMoney;

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public String getWayBillCode() {
                return wayBillCode;
            }

            public void setWayBillCode(String wayBillCode) {
                this.wayBillCode = wayBillCode;
            }

            public String getCustomerStation() {
                return customerStation;
            }

            public void setCustomerStation(String customerStation) {
                this.customerStation = customerStation;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getConsigneeStation() {
                return consigneeStation;
            }

            public void setConsigneeStation(String consigneeStation) {
                this.consigneeStation = consigneeStation;
            }

            public String getConsigneeName() {
                return consigneeName;
            }

            public void setConsigneeName(String consigneeName) {
                this.consigneeName = consigneeName;
            }

            public int getIsSend() {
                return isSend;
            }

            public void setIsSend(int isSend) {
                this.isSend = isSend;
            }

            public int getFreigntMoney() {
                return freigntMoney;
            }

            public void setFreigntMoney(int freigntMoney) {
                this.freigntMoney = freigntMoney;
            }

            public int getSupportMoney() {
                return supportMoney;
            }

            public void setSupportMoney(int supportMoney) {
                this.supportMoney = supportMoney;
            }

            public int getSendMoney() {
                return sendMoney;
            }

            public void setSendMoney(int sendMoney) {
                this.sendMoney = sendMoney;
            }

            public int getCollectionMoney() {
                return collectionMoney;
            }

            public void setCollectionMoney(int collectionMoney) {
                this.collectionMoney = collectionMoney;
            }

            public int getTotalMoney() {
                return totalMoney;
            }

            public void setTotalMoney(int totalMoney) {
                this.totalMoney = totalMoney;
            }
        }
    }
}
