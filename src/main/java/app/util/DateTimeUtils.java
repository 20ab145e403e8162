/*
 * Holds millisecond time-unit constants and formats a timestamp with a caller-given pattern in the
 * default locale.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public
class DateTimeUtils {

    static {
        ZERO=0;
        new ThreadLocal<>();
    }

    public static
    final int ZERO;

    public static long MINUTE_MILLIS;
    public static long HOUR_MILLIS;
    public static long DAY_MILLIS;

    static {
        // Order matters, because each value is built from the one before: HOUR_MILLIS = 60 × 60000
        // = 3,600,000, and DAY_MILLIS = 86,400,000.
        DateTimeUtils.MINUTE_MILLIS=60000L;
        DateTimeUtils.HOUR_MILLIS=60*MINUTE_MILLIS;
        DateTimeUtils.DAY_MILLIS=HOUR_MILLIS*24;
    }

    public static
    String  formatDate(long time,String format){
        Date date;
        // A time of zero or below falls back to the current moment.
        if(time>0){
            date=new Date(time);
        }else {
            date=new Date();
        }

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat(format,Locale.getDefault());
        return simpleDateFormat.format(date);
    }

}
