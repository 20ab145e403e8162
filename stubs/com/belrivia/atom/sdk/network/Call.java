package com.belrivia.atom.sdk.network;

import com.belrivia.atom.sdk.network.http.Response;

import java.io.IOException;

/**
 * Stand-in for the Atom SDK's call handle (the SDK is not served): one OkHttp call, run with
 * execute() on the caller's thread, or cancelled.
 */
public final class Call {
    private final okhttp3.Call call;

    public Call(okhttp3.Call call) {
        this.call = call;
    }

    public Response execute() throws IOException {
        return Response.of(call.execute());
    }

    public void cancel() {
        call.cancel();
    }
}
