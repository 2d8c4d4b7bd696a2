/*
 * Date helpers that use the default Calendar time zone. They offer a day-level comparison built on
 * truncating to midnight, a Chinese weekday label, and timestamps for seven days ago and one month
 * ago.
 */
package com.brirovel.agent.util;

import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * date 所在的日子不早于 base 所在的日子时为true
     */
    public static boolean compareDate(Date base, Date date) {
        // Comparing midnights ignores the time of day; for example, base at 23:00 and date at
        // 01:00 on the same day gives true.
        return startOfDay(date) >= startOfDay(base);
    }

    /**
     * 星期几，如 "周一"
     */
    public static String dayForWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEKS
        // starting at Sunday.
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 7天前此刻的毫秒数
     */
    public static long getLastSevenDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -7);
        return calendar.getTimeInMillis();
    }

    /**
     * 一个月前此刻的毫秒数
     */
    public static long getLastMonthDay() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps to the last day of a shorter month; for example, 31 March gives 28 or 29
        // February.
        calendar.add(Calendar.MONTH, -1);
        return calendar.getTimeInMillis();
    }

    private static long startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
