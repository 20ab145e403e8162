package com.vungle.ads.internal.util;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;

/* Stand-in for a Vungle SDK internal (not served here): a = run on the main thread, b = run on a background thread. */
public final class ThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtil() {
    }

    public static void a(Function0<?> function) {
        MAIN.post(function::invoke);
    }

    public static void b(Function0<?> function) {
        new Thread(function::invoke, "vungle-background").start();
    }
}
