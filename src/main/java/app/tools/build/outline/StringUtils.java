package app.tools.build.outline;

import app.http.request.ApiRequest;

/**
 * Shared builders the author data screens repeat: a log text, a builder and a one-parameter request.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** A builder that starts with s. */
    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    /** builder with the result appended, as text. */
    public static String appendMessage(Object result, StringBuilder builder) {
        return builder.append(result).toString();
    }

    /** A request to path carrying one parameter. */
    public static ApiRequest newRequest(String path, String key, String value) {
        return new ApiRequest(path).addParam(key, value);
    }
}
