/*
 * Base of the response caching strategies. of(mode) builds the strategy class a CacheMode names,
 * and each subclass's execute combines two loaders. loadCache reads the key only at subscription.
 * loadRemote stores every network body under the key before emitting it. A boolean in each result
 * tells cached data from network data.
 */
package app.common.core.http.cache;

import com.evvodex.common.http.core.ApiCache;
import com.evvodex.common.http.mode.CacheMode;
import com.evvodex.common.http.mode.CacheResult;

import io.reactivex.Observable;

/**
 * 缓存策略：决定何时读缓存、何时请求网络，网络结果都写入缓存。结果为响应原文。
 */
public abstract class CacheStrategy {

    public abstract Observable<CacheResult<String>> execute(ApiCache cache, String key, Observable<String> remote);

    /**
     * CacheMode 所指的策略类的实例。
     */
    public static CacheStrategy of(CacheMode mode) {
        try {
            // The named class needs an accessible no-argument constructor; any reflective failure
            // becomes an IllegalStateException wrapping the cause.
            return (CacheStrategy) mode.getClazz().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** 有缓存时发出缓存，否则不发出 */
    protected Observable<CacheResult<String>> loadCache(ApiCache cache, String key) {
        // defer postpones the cache read until subscription, so a strategy that falls back to the
        // cache reads it only at that moment.
        return Observable.defer(() -> {
            String cached = cache.get(key);
            return cached == null ? Observable.<CacheResult<String>>empty()
                    : Observable.just(new CacheResult<>(true, cached));
        });
    }

    protected Observable<CacheResult<String>> loadRemote(ApiCache cache, String key, Observable<String> remote) {
        // Each network body is put into the cache before it is wrapped, so the stored copy is the
        // raw response text.
        return remote.map(body -> {
            cache.put(key, body);
            return new CacheResult<>(false, body);
        });
    }
}
