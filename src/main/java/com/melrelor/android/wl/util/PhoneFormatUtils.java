package com.melrelor.android.wl.util;

/**
 * Display formatting of phone numbers.
 */
public final class PhoneFormatUtils {

    private PhoneFormatUtils() {
    }

    /**
     * Formats an 11-digit mobile number as "138 0013 8000"; other text is returned trimmed and
     * unchanged, null gives "".
     */
    public static String format(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        if (p.length() != 11 || !p.matches("\\d{11}")) {
            return p;
        }
        return p.substring(0, 3) + " " + p.substring(3, 7) + " " + p.substring(7);
    }
}
