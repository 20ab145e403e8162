package com.applovin.shadow.okhttp3.internal;

/* Stand-in for an AppLovin SDK internal (its shaded OkHttp utilities; not served here): b = a named thread with the given daemon flag. */
public final class Util {
    private Util() {
    }

    public static Thread b(String name, boolean daemon, Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
