/*
 * Holds the parsed waybill list used when switching between waybills. Gson fills WaybillResponse,
 * whose response carries a total and a data list of DataBean rows. Each row mixes shipper and
 * consignee details, account balances, numeric and text status fields, and boolean flags that say
 * which actions the waybill allows. Only isTakeOverGoods is renamed through @SerializedName, and
 * every other field is bound by its own name. The accessors only read and write fields, with no
 * conversion or checks.
 */
package com.melrelor.android.wl.model.bean.response;

import com.google.gson.annotations.SerializedName;
import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

import java.util.List;

/**
 * 运单切换
 */
public class WaybillResponse extends BaseResponse {

    /**
     * Null when the reply has no response object, so callers check it before reading total or
     * data.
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
         * Comes from its own key and is not compared with data.size().
         */
        private int total;
        /**
         * Bound to the key "data"; it is null when the key is absent.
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

            private String wayBillCode;//运单号
            private String consigneePhone;//收货人手机号
            private String customerPhone;//发货人手机号
            /**
             * The ids are primitive ints, so an absent id reads as 0 and cannot be told apart from
             * a real id of 0.
             */
            private int customerId;//客户编号
            private String customerName;//发货人
            private int consigneeId;//收货人编号
            private String consigneeName;//收货人
            /**
             * Stored as an int 1 or 0, unlike the boolean isSend in the transfer rows, so each
             * response type needs its own test.
             */
            private int isSend;//是否已开赔付 1开启赔付0,未开启
            /**
             * This double balance shares its accessor name with the boolean isAdvanceGoods flag.
             * The two setAdvanceGoods overloads differ only by parameter type, so
             * setAdvanceGoods(true) sets the flag and setAdvanceGoods(12.5) sets the balance; a
             * literal of the wrong type silently hits the other field.
             */
            private double advanceGoods;//预收货款账户金额
            private double advanceStream;//预收转款账户
            private double supportMoney;//担保款账户
            /**
             * A String here but an int in TotransferResponse, so values from the two replies
             * cannot be compared without conversion.
             */
            private String payWay;//支付方式
            private String statusName;//状态名称
            private String circulation;//流转
            private String startCity;//起始城市
            private String destinationCity;//目标城市
            private String photoUrl;//照片
            private int advanceGoodsStatus; // 预收货款状态】0，未转款1，转款中2，已转款3，转款完成4，异常
            private int streamMoneyStatus; //转款状态：0，未转款1，转款中2，已转款3，转款完成
            /**
             * An absent payStatus key leaves this false, the same value as an explicit false.
             */
            private boolean payStatus;//支付状态
            /**
             * The dates stay as the server's text; no parsing or time-zone handling happens in
             * this class.
             */
            private String lastOperateDate;//最后操作时间
            private String createDate;//创建时间（最近一次的到货时间）
            private double poundage;//预估手续费
            private double fareTotal;//费用合计
            /**
             * Its getter is isGoodsReceivedButton() and its setter is setGoodsReceivedButton. Gson
             * binds by field name, so the JSON key it reads is isGoodsReceivedButton.
             */
            private boolean isGoodsReceivedButton;//是否还能可以操作动销或者妥投
            private boolean isAdvanceGoods;//是否可以操作预收货款 默认false 不展示
            /**
             * The JSON key isGoodsReceived fills this field, and no field carries that name, so
             * the value is reached only through isTakeOverGoods() and setTakeOverGoods.
             */
            @SerializedName(value = "isGoodsReceived")
            private boolean isTakeOverGoods;//是否可以操作接货
            private boolean isSubstituteAdvance;//是否可以操作补款
            /**
             * Read as a plain int with no allowed values checked here; an absent key gives 0.
             */
            private int advanceGoodsType;
            /**
             * These text states come from keys separate from the int codes advanceGoodsStatus and
             * streamMoneyStatus. Nothing ties the two forms together, so the text shown can differ
             * from the numeric code.
             */
            private String advanceGoodsState; //预收货款状态
            private String advancePadState; //预收转款状态
            /**
             * isBind and isSub are read as integers with no checking; an absent key gives 0.
             */
            private int isBind;
            private int isSub;

            public int getIsBind() {
                return isBind;
            }

            public void setIsBind(int isBind) {
                this.isBind = isBind;
            }

            public int getIsSub() {
                return isSub;
            }

            public void setIsSub(int isSub) {
                this.isSub = isSub;
            }

            public String getAdvanceGoodsState() {
                return advanceGoodsState;
            }

            public void setAdvanceGoodsState(String advanceGoodsState) {
                this.advanceGoodsState = advanceGoodsState;
            }

            public String getAdvancePadState() {
                return advancePadState;
            }

            public void setAdvancePadState(String advancePadState) {
                this.advancePadState = advancePadState;
            }

            public boolean isGoodsReceivedButton() {
                return isGoodsReceivedButton;
            }

            public void setGoodsReceivedButton(boolean goodsReceivedButton) {
                isGoodsReceivedButton = goodsReceivedButton;
            }

            public int getAdvanceGoodsType() {
                return advanceGoodsType;
            }

            public void setAdvanceGoodsType(int advanceGoodsType) {
                this.advanceGoodsType = advanceGoodsType;
            }

            public boolean isTakeOverGoods() {
                return isTakeOverGoods;
            }

            public void setTakeOverGoods(boolean takeOverGoods) {
                isTakeOverGoods = takeOverGoods;
            }

            public boolean isAdvanceGoods() {
                return isAdvanceGoods;
            }

            public void setAdvanceGoods(boolean advanceGoods) {
                isAdvanceGoods = advanceGoods;
            }

            public boolean isSubstituteAdvance() {
                return isSubstituteAdvance;
            }

            public void setSubstituteAdvance(boolean substituteAdvance) {
                isSubstituteAdvance = substituteAdvance;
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

            public double getPoundage() {
                return poundage;
            }

            public void setPoundage(double poundage) {
                this.poundage = poundage;
            }

            public double getFareTotal() {
                return fareTotal;
            }

            public void setFareTotal(double fareTotal) {
                this.fareTotal = fareTotal;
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

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }
        }
    }
}
