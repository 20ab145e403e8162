package outline;

import app.http.request.RequestBuilder;

/**
 * Shared paging step of the legacy author lists.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Adds key = (value + step) followed by suffix to request, built in builder. */
    public static void appendSumParam(int value, int step, StringBuilder builder, String suffix, RequestBuilder request, String key) {
        request.addParam(key, builder.append(value + step).append(suffix).toString());
    }
}
