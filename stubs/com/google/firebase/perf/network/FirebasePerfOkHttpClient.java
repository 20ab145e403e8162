package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/** Stand-in for Firebase Performance's OkHttp wrapper (not served here): enqueues the call unmeasured. */
public final class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
