package com.evvodex.common.event.inner;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The thread a subscriber method runs on.
 */
public enum ThreadMode {
    /** The main (UI) thread. */
    MAIN_THREAD,
    /** The thread that posted the event. */
    CURRENT_THREAD,
    /** A background I/O thread. */
    IO,
    /** A new thread for each event. */
    NEW_THREAD;

    public static Scheduler getScheduler(ThreadMode mode) {
        switch (mode) {
            case CURRENT_THREAD:
                return Schedulers.trampoline();
            case IO:
                return Schedulers.io();
            case NEW_THREAD:
                return Schedulers.newThread();
            case MAIN_THREAD:
            default:
                return AndroidSchedulers.mainThread();
        }
    }
}
