package com.google.firebase.perf.network;

/** Stand-in for Firebase Performance's URLConnection wrapper (not served here): returns the connection unmeasured. */
public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
