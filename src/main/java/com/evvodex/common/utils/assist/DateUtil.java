package com.evvodex.common.utils.assist;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date formats and the device's time zone as the server takes it.
 */
public class DateUtil {
    public static final String DATE_FORMAT = "yyyy-MM-dd";
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());

    public static String formatDate(long millis) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }

    public static String getYmdhmsS(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(new Date(millis));
    }

    /** True when the time falls on the current calendar day. */
    public static boolean isToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }

    /** True when the time falls on an earlier day than today. */
    public static boolean d(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return then.before(today);
    }

    /** Current time in seconds. */
    public static long a() {
        return System.currentTimeMillis() / 1000L;
    }

    /** Offset from UTC in whole hours now (8 for UTC+8). */
    public static int getUtcOffset() {
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3600000;
    }

    public static int getLocalUtc() {
        return getUtcOffset();
    }

    public static int getTimeZoneOffset() {
        return getUtcOffset();
    }

    /** Raw offset in hours, without daylight saving. */
    public static int getTimeZoneRawOffset() {
        return TimeZone.getDefault().getRawOffset() / 3600000;
    }

    /** Zone id, e.g. "Asia/Bangkok". */
    public static String getTimeZoneName() {
        return TimeZone.getDefault().getID();
    }

    public static String getTimezone() {
        return getTimeZoneName();
    }
}
