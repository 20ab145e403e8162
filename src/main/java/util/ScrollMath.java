package util;

/**
 * Shared text joins and the small layout arithmetic that the reader, dialogs and lists repeat.
 */
public final class ScrollMath {

    private ScrollMath() {
    }

    /** builder with middle and last appended, as text. */
    public static String appendAndBuild(StringBuilder builder, String middle, String last) {
        return builder.append(middle).append(last).toString();
    }

    /** text followed by value. */
    public static String concat(String text, Object value) {
        return text + value;
    }

    /** builder with value and suffix appended, as text. */
    public static String concat(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** Same as {@link #concat(Object, String, StringBuilder)}. */
    public static String appendToString(Object value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** A builder holding head, index and tail in that order. */
    public static StringBuilder startBuilder(int index, String head, String tail) {
        return new StringBuilder(head).append(index).append(tail);
    }

    /** A builder that starts with s. */
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    /** value with pad put in front, e.g. (5, "0") gives "05". */
    public static String padZero(int value, String pad) {
        return pad + value;
    }

    /** The price text: symbol then amount. */
    public static String formatPrice(Object symbol, Object amount) {
        return "" + symbol + amount;
    }

    /** base followed by path. */
    public static String joinUrl(String base, String path) {
        return base + path;
    }

    /** The point between start and end: (end - start) / divisor + origin. */
    public static int midpoint(int end, int start, int divisor, int origin) {
        return (end - start) / divisor + origin;
    }
}
