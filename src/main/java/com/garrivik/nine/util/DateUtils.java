/*
 * Parses date strings and turns them into relative Chinese labels or day comparisons.
 * friendlyTimeFormat and friendlyTimeFormat2 both parse "yyyy-MM-dd HH:mm:ss" through toDate and
 * measure against the current clock, while IsToday and strToDateLong read only "yyyy-MM-dd".
 * SimpleDateFormat instances are either built per call or kept one per thread through ThreadLocal.
 */
package com.garrivik.nine.util;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * @Description:时间工具类
 */
public class DateUtils {

    /**
     * Fixed spans in milliseconds; a month is taken as 31 days and a year as 12 of those, 372
     * days.
     */
    private static final long minute = 1000L * 60L * 1L; // 分钟
    private static final long hour = 1000L * 60L * 60L; // 一小时
    private static final long day = 1000L * 60L * 60L * 24L; // 一天
    private static final long month = 1000L * 60L * 60L * 24L * 31L; // 月
    private static final long year = 1000L * 60L * 60L * 24L * 31L * 12L; // 年

    /**
     * Filled lazily by getDateFormat, giving each thread its own formatter.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    /**
     * Per-thread "yyyy-MM-dd" formatter for the same-day test and the plain-date fallback in
     * friendlyTimeFormat2.
     */
    public static ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * 返回时间格式
     *
     * @return 时间格式String
     */
    public static String friendlyTimeFormat(String time) {
        Date date = toDate(time);
        if (date == null) {
            return null;
        }
        Date curDate = new Date();

        // Tests the largest unit first with strict greater-than, so the count is whole units
        // rounded down: 90 minutes gives "1个小时前", exactly 60 minutes gives "60分钟前", and under a
        // minute or a future time gives "刚刚". Unparseable text returns null.
        long diff = curDate.getTime() - date.getTime();
        if (diff > year) {
            return diff / year + "年前";
        }
        if (diff > month) {
            return diff / month + "个月前";
        }
        if (diff > day) {
            return diff / day + "天前";
        }
        if (diff > hour) {
            return diff / hour + "个小时前";
        }
        if (diff > minute) {
            return diff / minute + "分钟前";
        }
        return "刚刚";
    }

    /**
     * 返回时间格式
     *
     * @return 时间格式String
     */
    public static String friendlyTimeFormat2(String time) {
        // Returns an empty string rather than null when parsing fails.
        String date1 = "";
        Date date = toDate(time);
        if (date == null) {
            return date1;
        }

        Calendar calendar = Calendar.getInstance();
        String today = dateFormater2.get().format(calendar.getTime());
        String old = dateFormater2.get().format(date);
        // The same local calendar day is decided by comparing the two formatted "yyyy-MM-dd"
        // strings; then whole hours ago are shown, or minutes with a floor of 1 when under an
        // hour, so 30 seconds ago reads "1分钟前".
        if (today.equals(old)) {
            int hour = (int) ((calendar.getTimeInMillis() - date.getTime())
                    / (1000 * 60 * 60));
            if (hour == 0) {
                long minute = (calendar.getTimeInMillis() - date.getTime())
                        / (1000 * 60);
                minute = Math.max(minute, 1);
                date1 = minute + "分钟前";
            } else {
                date1 = hour + "小时前";
            }
        } else {
            // Day counts come from dividing epoch milliseconds by 86,400,000, which counts days in
            // UTC rather than local days; two different local dates can share a UTC day, so
            // inMillis can be 0 here, and that case reuses the hour and minute text.
            long todaytimeInMillis = date.getTime() / (3600 * 1000 * 24);
            long etimeInMillis = calendar.getTimeInMillis()
                    / (3600 * 1000 * 24);
            // Spans map to labels: 2 days is "前天", 45 falls in (30, 60] as "1个月前", 400 falls in
            // (360, 720] as "一年前", and beyond 1080 the plain date is shown; a negative span, from
            // a future time, matches no branch and leaves the empty string.
            int inMillis = (int) (etimeInMillis - todaytimeInMillis);
            if (inMillis == 0) {
                int hour = (int) ((calendar.getTimeInMillis() - date.getTime())
                        / (1000 * 60 * 60));
                if (hour == 0) {
                    long minute = (calendar.getTimeInMillis() - date.getTime())
                            / (1000 * 60);
                    // 分钟显示最小值为1
                    minute = Math.max(minute, 1);
                    date1 = minute + "分钟前";
                } else {
                    date1 = hour + "小时前";
                }
            } else if (inMillis == 1) {
                date1 = "昨天";
            } else if (inMillis == 2) {
                date1 = "前天";
            } else if (inMillis > 2 && inMillis <= 30) {
                date1 = inMillis + "天前";
            } else if (inMillis > 30 && inMillis <= 60) {
                date1 = "1个月前";
            } else if (inMillis > 60 && inMillis <= 90) {
                date1 = "2个月前";
            } else if (inMillis > 90 && inMillis <= 120) {
                date1 = "3个月前";
            } else if (inMillis > 120 && inMillis <= 150) {
                date1 = "4个月前";
            } else if (inMillis > 150 && inMillis <= 180) {
                date1 = "5个月前";
            } else if (inMillis > 180 && inMillis <= 210) {
                date1 = "6个月前";
            } else if (inMillis > 210 && inMillis <= 240) {
                date1 = "7个月前";
            } else if (inMillis > 240 && inMillis <= 270) {
                date1 = "8个月前";
            } else if (inMillis > 270 && inMillis <= 300) {
                date1 = "9个月前";
            } else if (inMillis > 300 && inMillis <= 330) {
                date1 = "10个月前";
            } else if (inMillis > 330 && inMillis <= 360) {
                date1 = "11个月前";
            } else if (inMillis > 360 && inMillis <= 720) {
                date1 = "一年前";
            } else if (inMillis > 720 && inMillis <= 1080) {
                date1 = "两年前";
            } else if (inMillis > 1080) {
                date1 = dateFormater2.get().format(date);
            }
        }
        return date1;
    }

    /**
     * 将字符串转位日期类型
     */
    public static Date strToDateLong(String strDate) {
        // ParsePosition makes parse return null on failure instead of throwing; text after the
        // date is ignored, so a "yyyy-MM-dd HH:mm:ss" input yields midnight of that day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        return strtodate;
    }

    /**
     * 将字符串转为时间对象
     */
    public static Date toDate(String sdate) {
        // A fresh formatter per call; text not matching the pattern returns null.
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            return formatter.parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * 判断给定字符串时间是否为今日
     *
     * @param sdate
     * @return boolean
     * @Throws ParseException
     */
    public static boolean IsToday(String sdate) throws ParseException {

        // Parses with the per-thread "yyyy-MM-dd" format, so a time part after the date is
        // ignored, and lets ParseException reach the caller; today means equal year and equal day
        // of year.
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = getDateFormat().parse(sdate);
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == pre.get(Calendar.YEAR)) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR)
                    - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares year, month and day of month in the default time zone, ignoring the time of day.
     */
    public static boolean isSameDay(Date date1, Date date2) {
        Calendar now = Calendar.getInstance();
        now.setTime(date1);

        Calendar returnDate = Calendar.getInstance();
        returnDate.setTime(date2);

        return now.get(Calendar.YEAR) == returnDate.get(Calendar.YEAR) &&
                now.get(Calendar.MONTH) == returnDate.get(Calendar.MONTH) &&
                now.get(Calendar.DAY_OF_MONTH) == returnDate.get(Calendar.DAY_OF_MONTH);

    }

    /**
     * 设置日期格式
     *
     * @return SimpleDateFormat
     */
    public static SimpleDateFormat getDateFormat() {

        // Created on first use in each thread with Locale.CHINA, then reused by later calls on
        // that thread.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

}
