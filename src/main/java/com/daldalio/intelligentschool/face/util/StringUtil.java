/*
 * String helpers: a blank check that treats null and whitespace-only text as empty, and conversion
 * between text and the lowercase hex of its UTF-8 bytes.
 */
package com.daldalio.intelligentschool.face.util;

import android.text.TextUtils;

import java.nio.charset.Charset;

public class StringUtil {

    public static boolean isTrimEmpty(final CharSequence text) {
        return text == null || TextUtils.isEmpty(text.toString().trim());
    }

    /**
     * 字符串转换成十六进制字符串
     */
    public static String stringToHexString(String str)
    {
        String strHex = "";
        byte[] bytes = str.getBytes(Charset.forName("UTF-8"));
        for (int i = 0; i < bytes.length; i++) {
            // OR-ing in 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair.
            // For example, byte 0x0A gives 10a and then 0a.
            strHex += Integer.toHexString((bytes[i] & 0xff) | 0x100).substring(1);
        }
        return strHex;
    }

    /**
     * 16进制字符串转字符串
     */
    public static String hexStringToString(String hexString)
    {
        if (hexString == null || hexString.equals(""))
        {
            // Null or empty input returns null rather than an empty string.
            return null;
        }
        hexString = hexString.replace(" ", "");
        // An odd trailing digit is dropped by the integer division. A pair that fails to parse
        // leaves that byte as 0.
        byte[] bytes = new byte[hexString.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            try {
                bytes[i] = (byte) (0xff & Integer.parseInt(
                        hexString.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            hexString = new String(bytes, "utf-8");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return hexString;
    }
}
