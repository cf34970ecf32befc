/*
 * Extends BaseResponse with one ResponseBean holding an int total and a list of DataBean rows.
 * Each row describes one waybill: sender and consignee details, route, amounts, status codes and
 * texts, dates and flags. All three classes are mutable holders whose getters return fields as
 * stored and whose setters assign without checks. No value is derived, normalised or kept
 * consistent with another. Unset objects and strings read as null, numbers as 0 or 0.0, and
 * booleans as false.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

import java.util.List;

public class SignResponse extends BaseResponse{

    /**
     * Null until set, so callers reading getResponse().getData() need a null check at each level.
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
         * Not tied to data.size(). Nothing here updates it when rows are added or removed, so the
         * two can disagree.
         */
        private int total;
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

        /**
         * One row of the list. Several fields come in pairs that are easy to mix up:
         * advanceGoodsStatus (int) beside advanceGoodsState (String), substituteAdvance (double)
         * beside isSubstituteAdvance (boolean), and isGoodsReceived beside isGoodsReceivedButton.
         * Each field in a pair is stored separately, and nothing keeps the two in agreement.
         */
        public static class DataBean {

            private int customerId;
            private String customerName;
            private String customerPhone;
            private String consigneePhone;
            private int consigneeId;
            private String consigneeName;
            /**
             * An int despite the is prefix, read through getIsSend(). Any int is stored, not just
             * 0 or 1, so callers must compare the number themselves. isSub and isBind below follow
             * the same pattern.
             */
            private int isSend;
            /**
             * Amounts are doubles, so arithmetic on them rounds in binary: 0.1 + 0.2 gives
             * 0.30000000000000004. Round sums before display or comparison.
             */
            private double advanceGoods;
            private double advanceStream;
            private double supportMoney;
            /**
             * Kept as free text; no set of allowed values is defined here.
             */
            private String payWay;
            private String statusName;
            private String circulation;
            private String startCity;
            private String destinationCity;
            private String photoUrl;
            /**
             * Int codes with no constants defined in this class. 0 is both the unset default and a
             * possible code, so an unset field cannot be told apart from a code of 0.
             */
            private int advanceGoodsStatus;
            private int streamMoneyStatus;
            /**
             * A boolean read through isPayStatus(); it is false both when unset and when set to
             * false.
             */
            private boolean payStatus;
            /**
             * Date-like values are Strings, and no format is parsed or checked. Comparing two
             * dates needs parsing by the caller, since string order matches date order only for
             * fixed-width formats such as yyyy-MM-dd HH:mm:ss.
             */
            private String lastOperateDate;
            private String advancePadState;
            private String advanceGoodsState;
            private int isSub;
            private int isBind;
            private String createDate;
            private String wayBillCode;
            /**
             * This amount shares its accessor names with the flag below: getSubstituteAdvance()
             * returns this double, while isSubstituteAdvance() returns the boolean.
             */
            private double substituteAdvance;
            private boolean isSubstituteAdvance;
            private boolean isGoodsReceived;
            private boolean isGoodsReceivedButton;
            private int advanceGoodsType;

            /**
             * Int code, unchecked, and 0 when unset like the other status ints.
             */
            public int getAdvanceGoodsType() {
                return advanceGoodsType;
            }

            public void setAdvanceGoodsType(int advanceGoodsType) {
                this.advanceGoodsType = advanceGoodsType;
            }

            /**
             * Getter and setter for a second received flag; setGoodsReceivedButton changes only
             * this field and leaves isGoodsReceived alone.
             */
            public boolean isGoodsReceivedButton() {
                return isGoodsReceivedButton;
            }

            public void setGoodsReceivedButton(boolean goodsReceivedButton) {
                isGoodsReceivedButton = goodsReceivedButton;
            }

            public boolean isGoodsReceived() {
                return isGoodsReceived;
            }

            public void setGoodsReceived(boolean goodsReceived) {
                isGoodsReceived = goodsReceived;
            }

            public boolean isSubstituteAdvance() {
                return isSubstituteAdvance;
            }

            /**
             * Overloaded with setSubstituteAdvance(double) below, and Java picks by argument type.
             * setSubstituteAdvance(true) sets the flag, while setSubstituteAdvance(5) widens the
             * int to 5.0 and sets the amount, leaving the flag unchanged.
             */
            public void setSubstituteAdvance(boolean substituteAdvance) {
                isSubstituteAdvance = substituteAdvance;
            }

            public double getSubstituteAdvance() {
                return substituteAdvance;
            }

            /**
             * Chosen for numeric arguments. Passing a Boolean object instead unboxes it and
             * selects the boolean overload above.
             */
            public void setSubstituteAdvance(double substituteAdvance) {
                this.substituteAdvance = substituteAdvance;
            }

            public String getWayBillCode() {
                return wayBillCode;
            }

            public void setWayBillCode(String wayBillCode) {
                this.wayBillCode = wayBillCode;
            }

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public String getCustomerName() {
                return customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }

            public void setCustomerPhone(String customerPhone) {
                this.customerPhone = customerPhone;
            }

            public String getConsigneePhone() {
                return consigneePhone;
            }

            public void setConsigneePhone(String consigneePhone) {
                this.consigneePhone = consigneePhone;
            }

            public int getConsigneeId() {
                return consigneeId;
            }

            public void setConsigneeId(int consigneeId) {
                this.consigneeId = consigneeId;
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

            public double getAdvanceGoods() {
                return advanceGoods;
            }

            public void setAdvanceGoods(double advanceGoods) {
                this.advanceGoods = advanceGoods;
            }

            public double getAdvanceStream() {
                return advanceStream;
            }

            public void setAdvanceStream(double advanceStream) {
                this.advanceStream = advanceStream;
            }

            public double getSupportMoney() {
                return supportMoney;
            }

            public void setSupportMoney(double supportMoney) {
                this.supportMoney = supportMoney;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getCirculation() {
                return circulation;
            }

            public void setCirculation(String circulation) {
                this.circulation = circulation;
            }

            public String getStartCity() {
                return startCity;
            }

            public void setStartCity(String startCity) {
                this.startCity = startCity;
            }

            public String getDestinationCity() {
                return destinationCity;
            }

            public void setDestinationCity(String destinationCity) {
                this.destinationCity = destinationCity;
            }

            public String getPhotoUrl() {
                return photoUrl;
            }

            public void setPhotoUrl(String photoUrl) {
                this.photoUrl = photoUrl;
            }

            public int getAdvanceGoodsStatus() {
                return advanceGoodsStatus;
            }

            public void setAdvanceGoodsStatus(int advanceGoodsStatus) {
                this.advanceGoodsStatus = advanceGoodsStatus;
            }

            public int getStreamMoneyStatus() {
                return streamMoneyStatus;
            }

            public void setStreamMoneyStatus(int streamMoneyStatus) {
                this.streamMoneyStatus = streamMoneyStatus;
            }

            public boolean isPayStatus() {
                return payStatus;
            }

            public void setPayStatus(boolean payStatus) {
                this.payStatus = payStatus;
            }

            public String getLastOperateDate() {
                return lastOperateDate;
            }

            public void setLastOperateDate(String lastOperateDate) {
                this.lastOperateDate = lastOperateDate;
            }

            public String getAdvancePadState() {
                return advancePadState;
            }

            public void setAdvancePadState(String advancePadState) {
                this.advancePadState = advancePadState;
            }

            public String getAdvanceGoodsState() {
                return advanceGoodsState;
            }

            public void setAdvanceGoodsState(String advanceGoodsState) {
                this.advanceGoodsState = advanceGoodsState;
            }

            public int getIsSub() {
                return isSub;
            }

            public void setIsSub(int isSub) {
                this.isSub = isSub;
            }

            public int getIsBind() {
                return isBind;
            }

            public void setIsBind(int isBind) {
                this.isBind = isBind;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
