/*
 * Converts Chinese text to lowercase, toneless pinyin with pinyin4j, character by character, and
 * leaves all other characters as they are.
 */
package com.melrelor.android.wl.util;

public class PinyinUtil {

    /**
     * 将汉字转换成拼音
     *
     * @param str
     * @return
     */

    public static String toPinyin(String str) {
        String data = "";
        net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat format = new net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat();
        // 设置拼音的输出格式
        format.setCaseType(net.sourceforge.pinyin4j.format.HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(net.sourceforge.pinyin4j.format.HanyuPinyinToneType.WITHOUT_TONE);
        format.setVCharType(net.sourceforge.pinyin4j.format.HanyuPinyinVCharType.WITH_V);
        // Leading and trailing whitespace is dropped. A null str throws.
        char[] strs = str.trim().toCharArray();
        try {
            for (char s : strs) {
                // Only characters in U+4E00 to U+9FA5 are converted, each to the first reading
                // pinyin4j returns, so a character with several readings always gets one spelling.
                // Syllables are joined without spaces, and with WITH_V a ü is written as v.
                // Example: "中a" becomes "zhonga".
                if (Character.toString(s).matches("[\\u4E00-\\u9FA5]+")) {
                    data += net.sourceforge.pinyin4j.PinyinHelper.toHanyuPinyinStringArray(s, format)[0];
                } else {
                    data += Character.toString(s);
                }
            }
        } catch (net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination e) {
            // If the format combination is rejected, the text built up to that point is returned.
            e.printStackTrace();
        }
        return data;
    }
}
