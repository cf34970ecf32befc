package com.melrelor.android.wl.widget;

import android.text.TextUtils;

/**
 * 银行卡号校验: a card number is valid when, after dropping spaces and dashes, it is 13 to 19
 * digits long and passes the Luhn (mod 10) check that bank card numbers carry in their last digit.
 */
public final class BankcardValidator {

    private BankcardValidator() {
    }

    public static boolean isValid(String cardNo) {
        if (TextUtils.isEmpty(cardNo)) {
            return false;
        }
        String digits = cardNo.replace(" ", "").replace("-", "");
        if (digits.length() < 13 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // From the rightmost digit (the check digit) leftwards, every second digit is doubled,
        // and a doubled value above 9 counts as the sum of its digits (value - 9).
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int d = c - '0';
            if (doubleIt) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
