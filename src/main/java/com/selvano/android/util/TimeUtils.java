/*
 * Parses, compares and formats dates and durations as strings. Date differences parse "yyyy-MM-dd"
 * or "yyyy-MM-dd HH:mm[:ss]" text with SimpleDateFormat in the default time zone, and return "" or
 * an empty list when parsing fails instead of throwing. The format helpers take a count of seconds
 * and zero-pad each field to two digits. Several public methods only forward to another one under
 * a second name.
 */
package com.selvano.android.util;

import android.text.TextUtils;
import android.text.format.Time;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class TimeUtils {

    /**
     * Returns each day from date1 through date2 inclusive as yyyy-MM-dd strings. A start and end
     * three days apart give four strings, and an end on or before the start gives only the start.
     */
    public static List getDatesBetween(String date1, String date2) {
        DateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = format1.parse(date1);
            dt2 = format1.parse(date2);
        } catch (ParseException e) {
            e.printStackTrace();
            return new ArrayList();
        }

        List list = new ArrayList(); // 定义一个动态数组
        Calendar startDay = Calendar.getInstance(); // 定义日期实例startDay为第一个日期
        startDay.setTime(dt1);
        Calendar day = Calendar.getInstance(); // 定义日期实例day，从第一个日期开始逐天累加
        day.setTime(dt1);
        list.add(format1.format(startDay.getTime())); // 第一个日期为起始日期
        // Stepping with Calendar.add handles month and year rollover.
        while (dt2.after(day.getTime())) { //如果第二个日期在day日期的后面，循环
            day.add(Calendar.DAY_OF_MONTH, 1); // day加1天
            list.add(format1.format(day.getTime())); // 将day添加到动态数组中
        }
        return list;
    }

    /**
     * Midnight at the start of today in the device's time zone, as epoch milliseconds.
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String getCurrentDateTime() {
        String datetime;
        Time t = new Time();
        t.setToNow();
        // Time.month is zero-based, hence the + 1. The result has the form yyyy-MM-dd HH:mm, with
        // no seconds.
        datetime = padTwoDigits(t.year) + "-" + padTwoDigits(t.month + 1) + "-" + padTwoDigits(t.monthDay) + " ";
        datetime += padTwoDigits(t.hour) + ":" + padTwoDigits(t.minute);
        return datetime;
    }

    /**
     * Adds a leading zero below 10: 5 gives "05", 12 gives "12".
     */
    public static String padTwoDigits(int value) {
        return value < 10 ? "0" + value : value + "";
    }

    /**
     * 计算两个时间相差的天数,向上取整
     *
     * @return
     */
    public static String getDaysBetween(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) return "";
        String hoursBetween = getHoursBetween(startTime, endTime);
        if (TextUtils.isEmpty(hoursBetween)) return "";
        // Rounds up to whole days: 25.5 hours leave 1.5 after % 24, so 1 is added to 1.06 and the
        // cast gives 2. Exactly 48 hours leave 0 and also give 2.
        int increase = Float.valueOf(hoursBetween) % 24 > 0 ? 1 : 0;
        int days = (int) (Float.valueOf(hoursBetween) / 24 + increase);
        return String.valueOf(days);
    }

    /**
     * 获取两个时间相差的小时,精确到分钟
     *
     * @return
     */
    public static String getHoursBetween(String startTime, String endTime) {
        // The format is chosen from startTime alone, so endTime must use the same form or parsing
        // fails and "" comes back.
        String format = startTime.contains(":") ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            // The millisecond gap becomes a float, so 90 minutes give "1.5". A float keeps about
            // seven significant digits, so very long gaps lose some precision.
            float l = Float.parseFloat(Long.toString(endDate.getTime() - startDate.getTime()));
            return Float.toString(l / (1000 * 60 * 60));
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return "";
    }

    /**
     * 获取两个时间相差的整小时数
     *
     * @return
     */
    public static String getWholeHoursBetween(String startTime, String endTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date startDate = dateFormat.parse(startTime);
            Date endDate = dateFormat.parse(endTime);
            long l = endDate.getTime() - startDate.getTime();
            long day = l / (24 * 60 * 60 * 1000);
            long hour = l / (60 * 60 * 1000);
            long min = l / (60 * 1000);
            // 时间差的秒数
            long s = l / 1000;
            // Both times must be yyyy-MM-dd HH:mm. Integer division drops partial hours: 150
            // minutes give "2".
            return String.valueOf(l / (1000 * 60 * 60));
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return "";
    }

    /**
     * Cuts the last three chars, the ":ss" part of formatDuration: 90061 seconds give "1天01:01".
     */
    public static String formatDurationNoSeconds(long _call_period) {
        String formatDuration = formatDuration(_call_period);
        return formatDuration.substring(0, formatDuration.length() - 3);
    }

    /**
     * Input is seconds. A non-zero day count is prefixed with 天 and the rest is HH:mm:ss, so 90061
     * gives "1天01:01:01" and 61 gives "00:01:01".
     */
    public static String formatDuration(long _call_period) {
        StringBuffer sb = new StringBuffer();
        // 相差天数
        long d = _call_period / (60 * 60 * 24);
        if (d != 0) {
            sb.append(d);
            sb.append("天");
        }
        long allHours = _call_period % (60 * 60 * 24);

        // 相差的小时
        long h = allHours / (60 * 60);
        if (h < 10) {
            sb.append("0" + h + ":");
        } else {
            sb.append(h + ":");
        }
        long minutes = allHours % (60 * 60);
        // 相差的分钟
        long m = minutes / 60;
        if (m < 10) {
            sb.append("0" + m + ":");
        } else {
            sb.append(m + ":");
        }
        // 相差的秒数
        long s = minutes % 60;
        if (s < 10) {
            sb.append("0" + s);
        } else {
            sb.append("" + s);
        }
        return sb.toString();
    }

    public static String formatHourMinute(long _call_period) {
        StringBuffer sb = new StringBuffer();
        // 相差的小时
        long h = _call_period / 3600;
        if (h < 10) {
            sb.append("0" + h + ":");
        } else {
            sb.append(h + ":");
        }
        long minutes = _call_period % 3600;
        // 相差的分钟
        long m = minutes / 60;
        if (m < 10) {
            sb.append("0" + m);
        } else {
            sb.append(m + "");
        }
        return sb.toString();
    }

    public static String formatHourMinuteSecond(long _call_period) {
        StringBuffer sb = new StringBuffer();
        // 相差的小时
        long h = _call_period / 3600;
        if (h < 10) {
            sb.append("0" + h + ":");
        } else {
            sb.append(h + ":");
        }
        long minutes = _call_period % 3600;
        // 相差的分钟
        long m = minutes / 60;
        if (m < 10) {
            sb.append("0" + m + ":");
        } else {
            sb.append(m + ":");
        }
        // 相差的秒数
        long s = minutes % 60;
        if (s < 10) {
            sb.append("0" + s);
        } else {
            sb.append("" + s);
        }
        return sb.toString();
    }

    /** Same as getCurrentDateTime. */
    public static String getNowTime() {
        return getCurrentDateTime();
    }

    /** Same as getCurrentDateTime. */
    public static String getCurrentTime() {
        return getCurrentDateTime();
    }

    /** Same as getDaysBetween. */
    public static String getTimeDifferenceDay(String startTime, String endTime) {
        return getDaysBetween(startTime, endTime);
    }

    /** Same as getWholeHoursBetween. */
    public static String getHourDiff(String startTime, String endTime) {
        return getWholeHoursBetween(startTime, endTime);
    }
}
