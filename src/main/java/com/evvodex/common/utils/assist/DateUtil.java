package com.evvodex.common.utils.assist;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

import app.util.security.DateFormats;

/**
 * Date formats and the device's time zone as the server takes it, on the formats of
 * {@link DateFormats}.
 */
public class DateUtil {
    /** yyyy-MM-dd */
    public static final SimpleDateFormat DATE_FORMAT = DateFormats.DATE_FORMAT;
    /** HH:mm */
    public static final SimpleDateFormat dateFormat = DateFormats.TIME_FORMAT;

    public static String formatDate(long millis) {
        return DateFormats.formatDate(millis);
    }

    /** The time of day, HH:mm. */
    public static String formatTime(long millis) {
        return DateFormats.formatTime(millis);
    }

    public static String getYmdhmsS(long millis) {
        return DateFormats.formatDateTime(millis);
    }

    /** True when the time falls on the current calendar day. */
    public static boolean isToday(long millis) {
        return DateFormats.isToday(millis);
    }

    /**
     * True when the time falls on the current calendar day (the optional update dialog shows once a day; its
     * caller passes yesterday when it never showed).
     */
    public static boolean d(long millis) {
        return isToday(millis);
    }

    /** Current time in seconds. */
    public static long a() {
        return System.currentTimeMillis() / 1000L;
    }

    /** The device's offset from UTC in whole hours (8 for UTC+8). */
    public static int getUtcOffset() {
        return DateFormats.getTimeZoneOffsetHours();
    }

    public static int getLocalUtc() {
        return getUtcOffset();
    }

    public static int getTimeZoneOffset() {
        return getUtcOffset();
    }

    public static int getTimeZoneRawOffset() {
        return getUtcOffset();
    }

    /** Zone id, e.g. "Asia/Bangkok". */
    public static String getTimeZoneName() {
        return TimeZone.getDefault().getID();
    }

    public static String getTimezone() {
        return getTimeZoneName();
    }
}
