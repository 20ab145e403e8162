package com.evvodex.common.utils.convert;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Number parsing with defaults, and the amount formats shown on screens. A string that does not
 * parse gives the default (0 when none is named).
 */
public class NumberUtil {

    private static String clean(Object value) {
        return value == null ? "" : value.toString().trim().replace(",", "");
    }

    public static double toDouble(Object value, double def) {
        String s = clean(value);
        if (TextUtils.isEmpty(s)) return def;
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static double toDouble(Object value) {
        return toDouble(value, 0);
    }

    public static double parseDouble(Object value) {
        return toDouble(value, 0);
    }

    public static double convertTodouble(Object value, double def) {
        return toDouble(value, def);
    }

    public static float toFloat(Object value, float def) {
        return (float) toDouble(value, def);
    }

    public static float parseFloat(Object value, float def) {
        return toFloat(value, def);
    }

    /** Integer value; a decimal string is cut to its whole part ("12.9" gives 12). */
    public static int toInt(int def, Object value) {
        String s = clean(value);
        if (TextUtils.isEmpty(s)) return def;
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            try {
                return new BigDecimal(s).intValue();
            } catch (NumberFormatException e2) {
                return def;
            }
        }
    }

    public static int toInt(Object value) {
        return toInt(0, value);
    }

    public static int parseInt(int def, Object value) {
        return toInt(def, value);
    }

    public static int d(int def, Object value) {
        return toInt(def, value);
    }

    public static long toLong(Object value) {
        String s = clean(value);
        if (TextUtils.isEmpty(s)) return 0L;
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                return new BigDecimal(s).longValue();
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }

    /** The whole part as text: "120.50" gives "120". */
    public static String splitToInt(Object value) {
        return String.valueOf((long) toDouble(value, 0));
    }

    /** Whole amounts without decimals, others with up to two: "12.00" gives "12", "12.5" gives "12.5". */
    public static String formatNumber(Object value) {
        BigDecimal d = BigDecimal.valueOf(toDouble(value, 0)).setScale(2, RoundingMode.DOWN).stripTrailingZeros();
        return d.toPlainString();
    }

    public static String formatNumber(int def, Object value) {
        if (TextUtils.isEmpty(clean(value))) return String.valueOf(def);
        return formatNumber(value);
    }

    /** A coin count, without decimals. */
    public static long formatCount(Object value) {
        return (long) toDouble(value, 0);
    }

    /** A money amount with two decimals: "5" gives "5.00". */
    public static String formatAmount(Object value) {
        return new DecimalFormat("0.00").format(toDouble(value, 0));
    }
}
