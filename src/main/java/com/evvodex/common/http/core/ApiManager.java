/*
 * Lazily created process-wide registry that maps a request tag to its Disposable so the request
 * can be cancelled by tag; a later add with the same tag replaces the earlier entry.
 */
package com.evvodex.common.http.core;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 正在执行的请求，按 tag 保存其 Disposable，以便取消。
 */
public class ApiManager {

    private static volatile ApiManager instance;

    public final ConcurrentHashMap<Object, Disposable> disposableMap = new ConcurrentHashMap<>();

    /**
     * Double-checked locking on a volatile field: the lock is taken only until the instance
     * exists.
     */
    public static ApiManager getInstance() {
        if (instance == null) {
            synchronized (ApiManager.class) {
                if (instance == null) {
                    instance = new ApiManager();
                }
            }
        }
        return instance;
    }

    public void add(Object tag, Disposable disposable) {
        disposableMap.put(tag, disposable);
    }

    public void remove(Object tag) {
        disposableMap.remove(tag);
    }

    public boolean isRequesting(Object tag) {
        return tag != null && disposableMap.containsKey(tag);
    }

    public void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        // Removing before disposing lets only one concurrent caller obtain the Disposable, so a
        // tag is disposed at most once.
        Disposable disposable = disposableMap.remove(tag);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void cancelAll() {
        for (Object tag : disposableMap.keySet()) {
            cancel(tag);
        }
    }
}
