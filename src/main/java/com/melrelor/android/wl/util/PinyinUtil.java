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
        c.a.a.a.b_2 format = new c.a.a.a.b_2();
        // 设置拼音的输出格式
        format.a(c.a.a.a.a_2.b);
        format.a(c.a.a.a.c_2.b);
        format.a(c.a.a.a.d_2.b);
        char[] strs = str.trim().toCharArray();
        try {
            for (char s : strs) {
                // Only characters in U+4E00 to U+9FA5 are converted, using the first returned
                // reading; all others are copied unchanged. Null str throws at trim. On the caught
                // exception, the text converted so far is returned.
                if (Character.toString(s).matches("[\\u4E00-\\u9FA5]+")) {
                    data += c.a.a.c_2.a(s, format)[0];
                } else {
                    data += Character.toString(s);
                }
            }
        } catch (c.a.a.a.a.a_2 e) {
            e.printStackTrace();
        }
        return data;
    }
}
