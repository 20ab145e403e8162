/*
 * Keeps SimpleDateFormat instances, created once at class load, and formats epoch milliseconds
 * with them in the default time zone. isToday compares calendar dates by their formatted text.
 */
package app.util.security;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateFormats {

    /**
     * These fields are public and not final, so reassigning one changes the output of its format
     * method for every caller.
     */
    public static SimpleDateFormat DAY_FORMAT;

    public static SimpleDateFormat DATE_FORMAT;

    public static SimpleDateFormat DATE_TIME_MILLIS_FORMAT;

    public static SimpleDateFormat TIME_FORMAT;

    static {
        new SimpleDateFormat("MM");
        DAY_FORMAT = new SimpleDateFormat("dd");
        new SimpleDateFormat("MM-dd");
        DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");
        new SimpleDateFormat("yyyy.MM.dd");
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DATE_TIME_MILLIS_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        new SimpleDateFormat("yyyy-MM-dd HH:mm");
        TIME_FORMAT = new SimpleDateFormat("HH:mm");
        new SimpleDateFormat("HH:mm:ss");
        new SimpleDateFormat("MM月dd日 HH:mm");
        new SimpleDateFormat("MM-dd HH:mm");
    }

    public static String formatDay(long time) {
        // Gives the day of month only, as two digits, so the 5th prints as "05".
        return DAY_FORMAT.format(new Date(time));
    }

    public static String formatTime(long time) {
        return TIME_FORMAT.format(new Date(time));
    }

    public static int getTimeZoneOffsetHours() {
        // The raw offset ignores daylight saving, and integer division truncates toward zero:
        // UTC+5:30 gives 19,800,000 / 3,600,000 = 5, and UTC−3:30 gives −3.
        return TimeZone.getTimeZone(TimeZone.getDefault().getID()).getRawOffset() / (1000 * 60 * 60);
    }

    public static String formatDate(long time) {
        return DATE_FORMAT.format(new Date(time));
    }

    public static String formatDateTime(long time) {
        return DATE_TIME_MILLIS_FORMAT.format(new Date(time));
    }

    public static boolean isToday(long time) {
        String today = formatDate(Calendar.getInstance().getTimeInMillis());
        String current = formatDate(time);
        // Equal yyyy-MM-dd strings mean the same calendar day in the default zone, whatever the
        // hour.
        return current.equals(today);
    }

}
