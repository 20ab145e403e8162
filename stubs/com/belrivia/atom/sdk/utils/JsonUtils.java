package com.belrivia.atom.sdk.utils;

import com.belrivia.atom.sdk.network.http.Response;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the Atom SDK's JSON helper (the SDK is not served): reads a response body as UTF-8
 * text; no body gives "".
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String getJsonFromBody(Response response) throws IOException {
        Response.ResponseBody body = response.body();
        if (body == null) return "";
        try (InputStream in = body.source()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
