/*
 * newCall copies the URI, headers and method into an OkHttp request and buffers any body in
 * memory, typed by the last header named Content-Type in any case. A method that needs a body gets
 * an empty one when none is given, because OkHttp rejects a null body there.
 */
package com.belrivia.atom.sdk.network.http;

import com.belrivia.atom.sdk.network.Call;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

/**
 * Stand-in for the Atom SDK's HTTP client (the SDK is not served): sends each {@link Request} to
 * the URL the caller built, through OkHttp, with the connect and read timeouts of its builder.
 */
public final class HttpClient {
    private final OkHttpClient client;

    public HttpClient() {
        this(new OkHttpClient());
    }

    private HttpClient(OkHttpClient client) {
        this.client = client;
    }

    public Builder buildUpon() {
        return new Builder(client.newBuilder());
    }

    public Call newCall(Request request) {
        okhttp3.Request.Builder b = new okhttp3.Request.Builder().url(request.uri().toString());
        String contentType = null;
        for (Map.Entry<String, String> h : request.headers().asMap().entrySet()) {
            b.header(h.getKey(), h.getValue());
            if ("Content-Type".equalsIgnoreCase(h.getKey())) contentType = h.getValue();
        }
        RequestBody body = null;
        if (request.body() != null) {
            okio.Buffer buffer = new okio.Buffer();
            try {
                request.body().writeTo(buffer.outputStream());
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
            body = RequestBody.create(buffer.readByteArray(), contentType == null ? null : MediaType.parse(contentType));
        }
        if (body == null && okhttp3.internal.http.HttpMethod.requiresRequestBody(request.method())) {
            body = RequestBody.create(new byte[0], null);
        }
        b.method(request.method(), body);
        return new Call(client.newCall(b.build()));
    }

    public static final class Builder {
        private final OkHttpClient.Builder builder;

        private Builder(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        public Builder connectTimeout(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        public Builder readTimeout(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        public HttpClient build() {
            return new HttpClient(builder.build());
        }
    }
}
