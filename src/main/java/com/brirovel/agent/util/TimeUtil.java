/*
 * Date and time helpers that work in the device's default time zone. They turn a seconds count
 * into a clock string, format epoch milliseconds, read today's year, month and day, and compute
 * today's midnight timestamp and the milliseconds left in the day. getCurrentTime depends on
 * getStringToLong, and the formatters fall back to "yyyy-MM-dd HH:mm:ss" when the pattern is null
 * or empty.
 */
package com.brirovel.agent.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

@SuppressLint("SimpleDateFormat")
public class TimeUtil {
    /**
     * Example: 3725 gives 1 hour with 125 seconds left, then 2 minutes and 5 seconds, so
     * "01:02:05"; 75 gives "00:01:15". Each part is padded to two digits, but 100 or more hours
     * print every digit.
     */
    public static String getTimeFromSec(int sec) {
        if (sec >= 3600) {
            int hours = sec / 3600;
            sec = sec % 3600;
            int minutes = sec / 60;
            sec = sec % 60;
            return (hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (sec < 10 ? "0" + sec : sec);
        } else if (sec >= 60) {
            int minutes = sec / 60;
            sec = sec % 60;
            return "00:" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (sec < 10 ? "0" + sec : sec);
        } else {
            if (sec < 10) {
                return "00:00:0" + sec;
            } else {
                return "00:00:" + sec;
            }
        }
    }

    public static String formatTime(Long millisec, String pattern) {
        // Both null and 0 return an empty string, so the epoch itself is never formatted.
        if (millisec == null || millisec == 0L) {
            return "";
        }
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date(millisec);
        return dateFormat.format(date);
    }

    public static String formatCurrentTime(String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(pattern);
        Date date = new Date();
        return dateFormat.format(date);
    }

    /**
     * 获取年份
     */
    public static int currentDateYear() {
        Calendar querryDate = new GregorianCalendar();
        return querryDate.get(Calendar.YEAR);
    }

    /**
     * 获取月
     */
    public static int currentDateMonth() {
        Calendar querryDate = new GregorianCalendar();
        // Calendar.MONTH counts from 0, so 1 is added to give 1 to 12.
        return querryDate.get(Calendar.MONTH) + 1;
    }

    /**
     * 获取天
     */
    public static int currentDateDay() {
        Calendar querryDate = new GregorianCalendar();
        return querryDate.get(Calendar.DATE);
    }

    /**
     * 获取今日零点的时间戳
     */
    public static long getCurrentTime() {
        Calendar querryDate = new GregorianCalendar();
        int year = querryDate.get(Calendar.YEAR);
        int month = querryDate.get(Calendar.MONTH) + 1;
        int day = querryDate.get(Calendar.DATE);
        // Month and day are not zero-padded here, and the MM and dd fields still parse them
        // because numeric fields accept fewer digits. If the parse fails, the result is 0.
        String s = year + "-" + month + "-" + day + " " + "00" + ":" + "00" + ":" + "00";
        return getStringToLong(s, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将字符串转为时间戳，解析失败返回0
     */
    public static long getStringToLong(String dateStr, String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        Date date = null;

        try {
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // A failed parse returns 0, the same value that the epoch itself would give.
            return 0;
        }


        return date.getTime();

    }

    /**
     * 获取今日还剩多少毫秒
     */
    public static long getDayLeftTime() {
        // 今天 23:59:59
        Calendar todayEnd = Calendar.getInstance();
        // The end point is 23:59:59.000, so the result stops one second short of midnight and is
        // negative during the day's last second.
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 0);
        // 距离今日结束的毫秒数
        return todayEnd.getTimeInMillis() - System.currentTimeMillis();
    }

}
