/*
 * Formats, shifts and compares dates held as strings, using "yyyy-MM-dd" for dates and "yyyy/MM/dd
 * HH:mm:ss" for date-times, in the default time zone. Each call makes its own SimpleDateFormat. A
 * static base moment lets getTimeString count days from a point set by resetTime, and a helper
 * turns a count of seconds into a clock-style string.
 */
package com.selvano.android.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
    private static final DateUtil instance = new DateUtil();
    private DateUtil(){}
    public static DateUtil getInstance(){
        return instance;
    }

    /**获取当前日期*/
    public static String getCurrentDate(){
        // A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread-safe.
        SimpleDateFormat   formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    /**获取当前日期和时间*/
    public static String getCurrentDateTime(){
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        return str;
    }

    /**获取N天前的日期*/
    public static String getDateDaysAgo(int days){
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar is lenient, so going back past the first of the month rolls into the previous
        // month. A negative days value moves forward instead.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - days);
        Date date2 = null;
        try {
            // The format-then-parse round trip drops the time of day, and the result is formatted
            // again to yyyy-MM-dd.
            date2 = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(date2);
    }

    /**获取N天后的日期*/
    public static String getDateAfterDays(int days){
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Rolls over into the next month or year the same way when the day passes the month's end.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + days);//让日期加N天
        Date date2 = null;
        try {
            date2 = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(date2);
    }

    /**获取earlyDate前N天的日期*/
    public static String getDateMinusDays(String earlyDate, int days){
        DateFormat dateFormat = new SimpleDateFormat( "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date date = null;
        try {
            // An unparseable earlyDate leaves date null, and setTime then throws.
            date = dateFormat.parse(earlyDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - days);//让日期减N天
        Date date2 = null;
        try {
            date2 = dateFormat.parse(dateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateFormat.format(date2);
    }

    /**
     * 比较日期大小
     * earlyDate>lastDate返回1
     * earlyDate=lastDate返回2
     * earlyDate<lastDate返回3
     * 解析失败返回0
     * @return int
     */
    public static int compareDates(String earlyDate, String lastDate){
        // Only ParseException is caught, so a null argument throws instead of returning 0.
        int returnint = 0;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date dt1 = null;
        try {
            dt1 = sdf.parse(earlyDate);
            java.util.Date dt2 = sdf.parse(lastDate);

            // dt2 before dt1 means earlyDate is the later date, which gives 1.
            if (dt2.getTime()<dt1.getTime()){
                returnint = 1;
            }else if(dt2.getTime()==dt1.getTime()){
                returnint = 2;
            }else if(dt2.getTime()>dt1.getTime()){
                returnint = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnint;
    }

    /**
     * 比较时间和日期大小
     * earlyDate>lastDate返回1
     * earlyDate=lastDate返回2
     * earlyDate<lastDate返回3
     * 解析失败返回0
     * @return int
     */
    public static int compareDateTimes(String earlyDate, String lastDate){
        int returnint = 0;
        // Both strings must follow the getCurrentDateTime pattern, so that method's output can be
        // compared directly.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        java.util.Date dt1 = null;
        try {
            dt1 = sdf.parse(earlyDate);
            java.util.Date dt2 = sdf.parse(lastDate);

            if (dt2.getTime()<dt1.getTime()){
                returnint = 1;
            }else if(dt2.getTime()==dt1.getTime()){
                returnint = 2;
            }else if(dt2.getTime()>dt1.getTime()){
                returnint = 3;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnint;
    }

    /**
     * The moment getTimeString counts from; resetTime sets it to now.
     */
    private static Calendar baseTime = Calendar.getInstance();

    /**
     * Sets the moment getTimeString counts from to now.
     */
    public static void resetTime() {
        // baseTime is static, so a reset affects every later getTimeString call.
        baseTime = Calendar.getInstance();
    }

    /**
     * The date the given number of days after the moment set by resetTime, as yyyy-MM-dd.
     */
    public static String getTimeString(int days) {
        // Cloning leaves baseTime unchanged, so repeated calls count from the same moment:
        // getTimeString(1) and getTimeString(2) give consecutive days. add() carries over month
        // and year ends.
        Calendar calendar = (Calendar) baseTime.clone();
        calendar.add(Calendar.DATE, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    /**
     * A duration in seconds as mm:ss, or H:mm:ss from an hour on; e.g. 65 gives "01:05".
     */
    public static String convertSecondsToTime(long seconds) {
        // Example: 3725 seconds is 1 hour, 2 minutes and 5 seconds, giving "1:02:05". Hours are
        // not padded and do not wrap at 24.
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long rest = seconds % 60;
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, rest)
                : String.format("%02d:%02d", minutes, rest);
    }
}
