/*
 * Wraps one ResponseBean describing a bound card: holder name, bank name, a bank icon string, the
 * card number and an integer card type. The card number is kept as a String, which preserves
 * leading zeros. It also avoids overflow: a 16-digit number is far larger than the int maximum of
 * 2147483647.
 */
package com.melrelor.android.wl.model.bean.response;

import com.melrelor.android.wl.model.bean.response.base.BaseResponse;

/**
 * The user's bound bank card.
 */
public class BankCardResponse extends BaseResponse {

    private ResponseBean response;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public static class ResponseBean {

        private String realName;
        private String bankName;
        private String bankIcon;
        private String bankCard;
        /**
         * This class gives no meaning to the card type's values. It only stores the int, which is
         * 0 until set.
         */
        private int bankCardType;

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

        public String getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public String getBankCard() {
            return bankCard;
        }

        public void setBankCard(String bankCard) {
            this.bankCard = bankCard;
        }

        public int getBankCardType() {
            return bankCardType;
        }

        public void setBankCardType(int bankCardType) {
            this.bankCardType = bankCardType;
        }
    }
}
