package com.melrelor.android.wl.util;

import java.util.regex.Pattern;

/**
 * Phone number and ID card checks (mainland China formats).
 */
public final class PhoneUtils {

    /** 11-digit mobile number: 1, then 3-9, then 9 digits. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Landline: area code 0 + 2-3 digits, optional "-", 7-8 digit number. */
    private static final Pattern TELEPHONE = Pattern.compile("^0\\d{2,3}-?\\d{7,8}$");
    /** 18-character resident ID: 17 digits and a digit or X check character. */
    private static final Pattern ID_CARD = Pattern.compile("^\\d{17}[\\dXx]$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private PhoneUtils() {
    }

    /** True for a mainland mobile number. */
    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone.trim()).matches();
    }

    /** Same check as {@link #isMobile(String)}. */
    public static boolean isPhoneNumber(String phone) {
        return isMobile(phone);
    }

    /** Same check as {@link #isMobile(String)}. */
    public static boolean isMobileNumber(String phone) {
        return isMobile(phone);
    }

    /** Same check as {@link #isMobile(String)} (bank reserved phone). */
    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }

    /** True for a landline such as 0755-12345678 or 01012345678. */
    public static boolean isTelephone(String phone) {
        return phone != null && TELEPHONE.matcher(phone.trim()).matches();
    }

    /** True when the text is NOT a valid 18-character ID number (format and check digit). */
    public static boolean isInvalidIdCard(String idCard) {
        if (idCard == null || !ID_CARD.matcher(idCard.trim()).matches()) {
            return true;
        }
        String id = idCard.trim().toUpperCase();
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK[sum % 11] != id.charAt(17);
    }
}
