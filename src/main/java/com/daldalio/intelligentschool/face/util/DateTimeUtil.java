/*
 * Formats epoch milliseconds in the device's default time zone and locale. Request dates use
 * yyyy-MM-dd, and getNowDateTime returns only today's date, with no time of day.
 */
package com.daldalio.intelligentschool.face.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间格式化（默认时区）
 */
public class DateTimeUtil {

    /**
     * 接口请求使用的日期格式
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    public static String getDateTimeString(long millis, String pattern) {
        // Each call creates its own SimpleDateFormat, so the non-thread-safe formatter is never
        // shared; an invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 日期，如 2024-03-08
     */
    public static String getDateString(long millis) {
        return getDateTimeString(millis, DATE_PATTERN);
    }

    /**
     * 当前日期（请求中的起止日期取同一天，即查询当天）
     */
    public static String getNowDateTime() {
        return getDateString(System.currentTimeMillis());
    }
}
