/*
 * Turns millisecond timestamps into display text. getSmartTime picks a localized relative phrase
 * for times less than a day old and an absolute dd/MM/yyyy HH:mm date otherwise. The relative
 * phrases come from string resources, so a Context is needed.
 */
package com.evvodex.common.utils;

import android.content.Context;

import com.evvodex.common.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DatesUtils {
    public final static int ZERO = 0;
    private static final ThreadLocal<SimpleDateFormat> threadLocal = new ThreadLocal<>();


    /**
     * 获取距离当前的相对时间
     */
    public static String getRelativeTime(Context context, long startTime) {
        Date beginData = new Date(startTime);
        Date endData = new Date(System.currentTimeMillis());
        long millisecondsDiff = endData.getTime() - beginData.getTime();
        // The elapsed time is split into whole days, remaining hours and remaining minutes. A
        // 90-minute gap (5,400,000 ms) gives 0, 1 and 30, so the hour phrase with 1 is returned.
        long day = millisecondsDiff / (24 * 3600 * 1000);
        long hour = (millisecondsDiff - day * (24 * 3600 * 1000)) / (3600 * 1000);
        long min = (millisecondsDiff - day * (24 * 3600 * 1000) - hour * (3600 * 1000)) / (60 * 1000);
        if (day > 0) {
            return String.format(context.getResources().getString(R.string.time_day_ago), day + "");
        } else if (day == 0) {
            if (hour > 0) {
                return String.format(context.getResources().getString(R.string.time_hour_ago), hour + "");
            } else if (min > 0) {
                return String.format(context.getResources().getString(R.string.time_min_ago), min + "");
            } else if (min == 0) {
                return context.getResources().getString(R.string.time_now);
            }
        }
        // Reached for times a minute or more in the future, where day or min goes negative. Thirty
        // minutes ahead, for example, gives day 0, hour 0 and min -30.
        return "Others";
    }

    //时间戳转换成字符窜
    public static String formatDate(long timestamps, String timeFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat, Locale.getDefault());
        Date date;
        // Zero or negative timestamps fall back to the current time.
        if (timestamps > 0) {
            date = new Date(timestamps);
        } else {
            date = new Date();
        }
        return sdf.format(date);
    }

    public static String getSmartTime(Context context, long time) {
        long current = System.currentTimeMillis();//当前时间
        long secondTime = 1000;  //1 second是1000毫秒：时、分、秒、周、天的毫秒级定义
        long minuteTime = secondTime * 60;
        long hourTime = minuteTime * 60;
        long dayTime = hourTime * 24;
        if ((current - time) < dayTime) {
            return getRelativeTime(context, time);
        } else {
            return formatDate(time, "dd/MM/yyyy HH:mm");
        }
    }
}
