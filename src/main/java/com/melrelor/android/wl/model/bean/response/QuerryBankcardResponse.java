/*
 * Extends BaseResponse with one ResponseBean describing a bank card: the card string, bank names,
 * an icon, an int card type and two Object fields. The nested class also holds the two card-type
 * constants that bankCardType is compared against.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

public class QuerryBankcardResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String bankCard;
        private String bankName;
        private String bankNameSample;
        /**
         * Any int is accepted. An unset value of 0, or any value other than 1 and 2, matches
         * neither constant, so callers need a fallback branch.
         */
        private int bankCardType;
        private String bankIcon;
        /**
         * Typed Object, so any value can be stored and the getters return Object. Callers must
         * check the runtime type before casting.
         */
        private Object realName;
        private Object phone;

        // 借记卡-1，信用卡-2
        public static final int CARD_TYPE_DEDIT = 1;
        public static final int CARD_TYPE_CREDIT = 2;

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankNameSample() {
            return bankNameSample;
        }

        public void setBankNameSample(String bankNameSample) {
            this.bankNameSample = bankNameSample;
        }

        public int getBankCardType() {
            return bankCardType;
        }

        public void setBankCardType(int bankCardType) {
            this.bankCardType = bankCardType;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public Object getRealName() {
            return realName;
        }

        public void setRealName(Object realName) {
            this.realName = realName;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }
    }
}
