/*
 * Formats numbers as short display strings. formatAbbreviated and formatCompactCount add a K, M, B
 * or T suffix above 1000, and formatPercentage renders a fraction as a percentage. Thresholds are
 * strict, so exactly 1000 stays unabbreviated.
 */
package com.evvodex.vixs.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class WordsUtil {
    public static String formatAbbreviated(String originalString) {

        // Throws NumberFormatException for a non-numeric string.
        BigDecimal number = new BigDecimal(originalString);

        String suffix = "";
        BigDecimal divisor = BigDecimal.ONE;

        // The suffix is chosen on the truncated long value, so 1000.9 counts as 1000 and gets no
        // suffix.
        if (number.longValue() > TRILLION) {
            suffix = "T";
            divisor = new BigDecimal(TRILLION);
        } else if (number.longValue() > 1000 * 1000 * 1000) {
            suffix = "B";
            divisor = new BigDecimal(1000 * 1000 * 1000);
        } else if (number.longValue() > 1000 * 1000) {
            suffix = "M";
            divisor = new BigDecimal(1000 * 1000);
        } else if (number.longValue() > 1000) {
            suffix = "K";
            divisor = new BigDecimal(1000);
        }

        // Divide the BigDecimal by the divisor and return the result as a string
        BigDecimal result;
        if (suffix.equals("")) {
            result = number.divide(divisor, RoundingMode.DOWN);
            return new DecimalFormat("#.##").format(result);
        } else {
            // divide keeps the input's scale, so "1500" gives 1 and prints "1.00K", while
            // "1500.00" gives 1.50 and prints "1.50K".
            result = number.divide(divisor, RoundingMode.DOWN);
            return new DecimalFormat("#.00").format(result) + suffix;
        }
    }

    public static String formatCompactCount(long count) {
        if (count > TRILLION) {
            float n = (float) count / TRILLION;
            // DecimalFormat follows the default locale, so a decimal comma is turned into a point.
            return ((count >= TRILLION ? new DecimalFormat("#.0").format(n) : "1") + "T").replace(",", ".");
        }
        if (count > 1000 * 1000 * 1000) {
            float n = (float) count / (1000 * 1000 * 1000);
            return ((count >= 1000 * 1000 * 1000 ? new DecimalFormat("#.0").format(n) : "1") + "B").replace(",", ".");
        }
        if (count > 1000 * 1000) {
            float n = (float) count / (1000 * 1000);
            return ((count >= 1000 * 1000 ? new DecimalFormat("#.0").format(n) : "1") + "M").replace(",", ".");
        }
        if (count > 1000) {
            float n = (float) count / 1000;
            String str = (count >= 1000 ? new DecimalFormat("#.0").format(n) : "1") + "K";
            // Rounding can reach 1000: 999950 gives 999.95f, which formats as 1000.0K and is
            // rewritten as 1.0M.
            if (str.startsWith("1000") && count < 1000 * 1000) {
                str = new DecimalFormat("#.0").format(1) + "M";
            }
            return str.replace(",", ".");
        }

        return String.valueOf(count);
    }

    public static String formatPercentage(String number) {
        BigDecimal value = new BigDecimal(number);
        DecimalFormat percent = new DecimalFormat("#.##%");
        // HALF_DOWN rounds exact ties down, so "0.12345" becomes "12.34%" and "0.5" becomes "50%".
        percent.setRoundingMode(RoundingMode.HALF_DOWN);
        return percent.format(value);
    }

    /**
     * The first three factors multiply as int, and 1,000,000,000 fits; the long literal widens the
     * last step to 1,000,000,000,000.
     */
    public static final long TRILLION = 1000 * 1000 * 1000 * 1000l; // 1 trillion = 1,000,000,000,000
}
