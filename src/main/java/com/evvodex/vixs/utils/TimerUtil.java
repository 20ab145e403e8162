/*
 * Formats a millisecond countdown as localized text. getCountDownStr chooses a string resource by
 * the largest nonzero unit. getCountDownStrWithoutPre builds a colon-separated clock whose hour,
 * minute and second fields are padded to two digits by formart2Num.
 */
package com.evvodex.vixs.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import com.evvodex.vixs.R;

public class TimerUtil {

    /**
     * 倒计时的字符串转化
     */
    @SuppressLint("StringFormatMatches")
    public static String getCountDownStr(Context context, long i) {
        long showDay = 0;
        long showHour = 0;
        long showMin = 0;
        long Second = 0;
        // Milliseconds are truncated to whole seconds and then split into units. Example: 90061000
        // ms is 90061 s, which gives 1 day, 1 hour, 1 minute and 1 second.
        i = i / 1000;

        long day = i / (3600 * 24);
        long hour = i % (3600 * 24) / 3600;
        long min = i % 3600 / 60;
        long second = i % 60 / 1;

        showDay = day;
        showHour = hour;
        showMin = min;
        Second = second;

        String retTime = "";
        // The day branch still passes zero hours or minutes into the format; the seconds-only
        // branch covers anything under a minute, including zero.
        if (showDay > 0) {
            retTime = context.getResources().getString(R.string.天小时分秒解锁, showDay, showHour, showMin, Second);
        } else if (showHour > 0) {
            retTime = context.getResources().getString(R.string.小时分秒解锁, showHour, showMin, Second);
        } else if (showMin > 0) {
            retTime = context.getResources().getString(R.string.分秒解锁, showMin, Second);
        } else {
            retTime = context.getResources().getString(R.string.秒解锁, Second);
        }
        return retTime;
    }

    /**
     * 倒计时的字符串转化
     */
    @SuppressLint("StringFormatMatches")
    public static String getCountDownStrWithoutPre(Context context, long i) {
        long showDay = 0;
        long showHour = 0;
        long showMin = 0;
        long Second = 0;
        i = i / 1000;

        long day = i / (3600 * 24);
        long hour = i % (3600 * 24) / 3600;
        long min = i % 3600 / 60;
        long second = i % 60 / 1;

        showDay = day;
        showHour = hour;
        showMin = min;
        Second = second;

        // Hours, minutes and seconds are padded to two digits, while days are printed as they are
        // with a unit suffix. Example: 1 day, 2 h, 3 min and 4 s gives 1, the unit, then
        // :02:03:04.
        String hourStr = TimerUtil.formart2Num(showHour);
        String minStr = TimerUtil.formart2Num(showMin);
        String secondStr = TimerUtil.formart2Num(Second);

        String retTime = "";
        if (showDay > 0) {
            retTime = showDay + context.getString(R.string.天单位) + ":" + hourStr + ":" + minStr + ":" + secondStr;
        } else {
            retTime = hourStr + ":" + minStr + ":" + secondStr;
        }
        return retTime;
    }

    /**
     * Values from 1 to 9 get a leading zero, zero and negative values become 00, and 10 or more
     * are returned unchanged.
     */
    public static String formart2Num(long num) {
        if (num < 10 && num > 0) {
            return "0" + num;
        } else if (num <= 0) {
            return "00";
        } else {
            return num + "";
        }
    }
}
