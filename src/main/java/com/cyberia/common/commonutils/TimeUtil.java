/*
 * Turns epoch-millisecond timestamps into text using the pattern constants below, in the device's
 * default time zone. It also computes relative "ago" labels and whole-day or whole-minute gaps.
 * Every formatting path goes through formatData, which builds a fresh SimpleDateFormat on each
 * call, so no formatter instance is shared between threads.
 */
package com.cyberia.common.commonutils;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具：formatData(格式, 毫秒) 按下列格式输出本地时间
 */
public class TimeUtil {

    public static final String dateFormat = "yyyy-MM-dd HH:mm:ss";
    public static final String dateFormatYMD = "yyyy-MM-dd";
    public static final String dateFormatYMD3 = "yyyyMMdd";
    public static final String dateFormatYMDHM = "yyyy-MM-dd HH:mm";
    public static final String dateFormatMDHM = "MM-dd HH:mm";
    public static final String dateFormatMDHMS = "MM-dd HH:mm:ss";
    public static final String dateFormatMDHMD = "MM月dd日 HH:mm";
    public static final String dateFormatMDofChinese = "MM月dd日";
    public static final String dateFormatHM = "HH:mm";

    /**
     * Millisecond units used by the relative-time and difference methods: MINUTE is 60,000, HOUR
     * is 3,600,000 and DAY is 86,400,000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String formatData(String format, long timeInMillis) {
        // Locale.CHINA fixes month and weekday words regardless of device language; the time zone
        // is still the device default.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(timeInMillis));
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentDay3() {
        return getNextDays(0);
    }

    /**
     * 本月，yyyy年MM月
     */
    public static String getCurrentDay5() {
        return formatData("yyyy年MM月", System.currentTimeMillis());
    }

    /**
     * 今年，yyyy
     */
    public static String getCurrentDay6() {
        return formatData("yyyy", System.currentTimeMillis());
    }

    /**
     * 距今天 days 天的日期，yyyy-MM-dd（-1 为昨天）
     */
    public static String getNextDays(int days) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls across month and year ends, so -1 on the first of a month gives the
        // last day of the previous month.
        calendar.add(Calendar.DATE, days);
        return formatData(dateFormatYMD, calendar.getTimeInMillis());
    }

    /**
     * 本月的天数
     */
    public static int getCurrentMonthLastDay() {
        // The real length of the current month, from 28 to 31, with leap years included.
        return Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static boolean isToday(long timeInMillis) {
        return DateUtils.isToday(timeInMillis);
    }

    /**
     * 相对现在的时间：不到 1 分钟为"刚刚"，不到 1 小时为"N分钟前"，不到 1 天为"N小时前"，更早为 yyyy-MM-dd
     */
    public static String getDateCompareNow(long timeInMillis) {
        // A timestamp in the future makes diff negative, which is below MINUTE, so it reads "刚刚".
        long diff = System.currentTimeMillis() - timeInMillis;
        if (diff < MINUTE) {
            return "刚刚";
        } else if (diff < HOUR) {
            // Integer division truncates: a diff of 150,000 ms gives 150000 / 60000 = 2, so the
            // label is "2分钟前".
            return diff / MINUTE + "分钟前";
        } else if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        return formatData(dateFormatYMD, timeInMillis);
    }

    /**
     * 时间（秒，文本）是否已到：首发时间已过（或没有首发时间）返回 true
     */
    public static boolean compare_date(String timeInSeconds) {
        if (StringUtil.isEmpty(timeInSeconds)) {
            return true;
        }
        // The input is seconds as text, scaled to milliseconds. A time equal to now counts as
        // reached, and non-numeric text makes Long.parseLong throw NumberFormatException.
        return Long.parseLong(timeInSeconds) * 1000 <= System.currentTimeMillis();
    }

    /**
     * 两个时间（毫秒）相差的整天数
     */
    public static int getOffectDay(long time1, long time2) {
        // Argument order doesn't matter because of abs, and partial days are dropped: timestamps
        // 36 hours apart give 1.
        return (int) (Math.abs(time1 - time2) / DAY);
    }

    /**
     * 两个时间（毫秒）相差的分钟数
     */
    public static long getOffectMinutesS(long time1, long time2) {
        return Math.abs(time1 - time2) / MINUTE;
    }

    /**
     * 当前时间戳（秒）
     */
    public static String istime() {
        // Seconds are truncated, not rounded.
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
