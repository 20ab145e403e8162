package com.evvodex.common.manager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Shared Rx helpers.
 */
public class RxJavaManager {
    private static final RxJavaManager INSTANCE = new RxJavaManager();

    public static RxJavaManager getInstance() {
        return INSTANCE;
    }

    /** Emits once after the delay (ms), on the main thread. */
    public Observable<Long> timer(long delayMillis) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
