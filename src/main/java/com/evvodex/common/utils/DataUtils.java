/*
 * Helpers that tolerate null input, for money text and emptiness checks. formatDecimal renders any
 * input as a two-decimal string, stripDecimalZeros builds on it to drop trailing zeros, and the
 * parse helpers turn bad text into zero instead of throwing. isEmptyText is the shared test for
 * blank input and also treats the literal text "null" as empty.
 */
package com.evvodex.common.utils;

import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Map;

public class DataUtils {

    /**
     * 千分位格式
     */
    private static DecimalFormat format = new DecimalFormat("###,###,###,##0.00");

    /**
     * Input that is empty, "null" or unparseable is formatted as 0, giving "0.00".
     */
    public static String formatDecimal(String money) {
        DecimalFormat monteyFormat = new DecimalFormat("#.00");
        double moneyDouble = 0;
        if (!isEmptyText(money)) {
            try {
                moneyDouble = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                // just ignore
            }
        }
        // The "#.00" pattern has no required integer digit, so 0.5 formats as ".50". This branch
        // adds the leading zero to give "0.50", while 3.5 goes to the else branch as "3.50".
        boolean startWith = monteyFormat.format(moneyDouble).startsWith(".");
        if (startWith) {
            if (!isEmptyText(money)) {
                try {
                    moneyDouble = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    // just ignore
                }
            }
            // Replacing commas with dots turns the decimal separator of a comma-using default
            // locale into a dot.
            return "0" + monteyFormat.format(moneyDouble).replace(",", ".");
        } else {
            if (!isEmptyText(money)) {
                try {
                    moneyDouble = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    // just ignore
                }
            }
            return monteyFormat.format(moneyDouble).replace(",", ".");
        }
    }

    public static String stripDecimalZeros(String value) {
        if (TextUtils.isEmpty(value) || value.equals("0") || value.equals("0.00")) {
            return "0";
        } else {
            try {
                String originMoney = formatDecimal(value);
                BigDecimal decimal = new BigDecimal(originMoney);
                // A zero value is rebuilt with scale 0 so it prints as "0". toPlainString keeps a
                // value like "100" (formatted "100.00", stripped to 1E+2) from printing in
                // exponent form; "2.50" becomes "2.5".
                decimal = decimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : decimal.stripTrailingZeros();
                return decimal.toPlainString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return value;
        }
    }

    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof String && value.toString().length() == 0) {
            return true;
        }
        if (value instanceof CharSequence && value.toString().length() == 0) {
            return true;
        }
        // Reflection covers arrays of any component type, including primitive arrays such as an
        // empty int[].
        if (value.getClass().isArray() && Array.getLength(value) == 0) {
            return true;
        }
        if (value instanceof Collection && ((Collection) value).isEmpty()) {
            return true;
        }
        if (value instanceof Map && ((Map) value).isEmpty()) {
            return true;
        }
        if (value instanceof SparseArray && ((SparseArray) value).size() == 0) {
            return true;
        }
        if (value instanceof SparseBooleanArray && ((SparseBooleanArray) value).size() == 0) {
            return true;
        }
        if (value instanceof SparseIntArray && ((SparseIntArray) value).size() == 0) {
            return true;
        }
        if (value instanceof SparseLongArray && ((SparseLongArray) value).size() == 0) {
            return true;
        }
        // Any other type, such as a number or a non-empty container, counts as not empty.
        return false;
    }

    public static boolean isEmptyText(@Nullable CharSequence str) {
        // The two equals tests only match String instances, so a StringBuilder holding "null" is
        // not treated as empty.
        return str == null || str.length() == 0 || "".equals(str) || "null".equals(str);
    }

    /**
     * string to int
     */
    public static int toInt(String numberString) {
        if (isEmptyText(numberString)) {
            return 0;
        }
        try {
            // Values outside int range also throw NumberFormatException and so return 0;
            // "2147483648" is one example.
            return Integer.parseInt(numberString);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * string to long
     */
    public static long toLong(String numberString) {
        if (isEmptyText(numberString)) {
            return 0L;
        }
        try {
            return Long.parseLong(numberString);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
