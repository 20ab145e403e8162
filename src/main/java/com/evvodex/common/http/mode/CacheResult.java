/*
 * Wraps a value of type T with a flag telling whether it came from cache; both setters return
 * this, so calls can be chained.
 */
package com.evvodex.common.http.mode;

import java.io.Serializable;

/**
 * 功能描述：缓存包装类
 */
public class CacheResult<T> implements Serializable {

    /** 是否是缓存数据 */
    private boolean isCache;

    /**数据结果*/
    private T cacheData;

    /**
     * Serializing this object also serializes cacheData, so a T value that is not Serializable
     * makes serialization fail with NotSerializableException.
     */
    public CacheResult(boolean isCache, T cacheData) {
        this.isCache = isCache;
        this.cacheData = cacheData;
    }

    public T getCacheData() {
        return cacheData;
    }

    public boolean isCache() {
        return isCache;
    }

    /**
     * Returns the raw CacheResult type, so a chained call loses the type parameter T.
     */
    public CacheResult setCache(boolean cache) {
        isCache = cache;
        return this;
    }

    public CacheResult setCacheData(T cacheData) {
        this.cacheData = cacheData;
        return this;
    }

    @Override
    public String toString() {
        return "CacheResult{" +
                "isCache=" + isCache +
                ", cacheData=" + cacheData +
                '}';
    }


}
