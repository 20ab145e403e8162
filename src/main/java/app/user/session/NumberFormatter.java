/*
 * Turns a count into a short label: counts above one thousand are divided by a power of a thousand
 * and get one decimal plus K, M, B or T. Smaller counts print as whole numbers.
 */
package app.user.session;

import java.text.DecimalFormat;

public class NumberFormatter {
    public static long TRILLION = 1000L * 1000 * 1000 * 1000;

    public static String formatCount(long count) {
        String str = "";

        if (count > TRILLION) {
            float result = (float) count / TRILLION;
            str = (count >= TRILLION ? new DecimalFormat("#.0").format(result) : "1") + "T";
        } else if (count > 1000 * 1000 * 1000) {
            float result = (float) count / (1000 * 1000 * 1000);
            str = (count >= 1000 * 1000 * 1000 ? new DecimalFormat("#.0").format(result) : "1") + "B";
        } else if (count > 1000 * 1000) {
            float result = (float) count / (1000 * 1000);
            str = (count >= 1000 * 1000 ? new DecimalFormat("#.0").format(result) : "1") + "M";
        } else if (count > 1000) {
            float result = (float) count / 1000;
            str = (count >= 1000 ? new DecimalFormat("#.0").format(result) : "1") + "K";
            // Rounding can lift a value just under a million to a thousand. For example, 999999
            // gives 999.999, which formats as "1000.0K" and is replaced by "1.0M".
            if (str.startsWith("1000") && count < 1000 * 1000) {
                str = new DecimalFormat("#.0").format(1) + "M";
            }
        } else {
            str = count + "";
        }

        // DecimalFormat uses the default locale's decimal mark, so "1,5K" becomes "1.5K".
        return str.replace(",", ".");
    }
}
