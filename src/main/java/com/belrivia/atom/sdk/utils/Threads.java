package com.belrivia.atom.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The SDK's threads: one background worker (tasks run one at a time, in order), a scheduler for
 * delayed work, and the main thread.
 */
public class Threads {
    private static ExecutorService background;
    private static ScheduledExecutorService delayExecutor;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static synchronized ExecutorService getBackground() {
        if (background == null || background.isShutdown()) {
            background = Executors.newSingleThreadExecutor(r -> new Thread(r, "atom-background"));
        }
        return background;
    }

    public static void runOnBackgroundThread(Runnable runnable) {
        getBackground().execute(runnable);
    }

    public static void runOnUi(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static synchronized ScheduledExecutorService getDelayExecutor() {
        if (delayExecutor == null || delayExecutor.isShutdown()) {
            delayExecutor = Executors.newSingleThreadScheduledExecutor(r -> new Thread(r, "atom-delay"));
        }
        return delayExecutor;
    }

    /** Lets queued work finish, takes no new work; the next use starts fresh threads. */
    public static synchronized void shutdownAsync() {
        if (background != null) {
            background.shutdown();
        }
        if (delayExecutor != null) {
            delayExecutor.shutdown();
        }
    }
}
