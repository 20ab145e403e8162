/*
 * Null-tolerant helpers for parsing numbers from strings, formatting them to two decimal places,
 * and testing values for emptiness. The parsers treat null, empty text, the literal "null" and
 * unparsable text as 0, and the decimal formatters build on that parsing.
 */
package app.util;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.Map;

public
class ValueUtils {

    static {
        new DecimalFormat("###,###,###,##0.00");
    }

    /*
     * 保留两位小数
     * @return string型小数
     */
    public static String formatDecimal(String num) {
        // With "#.00" a value below one loses its leading zero, so 0.5 gives ".50", hence the
        // padding below. 3.14159 gives "3.14", and unparsable input gives "0.00".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");

        // 结果以小数点开头时补0
        if (decimalFormat.format(toDouble(num)).startsWith(".")) {
            // Replacing commas turns a comma decimal separator, as some default locales produce,
            // into a dot.
            return "0"+decimalFormat.format(toDouble(num)).replace(",", ".");
        }
        return decimalFormat.format(toDouble(num)).replace(",", ".");
    }


    /*
     * decimal去除末尾多余的0
     * @return string型小数
     */
    public static String stripDecimalZeros(String num) {
        try {
            String reservedDecimalVaule = formatDecimal(num);
            BigDecimal reservedDecimal = new BigDecimal(reservedDecimalVaule);
            // toPlainString keeps the result out of exponent form: "100.00" strips to 1E+2 but
            // prints as "100", and "2.50" prints as "2.5".
            return reservedDecimal.stripTrailingZeros().toPlainString();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any exception above returns the input unchanged.
        return num;
    }

    /**
     * True for null and for zero-length strings, character sequences, arrays, collections, maps
     * and Android sparse containers. Any other object is reported non-empty, however it defines
     * emptiness.
     */
    public static boolean isEmpty(Object sth) {
        if (sth == null) {
            return true;
        } else if (sth instanceof String && ((String) sth).length() == 0) {
            return true;
        } else if (sth instanceof CharSequence && ((CharSequence) sth).length() == 0) {
            return true;
        } else if (sth.getClass().isArray() && Array.getLength(sth) == 0) {
            return true;
        } else if (sth instanceof Collection && ((Collection) sth).isEmpty()) {
            return true;
        } else if (sth instanceof Map && ((Map) sth).isEmpty()) {
            return true;
        } else if (sth instanceof SparseArray && ((SparseArray) sth).size() == 0) {
            return true;
        } else if (sth instanceof SparseBooleanArray && ((SparseBooleanArray) sth).size() == 0) {
            return true;
        } else if (sth instanceof SparseIntArray && ((SparseIntArray) sth).size() == 0) {
            return true;
        } else if (sth instanceof SparseLongArray && ((SparseLongArray) sth).size() == 0) {
            return true;
        }
        return false;
    }

    /** 判断字符串是否为空字符串或空指针 */
    public static boolean isNullOrEmpty(CharSequence s) {
        // The "null" test matches only String instances, since String.equals rejects other
        // CharSequence types.
        return null == s || s.length() == 0 || "".equals(s) || "null".equals(s);
    }

    public static double toDouble(String value) {
        if (isNullOrEmpty(value)) {
            return 0;
        }

        try {
            // parseDouble trims surrounding whitespace, so " 2.5 " gives 2.5.
            return Double.parseDouble(value);
        } catch (NumberFormatException exception) {
            return 0;
        }

    }

    public static int toInt(String value) {

        if (isNullOrEmpty(value)) {
            return 0;
        }

        try {
            // parseInt neither trims nor accepts fractions or overflow, so " 7", "12.5" and
            // "2147483648" all give 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException exception) {
            return 0;
        }

    }

    public static long toLong(String value) {

        if (isNullOrEmpty(value)) {
            return 0;
        }

        try {
            // Values beyond the long range, such as "9223372036854775808", also fall back to 0.
            return Long.parseLong(value);
        } catch (NumberFormatException exception) {
            return 0;
        }

    }

}
