package com.belrivia.atom.sdk.network.http;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Stand-in for the Atom SDK's HTTP request (the SDK is not served): a URI, a method, headers and
 * an optional body writer, copied with buildUpon(). {@link HttpClient} sends it through OkHttp.
 */
public final class Request {
    private final Uri uri;
    private final String method;
    private final Headers headers;
    private final Body body;

    /** Writes the request body to the connection's stream. */
    public interface Body {
        void writeTo(OutputStream os) throws IOException;
    }

    private Request(Builder b) {
        this.uri = b.uri;
        this.method = b.method;
        this.headers = b.headers;
        this.body = b.body;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static Request get(String url) {
        return builder().uri(Uri.parse(url)).method("GET").build();
    }

    public static Request post(String url, byte[] bytes) {
        return builder().uri(Uri.parse(url)).method("POST").body(os -> os.write(bytes)).build();
    }

    public Uri uri() {
        return uri;
    }

    public String method() {
        return method;
    }

    public Headers headers() {
        return headers;
    }

    public Body body() {
        return body;
    }

    public Builder buildUpon() {
        return builder().uri(uri).method(method).headers(headers).body(body);
    }

    public static final class Builder {
        private Uri uri;
        private String method = "GET";
        private Headers headers = Headers.builder().build();
        private Body body;

        public Builder uri(Uri uri) {
            this.uri = uri;
            return this;
        }

        public Builder method(String method) {
            this.method = method;
            return this;
        }

        public Builder headers(Headers headers) {
            this.headers = headers;
            return this;
        }

        public Builder body(Body body) {
            this.body = body;
            return this;
        }

        public Request build() {
            if (uri == null) throw new IllegalStateException("uri == null");
            return new Request(this);
        }
    }
}
