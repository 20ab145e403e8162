/*
 * Cache-first strategy: the network observable is subscribed only when the cache lookup completes
 * without a value.
 */
package app.common.core.http.cache;

import com.evvodex.common.http.core.ApiCache;
import com.evvodex.common.http.mode.CacheResult;

import io.reactivex.Observable;

/**
 * 有缓存时只用缓存，否则请求网络。
 */
public class FirstCache extends CacheStrategy {

    @Override
    public Observable<CacheResult<String>> execute(ApiCache cache, String key, Observable<String> remote) {
        return loadCache(cache, key).switchIfEmpty(loadRemote(cache, key, remote));
    }
}
