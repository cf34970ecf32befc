/*
 * Models the detail reply for one waybill inside the shared envelope. ResponseBean groups an owner
 * flag, a BaseInfoBean with state, money, goods and button flags, sender and receiver contact
 * beans, a list of tracking steps and a list of delivery records. Every nested object and list is
 * handed out exactly as stored, so any of them can be null and must be checked before reading
 * through it. Numeric and flag fields are primitives that read 0 or false when unset, so they
 * cannot show that a value was missing.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;
import java.util.List;

/**
 * Full detail of one waybill: base info, parties, delivery and tracking records.
 */
public class WayBillDetailResponse extends BaseResponse {

    /**
     * Null until set; guard it before calling any nested getter such as getBaseInfo().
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
         * Read through isOwner(); unset means false.
         */
        private boolean owner;
        /**
         * Null when never set; the state, money, goods and button values all live inside this one
         * object.
         */
        private BaseInfoBean baseInfo;
        private CustomerBean customer;
        private ConsigneeBean consignee;
        /**
         * Tracking steps, each an operation text with its update time; they keep whatever order
         * the list was given in, since nothing here sorts them.
         */
        private List<OrderListBean> orderList;
        /**
         * Delivery records with the sender's name, phone and two photo addresses; kept apart from
         * orderList, so either list can be null while the other is filled.
         */
        private List<OrderSendListBean> orderSendList;

        public boolean isOwner() {
            return owner;
        }

        public void setOwner(boolean owner) {
            this.owner = owner;
        }

        public BaseInfoBean getBaseInfo() {
            return baseInfo;
        }

        public void setBaseInfo(BaseInfoBean baseInfo) {
            this.baseInfo = baseInfo;
        }

        public CustomerBean getCustomer() {
            return customer;
        }

        public void setCustomer(CustomerBean customer) {
            this.customer = customer;
        }

        public ConsigneeBean getConsignee() {
            return consignee;
        }

        public void setConsignee(ConsigneeBean consignee) {
            this.consignee = consignee;
        }

        /**
         * Returned without copying, so edits to the returned list reach this bean.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public List<OrderSendListBean> getOrderSendList() {
            return orderSendList;
        }

        public void setOrderSendList(List<OrderSendListBean> orderSendList) {
            this.orderSendList = orderSendList;
        }

        public static class BaseInfoBean {

            /**
             * Only the display name of the state is kept, so this bean has no numeric state code
             * to branch on.
             */
            private String orderStateName;
            private String orderPhoto;
            private String createDate;
            private String loanType;
            /**
             * This double is the amount read by getAdvanceGoods(); the boolean on the next line is
             * a separate flag read by isAdvanceGoods().
             */
            private double advanceGoods;
            private boolean isAdvanceGoods;
            /**
             * The numeric status and its display name below are independent fields; nothing links
             * them, so both have to be set together to stay consistent.
             */
            private int advanceGoodsStatus;
            private String advanceGoodsStatusName;
            private double substituteAdvance;
            private boolean takeOverGoods;
            private boolean goodsReceivedButton;
            private boolean receivedRemark;
            /**
             * A String kept apart from the boolean receivedRemark above; it is reached only
             * through getReceivedRemak and setReceivedRemak.
             */
            private String receivedRemak;
            private boolean receiver;
            /**
             * The flag and the cueWords text are set separately, so the flag does not depend on
             * whether the text is empty.
             */
            private boolean displayCueWords;
            private String cueWords;
            private boolean bind;
            /**
             * Button flag, state text and remark for cancelling the advance are each set on their
             * own, with no check that they agree.
             */
            private boolean cancelAdvanceGoodsBtn;
            private String cancelAdvanceGoodsState;
            private String cancelAdvanceGoodsRemark;
            private String comName;
            private String comLogo;
            private String pickPhone;
            /**
             * Money values here are doubles that read 0.0 when unset; poundage alone is a String
             * that stays null instead and needs parsing before it can join any sum.
             */
            private double sumMoney;
            private double streamMoney;
            private double supportMoney;
            private String poundage;
            private double advanceStream;
            /**
             * The count is an int, while goodsWeight and goodsVolume below are strings and reach
             * callers as received text.
             */
            private int goodsCount;
            private String goodsName;
            private String goodsWeight;
            private String goodsVolume;
            /**
             * A distinct double from supportMoney above, with its own accessors.
             */
            private double support;
            private double sendMoney;
            /**
             * advanceType, serviceType and payWay are plain text, not enums, so any value is
             * accepted and comparisons are by string.
             */
            private String advanceType;
            private String serviceType;
            private String des;
            private String payWay;

            public String getOrderStateName() {
                return orderStateName;
            }

            public void setOrderStateName(String orderStateName) {
                this.orderStateName = orderStateName;
            }

            public String getOrderPhoto() {
                return orderPhoto;
            }

            public void setOrderPhoto(String orderPhoto) {
                this.orderPhoto = orderPhoto;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getLoanType() {
                return loanType;
            }

            public void setLoanType(String loanType) {
                this.loanType = loanType;
            }

            public double getAdvanceGoods() {
                return advanceGoods;
            }

            public void setAdvanceGoods(double advanceGoods) {
                this.advanceGoods = advanceGoods;
            }

            /**
             * Returns the boolean flag; getAdvanceGoods above returns the amount.
             */
            public boolean isAdvanceGoods() {
                return isAdvanceGoods;
            }

            /**
             * Overload of the double setter above, picked by argument type: setAdvanceGoods(true)
             * fills the flag, while setAdvanceGoods(1) widens the int to 1.0 and fills the amount,
             * leaving the flag unchanged.
             */
            public void setAdvanceGoods(boolean isAdvanceGoods) {
                this.isAdvanceGoods = isAdvanceGoods;
            }

            public int getAdvanceGoodsStatus() {
                return advanceGoodsStatus;
            }

            public void setAdvanceGoodsStatus(int advanceGoodsStatus) {
                this.advanceGoodsStatus = advanceGoodsStatus;
            }

            public String getAdvanceGoodsStatusName() {
                return advanceGoodsStatusName;
            }

            public void setAdvanceGoodsStatusName(String advanceGoodsStatusName) {
                this.advanceGoodsStatusName = advanceGoodsStatusName;
            }

            public double getSubstituteAdvance() {
                return substituteAdvance;
            }

            public void setSubstituteAdvance(double substituteAdvance) {
                this.substituteAdvance = substituteAdvance;
            }

            public boolean isTakeOverGoods() {
                return takeOverGoods;
            }

            public void setTakeOverGoods(boolean takeOverGoods) {
                this.takeOverGoods = takeOverGoods;
            }

            public boolean isGoodsReceivedButton() {
                return goodsReceivedButton;
            }

            public void setGoodsReceivedButton(boolean goodsReceivedButton) {
                this.goodsReceivedButton = goodsReceivedButton;
            }

            public boolean isReceivedRemark() {
                return receivedRemark;
            }

            public void setReceivedRemark(boolean receivedRemark) {
                this.receivedRemark = receivedRemark;
            }

            /**
             * Returns the String field, not the boolean read by isReceivedRemark().
             */
            public String getReceivedRemak() {
                return receivedRemak;
            }

            public void setReceivedRemak(String receivedRemak) {
                this.receivedRemak = receivedRemak;
            }

            public boolean isReceiver() {
                return receiver;
            }

            public void setReceiver(boolean receiver) {
                this.receiver = receiver;
            }

            public boolean isDisplayCueWords() {
                return displayCueWords;
            }

            public void setDisplayCueWords(boolean displayCueWords) {
                this.displayCueWords = displayCueWords;
            }

            public String getCueWords() {
                return cueWords;
            }

            public void setCueWords(String cueWords) {
                this.cueWords = cueWords;
            }

            public boolean isBind() {
                return bind;
            }

            public void setBind(boolean bind) {
                this.bind = bind;
            }

            public boolean isCancelAdvanceGoodsBtn() {
                return cancelAdvanceGoodsBtn;
            }

            public void setCancelAdvanceGoodsBtn(boolean cancelAdvanceGoodsBtn) {
                this.cancelAdvanceGoodsBtn = cancelAdvanceGoodsBtn;
            }

            public String getCancelAdvanceGoodsState() {
                return cancelAdvanceGoodsState;
            }

            public void setCancelAdvanceGoodsState(String cancelAdvanceGoodsState) {
                this.cancelAdvanceGoodsState = cancelAdvanceGoodsState;
            }

            public String getCancelAdvanceGoodsRemark() {
                return cancelAdvanceGoodsRemark;
            }

            public void setCancelAdvanceGoodsRemark(String cancelAdvanceGoodsRemark) {
                this.cancelAdvanceGoodsRemark = cancelAdvanceGoodsRemark;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getComLogo() {
                return comLogo;
            }

            public void setComLogo(String comLogo) {
                this.comLogo = comLogo;
            }

            public String getPickPhone() {
                return pickPhone;
            }

            public void setPickPhone(String pickPhone) {
                this.pickPhone = pickPhone;
            }

            public double getSumMoney() {
                return sumMoney;
            }

            public void setSumMoney(double sumMoney) {
                this.sumMoney = sumMoney;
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

            public String getPoundage() {
                return poundage;
            }

            public void setPoundage(String poundage) {
                this.poundage = poundage;
            }

            public double getAdvanceStream() {
                return advanceStream;
            }

            public void setAdvanceStream(double advanceStream) {
                this.advanceStream = advanceStream;
            }

            public int getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(int goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsWeight() {
                return goodsWeight;
            }

            public void setGoodsWeight(String goodsWeight) {
                this.goodsWeight = goodsWeight;
            }

            public String getGoodsVolume() {
                return goodsVolume;
            }

            public void setGoodsVolume(String goodsVolume) {
                this.goodsVolume = goodsVolume;
            }

            public double getSupport() {
                return support;
            }

            public void setSupport(double support) {
                this.support = support;
            }

            public double getSendMoney() {
                return sendMoney;
            }

            public void setSendMoney(double sendMoney) {
                this.sendMoney = sendMoney;
            }

            public String getAdvanceType() {
                return advanceType;
            }

            public void setAdvanceType(String advanceType) {
                this.advanceType = advanceType;
            }

            public String getServiceType() {
                return serviceType;
            }

            public void setServiceType(String serviceType) {
                this.serviceType = serviceType;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getPayWay() {
                return payWay;
            }

            public void setPayWay(String payWay) {
                this.payWay = payWay;
            }
        }

        /**
         * The sender's contact: the same three fields as ConsigneeBean but a distinct type, so one
         * cannot be passed where the other is expected.
         */
        public static class CustomerBean {

            private String realName;
            private String phoneNumber;
            private String address;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * The receiver's contact; its fields mirror CustomerBean, but the two types are not
         * interchangeable.
         */
        public static class ConsigneeBean {

            private String realName;
            private String phoneNumber;
            private String address;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getPhoneNumber() {
                return phoneNumber;
            }

            public void setPhoneNumber(String phoneNumber) {
                this.phoneNumber = phoneNumber;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * One tracking step; updateDate is text, so ordering steps by time needs parsing first.
         */
        public static class OrderListBean {

            private String operationText;
            private String updateDate;

            public String getOperationText() {
                return operationText;
            }

            public void setOperationText(String operationText) {
                this.operationText = operationText;
            }

            public String getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(String updateDate) {
                this.updateDate = updateDate;
            }
        }

        public static class OrderSendListBean {

            private String sendName;
            private String sendPhone;
            /**
             * Both photo addresses are stored as given, and either can be null when that photo is
             * absent.
             */
            private String signPhotoUrl;
            private String writePhotoUrl;

            public String getSendName() {
                return sendName;
            }

            public void setSendName(String sendName) {
                this.sendName = sendName;
            }

            public String getSendPhone() {
                return sendPhone;
            }

            public void setSendPhone(String sendPhone) {
                this.sendPhone = sendPhone;
            }

            public String getSignPhotoUrl() {
                return signPhotoUrl;
            }

            public void setSignPhotoUrl(String signPhotoUrl) {
                this.signPhotoUrl = signPhotoUrl;
            }

            public String getWritePhotoUrl() {
                return writePhotoUrl;
            }

            public void setWritePhotoUrl(String writePhotoUrl) {
                this.writePhotoUrl = writePhotoUrl;
            }
        }
    }
}
