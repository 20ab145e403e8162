package app.tools.text.outline;

import app.http.request.ApiRequest;
import app.http.request.RequestBuilder;

/**
 * Shared builders the comic reader repeats: requests with their first parameters, and log texts.
 */
public final class StringOutlines {

    private StringOutlines() {
    }

    /** Adds key = value to request and hands back an empty builder for the next value. */
    public static StringBuilder putParamAndCreateBuilder(RequestBuilder request, String key, Object value) {
        request.addParam(key, value == null ? null : String.valueOf(value));
        return new StringBuilder();
    }

    /** A request to path carrying one parameter. */
    public static ApiRequest newRequestWithParam(String path, String key, String value) {
        return new ApiRequest(path).addParam(key, value);
    }

    /** A request to path carrying two parameters. */
    public static ApiRequest newRequestWithParams(String path, String key1, String value1, String key2, String value2) {
        return new ApiRequest(path).addParam(key1, value1).addParam(key2, value2);
    }

    /** text followed by value. */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
