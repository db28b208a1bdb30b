/*
 * Null-tolerant string checks: emptiness, two levels of mobile-number validation, and masking the
 * middle four digits of an 11-digit number.
 */
package com.daldalio.common.util;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 宽松校验：1 开头的 11 位数字（脱敏后的号码不算）
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    /**
     * 严格校验：号段 13-19 的 11 位手机号
     */
    public static boolean isMobileStrict(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * 手机号脱敏：138****5678；不是 11 位时原样返回
     */
    public static String mobileEncrypt(String mobile) {
        if (mobile == null || mobile.length() != 11) {
            return mobile;
        }
        // Keeps characters 0–2 and 7–10, so 13812345678 becomes 138****5678.
        return mobile.substring(0, 3) + "****" + mobile.substring(7);
    }
}
