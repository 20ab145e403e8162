package com.belrivia.atom.sdk.network.http;

import java.io.InputStream;

/**
 * Stand-in for the Atom SDK's HTTP response (the SDK is not served): the status code and the body
 * stream of an OkHttp response; closing it closes the OkHttp response.
 */
public final class Response implements AutoCloseable {
    private final okhttp3.Response response;

    private Response(okhttp3.Response response) {
        this.response = response;
    }

    public static Response of(okhttp3.Response response) {
        return new Response(response);
    }

    public int responseCode() {
        return response.code();
    }

    public ResponseBody body() {
        okhttp3.ResponseBody body = response.body();
        return body == null ? null : new ResponseBody(body);
    }

    @Override
    public void close() {
        response.close();
    }

    public static final class ResponseBody {
        private final okhttp3.ResponseBody body;

        ResponseBody(okhttp3.ResponseBody body) {
            this.body = body;
        }

        public InputStream source() {
            return body.byteStream();
        }
    }
}
