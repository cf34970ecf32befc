// Stand-in for blankj AndroidUtilCode (com.blankj.utilcode.util), which no registry serves: checks
// that text is exactly a mainland-China mobile number (11 digits, 1 then 3-9 then nine digits).
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {

    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
