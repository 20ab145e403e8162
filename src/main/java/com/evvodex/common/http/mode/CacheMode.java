/*
 * Pairs each of five cache mode constants with a strategy class from app.common.core.http.cache,
 * which callers read through getClazz.
 */
package com.evvodex.common.http.mode;

import app.common.core.http.cache.CacheAndRemote;
import app.common.core.http.cache.FirstCache;
import app.common.core.http.cache.FirstRemote;
import app.common.core.http.cache.OnlyCache;
import app.common.core.http.cache.OnlyRemote;

/**
 * 功能描述：缓存模式
 */
public enum CacheMode {
    FIRST_REMOTE(FirstRemote.class),
    FIRST_CACHE(FirstCache.class),
    ONLY_REMOTE(OnlyRemote.class),
    ONLY_CACHE(OnlyCache.class),
    CACHE_AND_REMOTE(CacheAndRemote.class);

    /**
     * Raw Class type, so callers get no compile-time type for the stored strategy class.
     */
    private final Class clazz;

    CacheMode(Class clazz) {
        this.clazz = clazz;
    }

    public Class getClazz() {
        return clazz;
    }
}
