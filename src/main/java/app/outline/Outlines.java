package app.outline;

import app.http.request.ApiRequest;

/**
 * Small shared builders the home screens repeat: a one-parameter request and value-to-text joins.
 */
public final class Outlines {

    private Outlines() {
    }

    /** A request to path carrying one parameter. */
    public static ApiRequest newRequest(String path, String key, String value) {
        return new ApiRequest(path).addParam(key, value);
    }

    /** value followed by suffix, as text. */
    public static String concat(int value, String suffix) {
        return value + suffix;
    }
}
